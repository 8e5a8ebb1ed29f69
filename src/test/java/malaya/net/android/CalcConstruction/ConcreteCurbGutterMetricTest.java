/*
 * Checks the metric curb-and-gutter screen: flag thickness, gutter width, curb height, length,
 * wastage and a unit price give cubic metres and a total price; an empty flag thickness is
 * reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteCurbGutterMetricTest extends ScreenTest<ConcreteCurbGutterMetric> {
    public ConcreteCurbGutterMetricTest() {
        super(ConcreteCurbGutterMetric.class);
    }

    @Test
    public void curbAndGutterGivesCubicMetresAndPrice() {
        type(R.id.flag_thickness, "10");
        type(R.id.gutter_width, "30");
        type(R.id.curb_height, "15");
        type(R.id.length, "2");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        assertEquals("0.14", text(R.id.total_feet));
        assertEquals("14.0", text(R.id.total_price));
    }

    @Test
    public void emptyFlagThicknessIsReported() {
        type(R.id.gutter_width, "30");
        convert();
        assertEquals("Flag Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
