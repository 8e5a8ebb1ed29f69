/*
 * Checks the metric slab screen: thickness, width, length, wastage and price give cubic metres and
 * a total price; an empty thickness field is reported with the message shown.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Concrete_metricTest extends ScreenTest<Concrete_metric> {
    public Concrete_metricTest() {
        super(Concrete_metric.class);
    }

    @Test
    public void slabGivesCubicMetresAndPrice() {
        type(R.id.thickness, "0.1");
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        assertEquals("1.26", text(R.id.total_feet));
        assertEquals("126.0", text(R.id.total_price));
    }

    @Test
    public void emptyDepthIsReported() {
        type(R.id.width, "3");
        convert();
        assertEquals("Depth value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
