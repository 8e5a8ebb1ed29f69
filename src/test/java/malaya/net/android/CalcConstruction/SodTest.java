/*
 * Checks the sod screen's area and pallet count for one area, and its toast when no area is given.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SodTest extends ScreenTest<Sod> {
    public SodTest() {
        super(Sod.class);
    }

    @Test
    public void palletsForOneArea() {
        type(R.id.a1length, "10");
        type(R.id.a1width, "20");
        convert();
        assertEquals("200.0", text(R.id.area));
        // 0.4 pallets for 200 square feet is 200 / 500.
        assertEquals("0.4", text(R.id.tpallet));
    }

    @Test
    public void noAreaIsReported() {
        convert();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
