/*
 * Checks carpet square yards and price for an imperial room plus stairs, and the toast when no
 * area is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CarpetV2Test extends ScreenTest<CarpetV2> {
    public CarpetV2Test() {
        super(CarpetV2.class);
    }

    @Test
    public void roomAndStairsInSquareYards() {
        type(R.id.a1length, "12");
        type(R.id.a1width, "15");
        type(R.id.stwidth, "3");
        type(R.id.nostairs, "13");
        type(R.id.price, "20");
        convert();
        // 12 × 15 ft = 180 ft² = 20 yd² for the room; with thirteen stairs the total is 27 yd²,
        // and 27 × 20 = 540.
        assertEquals("27", text(R.id.total_carpet));
        assertEquals("540.0", text(R.id.total_price));
    }

    @Test
    public void noAreaIsReported() {
        type(R.id.price, "20");
        convert();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
