/*
 * Checks the angle screen both ways: degrees, minutes and seconds become decimal degrees, decimal
 * degrees are split back into the three fields, and all-empty input is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Dms2decdTest extends ScreenTest<Dms2decd> {
    public Dms2decdTest() {
        super(Dms2decd.class);
    }

    @Test
    public void degreesMinutesSecondsToDecimal() {
        type(R.id.deg, "10");
        type(R.id.min, "30");
        type(R.id.sec, "36");
        convert();
        assertEquals("10.51", text(R.id.ddeg));
    }

    @Test
    public void decimalToDegreesMinutesSeconds() {
        // Only the decimal field is filled, so conversion runs the other way and writes each part
        // as a double.
        type(R.id.ddeg, "10.51");
        convert();
        assertEquals("10.0", text(R.id.deg));
        assertEquals("30.0", text(R.id.min));
        assertEquals("36.0", text(R.id.sec));
    }

    @Test
    public void allEmptyIsReported() {
        convert();
        assertEquals("Error: Atleast one unit value must be set for conversion!", ShadowToast.getTextOfLatestToast());
    }
}
