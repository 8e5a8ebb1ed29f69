/*
 * Checks that width, length and height in centimetres give capacity in cubic metres and imperial
 * gallons, and that an empty width is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TankRectMetricTest extends ScreenTest<TankRectMetric> {
    public TankRectMetricTest() {
        super(TankRectMetric.class);
    }

    @Test
    public void cubicMetreIsAbout220ImperialGallons() {
        type(R.id.width, "100");
        type(R.id.length, "100");
        type(R.id.height, "100");
        // 100 cm each way is 1 m³, which the screen converts to 219.8769 imperial gallons.
        convert();
        assertEquals("1.0", text(R.id.capacity));
        assertEquals("219.8769", text(R.id.capacityimp));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "100");
        convert();
        assertEquals("Tank Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
