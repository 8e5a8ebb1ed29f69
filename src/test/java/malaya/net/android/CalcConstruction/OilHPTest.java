/*
 * Tests the hydrostatic pressure screen for one mud weight and depth, and the toast shown when mud
 * weight is missing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilHPTest extends ScreenTest<OilHP> {
    public OilHPTest() {
        super(OilHP.class);
    }

    @Test
    public void pressureIsMudWeightTimesDepth() {
        type(R.id.ppg, "10");
        type(R.id.tvd, "10000");
        // 10 · 10000 · 0.052 = 5200; the expected text carries one decimal place.
        convert();
        assertEquals("5200.0", text(R.id.hp));
    }

    @Test
    public void emptyMudWeightIsReported() {
        type(R.id.tvd, "10000");
        convert();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
