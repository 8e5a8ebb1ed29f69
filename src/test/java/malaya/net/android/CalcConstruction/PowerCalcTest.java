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
public class PowerCalcTest {
    private final PowerCalc activity = Robolectric.setupActivity(PowerCalc.class);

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

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void singlePhaseAtPowerFactor08() {
        pick(R.id.phase, 0);
        pick(R.id.pfactor, 0);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        convert();
        assertEquals("1.84", text(R.id.kw));
        assertEquals("2.3", text(R.id.kva));
        assertEquals("2.466488", text(R.id.hp));
    }

    @Test
    public void threePhaseAtPowerFactor1GivesKvaEqualToKw() {
        pick(R.id.phase, 1);
        pick(R.id.pfactor, 1);
        type(R.id.volts, "400");
        type(R.id.amps, "10");
        convert();
        assertEquals("6.92", text(R.id.kw));
        assertEquals("6.92", text(R.id.kva));
        assertEquals("9.276139", text(R.id.hp));
    }

    @Test
    public void emptyVoltsIsReported() {
        type(R.id.amps, "10");
        convert();
        assertEquals("Volts value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
