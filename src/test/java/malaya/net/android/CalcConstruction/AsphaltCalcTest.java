package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AsphaltCalcTest {
    private final AsphaltCalc activity = Robolectric.setupActivity(AsphaltCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertGivesVolumeTonsAndPrice() {
        type(R.id.thickness, "3");
        type(R.id.width, "10");
        type(R.id.length, "20");
        type(R.id.percubicfeet, "150");
        type(R.id.price, "80");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("50.0", text(R.id.total_feet));
        assertEquals("1.85", text(R.id.total_yards));
        assertEquals("3.75", text(R.id.total_tons));
        assertEquals("300.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
