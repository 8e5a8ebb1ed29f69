package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MfluxTest {
    private final Mflux activity = Robolectric.setupActivity(Mflux.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weberFillsTheOtherUnits() {
        type(R.id.weber, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0E8", text(R.id.gauss));
        assertEquals("99999.99999999999", text(R.id.kiloline));
        assertEquals("9.996691095247473E7", text(R.id.maxwellint));
        assertEquals("100.0", text(R.id.megaline));
        assertEquals("10000.0", text(R.id.teslacm));
        assertEquals("1.0", text(R.id.volt));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.weber, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
