/*
 * Tests the metric rafter length from pitch and rise, split into whole metres and leftover
 * millimetres.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_PitchRise_mTest extends ScreenTest<RafterLen_PitchRise_m> {
    public RafterLen_PitchRise_mTest() {
        super(RafterLen_PitchRise_m.class);
    }

    @Test
    public void lengthFromPitchAndRiseInMetres() {
        type(R.id.pitchin, "500");
        type(R.id.riseft, "3");
        convert();
        // A 500 pitch and a rise of 3 give a run of 6 if the pitch is per 1000; √(36 + 9) ≈
        // 6.7082, so 6 m and 708.2039 mm.
        assertEquals("6.0", text(R.id.rafterft));
        assertEquals("708.2039", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        // A letter in the rise field gives the format toast.
        type(R.id.riseft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
