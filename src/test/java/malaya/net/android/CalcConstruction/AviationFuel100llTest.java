/*
 * Checks that the 100LL fuel screen converts 100 US gallons into pounds, imperial gallons,
 * kilograms and litres.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AviationFuel100llTest extends ScreenTest<AviationFuel100ll> {
    public AviationFuel100llTest() {
        super(AviationFuel100ll.class);
    }

    @Test
    public void usGallonsConvertAtAvgasDensity() {
        type(R.id.usg, "100");
        convert();
        // 602 lb is 6.02 lb per US gallon; the other strings are the screen's exact output.
        assertEquals("602.0", text(R.id.lbs));
        assertEquals("83.2674132978059", text(R.id.ig));
        assertEquals("273.06293148025514", text(R.id.kg));
        assertEquals("378.54125342579835", text(R.id.litres));
    }
}
