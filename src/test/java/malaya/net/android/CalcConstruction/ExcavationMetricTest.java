/*
 * Checks the metric Excavation screen. Width, length, depth, space and slope are typed in and give
 * a volume in cubic metres. When width is left empty, the width toast appears instead of a result.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExcavationMetricTest extends ScreenTest<ExcavationMetric> {
    public ExcavationMetricTest() {
        super(ExcavationMetric.class);
    }

    @Test
    public void volumeInCubicMetres() {
        type(R.id.width, "2");
        type(R.id.length, "10");
        type(R.id.depth, "1.5");
        type(R.id.space, "0.5");
        type(R.id.slope, "45");
        convert();
        assertEquals("67.5", text(R.id.volume));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "10");
        type(R.id.depth, "1.5");
        type(R.id.slope, "45");
        convert();
        assertEquals("Width metre value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
