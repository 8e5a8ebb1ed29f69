/*
 * Checks the cable voltage drop screen. Spinners pick the supply and gauge, a length and current
 * give drop and load voltage, and an empty length is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VoltDropAcDCTest extends ScreenTest<VoltDropAcDC> {
    public VoltDropAcDCTest() {
        super(VoltDropAcDC.class);
        idle();
    }

    @Test
    public void dropAndLoadVoltage() {
        pick(R.id.voltage, 0);
        pick(R.id.awg, 11);
        type(R.id.length, "50");
        type(R.id.amps, "10");
        // 1.6 + 10.4 = 12, so the supply at index 0 is 12 V and the load voltage is supply minus
        // drop.
        convert();
        assertEquals("1.6", text(R.id.vdrop));
        assertEquals("10.4", text(R.id.vload));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.amps, "10");
        convert();
        assertEquals("Cable length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
