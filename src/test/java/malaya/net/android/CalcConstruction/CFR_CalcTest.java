/*
 * Checks capacitance from frequency and reactance, and the toast when only one value is set.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CFR_CalcTest extends ScreenTest<CFR_Calc> {
    public CFR_CalcTest() {
        super(CFR_Calc.class);
    }

    @Test
    public void capacitanceFromFrequencyAndReactance() {
        type(R.id.hz, "1000");
        type(R.id.ohms, "159.154");
        convert();
        // 1/(2π × 1000 × 159.154) ≈ 1.0 × 10⁻⁶ F, shown as 1.0 µF.
        assertEquals("1.0", text(R.id.uf));
    }

    @Test
    public void oneValueIsNotEnough() {
        type(R.id.hz, "1000");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
