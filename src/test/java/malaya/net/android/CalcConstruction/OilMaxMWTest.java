/*
 * Tests the maximum mud weight screen, which converts leak-off pressure over depth into a density
 * and adds the test mud weight.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilMaxMWTest extends ScreenTest<OilMaxMW> {
    public OilMaxMWTest() {
        super(OilMaxMW.class);
    }

    @Test
    public void maximumMudWeightFromLeakOff() {
        type(R.id.psi, "1040");
        type(R.id.tvd, "4000");
        type(R.id.mw, "10");
        convert();
        // 1040 / (0.052 · 4000) = 5, which added to the mud weight of 10 gives 15.0.
        assertEquals("15.0", text(R.id.ppg));
    }

    @Test
    public void emptyLeakOffPressureIsReported() {
        type(R.id.tvd, "4000");
        type(R.id.mw, "10");
        convert();
        assertEquals("Leak Off Pressure value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
