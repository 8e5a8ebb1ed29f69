/*
 * Tests the rafter length from pitch and rise, where the length is split into whole feet and
 * leftover inches.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_PitchRiseTest extends ScreenTest<RafterLen_PitchRise> {
    public RafterLen_PitchRiseTest() {
        super(RafterLen_PitchRise.class);
    }

    @Test
    public void lengthFromPitchAndRise() {
        type(R.id.pitchin, "6");
        type(R.id.riseft, "6");
        convert();
        // Pitch 6 in 12 with a 6 rise gives a 12 run; √(144 + 36) ≈ 13.4164, so 13 feet and 0.4164
        // · 12 ≈ 4.9969 inches.
        assertEquals("13.0", text(R.id.rafterft));
        assertEquals("4.9969", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        // A letter in the rise field gives the format toast.
        type(R.id.riseft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
