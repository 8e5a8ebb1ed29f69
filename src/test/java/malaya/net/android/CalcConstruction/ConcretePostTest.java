/*
 * Checks the post-hole screen: hole diameter and depth in inches and a hole count give cubic
 * yards, a price and six bag counts; an empty diameter is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcretePostTest extends ScreenTest<ConcretePost> {
    public ConcretePostTest() {
        super(ConcretePost.class);
    }

    @Test
    public void postHolesGiveYardsPriceAndBags() {
        type(R.id.diameter, "12");
        type(R.id.depth, "36");
        type(R.id.count, "4");
        type(R.id.price, "120");
        convert();
        assertEquals("0.35", text(R.id.total_feet));
        assertEquals("42.0", text(R.id.total_price));
        assertEquals("16.0", text(R.id.bags80));
        assertEquals("21.0", text(R.id.bags60));
        assertEquals("32.0", text(R.id.bags40));
        assertEquals("14.0", text(R.id.bags90));
        assertEquals("23.0", text(R.id.bags25));
        assertEquals("20.0", text(R.id.bags30));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "36");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
