/*
 * Checks watts to amps for direct current and for three phase with a power factor, and the toast
 * for a power factor above 1.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Watts2AmpsTest extends ScreenTest<Watts2Amps> {
    public Watts2AmpsTest() {
        super(Watts2Amps.class);
        idle();
    }

    @Test
    public void directCurrent() {
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        // With the default phase, amps = 1200 / 120 = 10.0.
        convert();
        assertEquals("10.0", text(R.id.amps));
    }

    @Test
    public void threePhaseWithPowerFactor() {
        pick(R.id.phase, 2);
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        type(R.id.pfactor, "0.8");
        // 1200 / (√3 × 120 × 0.8) = 1200 / 166.28 = 7.216878.
        convert();
        assertEquals("7.216878", text(R.id.amps));
    }

    @Test
    public void powerFactorOutOfRangeIsReported() {
        pick(R.id.phase, 1);
        type(R.id.volts, "120");
        type(R.id.watts, "1200");
        type(R.id.pfactor, "1.5");
        // 1.5 lies outside 0 to 1, which gives this toast.
        convert();
        assertEquals("Error: Power factor value must be between 0 and 1!", ShadowToast.getTextOfLatestToast());
    }
}
