/*
 * Tests the metric grade screen, which gives percent grade and angle from rise and run, and its
 * check on an empty rise.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PercentGradeMetricTest extends ScreenTest<PercentGradeMetric> {
    public PercentGradeMetricTest() {
        super(PercentGradeMetric.class);
    }

    @Test
    public void gradeAndAngleFromRiseAndRun() {
        type(R.id.rise, "1");
        type(R.id.run, "10");
        convert();
        // 1 / 10 · 100 = 10 percent, and atan(0.1) is 5.71 degrees to two places.
        assertEquals("10.0", text(R.id.grade));
        assertEquals("5.71", text(R.id.degrees));
    }

    @Test
    public void emptyRiseIsReported() {
        type(R.id.run, "10");
        convert();
        // An empty rise is reported with the "cannot be zero" message, so empty is treated as zero
        // here.
        assertEquals("ERROR: Vertical Rise cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
