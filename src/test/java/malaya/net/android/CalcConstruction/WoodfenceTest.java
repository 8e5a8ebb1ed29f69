/*
 * Checks the fence-materials screen through the ScreenTest helpers: a 100 ft fence length must
 * fill the rail, post, rot-board, picket and concrete fields with the asserted counts, and
 * converting without a length must give a toast instead of results.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WoodfenceTest extends ScreenTest<Woodfence> {
    public WoodfenceTest() {
        super(Woodfence.class);
    }

    @Test
    public void materialsForHundredFeet() {
        type(R.id.flength, "100");
        convert();
        assertEquals("38.0", text(R.id.rails2x4));
        assertEquals("14.0", text(R.id.posts4x4));
        assertEquals("13.0", text(R.id.rotboards2x8));
        assertEquals("200.0", text(R.id.total_pickets));
        assertEquals("10.0", text(R.id.concrete));
    }

    @Test
    public void emptyFenceLengthIsReported() {
        convert();
        assertEquals("Fence length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
