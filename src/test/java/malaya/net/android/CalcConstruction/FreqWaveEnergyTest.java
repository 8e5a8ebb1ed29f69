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
public class FreqWaveEnergyTest {
    private final FreqWaveEnergy activity = Robolectric.buildActivity(FreqWaveEnergy.class).setup().get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void frequencyGivesWavelengthAndEnergy() {
        idle();
        type(R.id.freq, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("299.79245", text(R.id.wave));
        assertEquals("4.1356691E-9", text(R.id.energy));
    }

    @Test
    public void wavelengthInNanometres() {
        idle();
        pick(R.id.waveunit, 1);
        type(R.id.wave, "500");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("5.995848999999999E8", text(R.id.freq));
        assertEquals("2.479684758146627", text(R.id.energy));
    }

    @Test
    public void badNumberIsReported() {
        idle();
        type(R.id.energy, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
