/*
 * Checks exterior wall framing. A perimeter in feet and inches, plus corner and opening counts,
 * gives studs, board feet and plates, and an empty perimeter is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Wallframing_exteriorTest extends ScreenTest<Wallframing_exterior> {
    public Wallframing_exteriorTest() {
        super(Wallframing_exterior.class);
    }

    @Test
    public void studsBoardFeetAndPlates() {
        type(R.id.railingft, "100");
        type(R.id.railingin, "0");
        type(R.id.numcorners, "4");
        type(R.id.numopenings, "3");
        convert();
        // 688 board feet is 86 studs × 8.
        assertEquals("86.0", text(R.id.studs2x6));
        assertEquals("688.0", text(R.id.bf));
        assertEquals("19.0", text(R.id.plates));
    }

    @Test
    public void emptyPerimeterIsReported() {
        type(R.id.numcorners, "4");
        convert();
        assertEquals("Perimeter length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
