/*
 * Robolectric checks of the amps-to-watts screen: each test fills fields through the inherited
 * ScreenTest helpers, calls convert(), then reads the watts field or the latest toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Amps2WattsTest extends ScreenTest<Amps2Watts> {
    public Amps2WattsTest() {
        super(Amps2Watts.class);
    }

    /**
     * Adds only an idle() call ahead of the inherited pick, so the spinner position is set after
     * idle() returns.
     */
    @Override
    protected void pick(int id, int position) {
        idle();
        super.pick(id, position);
    }

    @Test
    public void threePhaseUsesRootThreeAndPowerFactor() {
        pick(R.id.phase, 2);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        type(R.id.pfactor, "0.8");
        convert();
        // 230 × 10 × 0.8 × √3 ≈ 3186.97; the expected string carries six decimals.
        assertEquals("3186.973486", text(R.id.watts));
    }

    @Test
    public void powerFactorOutOfRangeIsReported() {
        pick(R.id.phase, 1);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        type(R.id.pfactor, "1.5");
        convert();
        assertEquals("Error: Power factor value must be between 0 and 1!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.watts));
    }
}
