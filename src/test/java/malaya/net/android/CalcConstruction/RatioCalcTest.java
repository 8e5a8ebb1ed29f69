/*
 * The ratio screen solves for whichever of length, width and ratio is blank when the other two are
 * set. A single value on its own is rejected by toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RatioCalcTest extends ScreenTest<RatioCalc> {
    public RatioCalcTest() {
        super(RatioCalc.class);
    }

    @Test
    public void widthFromLengthAndRatio() {
        type(R.id.length, "10");
        type(R.id.constant, "1.618");
        convert();
        // 10 / 1.618 is 6.180469…, shown as 6.18047.
        assertEquals("6.18047", text(R.id.width));
    }

    @Test
    public void ratioFromLengthAndWidth() {
        type(R.id.length, "16");
        type(R.id.width, "9");
        convert();
        // 16 / 9 gives 1.777778 to six places.
        assertEquals("1.777778", text(R.id.constant));
    }

    @Test
    public void ratioAloneIsReported() {
        type(R.id.constant, "2");
        convert();
        assertEquals("ERROR: Atleast two values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
