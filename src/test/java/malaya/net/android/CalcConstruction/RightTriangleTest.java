/*
 * Checks the right-triangle screen on legs 3 and 4, and its toast when only one input is set.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RightTriangleTest extends ScreenTest<RightTriangle> {
    public RightTriangleTest() {
        super(RightTriangle.class);
    }

    @Test
    public void legsGiveTheRest() {
        type(R.id.sidea, "3");
        type(R.id.sideb, "4");
        convert();
        assertEquals("5.0", text(R.id.sidec));
        assertEquals("4.0", text(R.id.alta));
        assertEquals("3.0", text(R.id.altb));
        // The altitude to the hypotenuse is 3 × 4 / 5 = 2.4. alta and altb each equal the other
        // leg.
        assertEquals("2.4", text(R.id.altc));
        assertEquals("12.0", text(R.id.perimeter));
        assertEquals("6.0", text(R.id.area));
        // atan(3/4) = 36.87° and its complement is 53.13°, both shown to two places.
        assertEquals("36.87", text(R.id.angleA));
        assertEquals("53.13", text(R.id.angleB));
    }

    @Test
    public void oneSideAloneIsReported() {
        type(R.id.sidea, "3");
        convert();
        assertEquals("ERROR: Atleast two input values for Side a, Side b, Side c or Angle A must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
