/*
 * Checks the metric round-slab screen. A filled form must give a rounded volume in cubic metres
 * and a price, and an empty diameter must raise a toast that names the field.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CircularSlab_metricTest extends ScreenTest<CircularSlab_metric> {
    public CircularSlab_metricTest() {
        super(CircularSlab_metric.class);
    }

    @Test
    public void roundSlabGivesCubicMetresAndPrice() {
        type(R.id.diameter, "4");
        type(R.id.depth, "0.1");
        type(R.id.wastage, "5");
        type(R.id.price, "80");
        convert();
        assertEquals("1.32", text(R.id.total_feet));
        assertEquals("105.6", text(R.id.total_price));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "0.1");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
