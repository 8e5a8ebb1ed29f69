/*
 * Tests the metric paint screen, which subtracts door and window openings from the wall area and
 * adds the ceiling, and which rejects fractional opening counts.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PaintMetricTest extends ScreenTest<PaintMetric> {
    public PaintMetricTest() {
        super(PaintMetric.class);
    }

    @Test
    public void wallsLessOpeningsAndCeilingInMetres() {
        type(R.id.wall1l, "12");
        type(R.id.wall2l, "10");
        type(R.id.wall3l, "12");
        type(R.id.wall4l, "10");
        type(R.id.wallh, "8");
        type(R.id.ceilingl, "10.5");
        type(R.id.ceilingw, "12.25");
        type(R.id.numdoors, "1");
        type(R.id.doorl, "3");
        type(R.id.doorh, "7");
        type(R.id.numwindows, "2");
        type(R.id.windowl, "3");
        type(R.id.windowh, "4");
        convert();
        // Walls: (12+10+12+10) · 8 = 352, minus one 3·7 door (21) and two 3·4 windows (24), gives
        // 307.
        assertEquals("307", text(R.id.total_wallsqft));
        assertEquals("35.7", text(R.id.total_wallgallons));
        // The ceiling is 10.5 · 12.25 = 128.625, shown as 129, and the total 435.625 is shown as
        // 436, so areas are rounded to whole numbers.
        assertEquals("129", text(R.id.total_ceilingsqft));
        assertEquals("15.0", text(R.id.total_ceilinggallons));
        // 35.7 + 15.0 = 50.7.
        assertEquals("50.7", text(R.id.total_gallons));
        assertEquals("436", text(R.id.total_sqft));
    }

    @Test
    public void fractionalDoorCountIsReported() {
        // 1.5 doors gives a format error, so the door count only accepts whole numbers.
        type(R.id.numdoors, "1.5");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
