/*
 * Checks resistor sizing for LEDs in series, where each LED's drop is taken from the supply. It
 * also checks the toast when the count is empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LedResistorSeriesTest extends ScreenTest<LedResistorSeries> {
    public LedResistorSeriesTest() {
        super(LedResistorSeries.class);
    }

    @Test
    public void resistorForThreeLeds() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        type(R.id.series, "3");
        convert();
        // Three 2 V drops leave 12 - 6 = 6 V. Then 6 / 0.02 = 300 ohms, and the nearest standard
        // part shown is 330.
        assertEquals("300.0 Ohms", text(R.id.limiting));
        assertEquals("330.0 Ohm", text(R.id.nearest));
        // 6 V at 0.02 A is 0.12 W, and 0.2 W is shown as the rating.
        assertEquals("0.12 Watts", text(R.id.calcresistor));
        assertEquals("0.2 Watts", text(R.id.powerrating));
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.vsupply, "12");
        type(R.id.vdrop, "2");
        type(R.id.current, "20");
        convert();
        assertEquals("ERROR: Series LED count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
