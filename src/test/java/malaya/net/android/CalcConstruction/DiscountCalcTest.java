/*
 * Checks the discount screen: price, discount and tax percentages give the final price and the
 * saving; an empty price is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DiscountCalcTest extends ScreenTest<DiscountCalc> {
    public DiscountCalcTest() {
        super(DiscountCalc.class);
    }

    @Test
    public void finalPriceAndSavings() {
        type(R.id.oprice, "100");
        type(R.id.discount, "20");
        type(R.id.tax, "10");
        convert();
        assertEquals("88.0", text(R.id.fprice));
        assertEquals("22.0", text(R.id.sprice));
    }

    @Test
    public void emptyPriceIsReported() {
        convert();
        assertEquals("Original price value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
