package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnergyTest {
    private final Energy activity = Robolectric.setupActivity(Energy.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joulesFillTheOtherUnits() {
        type(R.id.joule, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.94781698791344", text(R.id.btu));
        assertEquals("238.8458966275", text(R.id.cal));
        assertEquals("1.0", text(R.id.kj));
        assertEquals("2.7777777777778E-4", text(R.id.kwh));
        assertEquals("0.27777777777778", text(R.id.wh));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.joule, "1.2.3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
