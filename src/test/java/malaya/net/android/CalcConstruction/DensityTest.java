/*
 * Checks the density screen: a value in kg/m³ fills the other density units, and a malformed
 * number is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DensityTest extends ScreenTest<Density> {
    public DensityTest() {
        super(Density.class);
    }

    @Test
    public void kgPerCubicMetreFillsTheOtherUnits() {
        type(R.id.kgm, "1000");
        convert();
        assertEquals("1.0", text(R.id.gcm));
        assertEquals("1000.0", text(R.id.gl));
        assertEquals("62.427973725314416", text(R.id.lbf));
        assertEquals("8.345406354526213", text(R.id.lbgus));
        assertEquals("133.5113484646195", text(R.id.ozgus));
    }

    @Test
    public void badNumberIsReported() {
        // Two dots make the text unparseable, which triggers the error toast.
        type(R.id.kgm, "1.2.3");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
