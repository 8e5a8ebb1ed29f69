/*
 * Checks the voltage drop screen's drop, end voltage, percentage and circular-mil area, the cap
 * that keeps the drop within the supply, and the toast for a missing length.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VoltageDropTest extends ScreenTest<VoltageDrop> {
    public VoltageDropTest() {
        super(VoltageDrop.class);
        idle();
    }

    @Test
    public void copperTwelveGaugeAt120Volts() {
        pick(R.id.size, 3);
        type(R.id.length, "100");
        type(R.id.amps, "20");
        // At 120 V, the end voltage is 120 − 7.9 = 112.1. The drop is 7.9 / 120 = 6.58%, shown as
        // 6.6.
        convert();
        assertEquals("7.9", text(R.id.vdrop));
        assertEquals("112.1", text(R.id.vend));
        assertEquals("6.6", text(R.id.vdroppercent));
        assertEquals("6530.0", text(R.id.cma));
    }

    @Test
    public void dropIsCappedAtSupply() {
        pick(R.id.size, 0);
        pick(R.id.type, 7);
        type(R.id.length, "100");
        type(R.id.amps, "20");
        convert();
        // With these picks the drop is held at the 24 V supply, which leaves 0.0 at the end and a
        // 100% drop.
        assertEquals("24.0", text(R.id.vdrop));
        assertEquals("0.0", text(R.id.vend));
        assertEquals("100.0", text(R.id.vdroppercent));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.amps, "20");
        convert();
        assertEquals("Circuit Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
