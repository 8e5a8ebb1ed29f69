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
public class Amps2WattsTest {
    private final Amps2Watts activity = Robolectric.setupActivity(Amps2Watts.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threePhaseUsesRootThreeAndPowerFactor() {
        pick(R.id.phase, 2);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        type(R.id.pfactor, "0.8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("3186.973486", text(R.id.watts));
    }

    @Test
    public void powerFactorOutOfRangeIsReported() {
        pick(R.id.phase, 1);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        type(R.id.pfactor, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Error: Power factor value must be between 0 and 1!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.watts));
    }
}
