package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LedResistorParallelTest {
    private final LedResistorParallel activity = Robolectric.setupActivity(LedResistorParallel.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void resistorForThreeLeds() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        type(R.id.parallel, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("166.6667 Ohms", text(R.id.limiting));
        assertEquals("180.0 Ohm", text(R.id.nearest));
        assertEquals("0.6 Watts", text(R.id.calcresistor));
        assertEquals("1.0 Watts", text(R.id.powerrating));
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Parallel LED count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
