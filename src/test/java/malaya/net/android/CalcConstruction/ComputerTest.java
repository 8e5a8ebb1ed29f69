/*
 * Checks the data-size screen: a byte count fills the kilobyte, megabyte, bit, kilobit and megabit
 * fields, and input that is no number is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ComputerTest extends ScreenTest<Computer> {
    public ComputerTest() {
        super(Computer.class);
    }

    @Test
    public void bytesConvertToTheOtherUnits() {
        type(R.id.bytefld, "1024");
        convert();
        assertEquals("1.0", text(R.id.kb));
        assertEquals("9.765625E-4", text(R.id.mb));
        assertEquals("8192.0", text(R.id.bitfld));
        assertEquals("8.0", text(R.id.kbit));
        assertEquals("0.0078125", text(R.id.mbit));
    }

    @Test
    public void unreadableNumberIsReported() {
        // A lone dot cannot be parsed, so besides the toast the kb field must stay empty.
        type(R.id.bytefld, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.kb));
    }
}
