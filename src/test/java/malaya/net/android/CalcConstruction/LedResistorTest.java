/*
 * Checks the single-LED resistor calculator: the exact resistance, the standard value chosen from
 * it, the power dissipated and a rating above that power. It also checks the toast for an empty
 * supply.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LedResistorTest extends ScreenTest<LedResistor> {
    public LedResistorTest() {
        super(LedResistor.class);
    }

    @Test
    public void resistorAndPower() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        convert();
        // (12 - 2) / 0.02 A = 500 ohms, and the next standard value up is 560. The power is 10 V ×
        // 0.02 A = 0.2 W.
        assertEquals("500.0 Ohms", text(R.id.limiting));
        assertEquals("560.0 Ohm", text(R.id.nearest));
        assertEquals("0.2 Watts", text(R.id.calcresistor));
        assertEquals("0.3333 Watts", text(R.id.powerrating));
    }

    @Test
    public void exactStandardValueIsKept() {
        // (11.4 - 2) / 0.02 = 470 exactly. That is already a standard value, so it is shown
        // without stepping up.
        type(R.id.vsupply, "11.4");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        convert();
        assertEquals("470.0 Ohm", text(R.id.nearest));
    }

    @Test
    public void emptySupplyIsReported() {
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        convert();
        assertEquals("ERROR: Voltage Supply value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
