/*
 * Checks one row of the metric shipping-density table and the totals, plus the number-format toast
 * for a lone decimal point.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShippingDensityMetricTest extends ScreenTest<ShippingDensityMetric> {
    public ShippingDensityMetricTest() {
        super(ShippingDensityMetric.class);
    }

    @Test
    public void rowAndTotalsInCubicMetres() {
        type(R.id.qty1, "2");
        type(R.id.thickness1, "0.5");
        type(R.id.width1, "1");
        type(R.id.length1, "2");
        type(R.id.weight1, "100");
        convert();
        // 2 pieces of 0.5 × 1 × 2 = 1 cubic metre give 2.0, and density is 100 / 2 = 50.
        assertEquals("2.0", text(R.id.cft1));
        assertEquals("50.0", text(R.id.density1));
        assertEquals("2.0", text(R.id.cfto));
        // The qtyo total shows 100.0, which is the row's weight, not its quantity of 2.
        assertEquals("100.0", text(R.id.qtyo));
        assertEquals("50.0", text(R.id.densityo));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.qty1, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
