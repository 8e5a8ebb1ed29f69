/*
 * Checks the surface-speed screen in metres per minute: a diameter of 100 at 1000 RPM must give
 * 314.0, and one value alone must raise an error toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class smm_rpmTest extends ScreenTest<smm_rpm> {
    public smm_rpmTest() {
        super(smm_rpm.class);
    }

    @Test
    public void surfaceSpeedFromDiameterAndRpm() {
        type(R.id.diameter, "100");
        type(R.id.rpm, "1000");
        convert();
        assertEquals("314.0", text(R.id.smm));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.diameter, "100");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
