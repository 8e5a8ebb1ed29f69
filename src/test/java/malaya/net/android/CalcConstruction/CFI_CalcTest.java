/*
 * Checks capacitance from frequency and inductance, and the toast when fewer than two values are
 * given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CFI_CalcTest extends ScreenTest<CFI_Calc> {
    public CFI_CalcTest() {
        super(CFI_Calc.class);
    }

    @Test
    public void capacitanceFromFrequencyAndInductance() {
        type(R.id.hz, "60");
        type(R.id.henrys, "1");
        convert();
        // About 1/((2π × 60)² × 1 H) ≈ 7.036 µF; the string holds the screen's exact digits.
        assertEquals("7.036111111111111", text(R.id.uf));
    }

    @Test
    public void oneValueIsNotEnough() {
        type(R.id.hz, "60");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
