/*
 * Checks the spray foam screen. Thickness, area, price and a waste percentage give board feet,
 * cubic feet and a price, and a missing thickness raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SprayfoamTest extends ScreenTest<Sprayfoam> {
    public SprayfoamTest() {
        super(Sprayfoam.class);
    }

    @Test
    public void boardFeetCubicFeetAndPriceWithWaste() {
        type(R.id.thickness, "3");
        type(R.id.area, "100");
        type(R.id.price, "0.5");
        type(R.id.waste, "10");
        // 3 in × 100 sq ft = 300 board feet, and 10% waste makes 330. Then 330 / 12 = 27.5 cu ft,
        // and 330 × 0.5 = 165.0.
        convert();
        assertEquals("330.0", text(R.id.total_feet));
        assertEquals("27.5", text(R.id.total_cuft));
        assertEquals("165.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.area, "100");
        convert();
        assertEquals("Cured Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
