/*
 * Checks the Fract2Percent screen. A numerator and denominator give a percentage with four
 * decimals. A zero denominator raises a toast instead.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Fract2PercentTest extends ScreenTest<Fract2Percent> {
    public Fract2PercentTest() {
        super(Fract2Percent.class);
    }

    @Test
    public void fractionToPercent() {
        type(R.id.fractionp2, "1");
        type(R.id.fractionp3, "3");
        convert();
        // 1/3 is 33.3333% to four places.
        assertEquals("33.3333%", text(R.id.percent));
    }

    @Test
    public void zeroDenominatorIsReported() {
        type(R.id.fractionp2, "1");
        type(R.id.fractionp3, "0");
        convert();
        assertEquals("Fraction denominator value cannot be zero!", ShadowToast.getTextOfLatestToast());
    }
}
