/*
 * Checks the Feedrate screen, which solves whichever of feed rate and chip load per tooth is left
 * blank. Both are solved from RPM and tooth count. The screen refuses to compute with only two
 * values set.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedrateTest extends ScreenTest<Feedrate> {
    public FeedrateTest() {
        super(Feedrate.class);
    }

    @Test
    public void feedRateFromRpmChipLoadAndTeeth() {
        type(R.id.rpm, "1000");
        type(R.id.ipt, "0.002");
        type(R.id.teeth, "4");
        convert();
        // 1000 rpm × 0.002 per tooth × 4 teeth = 8.0.
        assertEquals("8.0", text(R.id.feedrate));
    }

    @Test
    public void chipLoadFromFeedRate() {
        type(R.id.rpm, "1000");
        type(R.id.feedrate, "8");
        type(R.id.teeth, "4");
        convert();
        // The reverse: 8 / (1000 × 4) = 0.002.
        assertEquals("0.002", text(R.id.ipt));
    }

    @Test
    public void twoValuesAreReported() {
        type(R.id.rpm, "1000");
        type(R.id.teeth, "4");
        convert();
        assertEquals("ERROR: Atleast three values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
