/*
 * Checks mortar bag counts for concrete blocks in four bag sizes, and the toast when no block
 * count is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MortarBlockTest extends ScreenTest<MortarBlock> {
    public MortarBlockTest() {
        super(MortarBlock.class);
    }

    @Test
    public void bagsForBlocks() {
        type(R.id.block, "100");
        convert();
        // For 100 blocks the four sizes need 12, 9, 13 and 11 bags, each a whole number.
        assertEquals("12.0", text(R.id.bags60));
        assertEquals("9.0", text(R.id.bags80));
        assertEquals("13.0", text(R.id.bags25));
        assertEquals("11.0", text(R.id.bags30));
    }

    @Test
    public void emptyCountIsReported() {
        // convert with nothing typed reports the missing count.
        convert();
        assertEquals("Block count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
