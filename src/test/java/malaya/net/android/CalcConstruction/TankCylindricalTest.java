/*
 * Checks that tank diameter and height give capacity in US and imperial gallons, and that an empty
 * diameter is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TankCylindricalTest extends ScreenTest<TankCylindrical> {
    public TankCylindricalTest() {
        super(TankCylindrical.class);
    }

    @Test
    public void capacityInGallons() {
        type(R.id.diameter, "10");
        type(R.id.height, "8");
        // π × 5² × 8 ≈ 628.3 cu ft, × 7.48 ≈ 4700 US gal. The imperial figure is that × 0.83267.
        convert();
        assertEquals("4700.0", text(R.id.capacity));
        assertEquals("3913.567", text(R.id.capacityimp));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.height, "8");
        convert();
        assertEquals("Tank Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
