/*
 * Checks the rectangle screen on a 3 by 4 rectangle, and its toast when only the width is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RectangleTest extends ScreenTest<Rectangle> {
    public RectangleTest() {
        super(Rectangle.class);
    }

    @Test
    public void sidesGiveDiagonalPerimeterAndArea() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        convert();
        // Diagonal √(9 + 16) = 5, perimeter 2 × (3 + 4) = 14, area 3 × 4 = 12.
        assertEquals("5.0", text(R.id.diagonal));
        assertEquals("14.0", text(R.id.perimeter));
        assertEquals("12.0", text(R.id.area));
    }

    @Test
    public void widthAloneIsReported() {
        type(R.id.width, "3");
        convert();
        assertEquals("ERROR: Atleast one another value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
