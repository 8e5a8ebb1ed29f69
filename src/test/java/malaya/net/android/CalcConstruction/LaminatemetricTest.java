/*
 * Checks the metric laminate calculator's area, carton and price outputs, and the toast for an
 * empty width.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaminatemetricTest extends ScreenTest<Laminatemetric> {
    public LaminatemetricTest() {
        super(Laminatemetric.class);
    }

    @Test
    public void areaCartonsAndPrice() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.wastage, "10");
        type(R.id.cartonsqft, "2");
        type(R.id.price, "25");
        convert();
        // 4 × 5 = 20, plus 10% wastage, gives 22. Then 22 / 2 = 11 cartons, and 11 × 25 = 275.
        assertEquals("22.0", text(R.id.total_carpetft));
        assertEquals("11", text(R.id.total_cartons));
        assertEquals("275.0", text(R.id.total_price));
    }

    @Test
    public void emptyWidthIsReported() {
        // Only the length is set, so the width is the value reported as missing.
        type(R.id.length, "5");
        convert();
        assertEquals("Width meters value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
