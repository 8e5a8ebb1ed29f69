/*
 * Checks concrete volume, price and bag counts for a round slab, and the toast when the diameter
 * is missing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CircularSlabTest extends ScreenTest<CircularSlab> {
    public CircularSlabTest() {
        super(CircularSlab.class);
    }

    @Test
    public void roundSlabGivesYardsPriceAndBags() {
        type(R.id.diameter, "10");
        type(R.id.depth, "0.5");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        // π × 5² × 0.5 ft ≈ 39.27 ft³ = 1.454 yd³, and adding 5% gives about 1.53; 1.53 × 100 =
        // 153; each bag count carries 5520 lb (69 × 80 = 92 × 60 = 138 × 40).
        assertEquals("1.53", text(R.id.total_feet));
        assertEquals("153.0", text(R.id.total_price));
        assertEquals("69.0", text(R.id.bags80));
        assertEquals("92.0", text(R.id.bags60));
        assertEquals("138.0", text(R.id.bags40));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "0.5");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
