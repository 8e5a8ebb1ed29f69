/*
 * Robolectric checks of the arc screen: arc length from radius and angle, and the toast for a
 * missing radius.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ArcTest extends ScreenTest<Arc> {
    public ArcTest() {
        super(Arc.class);
    }

    @Test
    public void arcLengthFromRadiusAndAngle() {
        type(R.id.radius, "10");
        type(R.id.angle, "90");
        convert();
        // 10 × 90° in radians = 5π ≈ 15.708, shown to two decimals.
        assertEquals("15.71", text(R.id.length));
    }

    @Test
    public void emptyRadiusIsReported() {
        type(R.id.angle, "90");
        convert();
        assertEquals("Radius value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
