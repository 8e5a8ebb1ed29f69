/*
 * Checks the block-fill screen: grout volume, price and bag counts for a wall of 12-inch blocks,
 * and the toast when the height is missing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BlockFillTest extends ScreenTest<BlockFill> {
    public BlockFillTest() {
        super(BlockFill.class);
    }

    @Override
    protected void pick(int id, int position) {
        idle();
        super.pick(id, position);
    }

    @Test
    public void twelveInchBlocksGiveYardsPriceAndBags() {
        pick(R.id.block, 1);
        type(R.id.width, "4");
        type(R.id.length, "20");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        // 1.59 × 100 = 159; every bag count carries the same 5760 lb (144 × 40 = 96 × 60 = 72 × 80
        // = 64 × 90).
        assertEquals("1.59", text(R.id.total_feet));
        assertEquals("159.0", text(R.id.total_price));
        assertEquals("144.0", text(R.id.bags40));
        assertEquals("96.0", text(R.id.bags60));
        assertEquals("72.0", text(R.id.bags80));
        assertEquals("64.0", text(R.id.bags90));
    }

    @Test
    public void emptyHeightIsReported() {
        // Only length is typed and the toast names height, so R.id.width is the height input.
        type(R.id.length, "20");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
