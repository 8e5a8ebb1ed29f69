/*
 * Tests the rafter length from pitch and run, split into whole feet and leftover inches.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_PitchRunTest extends ScreenTest<RafterLen_PitchRun> {
    public RafterLen_PitchRunTest() {
        super(RafterLen_PitchRun.class);
    }

    @Test
    public void lengthFromPitchAndRun() {
        type(R.id.pitchin, "6");
        type(R.id.runft, "12");
        convert();
        // Pitch 6 in 12 over a 12 run gives a 6 rise; √180 ≈ 13.4164 splits into 13 feet and about
        // 4.9969 inches.
        assertEquals("13.0", text(R.id.rafterft));
        assertEquals("4.9969", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        // A letter in the run field gives the format toast.
        type(R.id.runft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
