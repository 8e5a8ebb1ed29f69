/*
 * Checks the jet fuel screen's conversion of US gallons and its toast for an unparseable number.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AviationFuelTest extends ScreenTest<AviationFuel> {
    public AviationFuelTest() {
        super(AviationFuel.class);
    }

    @Test
    public void usGallonsConvertAtJetFuelDensity() {
        type(R.id.usg, "100");
        convert();
        // 659 lb is 6.59 lb per US gallon; imperial gallons and litres match the avgas screen,
        // since volume does not depend on density.
        assertEquals("659.0", text(R.id.lbs));
        assertEquals("83.2674132978059", text(R.id.ig));
        assertEquals("298.9177273180866", text(R.id.kg));
        assertEquals("378.54125342579835", text(R.id.litres));
        // The source field keeps the typed "100".
        assertEquals("100", text(R.id.usg));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.usg, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.lbs));
    }
}
