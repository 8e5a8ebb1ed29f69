/*
 * Checks the fuel-economy screen in miles and gallons, and that a missing distance is reported by
 * toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class mpgTest extends ScreenTest<mpg> {
    public mpgTest() {
        super(mpg.class);
    }

    @Test
    public void mileageAndFuelCost() {
        type(R.id.driven, "300");
        type(R.id.gused, "10");
        type(R.id.gcost, "3.50");
        type(R.id.milesperday, "40");
        convert();
        assertEquals("30.0", text(R.id.milespergal));
        // 300 / 10 = 30 mpg; 40 mi a day uses 1.333 gal, costing 4.667 at 3.50, times 30.4 days =
        // 141.87; the year, 1702.4, is twelve such months.
        assertEquals("141.87", text(R.id.mcost));
        assertEquals("1702.4", text(R.id.ycost));
    }

    @Test
    public void emptyMilesIsReported() {
        type(R.id.gused, "10");
        convert();
        assertEquals("Miles Driven value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
