/*
 * Checks the rectangular-joint sealant screen's amount per container for a 0.5 by 0.5 joint of
 * length 10, and its toast when the depth is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Sealant_rectTest extends ScreenTest<Sealant_rect> {
    public Sealant_rectTest() {
        super(Sealant_rect.class);
    }

    @Test
    public void sealantForRectangularJoint() {
        type(R.id.depth, "0.5");
        type(R.id.width, "0.5");
        type(R.id.length, "10");
        convert();
        assertEquals("0.13", text(R.id.gallons));
        assertEquals("1.61", text(R.id.cartridges_oz));
        assertEquals("0.06", text(R.id.pails_2));
        assertEquals("0.03", text(R.id.pails_5));
        assertEquals("0.83", text(R.id.sausage));
        assertEquals("0.09", text(R.id.gallon_15));
        assertEquals("0.52", text(R.id.qt));
        // Two-place rounding shows the g55 amount as 0.0.
        assertEquals("0.0", text(R.id.g55));
        // Length is written back as a parsed number, "10" becoming "10.0".
        assertEquals("10.0", text(R.id.length));
    }

    @Test
    public void emptyDepthIsReported() {
        type(R.id.width, "0.5");
        type(R.id.length, "10");
        convert();
        assertEquals("Depth value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
