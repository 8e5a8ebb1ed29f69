/*
 * Tests the inverse of the hydrostatic calculation, deriving mud weight from pressure and depth,
 * and the toast for an empty pressure.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilPMudTest extends ScreenTest<OilPMud> {
    public OilPMudTest() {
        super(OilPMud.class);
    }

    @Test
    public void mudWeightFromPressureAndDepth() {
        type(R.id.psi, "5200");
        type(R.id.tvd, "10000");
        convert();
        // 5200 / (0.052 · 10000) = 10.0.
        assertEquals("10.0", text(R.id.ppg));
    }

    @Test
    public void emptyPressureIsReported() {
        type(R.id.tvd, "10000");
        convert();
        assertEquals("Pressure value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
