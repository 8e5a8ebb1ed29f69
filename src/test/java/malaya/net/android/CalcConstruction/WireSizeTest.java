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
public class WireSizeTest {
    private final WireSize activity = Robolectric.setupActivity(WireSize.class);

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
    public void copperSinglePhaseAt120Volts() {
        type(R.id.distance, "100");
        type(R.id.amps, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("8 AWG", text(R.id.minsize));
    }

    @Test
    public void aluminiumThreePhaseAt480Volts() {
        pick(R.id.material, 1);
        pick(R.id.voltage, 2);
        pick(R.id.vdrop, 1);
        pick(R.id.phase, 1);
        type(R.id.distance, "500");
        type(R.id.amps, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1 AWG", text(R.id.minsize));
    }

    @Test
    public void emptyDistanceIsReportedAndClearEmpties() {
        type(R.id.amps, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Distance value must be set!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.amps));
    }
}
