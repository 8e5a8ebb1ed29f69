/*
 * Checks the metric tile count and price, and the toast for an unparsable number.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TileMetricTest extends ScreenTest<TileMetric> {
    public TileMetricTest() {
        super(TileMetric.class);
    }

    @Test
    public void tilesAndPricePerTile() {
        type(R.id.length1, "3");
        type(R.id.length1_in, "0");
        type(R.id.width1, "2");
        type(R.id.width1_in, "50");
        type(R.id.tlength, "30");
        type(R.id.twidth, "30");
        type(R.id.price, "1.5");
        // 3 m × 2.5 m = 7.5 m², and 7.5 / 0.09 m² per tile = 83.3. Adding 10% gives 91.7, rounded
        // up to 92, and 92 × 1.5 = 138.0.
        convert();
        assertEquals("92", text(R.id.total_tiles));
        assertEquals("138.0", text(R.id.total_price));
    }

    @Test
    public void badNumberIsReported() {
        // A lone "." cannot be parsed, so the format error toast appears.
        type(R.id.length1, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
