/*
 * Checks that the density screen adds pressure loss, converted over true vertical depth, to the
 * mud weight, and that an empty pressure loss is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilECDTest extends ScreenTest<OilECD> {
    public OilECDTest() {
        super(OilECD.class);
    }

    @Test
    public void densityAddsPressureLossToMudWeight() {
        type(R.id.psi, "520");
        type(R.id.tvd, "10000");
        type(R.id.mw, "10");
        // 520 / (0.052 · 10000) = 1.0, which added to the mud weight of 10 gives 11.0.
        convert();
        assertEquals("11.0", text(R.id.ppg));
    }

    @Test
    public void emptyPressureLossIsReported() {
        type(R.id.tvd, "10000");
        type(R.id.mw, "10");
        convert();
        assertEquals("Pressure Loss value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
