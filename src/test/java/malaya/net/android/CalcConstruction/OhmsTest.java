/*
 * Exercises the Ohm's law screen, which derives the two missing quantities from any two entered
 * ones and rejects input with only one value set.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OhmsTest extends ScreenTest<Ohms> {
    public OhmsTest() {
        super(Ohms.class);
    }

    @Test
    public void currentAndVoltage() {
        type(R.id.current, "2");
        type(R.id.voltage, "12");
        // With I = 2 and V = 12, R = 12 / 2 = 6 and P = 12 · 2 = 24.
        convert();
        assertEquals("6.0", text(R.id.resistance));
        assertEquals("24.0", text(R.id.power));
    }

    @Test
    public void resistanceAndPower() {
        type(R.id.resistance, "4");
        type(R.id.power, "100");
        // With R = 4 and P = 100, I = sqrt(100 / 4) = 5 and V = 5 · 4 = 20.
        convert();
        assertEquals("5.0", text(R.id.current));
        assertEquals("20.0", text(R.id.voltage));
    }

    @Test
    public void zeroCurrentGivesInfiniteResistance() {
        type(R.id.current, "0");
        type(R.id.voltage, "12");
        // Zero current is not rejected: double division gives Infinity for resistance, and power
        // is 0 · 12 = 0.
        convert();
        assertEquals("Infinity", text(R.id.resistance));
        assertEquals("0.0", text(R.id.power));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.voltage, "12");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
