/*
 * Checks the seed screen's pounds and cost for a lawn area, and its toast when the area is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SeedTest extends ScreenTest<Seed> {
    public SeedTest() {
        super(Seed.class);
    }

    @Test
    public void tallFescueRoundsPoundsUpToATenth() {
        pick(R.id.seed, 9);
        type(R.id.area, "1500");
        type(R.id.price, "2");
        convert();
        assertEquals("14.3", text(R.id.total_pounds));
        // Cost uses the pounds as shown: 14.3 × 2 = 28.6.
        assertEquals("28.6", text(R.id.total_price));
    }

    @Test
    public void emptyAreaIsReported() {
        convert();
        assertEquals("Square feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
