/*
 * Checks that width, length and height in inches give US and imperial gallons, and that an empty
 * width is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TankRectTest extends ScreenTest<TankRect> {
    public TankRectTest() {
        super(TankRect.class);
    }

    @Test
    public void capacityInGallons() {
        type(R.id.width, "12");
        type(R.id.length, "24");
        type(R.id.height, "10");
        // 12 × 24 × 10 = 2880 cu in. That is 2880 / 231 = 12.4675 US gal and 2880 / 277.42 ≈
        // 10.3814 imperial gal.
        convert();
        assertEquals("12.4675", text(R.id.capacity));
        assertEquals("10.3814", text(R.id.capacityimp));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "24");
        convert();
        assertEquals("Tank Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
