/*
 * Tests the imperial two-stroke mix screen, which gives the ounces of oil for a gasoline volume
 * and mix ratio.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilmixTest extends ScreenTest<Oilmix> {
    public OilmixTest() {
        super(Oilmix.class);
    }

    @Test
    public void ouncesOfOilForGallonsAtRatio() {
        type(R.id.gas, "1");
        type(R.id.ratio, "50");
        convert();
        // 1 gallon is 128 fluid ounces, and 128 / 50 = 2.56.
        assertEquals("2.56", text(R.id.oil));
    }

    @Test
    public void emptyGasolineIsReported() {
        type(R.id.ratio, "50");
        convert();
        assertEquals("Gasoline value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
