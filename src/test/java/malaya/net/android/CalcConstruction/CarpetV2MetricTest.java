/*
 * Checks carpet area and price for a metric room plus stairs, and the toast when no area is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CarpetV2MetricTest extends ScreenTest<CarpetV2Metric> {
    public CarpetV2MetricTest() {
        super(CarpetV2Metric.class);
    }

    @Test
    public void roomAndStairsInSquareMetres() {
        type(R.id.a1length, "4");
        type(R.id.a1width, "3");
        type(R.id.stwidth, "0.9");
        type(R.id.nostairs, "5");
        type(R.id.price, "12.5");
        convert();
        // The 4 × 3 = 12 m² room and five stairs total 19 m², shown as a whole number; 19 × 12.5 =
        // 237.5.
        assertEquals("19", text(R.id.total_carpet));
        assertEquals("237.5", text(R.id.total_price));
    }

    @Test
    public void noAreaIsReported() {
        type(R.id.price, "12.5");
        convert();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
