/*
 * Checks that one weber typed into the magnetic flux converter fills the other units, and that
 * input which is not a number is toasted.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MfluxTest extends ScreenTest<Mflux> {
    public MfluxTest() {
        super(Mflux.class);
    }

    @Test
    public void weberFillsTheOtherUnits() {
        type(R.id.weber, "1");
        convert();
        // The expected strings are Double.toString output. Exponent forms and floating-point tails
        // such as 99999.99999999999 are therefore matched exactly as produced.
        assertEquals("1.0E8", text(R.id.gauss));
        assertEquals("99999.99999999999", text(R.id.kiloline));
        assertEquals("9.996691095247473E7", text(R.id.maxwellint));
        assertEquals("100.0", text(R.id.megaline));
        assertEquals("10000.0", text(R.id.teslacm));
        // One weber equals one volt-second, hence 1.0.
        assertEquals("1.0", text(R.id.volt));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.weber, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
