/*
 * Tests the rafter length from run and rise in feet, split into whole feet and leftover inches.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_RunRiseTest extends ScreenTest<RafterLen_RunRise> {
    public RafterLen_RunRiseTest() {
        super(RafterLen_RunRise.class);
    }

    @Test
    public void lengthFromRunAndRise() {
        type(R.id.riseft, "3");
        type(R.id.runft, "4");
        convert();
        // A 3-4-5 triangle gives exactly 5 feet, so the inch part is 0.0 rather than empty.
        assertEquals("5.0", text(R.id.rafterft));
        assertEquals("0.0", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        // A letter in the run field gives the format toast.
        type(R.id.runft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
