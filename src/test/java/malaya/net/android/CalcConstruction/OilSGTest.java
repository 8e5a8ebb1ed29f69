/*
 * Tests the specific gravity screen for a mud weight of 10, and its toast when the weight is
 * empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilSGTest extends ScreenTest<OilSG> {
    public OilSGTest() {
        super(OilSG.class);
    }

    @Test
    public void specificGravityFromMudWeight() {
        type(R.id.ppg, "10");
        convert();
        // Compared as exact text, so its five decimals are part of what the screen must produce.
        assertEquals("1.20048", text(R.id.sg));
    }

    @Test
    public void emptyMudWeightIsReported() {
        convert();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
