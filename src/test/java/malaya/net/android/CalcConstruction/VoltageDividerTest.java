package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoltageDividerTest {
    private final VoltageDivider activity = Robolectric.setupActivity(VoltageDivider.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void outputVoltageAndFirstResistor() {
        type(R.id.ivoltage, "12");
        type(R.id.r1, "1000");
        type(R.id.r2, "2000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("8.0", text(R.id.ovoltage));
        activity.findViewById(R.id.clear).performClick();
        type(R.id.ivoltage, "12");
        type(R.id.ovoltage, "8");
        type(R.id.r2, "2000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1000.0", text(R.id.r1));
    }

    @Test
    public void twoValuesAreReported() {
        type(R.id.ivoltage, "12");
        type(R.id.r1, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast three input values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
