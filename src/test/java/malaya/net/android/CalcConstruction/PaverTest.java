/*
 * Tests the imperial paver count from area and paver size, including the fraction fields on the
 * paver length.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PaverTest extends ScreenTest<Paver> {
    public PaverTest() {
        super(Paver.class);
    }

    @Test
    public void paversForWholeInchSize() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.pwidth, "4");
        type(R.id.plength, "8");
        convert();
        // 10 · 12 = 120 sq ft = 17280 sq in, and 17280 / (4 · 8) = 540.
        assertEquals("540.0", text(R.id.numpavers));
    }

    @Test
    public void paverLengthWithFractionRoundsUp() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.pwidth, "4");
        type(R.id.plength, "8");
        // The two fraction fields add 1/2 inch, so the length becomes 8.5; 17280 / 34 = 508.2,
        // reported as 509.
        type(R.id.plength_fp1, "1");
        type(R.id.plength_fp2, "2");
        convert();
        assertEquals("509.0", text(R.id.numpavers));
    }

    @Test
    public void emptyWidthIsReported() {
        // Only length is set, and the toast expected here names width.
        type(R.id.length, "12");
        convert();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
