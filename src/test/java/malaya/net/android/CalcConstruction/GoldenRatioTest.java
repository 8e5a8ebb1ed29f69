/*
 * Checks GoldenRatio. Given the total width or the shorter part, the screen fills the other two
 * widths, so that the total is the longer part plus the shorter one. All fields empty raises a
 * toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoldenRatioTest extends ScreenTest<GoldenRatio> {
    public GoldenRatioTest() {
        super(GoldenRatio.class);
    }

    @Test
    public void totalWidthIsSplit() {
        type(R.id.ab_width, "100");
        convert();
        // 100 splits into 61.8 and 38.2, which sum back to 100.
        assertEquals("61.8", text(R.id.a_width));
        assertEquals("38.2", text(R.id.b_width));
    }

    @Test
    public void shorterPartGivesTheOthers() {
        type(R.id.b_width, "10");
        convert();
        assertEquals("26.18", text(R.id.ab_width));
        // With 10 as the shorter part, the longer part is 16.18 and the total is 26.18.
        assertEquals("16.18", text(R.id.a_width));
    }

    @Test
    public void allEmptyIsReported() {
        convert();
        assertEquals("ERROR: Atleast one input width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
