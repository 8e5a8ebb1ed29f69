/*
 * Tests the imperial grade screen, where rise and run may each take a fraction, and its check on a
 * zero rise or run.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PercentGradeTest extends ScreenTest<PercentGrade> {
    public PercentGradeTest() {
        super(PercentGrade.class);
    }

    @Test
    public void gradeAndAngleFromRiseAndRun() {
        type(R.id.feet1, "1");
        type(R.id.feet2, "10");
        convert();
        // 1 / 10 gives 10 percent, and atan(0.1) gives 5.71 degrees.
        assertEquals("10.0", text(R.id.grade));
        assertEquals("5.71", text(R.id.degrees));
    }

    @Test
    public void numeratorWithoutDenominatorIsReported() {
        // A rise numerator with no denominator and no feet leads to the zero rise-or-run toast,
        // not a result.
        type(R.id.fractionp1_1, "1");
        type(R.id.feet2, "10");
        convert();
        assertEquals("ERROR: Vertical Rise or Horizontal run cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
