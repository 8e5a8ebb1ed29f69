/*
 * Checks the Force screen. 1000 newtons, once converted, fill the kilonewton, kilogram-force,
 * pound-force, dyne, short ton-force and yottanewton fields. A non-number raises the
 * invalid-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ForceTest extends ScreenTest<Force> {
    public ForceTest() {
        super(Force.class);
    }

    @Test
    public void newtonsFillTheOtherUnits() {
        type(R.id.newton, "1000");
        convert();
        assertEquals("1.0", text(R.id.kilon));
        assertEquals("101.97162129779284", text(R.id.kgf));
        assertEquals("224.80894387096183", text(R.id.poundf));
        // 1000 N is 1e8 dyne, but it prints with binary floating-point rounding, so the string is
        // compared exactly as produced.
        assertEquals("9.999999999999999E7", text(R.id.dyne));
        assertEquals("0.11240447193548092", text(R.id.tonfs));
        assertEquals("1.0000000000000001E-21", text(R.id.yotn));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.newton, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
