/*
 * Checks the crown-moulding screen: wall angle and spring angle give miter, bevel and level
 * angles, and an empty wall angle is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CrownTest extends ScreenTest<Crown> {
    public CrownTest() {
        super(Crown.class);
    }

    @Test
    public void miterBevelAndLevelAngles() {
        type(R.id.wall, "90");
        type(R.id.spring, "45");
        convert();
        assertEquals("35.26", text(R.id.miter));
        assertEquals("30.0", text(R.id.bevel));
        assertEquals("60.0", text(R.id.level));
    }

    @Test
    public void emptyWallAngleIsReported() {
        type(R.id.spring, "45");
        convert();
        assertEquals("Wall angle value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
