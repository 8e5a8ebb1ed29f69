/*
 * Checks that the metric segment screen puts angle and length in their own fields, and that a
 * fractional segment count raises the number-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SegmentCalcMetricTest extends ScreenTest<SegmentCalcMetric> {
    public SegmentCalcMetricTest() {
        super(SegmentCalcMetric.class);
    }

    @Test
    public void angleAndLengthGoToTheirOwnFields() {
        type(R.id.diameter, "100");
        type(R.id.segment, "8");
        convert();
        assertEquals("22.5", text(R.id.angle));
        // For 8 segments the angle is 180 / 8 = 22.5°, and 41.4214 is 100 × tan 22.5°.
        assertEquals("41.4214", text(R.id.length));
    }

    @Test
    public void fractionalSegmentCountIsReported() {
        type(R.id.diameter, "100");
        type(R.id.segment, "2.5");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
