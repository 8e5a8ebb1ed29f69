/*
 * Checks the segment screen's length with rounding to 64ths and without, and its angle. A diameter
 * fraction with a numerator but no denominator must raise a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SegmentCalcTest extends ScreenTest<SegmentCalc> {
    public SegmentCalcTest() {
        super(SegmentCalc.class);
    }

    @Test
    public void lengthRoundedTo64thsAndMiterAngle() {
        type(R.id.diameter, "12");
        type(R.id.segment, "8");
        activity.findViewById(R.id.round64).performClick();
        convert();
        // 12 × tan 22.5° = 4.9706. Its fraction gives 0.9706 × 64 = 62.1, which rounds to 62/64
        // and is shown as 4, 62 and 64 across three fields.
        assertEquals("4", text(R.id.length));
        assertEquals("62", text(R.id.length_fp1));
        assertEquals("64", text(R.id.length_fp2));
        assertEquals("22.5", text(R.id.angle));
    }

    @Test
    public void noRoundingWritesLengthAndAngleToTheirOwnFields() {
        type(R.id.diameter, "12");
        type(R.id.segment, "8");
        activity.findViewById(R.id.noround).performClick();
        convert();
        assertEquals("4.9706", text(R.id.length));
        // Without rounding, the length fraction's numerator field stays empty.
        assertEquals("", text(R.id.length_fp1));
        assertEquals("22.5", text(R.id.angle));
    }

    @Test
    public void numeratorWithoutDenominatorIsReported() {
        type(R.id.diameter, "12");
        type(R.id.diameter_fp1, "1");
        type(R.id.segment, "8");
        convert();
        // A blank denominator under a numerator counts as zero.
        assertEquals("ERROR: Denominator cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
