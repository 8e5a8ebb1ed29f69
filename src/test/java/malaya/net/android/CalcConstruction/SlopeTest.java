/*
 * Checks the slope screen's distance, slope, angle and line equation for two points, and its toast
 * when X1 is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SlopeTest extends ScreenTest<Slope> {
    public SlopeTest() {
        super(Slope.class);
    }

    @Test
    public void lineThroughTwoPoints() {
        type(R.id.x1, "1");
        type(R.id.y1, "2");
        type(R.id.x2, "4");
        type(R.id.y2, "6");
        convert();
        // From (1,2) to (4,6) the run is 3 and the rise 4. That gives distance 5, slope 4/3, angle
        // atan(4/3) = 53.130102° and intercept 2 − 4/3 = 0.666667.
        assertEquals("5.0", text(R.id.distance));
        assertEquals("1.333333", text(R.id.slope));
        assertEquals("53.130102", text(R.id.angle));
        assertEquals("y= 1.333333x + 0.666667", text(R.id.equation));
    }

    @Test
    public void emptyX1IsReported() {
        type(R.id.y1, "2");
        convert();
        assertEquals("X1 value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
