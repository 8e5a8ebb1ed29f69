/*
 * Checks the metric steps screen: step count, rise and tread in centimetres, length in metres,
 * wastage and price give cubic metres and a total; an empty step count is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteStepMetricCalcTest extends ScreenTest<ConcreteStepMetricCalc> {
    public ConcreteStepMetricCalcTest() {
        super(ConcreteStepMetricCalc.class);
    }

    @Test
    public void stepsGiveCubicMetresAndPrice() {
        type(R.id.steps, "3");
        type(R.id.height, "20");
        type(R.id.width, "30");
        type(R.id.length, "1");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        assertEquals("0.38", text(R.id.total_feet));
        assertEquals("38.0", text(R.id.total_price));
    }

    @Test
    public void emptyStepsCountIsReported() {
        type(R.id.height, "20");
        convert();
        assertEquals("Steps count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
