/*
 * Checks interior wall framing from a length and corner and opening counts, giving studs, board
 * feet and plates, and the toast for a missing length.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Wallframing_interiorTest extends ScreenTest<Wallframing_interior> {
    public Wallframing_interiorTest() {
        super(Wallframing_interior.class);
    }

    @Test
    public void studsBoardFeetAndPlates() {
        type(R.id.railingft, "100");
        type(R.id.railingin, "0");
        type(R.id.numcorners, "4");
        type(R.id.numopenings, "3");
        convert();
        assertEquals("61.0", text(R.id.studs2x6));
        // 326 board feet matches 61 studs × 16/3 = 325.33, rounded up.
        assertEquals("326.0", text(R.id.bf));
        assertEquals("19.0", text(R.id.plates));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.numcorners, "4");
        convert();
        assertEquals("Interior length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
