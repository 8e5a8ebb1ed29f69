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
public class VoltageDropTest {
    private final VoltageDrop activity = Robolectric.setupActivity(VoltageDrop.class);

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
    public void copperTwelveGaugeAt120Volts() {
        pick(R.id.size, 3);
        type(R.id.length, "100");
        type(R.id.amps, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("7.9", text(R.id.vdrop));
        assertEquals("112.1", text(R.id.vend));
        assertEquals("6.6", text(R.id.vdroppercent));
        assertEquals("6530.0", text(R.id.cma));
    }

    @Test
    public void dropIsCappedAtSupply() {
        pick(R.id.size, 0);
        pick(R.id.type, 7);
        type(R.id.length, "100");
        type(R.id.amps, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("24.0", text(R.id.vdrop));
        assertEquals("0.0", text(R.id.vend));
        assertEquals("100.0", text(R.id.vdroppercent));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.amps, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Circuit Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
