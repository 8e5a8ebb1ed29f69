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
public class VoltDropAcDCTest {
    private final VoltDropAcDC activity = Robolectric.setupActivity(VoltDropAcDC.class);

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
    public void dropAndLoadVoltage() {
        pick(R.id.voltage, 0);
        pick(R.id.awg, 11);
        type(R.id.length, "50");
        type(R.id.amps, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.6", text(R.id.vdrop));
        assertEquals("10.4", text(R.id.vload));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.amps, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Cable length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
