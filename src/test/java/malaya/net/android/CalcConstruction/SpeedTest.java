package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    private final Speed activity = Robolectric.setupActivity(Speed.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void kilometresPerHourToAllUnits() {
        type(R.id.km_hr, "36");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.meter_sec));
        assertEquals("1000.0", text(R.id.cm_sec));
        assertEquals("22.369362920544", text(R.id.mile_hr));
        assertEquals("19.438444924406", text(R.id.knot));
        assertEquals("36", text(R.id.km_hr));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.km_hr, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
