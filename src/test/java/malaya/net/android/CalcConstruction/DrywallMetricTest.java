package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks the metric drywall screen. Four walls, a ceiling, door and window openings and wastage
 * give wall and ceiling areas, panel counts rounded up, a screw count and a total area. An empty
 * wastage field is reported.
 */
public class DrywallMetricTest extends ScreenTest<DrywallMetric> {
    public DrywallMetricTest() {
        super(DrywallMetric.class);
    }

    @Test
    public void panelCountsRoundUp() {
        type(R.id.wall1l, "3");
        type(R.id.wall1h, "2.5");
        type(R.id.wall2l, "3");
        type(R.id.wall2h, "2.5");
        type(R.id.wall3l, "3");
        type(R.id.wall3h, "2.5");
        type(R.id.wall4l, "3");
        type(R.id.wall4h, "2.5");
        type(R.id.ceilingl, "3");
        type(R.id.ceilingw, "3");
        type(R.id.numdoors, "1");
        type(R.id.doorl, "1");
        type(R.id.doorh, "2");
        type(R.id.numwindows, "0");
        type(R.id.windowl, "1");
        type(R.id.windowh, "1");
        type(R.id.wastage, "10");
        convert();
        assertEquals("30.8", text(R.id.wall_sqft));
        assertEquals("9.9", text(R.id.ceiling_sqft));
        assertEquals("11", text(R.id.wall_panels));
        assertEquals("4", text(R.id.ceiling_panels));
        assertEquals("15", text(R.id.total_panels));
        assertEquals("307", text(R.id.total_screws));
        assertEquals("40.7", text(R.id.total_area));
    }

    @Test
    public void emptyWastageIsReported() {
        // Wastage is cleared explicitly and nothing else is typed; the toast must name wastage.
        type(R.id.wastage, "");
        convert();
        assertEquals("Wastage value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
