/*
 * Checks the imperial curb-and-gutter screen: dimensions in inches and a length in feet give cubic
 * yards, a price and bag counts; an empty flag thickness is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteCurbGutterTest extends ScreenTest<ConcreteCurbGutter> {
    public ConcreteCurbGutterTest() {
        super(ConcreteCurbGutter.class);
    }

    @Test
    public void curbAndGutterGivesYardsPriceAndBags() {
        type(R.id.flag_thickness, "6");
        type(R.id.gutter_width, "24");
        type(R.id.curb_height, "6");
        type(R.id.length, "10");
        type(R.id.price, "120");
        convert();
        assertEquals("0.56", text(R.id.total_feet));
        assertEquals("67.2", text(R.id.total_price));
        assertEquals("26.0", text(R.id.bags80));
        assertEquals("34.0", text(R.id.bags60));
        assertEquals("51.0", text(R.id.bags40));
        assertEquals("23.0", text(R.id.bags90));
    }

    @Test
    public void emptyFlagThicknessIsReported() {
        type(R.id.gutter_width, "24");
        convert();
        assertEquals("Flag Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
