/*
 * Checks the metric stair layout. Total rise, target rise and run give the actual rise, step
 * counts, stringer, total run and angle, and a run under 21 cm or a zero rise raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StairsMetricTest extends ScreenTest<StairsMetric> {
    public StairsMetricTest() {
        super(StairsMetric.class);
    }

    @Test
    public void layoutFromTotalRise() {
        type(R.id.trise, "300");
        type(R.id.crise, "18");
        type(R.id.crun, "27.5");
        // 300 / 18 ≈ 16.7 rounds to 17 rises of 300 / 17 = 17.65, with 16 runs totalling 440. The
        // stringer, √(300² + 467.5²) = 555.48, spans one extra run, and atan(17.65 / 27.5) =
        // 32.69°.
        convert();
        assertEquals("17.65", text(R.id.orise));
        assertEquals("27.5", text(R.id.orun));
        assertEquals("16.0", text(R.id.runs));
        assertEquals("17.0", text(R.id.rises));
        assertEquals("555.48", text(R.id.stringer));
        assertEquals("440.0", text(R.id.trun));
        assertEquals("32.69", text(R.id.angle));
    }

    @Test
    public void shortRunIsReported() {
        type(R.id.trise, "300");
        type(R.id.crise, "18");
        type(R.id.crun, "20");
        convert();
        assertEquals("Run cannot be less than 21.0 centimeters", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroTotalRiseIsReported() {
        type(R.id.trise, "0");
        type(R.id.crise, "18");
        type(R.id.crun, "27.5");
        convert();
        assertEquals("Total rise must be greater than 0 centimeters", ShadowToast.getTextOfLatestToast());
    }
}
