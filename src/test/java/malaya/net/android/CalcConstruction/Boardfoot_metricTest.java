/*
 * Checks the metric lumber screen's volume, board feet and cost, and that it refuses a board-foot
 * price and a cubic-metre price set together.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Boardfoot_metricTest extends ScreenTest<Boardfoot_metric> {
    public Boardfoot_metricTest() {
        super(Boardfoot_metric.class);
    }

    @Test
    public void pricedPerBoardFoot() {
        type(R.id.thickness, "25");
        type(R.id.width, "100");
        type(R.id.length, "3");
        type(R.id.quantity, "4");
        type(R.id.price, "2");
        convert();
        // 0.025 m × 0.1 m × 3 m × 4 = 0.03 m³, about 12.71 board feet at roughly 423.8 per m³;
        // 12.71 × 2 = 25.42.
        assertEquals("0.03", text(R.id.total_meters));
        assertEquals("12.71", text(R.id.total_feet));
        assertEquals("25.42", text(R.id.total_price));
    }

    @Test
    public void bothPricesAreRejected() {
        type(R.id.thickness, "25");
        type(R.id.width, "100");
        type(R.id.length, "3");
        type(R.id.price, "2");
        type(R.id.cuprice, "500");
        convert();
        assertEquals("Error: Cannot set both price per board feet and price per cubic metres!", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the total price empty.
        assertEquals("", text(R.id.total_price));
    }
}
