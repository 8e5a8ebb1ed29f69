/*
 * Checks the roof screen's totals for two 20 by 30 planes at one pitch, and its toast when plane
 * 1's width is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RoofTest extends ScreenTest<Roof> {
    public RoofTest() {
        super(Roof.class);
    }

    @Test
    public void twoPlanesAtSixInTwelveWithWastage() {
        pick(R.id.pitch, 2);
        type(R.id.p1width, "20");
        type(R.id.p1length, "30");
        type(R.id.p2width, "20");
        type(R.id.p2length, "30");
        convert();
        // The planes cover 2 × 600 = 1200 square feet, and 1344.0 is 1200 × 1.12.
        assertEquals("1344.0", text(R.id.total_sqfeet));
        assertEquals("15.0", text(R.id.total_squares));
    }

    @Test
    public void emptyPlaneWidthIsReported() {
        type(R.id.p1length, "30");
        convert();
        assertEquals("Plane 1 Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
