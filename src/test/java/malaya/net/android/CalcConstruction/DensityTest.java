package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DensityTest {
    private final Density activity = Robolectric.setupActivity(Density.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void kgPerCubicMetreFillsTheOtherUnits() {
        type(R.id.kgm, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.gcm));
        assertEquals("1000.0", text(R.id.gl));
        assertEquals("62.427973725314416", text(R.id.lbf));
        assertEquals("8.345406354526213", text(R.id.lbgus));
        assertEquals("133.5113484646195", text(R.id.ozgus));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.kgm, "1.2.3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
