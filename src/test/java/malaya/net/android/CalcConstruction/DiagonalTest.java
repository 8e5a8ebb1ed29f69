/*
 * Checks the diagonal screen: width and length give the diagonal rounded to two decimals, and an
 * empty width is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DiagonalTest extends ScreenTest<Diagonal> {
    public DiagonalTest() {
        super(Diagonal.class);
    }

    @Test
    public void diagonalIsRoundedToTwoDecimals() {
        type(R.id.width, "2.5");
        type(R.id.length, "4");
        convert();
        assertEquals("4.72", text(R.id.diagonal));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "4");
        convert();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
