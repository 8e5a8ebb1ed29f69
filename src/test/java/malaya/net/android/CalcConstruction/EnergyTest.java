/*
 * Checks the Energy screen. A joule value is typed into one field and converted, and the BTU,
 * calorie, kilojoule, kilowatt-hour and watt-hour fields must then show the expected strings. A
 * malformed number must raise the invalid-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EnergyTest extends ScreenTest<Energy> {
    public EnergyTest() {
        super(Energy.class);
    }

    @Test
    public void joulesFillTheOtherUnits() {
        type(R.id.joule, "1000");
        convert();
        assertEquals("0.94781698791344", text(R.id.btu));
        assertEquals("238.8458966275", text(R.id.cal));
        // 1000 J is 1 kJ, and dividing by 3600 gives 0.2778 Wh.
        assertEquals("1.0", text(R.id.kj));
        assertEquals("2.7777777777778E-4", text(R.id.kwh));
        assertEquals("0.27777777777778", text(R.id.wh));
    }

    @Test
    public void badNumberIsReported() {
        // "1.2.3" has two decimal points, so it cannot parse as a number.
        type(R.id.joule, "1.2.3");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
