/*
 * Checks the mowing-rate screen, where cut width in feet and inches, overlap percentage and speed
 * give square feet and acres per hour.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MowerTest extends ScreenTest<Mower> {
    public MowerTest() {
        super(Mower.class);
    }

    @Test
    public void areaMowedPerHour() {
        type(R.id.width, "3");
        type(R.id.width_in, "6");
        type(R.id.overlap, "10");
        type(R.id.speed, "3");
        convert();
        // 3 ft 6 in is 3.5 ft, and less 10% overlap that is 3.15 ft. At 3 mph, or 15840 ft per
        // hour, 3.15 × 15840 = 49896 sq ft. Then 49896 / 43560 = 1.15 acres.
        assertEquals("49896.0", text(R.id.sqftmowed));
        assertEquals("1.15", text(R.id.acresmowed));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.speed, "3");
        convert();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
