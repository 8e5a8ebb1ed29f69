/*
 * Tests the power unit converter: one watt entered is shown in each other unit, and non-numeric
 * text gives a format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PowerTest extends ScreenTest<Power> {
    public PowerTest() {
        super(Power.class);
    }

    @Test
    public void oneWattInEveryUnit() {
        type(R.id.w, "1");
        convert();
        // The entered field keeps its typed text "1", while the other fields receive formatted
        // results.
        assertEquals("1", text(R.id.w));
        assertEquals("3.4121411564884", text(R.id.btuh));
        assertEquals("9.4781698791344E-4", text(R.id.btus));
        assertEquals("0.2388458966275", text(R.id.cals));
        // Double.toString switches to exponent form for magnitudes of at least 10^7 or below
        // 10^-3, which is why 1.0E7, 1.0E-6 and 1.0E-9 appear but 0.001 does not.
        assertEquals("1.0E7", text(R.id.erg));
        assertEquals("0.73756214927727", text(R.id.flb));
        assertEquals("1.0E-9", text(R.id.gw));
        assertEquals("0.001341022089595", text(R.id.hp));
        assertEquals("2.388458966275E-4", text(R.id.kcal));
        assertEquals("0.001", text(R.id.kw));
        assertEquals("1.0E-6", text(R.id.mw));
        assertEquals("1000.0", text(R.id.milliw));
    }

    @Test
    public void letterIsReported() {
        // A non-numeric entry gives the format toast instead of any conversion.
        type(R.id.w, "abc");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
