/*
 * Checks the imperial Firewood screen. Dimensions in feet give cubic feet, full and face cords,
 * and a price for the full cords. A missing height raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FirewoodTest extends ScreenTest<Firewood> {
    public FirewoodTest() {
        super(Firewood.class);
    }

    @Test
    public void cordsAndPrice() {
        type(R.id.height, "4");
        type(R.id.length, "8");
        type(R.id.depth, "2");
        type(R.id.price, "200");
        convert();
        // 4 × 8 × 2 = 64 cubic feet, which is half of a 128-cubic-foot cord, so the price is 0.5 ×
        // 200 = 100.0.
        assertEquals("64.0", text(R.id.cubicfeet));
        assertEquals("0.5", text(R.id.fullcords));
        assertEquals("1.5", text(R.id.facecords));
        assertEquals("100.0", text(R.id.total_price));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "8");
        type(R.id.depth, "2");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
