/*
 * Checks the temperature screen's conversions from Celsius and from a Kelvin value typed after a
 * first conversion, plus its toast for a lone minus sign.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CandFTest extends ScreenTest<CandF> {
    public CandFTest() {
        super(CandF.class);
    }

    @Test
    public void celsiusConvertsToTheOtherScales() {
        type(R.id.celsius, "100");
        convert();
        assertEquals("212.0", text(R.id.fahrenheit));
        assertEquals("373.15", text(R.id.kelvin));
        // For 100 °C: 100 × 9/5 + 32 = 212 °F, 100 + 273.15 = 373.15 K, and 212 + 459.67 = 671.67
        // °R.
        assertEquals("671.67", text(R.id.rankine));
    }

    @Test
    public void kelvinTypedAfterAConversionIsConverted() {
        type(R.id.celsius, "100");
        convert();
        // Focus moves to kelvin before typing; the second conversion is expected to take 0 K as
        // its input, 0 − 273.15 = −273.15 °C.
        activity.findViewById(R.id.kelvin).requestFocus();
        type(R.id.kelvin, "0");
        convert();
        assertEquals("-273.15", text(R.id.celsius));
    }

    @Test
    public void loneMinusIsReported() {
        type(R.id.celsius, "-");
        convert();
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }
}
