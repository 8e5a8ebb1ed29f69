/*
 * Checks the imperial laminate calculator, which turns room size, wastage, carton coverage and
 * price into area, cartons and cost. It also checks the toast for an empty width.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaminateTest extends ScreenTest<Laminate> {
    public LaminateTest() {
        super(Laminate.class);
    }

    @Test
    public void areaCartonsAndPrice() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.wastage, "10");
        type(R.id.cartonsqft, "20");
        type(R.id.price, "30");
        convert();
        // 10 × 12 = 120 square feet, plus 10% wastage, gives 132. Then 132 / 9 = 14.67 for
        // total_carpet.
        assertEquals("132.0", text(R.id.total_carpetft));
        assertEquals("14.67", text(R.id.total_carpet));
        // 132 / 20 = 6.6 cartons, shown as 7. The price uses that whole count: 7 × 30 = 210.
        assertEquals("7", text(R.id.total_cartons));
        assertEquals("210.0", text(R.id.total_price));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "12");
        convert();
        assertEquals("Width feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
