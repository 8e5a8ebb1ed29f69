/*
 * Checks board feet and cost on the imperial lumber screen, and its empty-thickness toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BoardfootTest extends ScreenTest<Boardfoot> {
    public BoardfootTest() {
        super(Boardfoot.class);
    }

    @Test
    public void boardFeetAndPrice() {
        type(R.id.thickness, "1");
        type(R.id.width, "6");
        type(R.id.length, "96");
        type(R.id.quantity, "2");
        type(R.id.price, "3");
        convert();
        // 1 × 6 × 96 / 144 = 4 board feet per piece, times 2 pieces is 8; 8 × 3 = 24.
        assertEquals("8.0", text(R.id.total_feet));
        assertEquals("24.0", text(R.id.total_price));
        // The width input is rewritten as a double after conversion.
        assertEquals("6.0", text(R.id.width));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "6");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
