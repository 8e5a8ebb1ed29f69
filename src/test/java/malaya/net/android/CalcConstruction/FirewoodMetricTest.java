/*
 * Checks the metric Firewood screen. Height, length and depth give a volume, full and face cord
 * counts, and a total price. A missing length raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FirewoodMetricTest extends ScreenTest<FirewoodMetric> {
    public FirewoodMetricTest() {
        super(FirewoodMetric.class);
    }

    @Test
    public void cubicMetresCordsAndPrice() {
        type(R.id.height, "1");
        type(R.id.length, "2");
        type(R.id.depth, "1");
        type(R.id.price, "100");
        convert();
        // 1 × 2 × 1 = 2.0 cubic metres, and the price of 55.0 is 0.55 full cords times the 100
        // unit price.
        assertEquals("2.0", text(R.id.cubicfeet));
        assertEquals("0.55", text(R.id.fullcords));
        assertEquals("1.66", text(R.id.facecords));
        assertEquals("55.0", text(R.id.total_price));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.height, "1");
        type(R.id.depth, "1");
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
