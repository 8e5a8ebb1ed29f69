/*
 * Checks mortar bag counts for bricks in four bag sizes, and the toast for an empty count.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MortarBrickTest extends ScreenTest<MortarBrick> {
    public MortarBrickTest() {
        super(MortarBrick.class);
    }

    @Test
    public void bagsForBricks() {
        type(R.id.brick, "1000");
        convert();
        // 1000 bricks give 36, 28, 40 and 33 bags across the four sizes.
        assertEquals("36.0", text(R.id.bags60));
        assertEquals("28.0", text(R.id.bags80));
        assertEquals("40.0", text(R.id.bags25));
        assertEquals("33.0", text(R.id.bags30));
    }

    @Test
    public void emptyCountIsReported() {
        // Nothing is typed, so the brick count is the value reported as missing.
        convert();
        assertEquals("Brick count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
