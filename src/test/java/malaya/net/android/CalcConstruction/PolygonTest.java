/*
 * Tests the regular polygon screen, which derives the side, both radii, the area and both angles
 * from the side count plus one other value.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PolygonTest extends ScreenTest<Polygon> {
    public PolygonTest() {
        super(Polygon.class);
    }

    @Test
    public void hexagonFromPerimeter() {
        type(R.id.n, "6");
        type(R.id.p, "12");
        convert();
        // With 6 sides and a perimeter of 12: side 2, inner radius √3 ≈ 1.7321, outer radius 2.
        assertEquals("2.0", text(R.id.a));
        assertEquals("1.7321", text(R.id.r));
        assertEquals("2.0", text(R.id.R));
        // Area is 12 · 1.7321 / 2 ≈ 10.3923; the interior angle is 120 and the central angle 360 /
        // 6 = 60.
        assertEquals("10.3923", text(R.id.A));
        assertEquals("120.0", text(R.id.x));
        assertEquals("60.0", text(R.id.y));
    }

    @Test
    public void sidesAloneAreReported() {
        type(R.id.n, "6");
        // A side count alone is not enough and raises the toast.
        convert();
        assertEquals("ERROR: Atleast one other value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
