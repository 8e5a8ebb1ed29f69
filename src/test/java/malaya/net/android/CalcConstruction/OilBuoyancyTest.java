/*
 * Tests the buoyancy factor screen for a mud weight of 10, and the toast shown when no mud weight
 * is entered.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilBuoyancyTest extends ScreenTest<OilBuoyancy> {
    public OilBuoyancyTest() {
        super(OilBuoyancy.class);
    }

    @Test
    public void buoyancyFactor() {
        type(R.id.ppg, "10");
        convert();
        // The result is compared as exact text, so any change to its displayed precision breaks
        // this check.
        assertEquals("0.847328", text(R.id.bf));
    }

    @Test
    public void emptyMudWeightIsReported() {
        convert();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
