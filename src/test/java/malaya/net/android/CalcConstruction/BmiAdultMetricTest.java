/*
 * Checks the metric BMI screen and its empty-height toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BmiAdultMetricTest extends ScreenTest<BmiAdultMetric> {
    public BmiAdultMetricTest() {
        super(BmiAdultMetric.class);
    }

    @Test
    public void bmiFromMetresAndKilograms() {
        type(R.id.height, "1.75");
        type(R.id.weight, "70");
        convert();
        // 70 / 1.75² = 70 / 3.0625 ≈ 22.86, shown to one decimal as 22.9, which falls in the
        // Normal band.
        assertEquals("22.9", text(R.id.bmi));
        assertEquals("Normal", text(R.id.status));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.weight, "70");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
