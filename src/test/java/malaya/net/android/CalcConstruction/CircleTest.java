/*
 * Checks area and circumference from a radius, and the toast when nothing is entered.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CircleTest extends ScreenTest<Circle> {
    public CircleTest() {
        super(Circle.class);
    }

    @Test
    public void radiusGivesAreaAndCircumference() {
        type(R.id.radius, "2");
        convert();
        // At radius 2, π × 2² and 2π × 2 both give 12.566, shown as 12.57.
        assertEquals("12.57", text(R.id.area));
        assertEquals("12.57", text(R.id.circumference));
    }

    @Test
    public void noValueIsReported() {
        convert();
        assertEquals("ERROR: Atleast one value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
