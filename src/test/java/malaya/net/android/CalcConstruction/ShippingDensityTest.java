/*
 * Checks one filled row of the cubic-feet shipping-density table, a blank row and the totals, plus
 * the number-format toast for a lone decimal point.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShippingDensityTest extends ScreenTest<ShippingDensity> {
    public ShippingDensityTest() {
        super(ShippingDensity.class);
    }

    @Test
    public void rowAndTotalsInCubicFeet() {
        type(R.id.qty1, "10");
        type(R.id.thickness1, "12");
        type(R.id.width1, "12");
        type(R.id.length1, "24");
        type(R.id.weight1, "200");
        convert();
        // 10 × 12 × 12 × 24 = 34560 cubic inches, and / 1728 that is 20 cubic feet. Density is 200
        // / 20 = 10.
        assertEquals("20.0", text(R.id.cft1));
        assertEquals("10.0", text(R.id.density1));
        // A row left blank still shows 0.0.
        assertEquals("0.0", text(R.id.cft2));
        assertEquals("20.0", text(R.id.cfto));
        assertEquals("200.0", text(R.id.qtyo));
        assertEquals("10.0", text(R.id.densityo));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.qty1, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
