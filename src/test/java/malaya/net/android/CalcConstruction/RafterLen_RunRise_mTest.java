/*
 * Tests the metric rafter length from run and rise, split into whole metres and leftover
 * millimetres.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterLen_RunRise_mTest extends ScreenTest<RafterLen_RunRise_m> {
    public RafterLen_RunRise_mTest() {
        super(RafterLen_RunRise_m.class);
    }

    @Test
    public void lengthFromRunAndRiseInMetres() {
        type(R.id.riseft, "3");
        type(R.id.runft, "6");
        convert();
        // √(3² + 6²) = √45 ≈ 6.7082, shown as 6 m plus 0.7082 · 1000 ≈ 708.2039 mm.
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
