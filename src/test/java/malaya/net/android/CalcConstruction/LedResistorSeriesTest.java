package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LedResistorSeriesTest {
    private final LedResistorSeries activity = Robolectric.setupActivity(LedResistorSeries.class);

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
        type(R.id.series, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("300.0 Ohms", text(R.id.limiting));
        assertEquals("330.0 Ohm", text(R.id.nearest));
        assertEquals("0.12 Watts", text(R.id.calcresistor));
        assertEquals("0.2 Watts", text(R.id.powerrating));
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Series LED count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
