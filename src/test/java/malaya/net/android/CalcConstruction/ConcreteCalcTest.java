/*
 * Checks the imperial slab screen: thickness in inches and size in feet give cubic yards with
 * wastage, a price and bag counts for four bag sizes; an empty thickness is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteCalcTest extends ScreenTest<ConcreteCalc> {
    public ConcreteCalcTest() {
        super(ConcreteCalc.class);
    }

    @Test
    public void slabGivesYardsPriceAndBags() {
        type(R.id.thickness, "4");
        type(R.id.width, "10");
        type(R.id.length, "20");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        convert();
        assertEquals("2.59", text(R.id.total_feet));
        assertEquals("259.0", text(R.id.total_price));
        assertEquals("117.0", text(R.id.bags80));
        assertEquals("156.0", text(R.id.bags60));
        assertEquals("234.0", text(R.id.bags40));
        assertEquals("104.0", text(R.id.bags90));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
