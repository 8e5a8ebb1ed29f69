/*
 * Checks the three-field length calculator, where rows A and B are combined by the operator picked
 * in op and the result fills the third row. The middle field carries at 100 into the first field.
 * Clicking copyres makes convert also write the result back into A.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class McmmmCalcTest extends ScreenTest<McmmmCalc> {
    public McmmmCalcTest() {
        super(McmmmCalc.class);
    }

    @Test
    public void addAndCopyResultToA() {
        idle();
        // A is 1, 50, 5 and B is 0, 75, 0. The middle fields sum to 50 + 75 = 125, which carries 1
        // into the first field, giving 2, 25, 5.
        type(R.id.feet1, "1");
        type(R.id.inch1, "50");
        type(R.id.fractionp1_1, "5");
        type(R.id.inch2, "75");
        // The click changes nothing at once, as the next check shows. The copy into A happens on
        // convert.
        activity.findViewById(R.id.copyres).performClick();
        assertEquals("1", text(R.id.feet1));
        convert();
        assertEquals("2.0", text(R.id.feet3));
        assertEquals("25.0", text(R.id.inch3));
        assertEquals("5.0", text(R.id.fractionp3_1));
        assertEquals("2.0", text(R.id.feet1));
        assertEquals("25.0", text(R.id.inch1));
        assertEquals("5.0", text(R.id.fractionp1_1));
    }

    @Test
    public void divide() {
        // op 3 divides A by B: 1 / 3 = 0.3333, split into 0 in the first field, 33 in the middle
        // field and the remaining 3.3333 in the last.
        pick(R.id.op, 3);
        type(R.id.feet1, "1");
        type(R.id.feet2, "3");
        convert();
        assertEquals("0.0", text(R.id.feet3));
        assertEquals("33.0", text(R.id.inch3));
        assertEquals("3.3333", text(R.id.fractionp3_1));
    }

    @Test
    public void badNumberIsReported() {
        idle();
        // A letter in A is rejected with a toast instead of a result.
        type(R.id.feet1, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subtractCarriesMillimetres() {
        pick(R.id.op, 1);
        // With op 1 and B empty, the 0.29 fraction in the first field moves down as 29 in the
        // middle field, the 100-to-1 carry in reverse.
        type(R.id.feet1, "0.29");
        convert();
        assertEquals("0.0", text(R.id.feet3));
        assertEquals("29.0", text(R.id.inch3));
        assertEquals("0.0", text(R.id.fractionp3_1));
    }
}
