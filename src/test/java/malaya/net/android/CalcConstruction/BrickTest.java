/*
 * Checks brick counts for a wall with mortar joints picked from spinners, and the toast for an
 * empty wall width.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BrickTest extends ScreenTest<Brick> {
    public BrickTest() {
        super(Brick.class);
    }

    @Override
    protected void pick(int id, int position) {
        idle();
        super.pick(id, position);
    }

    @Test
    public void bricksForWallWithThreeEighthJoints() {
        pick(R.id.hmorter, 2);
        pick(R.id.vmorter, 2);
        type(R.id.width, "10");
        type(R.id.length, "8");
        type(R.id.pwidth, "3");
        type(R.id.pwidth_fp1, "5");
        type(R.id.pwidth_fp2, "8");
        type(R.id.plength, "7");
        type(R.id.plength_fp1, "5");
        type(R.id.plength_fp2, "8");
        type(R.id.wastage, "5");
        convert();
        // Bricks of 3 5/8 × 7 5/8 in with 3/8 joints take 4 × 8 = 32 in² each; 80 ft² is 11,520
        // in², so 360 bricks, plus 5% wastage gives 378.
        assertEquals("378.0", text(R.id.numbricks));
        // bricka shows the wall area, 10 × 8.
        assertEquals("80.0", text(R.id.bricka));
    }

    @Test
    public void emptyWallWidthIsReported() {
        pick(R.id.hmorter, 0);
        type(R.id.length, "8");
        convert();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
