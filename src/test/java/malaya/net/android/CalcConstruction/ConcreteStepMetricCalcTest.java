package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConcreteStepMetricCalcTest {
    private final ConcreteStepMetricCalc activity = Robolectric.setupActivity(ConcreteStepMetricCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsGiveCubicMetresAndPrice() {
        type(R.id.steps, "3");
        type(R.id.height, "20");
        type(R.id.width, "30");
        type(R.id.length, "1");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.38", text(R.id.total_feet));
        assertEquals("38.0", text(R.id.total_price));
    }

    @Test
    public void emptyStepsCountIsReported() {
        type(R.id.height, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Steps count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
