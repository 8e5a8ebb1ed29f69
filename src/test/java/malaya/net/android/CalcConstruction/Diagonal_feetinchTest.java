/*
 * Checks the feet-inch diagonal screen. Two sides in feet, inches and fractions give a diagonal in
 * feet, inches and a 64ths fraction. A toggle turns off rounding to 64ths and reduces the
 * fraction. A numerator without a denominator is reported, and a full 12 inches carries into feet.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Diagonal_feetinchTest extends ScreenTest<Diagonal_feetinch> {
    public Diagonal_feetinchTest() {
        super(Diagonal_feetinch.class);
    }

    @Test
    public void diagonalRoundedTo64ths() {
        type(R.id.feet1, "1");
        type(R.id.feet2, "1");
        convert();
        assertEquals("1.0", text(R.id.feet3));
        assertEquals("4", text(R.id.inch3));
        assertEquals("62", text(R.id.fractionp3_1));
        assertEquals("64", text(R.id.fractionp3_2));
    }

    @Test
    public void noRoundingReducesTheFraction() {
        // Same 1 ft by 1 ft sides; the result is now shown in lowest terms, 31/32, the same length
        // as 62/64.
        activity.findViewById(R.id.noround).performClick();
        type(R.id.feet1, "1");
        type(R.id.feet2, "1");
        convert();
        assertEquals("4", text(R.id.inch3));
        assertEquals("31", text(R.id.fractionp3_1));
        assertEquals("32", text(R.id.fractionp3_2));
    }

    @Test
    public void numeratorWithoutDenominatorIsReported() {
        type(R.id.feet1, "1");
        // Numerator 1 with a blank denominator counts as a zero denominator.
        type(R.id.fractionp1_1, "1");
        convert();
        assertEquals("ERROR: Denominator cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullFootCarriesIntoFeet() {
        type(R.id.inch1, "11.995");
        convert();
        assertEquals("1.0", text(R.id.feet3));
        assertEquals("0", text(R.id.inch3));
    }
}
