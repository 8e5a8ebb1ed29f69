/*
 * Checks that the silver-ratio screen solves width from length and length from width, and its
 * toast when both are blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SilverRatioTest extends ScreenTest<SilverRatio> {
    public SilverRatioTest() {
        super(SilverRatio.class);
    }

    @Test
    public void widthFromLengthAndLengthFromWidth() {
        type(R.id.length, "10");
        convert();
        // 10 × (√2 − 1) = 4.142136. Clearing before the second case leaves only the width set.
        assertEquals("4.142136", text(R.id.width));
        activity.findViewById(R.id.clear).performClick();
        type(R.id.width, "4");
        convert();
        // 4 × (1 + √2) = 9.656854.
        assertEquals("9.656854", text(R.id.length));
    }

    @Test
    public void bothEmptyIsReported() {
        convert();
        assertEquals("ERROR: Atleast one value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
