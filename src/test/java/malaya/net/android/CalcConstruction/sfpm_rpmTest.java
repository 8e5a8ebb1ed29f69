/*
 * Checks the surface-speed screen in feet per minute: diameter and RPM give SFPM, and one value
 * alone is refused.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class sfpm_rpmTest extends ScreenTest<sfpm_rpm> {
    public sfpm_rpmTest() {
        super(sfpm_rpm.class);
    }

    @Test
    public void surfaceSpeedFromDiameterAndRpm() {
        type(R.id.diameter, "10");
        type(R.id.rpm, "1000");
        convert();
        // π × 10 in × 1000 rpm / 12 = 2617.9938779…, shown to six decimals.
        assertEquals("2617.993883", text(R.id.sfpm));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.diameter, "10");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
