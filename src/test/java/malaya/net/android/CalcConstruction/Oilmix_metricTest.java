/*
 * Tests the metric mix screen, which gives millilitres of oil for litres of petrol at a given
 * ratio.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Oilmix_metricTest extends ScreenTest<Oilmix_metric> {
    public Oilmix_metricTest() {
        super(Oilmix_metric.class);
    }

    @Test
    public void millilitresOfOilForLitresAtRatio() {
        type(R.id.gas, "5");
        type(R.id.ratio, "50");
        convert();
        // 5 litres is 5000 mL, and 5000 / 50 = 100.0.
        assertEquals("100.0", text(R.id.oil));
    }

    @Test
    public void emptyPetrolIsReported() {
        type(R.id.ratio, "50");
        convert();
        assertEquals("Petrol value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
