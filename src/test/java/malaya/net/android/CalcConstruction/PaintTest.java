/*
 * Tests the imperial paint screen, which gives wall and ceiling area less openings, the paint
 * needed for each, and the totals.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PaintTest extends ScreenTest<Paint> {
    public PaintTest() {
        super(Paint.class);
    }

    @Test
    public void wallsLessOpeningsAndCeiling() {
        type(R.id.wall1l, "12");
        type(R.id.wall2l, "10");
        type(R.id.wall3l, "12");
        type(R.id.wall4l, "10");
        type(R.id.wallh, "8");
        type(R.id.ceilingl, "12");
        type(R.id.ceilingw, "10");
        type(R.id.numdoors, "1");
        type(R.id.doorl, "3");
        type(R.id.doorh, "7");
        type(R.id.numwindows, "2");
        type(R.id.windowl, "3");
        type(R.id.windowh, "4");
        convert();
        // (12+10+12+10) · 8 = 352, minus a 21 door and two 12 windows, gives 307; adding the 12 ·
        // 10 = 120 ceiling gives 427.
        assertEquals("307", text(R.id.total_wallsqft));
        assertEquals("0.88", text(R.id.total_wallgallons));
        assertEquals("120", text(R.id.total_ceilingsqft));
        assertEquals("0.34", text(R.id.total_ceilinggallons));
        // 0.88 + 0.34 = 1.22, shown to two decimals.
        assertEquals("1.22", text(R.id.total_gallons));
        assertEquals("427", text(R.id.total_sqft));
    }

    @Test
    public void emptyWallIsReported() {
        // Every field is empty, and the toast expected here names wall 1.
        type(R.id.wall1l, "");
        convert();
        assertEquals("Wall 1 width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
