/*
 * Checks the Enthalpy screen. One joule per gram, once converted, fills the BTU, calorie, J/kg,
 * kJ, therm and erg fields with the expected strings. A non-numeric entry must raise the
 * invalid-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EnthalpyTest extends ScreenTest<Enthalpy> {
    public EnthalpyTest() {
        super(Enthalpy.class);
    }

    @Test
    public void joulesPerGramFillTheOtherUnits() {
        type(R.id.jg, "1");
        convert();
        assertEquals("0.4302099943161011", text(R.id.btu));
        assertEquals("0.23900599777698517", text(R.id.cal));
        // A kilogram holds 1000 grams, so 1 J/g is 1000 J/kg.
        assertEquals("1000.0", text(R.id.jkg));
        assertEquals("1.0", text(R.id.kj));
        assertEquals("0.00963709969073534", text(R.id.therm));
        assertEquals("1.0E7", text(R.id.erg));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.jg, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
