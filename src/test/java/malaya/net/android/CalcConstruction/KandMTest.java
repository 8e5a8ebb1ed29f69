/*
 * Checks the miles and kilometres converter in both directions and its rejection of a lone minus
 * sign.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class KandMTest extends ScreenTest<KandM> {
    public KandMTest() {
        super(KandM.class);
    }

    @Test
    public void milesToKilometres() {
        type(R.id.miles, "10");
        convert();
        // 10 × 1.609 = 16.09.
        assertEquals("16.09", text(R.id.kilometers));
    }

    @Test
    public void kilometresToMiles() {
        type(R.id.kilometers, "10");
        convert();
        // The reverse divides without rounding: 10 / 1.609 = 6.215040397762586.
        assertEquals("6.215040397762586", text(R.id.miles));
    }

    @Test
    public void loneMinusIsReported() {
        // A "-" on its own cannot be parsed as a number, so convert toasts instead of filling
        // miles.
        type(R.id.kilometers, "-");
        convert();
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }
}
