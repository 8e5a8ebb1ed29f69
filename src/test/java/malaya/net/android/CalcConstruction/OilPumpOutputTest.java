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
public class OilPumpOutputTest {
    private final OilPumpOutput activity = Robolectric.setupActivity(OilPumpOutput.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pump(int position) {
        ((Spinner) activity.findViewById(R.id.type)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void triplexOutputPerStrokeAndMinute() {
        pump(1);
        type(R.id.liner, "6");
        type(R.id.stroke, "12");
        type(R.id.spm, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.104976", text(R.id.bblstk));
        assertEquals("4.408992", text(R.id.dpsg));
        assertEquals("16.689842", text(R.id.dpsl));
        assertEquals("440.8992", text(R.id.dpmg));
        assertEquals("1668.984241", text(R.id.dpml));
    }

    @Test
    public void duplexWithoutRodIsReported() {
        pump(0);
        type(R.id.liner, "6");
        type(R.id.stroke, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Rod Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
