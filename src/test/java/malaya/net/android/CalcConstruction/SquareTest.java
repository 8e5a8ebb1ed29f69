/*
 * Checks the square screen, which derives diagonal, perimeter and area from a side length and
 * reports when no value is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SquareTest extends ScreenTest<Square> {
    public SquareTest() {
        super(Square.class);
    }

    @Test
    public void allFromLength() {
        type(R.id.length, "10");
        // The diagonal is 10 × √2 = 14.142…, shown as 14.14. The perimeter is 4 × 10, and the area
        // is 10².
        convert();
        assertEquals("14.14", text(R.id.diagonal));
        assertEquals("40.0", text(R.id.perimeter));
        assertEquals("100.0", text(R.id.area));
    }

    @Test
    public void allEmptyIsReported() {
        convert();
        assertEquals("ERROR: Atleast one another value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
