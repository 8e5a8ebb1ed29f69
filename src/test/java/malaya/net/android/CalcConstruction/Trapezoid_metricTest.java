/*
 * Checks the metric trapezoid area, with the height given as metres plus centimetres, and the
 * toast for a missing height.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Trapezoid_metricTest extends ScreenTest<Trapezoid_metric> {
    public Trapezoid_metricTest() {
        super(Trapezoid_metric.class);
    }

    @Test
    public void areaInSquareMetres() {
        type(R.id.height, "2");
        type(R.id.height_in, "50");
        type(R.id.length, "3");
        type(R.id.depth, "5");
        // 2 m 50 cm is 2.5 m, so (3 + 5) / 2 × 2.5 = 10.0 m².
        convert();
        assertEquals("10.0", text(R.id.area));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "3");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
