/*
 * Tests the pressure washing estimate, which prices each area at its rate, adds the fixed costs
 * and applies a profit percentage.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PressureWashTest extends ScreenTest<PressureWash> {
    public PressureWashTest() {
        super(PressureWash.class);
    }

    @Test
    public void totalAddsCostsAndProfit() {
        type(R.id.house, "2000");
        type(R.id.housep, "0.15");
        type(R.id.driveway, "500");
        type(R.id.sidewalk, "100");
        type(R.id.drivewayp, "0.10");
        type(R.id.deck, "200");
        type(R.id.deckp, "0.5");
        type(R.id.chemical, "20");
        type(R.id.fuel, "10");
        type(R.id.additional, "5");
        type(R.id.profit, "10");
        convert();
        // 2000·0.15 + (500+100)·0.10 + 200·0.5 = 460; adding 20 + 10 + 5 gives 495; 10 percent
        // profit gives 544.5.
        assertEquals("544.5", text(R.id.total));
    }

    @Test
    public void letterInAreaIsReported() {
        // A letter in the first area field gives the format toast.
        type(R.id.house, "a");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
