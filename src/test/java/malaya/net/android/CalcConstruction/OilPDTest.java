/*
 * Tests the pressure gradient screen for one mud weight and its toast when mud weight is empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilPDTest extends ScreenTest<OilPD> {
    public OilPDTest() {
        super(OilPD.class);
    }

    @Test
    public void gradientFromMudWeight() {
        type(R.id.ppg, "10");
        convert();
        // 10 · 0.052 = 0.52.
        assertEquals("0.52", text(R.id.psift));
    }

    @Test
    public void emptyMudWeightIsReported() {
        convert();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
