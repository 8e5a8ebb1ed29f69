/*
 * Checks that two ampere-hours convert to every other charge unit, and the toast and empty outputs
 * for an unparseable coulomb value.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChargeTest extends ScreenTest<Charge> {
    public ChargeTest() {
        super(Charge.class);
    }

    @Test
    public void ampereHoursConvertToTheOtherUnits() {
        type(R.id.ampere_hour, "2");
        convert();
        // 2 Ah × 3600 s = 7200 C; emu is 7200/10 = 720, ampere-minutes are 2 × 60 = 120, faradays
        // are 7200/96,485 ≈ 0.0746; large values appear in Double.toString's E notation.
        assertEquals("7200.0", text(R.id.coulomb));
        assertEquals("7.2", text(R.id.kilocoulomb));
        assertEquals("7.2E9", text(R.id.microcoulomb));
        assertEquals("720.0", text(R.id.emu));
        assertEquals("2.1585056975880418E13", text(R.id.esu));
        assertEquals("120.0", text(R.id.ampere_minute));
        assertEquals("0.07462275940889304", text(R.id.faraday));
        assertEquals("4.4938845814277E22", text(R.id.elementary_charge));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.coulomb, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.kilocoulomb));
    }
}
