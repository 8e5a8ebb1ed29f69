package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Watts2AmpsTest {
    private final Watts2Amps activity = Robolectric.setupActivity(Watts2Amps.class);

    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void directCurrent() {
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.amps));
    }

    @Test
    public void threePhaseWithPowerFactor() {
        pick(R.id.phase, 2);
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        type(R.id.pfactor, "0.8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("7.216878", text(R.id.amps));
    }

    @Test
    public void powerFactorOutOfRangeIsReported() {
        pick(R.id.phase, 1);
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        type(R.id.pfactor, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Error: Power factor value must be between 0 and 1!", ShadowToast.getTextOfLatestToast());
    }
}
