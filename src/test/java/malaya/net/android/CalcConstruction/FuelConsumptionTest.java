package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FuelConsumptionTest {
    private final FuelConsumption activity = Robolectric.setupActivity(FuelConsumption.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void litresPer100kmFillTheOtherUnits() {
        type(R.id.lkm100, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("23.5214583", text(R.id.mgus));
        assertEquals("28.248093633182215", text(R.id.mguk));
        assertEquals("10.0", text(R.id.kl));
        assertEquals("4.25143707", text(R.id.gusm100));
        assertEquals("16.09344", text(R.id.lm100));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.lkm100, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
