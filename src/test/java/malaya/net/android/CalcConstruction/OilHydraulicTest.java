/*
 * Tests the hydraulic horsepower screen, which combines circulating pressure and rate, and its
 * toast when pressure is empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilHydraulicTest extends ScreenTest<OilHydraulic> {
    public OilHydraulicTest() {
        super(OilHydraulic.class);
    }

    @Test
    public void horsepowerFromPressureAndRate() {
        type(R.id.cp, "3000");
        type(R.id.cr, "400");
        // Compared as exact six-decimal text, so a change to the formula or to the rounding shows
        // up here.
        convert();
        assertEquals("700.116686", text(R.id.hhp));
    }

    @Test
    public void emptyPressureIsReported() {
        type(R.id.cr, "400");
        convert();
        assertEquals("Circulating Pressure value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
