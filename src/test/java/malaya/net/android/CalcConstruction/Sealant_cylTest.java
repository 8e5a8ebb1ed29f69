/*
 * Checks the round-bead sealant screen's amount per container for a 0.5 diameter over a length of
 * 100. A blank diameter must raise a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Sealant_cylTest extends ScreenTest<Sealant_cyl> {
    public Sealant_cylTest() {
        super(Sealant_cyl.class);
    }

    @Test
    public void sealantForRoundBead() {
        type(R.id.diameter, "0.5");
        type(R.id.length, "100");
        convert();
        assertEquals("0.08", text(R.id.gallons));
        assertEquals("1.06", text(R.id.cartridges_oz));
        assertEquals("0.04", text(R.id.pails_2));
        assertEquals("0.02", text(R.id.pails_5));
        assertEquals("0.54", text(R.id.sausage));
        assertEquals("0.06", text(R.id.gallon_15));
        assertEquals("0.34", text(R.id.qt));
        // Amounts are shown to two places, so a quantity as small as the g55 count prints as 0.0.
        assertEquals("0.0", text(R.id.g55));
        assertEquals("0.5", text(R.id.diameter));
        // Inputs are written back as parsed numbers, so the typed "100" returns as "100.0".
        assertEquals("100.0", text(R.id.length));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.length, "100");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
