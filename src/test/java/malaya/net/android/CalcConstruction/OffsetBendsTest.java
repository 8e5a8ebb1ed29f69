/*
 * Checks the offset bends screen against one worked angle and against a missing angle, which must
 * raise an error toast instead of producing results.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OffsetBendsTest extends ScreenTest<OffsetBends> {
    public OffsetBendsTest() {
        super(OffsetBends.class);
    }

    @Test
    public void multiplierAndDistance() {
        type(R.id.feet1, "10");
        type(R.id.angle, "30");
        // A 30 degree angle gives multiplier 2.0, which equals 1/sin(30°), and the distance 20.0
        // is the 10 offset times that multiplier.
        convert();
        assertEquals("2.0", text(R.id.cangle));
        assertEquals("20.0", text(R.id.feet3));
    }

    @Test
    public void emptyAngleIsReported() {
        type(R.id.feet1, "10");
        convert();
        assertEquals("ERROR: Angle degrees value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
