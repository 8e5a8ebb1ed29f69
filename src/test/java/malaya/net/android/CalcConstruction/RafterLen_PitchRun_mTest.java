/*
 * Tests the metric rafter length from pitch and run, split into whole metres and leftover
 * millimetres.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_PitchRun_mTest extends ScreenTest<RafterLen_PitchRun_m> {
    public RafterLen_PitchRun_mTest() {
        super(RafterLen_PitchRun_m.class);
    }

    @Test
    public void lengthFromPitchAndRunInMetres() {
        type(R.id.pitchin, "500");
        type(R.id.runft, "6");
        convert();
        // A 500 pitch over a run of 6 gives a rise of 3; √45 ≈ 6.7082 splits into 6 m and 708.2039
        // mm.
        assertEquals("6.0", text(R.id.rafterft));
        assertEquals("708.2039", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        // A letter in the run field gives the format toast.
        type(R.id.runft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
