/*
 * Checks that one ohm typed in the ohm field fills every other resistance unit, and that a letter
 * there raises the number-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ResistanceConvTest extends ScreenTest<ResistanceConv> {
    public ResistanceConvTest() {
        super(ResistanceConv.class);
    }

    @Test
    public void oneOhmInEveryUnit() {
        type(R.id.ohm, "1");
        convert();
        // The source field keeps the typed "1" rather than a reformatted "1.0".
        assertEquals("1", text(R.id.ohm));
        // Each expected string is the exact text of the double result, floating-point rounding
        // included.
        assertEquals("9.999999999999999E8", text(R.id.abohm));
        assertEquals("1.0E-6", text(R.id.megaohm));
        assertEquals("1000000.0", text(R.id.microhm));
        assertEquals("0.9995052449999973", text(R.id.ohmi));
        assertEquals("1.112653456001929E-12", text(R.id.statohm));
    }

    @Test
    public void letterIsReported() {
        type(R.id.ohm, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
