/*
 * Tests the electrical power screen for single and three phase at two power factors, giving kW,
 * kVA and horsepower, and its empty-volts check.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PowerCalcTest extends ScreenTest<PowerCalc> {
    public PowerCalcTest() {
        super(PowerCalc.class);
    }

    @Test
    public void singlePhaseAtPowerFactor08() {
        pick(R.id.phase, 0);
        pick(R.id.pfactor, 0);
        type(R.id.volts, "230");
        type(R.id.amps, "10");
        convert();
        // 230 · 10 = 2300 VA = 2.3 kVA; at factor 0.8 that is 1.84 kW, and 1.84 / 0.746 ≈ 2.466488
        // hp.
        assertEquals("1.84", text(R.id.kw));
        assertEquals("2.3", text(R.id.kva));
        assertEquals("2.466488", text(R.id.hp));
    }

    @Test
    public void threePhaseAtPowerFactor1GivesKvaEqualToKw() {
        pick(R.id.phase, 1);
        pick(R.id.pfactor, 1);
        type(R.id.volts, "400");
        type(R.id.amps, "10");
        convert();
        // 400 · 10 · 1.73 = 6920, so 6.92 matches a 1.73 three-phase factor; at factor 1, kVA
        // equals kW.
        assertEquals("6.92", text(R.id.kw));
        assertEquals("6.92", text(R.id.kva));
        // 6.92 / 0.746 ≈ 9.276139.
        assertEquals("9.276139", text(R.id.hp));
    }

    @Test
    public void emptyVoltsIsReported() {
        type(R.id.amps, "10");
        convert();
        assertEquals("Volts value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
