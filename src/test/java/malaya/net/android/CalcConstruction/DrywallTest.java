/*
 * Checks the imperial drywall screen. Four walls, a ceiling, door and window openings and wastage
 * give areas, panel counts rounded up, screws and a total area. An empty first wall length is
 * reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DrywallTest extends ScreenTest<Drywall> {
    public DrywallTest() {
        super(Drywall.class);
    }

    @Test
    public void panelCountsRoundUp() {
        type(R.id.wall1l, "12");
        type(R.id.wall1h, "8");
        type(R.id.wall2l, "12");
        type(R.id.wall2h, "8");
        type(R.id.wall3l, "12");
        type(R.id.wall3h, "8");
        type(R.id.wall4l, "12");
        type(R.id.wall4h, "8");
        type(R.id.ceilingl, "12");
        type(R.id.ceilingw, "12");
        type(R.id.numdoors, "1");
        type(R.id.doorl, "3");
        type(R.id.doorh, "7");
        type(R.id.numwindows, "1");
        type(R.id.windowl, "4");
        type(R.id.windowh, "3");
        type(R.id.wastage, "10");
        convert();
        assertEquals("386.1", text(R.id.wall_sqft));
        assertEquals("158.4", text(R.id.ceiling_sqft));
        assertEquals("13", text(R.id.wall_panels));
        assertEquals("5", text(R.id.ceiling_panels));
        assertEquals("18", text(R.id.total_panels));
        assertEquals("381", text(R.id.total_screws));
        assertEquals("544.5", text(R.id.total_area));
    }

    @Test
    public void emptyWallLengthIsReported() {
        // Only the first wall length is cleared; the toast must name that field.
        type(R.id.wall1l, "");
        convert();
        assertEquals("Wall 1 length must be set!", ShadowToast.getTextOfLatestToast());
    }
}
