/*
 * Checks that square feet and a thickness in inches give cubic feet and a price, and that an empty
 * area is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SqftCuftCalcTest extends ScreenTest<SqftCuftCalc> {
    public SqftCuftCalcTest() {
        super(SqftCuftCalc.class);
    }

    @Test
    public void cubicFeetAndPrice() {
        type(R.id.sqft, "100");
        type(R.id.thickness, "6");
        type(R.id.price, "2");
        // 6 in is 0.5 ft, so 100 × 0.5 = 50 cu ft, and 50 × 2 = 100.0.
        convert();
        assertEquals("50.0", text(R.id.sqfeet));
        assertEquals("100.0", text(R.id.total_price));
    }

    @Test
    public void emptyAreaIsReported() {
        type(R.id.thickness, "6");
        convert();
        assertEquals("Square feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
