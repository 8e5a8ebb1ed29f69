package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiAdultMetricTest {
    private final BmiAdultMetric activity = Robolectric.setupActivity(BmiAdultMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bmiFromMetresAndKilograms() {
        type(R.id.height, "1.75");
        type(R.id.weight, "70");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("22.9", text(R.id.bmi));
        assertEquals("Normal", text(R.id.status));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.weight, "70");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
