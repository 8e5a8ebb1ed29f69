/*
 * Checks the square-footage screen. Dimensions in feet and inches, with a quantity, give square
 * feet, square yards and a price, and an empty length is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SqftCalcTest extends ScreenTest<SqftCalc> {
    public SqftCalcTest() {
        super(SqftCalc.class);
    }

    @Test
    public void squareFeetYardsAndPrice() {
        type(R.id.length, "10");
        type(R.id.length_in, "6");
        type(R.id.width, "12");
        type(R.id.width_in, "0");
        type(R.id.quantity, "2");
        type(R.id.price, "2.0");
        // 10 ft 6 in is 10.5 ft, and 10.5 × 12 × 2 = 252 sq ft. That is 252 / 9 = 28 sq yd, and
        // 252 × 2.0 = 504.0.
        convert();
        assertEquals("252.0", text(R.id.sqfeet));
        assertEquals("28.0", text(R.id.sqyards));
        assertEquals("504.0", text(R.id.total_price));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "12");
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
