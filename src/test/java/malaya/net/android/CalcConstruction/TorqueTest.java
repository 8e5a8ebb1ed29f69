/*
 * Checks that newton-metres convert to dyne-centimetres, newton-centimetres, kilogram-force metres
 * and pound-force feet and inches, and that a bad number is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TorqueTest extends ScreenTest<Torque> {
    public TorqueTest() {
        super(Torque.class);
    }

    @Test
    public void newtonMetresToAllUnits() {
        type(R.id.nm, "10");
        // 10 N·m = 10 × 10^7 = 1.0E8 dyn·cm, or 1000 N·cm. The rest print as full doubles: 10 /
        // 9.80665 kgf·m, about 7.3756 lbf·ft, and 12 times that in lbf·in.
        convert();
        assertEquals("1.0E8", text(R.id.dcm));
        assertEquals("1000.0", text(R.id.ncm));
        assertEquals("1.0197162129779282", text(R.id.kgm));
        assertEquals("7.375621472815548", text(R.id.lbft));
        assertEquals("88.50745767378658", text(R.id.lbin));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.nm, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
