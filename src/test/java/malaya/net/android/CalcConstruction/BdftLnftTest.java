/*
 * Checks the board-feet and linear-feet screen in both directions, priced per linear foot, with
 * spinners set through an idle-first pick.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BdftLnftTest extends ScreenTest<BdftLnft> {
    public BdftLnftTest() {
        super(BdftLnft.class);
    }

    /**
     * Runs idle() before the inherited pick, so the spinner is set only after idle() returns.
     */
    @Override
    protected void pick(int id, int position) {
        idle();
        super.pick(id, position);
    }

    @Test
    public void boardFeetToLinearFeetPricedPerLinearFoot() {
        pick(R.id.distanceunit, 0);
        type(R.id.qty, "24");
        type(R.id.thickness, "2");
        type(R.id.width, "6");
        type(R.id.length, "8");
        type(R.id.price, "1.5");
        convert();
        // A 2 × 6 board holds 2 × 6 / 12 = 1 board foot per linear foot, so 24 board feet is 24
        // linear feet, and 24 × 1.5 = 36.
        assertEquals("24.0", text(R.id.output));
        assertEquals("36.0", text(R.id.total_price));
    }

    @Test
    public void linearFeetToBoardFeetPricedPerLinearFoot() {
        pick(R.id.distanceunit, 1);
        pick(R.id.speedunit, 1);
        type(R.id.qty, "24");
        type(R.id.thickness, "2");
        type(R.id.width, "6");
        type(R.id.length, "8");
        type(R.id.price, "1.5");
        convert();
        // At one board foot per linear foot, the reverse direction gives the same 24 and 36.
        assertEquals("24.0", text(R.id.output));
        assertEquals("36.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.qty, "24");
        convert();
        assertEquals("Thickness values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
