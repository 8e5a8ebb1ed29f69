/*
 * Checks resistor sizing for LEDs in parallel, where the current field is per LED and scales with
 * the LED count. It also checks the toast when the count is empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LedResistorParallelTest extends ScreenTest<LedResistorParallel> {
    public LedResistorParallelTest() {
        super(LedResistorParallel.class);
    }

    @Test
    public void resistorForThreeLeds() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        type(R.id.parallel, "3");
        convert();
        // Three LEDs at 20 mA each draw 60 mA, so (12 - 2) / 0.06 = 166.6667 ohms, which steps up
        // to the 180 standard value.
        assertEquals("166.6667 Ohms", text(R.id.limiting));
        assertEquals("180.0 Ohm", text(R.id.nearest));
        // 10 V across the resistor at 0.06 A gives 0.6 W, and 1.0 W is shown as the rating.
        assertEquals("0.6 Watts", text(R.id.calcresistor));
        assertEquals("1.0 Watts", text(R.id.powerrating));
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        convert();
        assertEquals("ERROR: Parallel LED count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
