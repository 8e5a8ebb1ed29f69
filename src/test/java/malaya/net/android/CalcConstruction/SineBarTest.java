/*
 * Checks the sine-bar screen's height for an angle in degrees, minutes and seconds over a bar
 * length, and its toast when no angle is set.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SineBarTest extends ScreenTest<SineBar> {
    public SineBarTest() {
        super(SineBar.class);
    }

    @Test
    public void heightFromAngleAndLength() {
        type(R.id.deg, "30");
        type(R.id.min, "0");
        type(R.id.sec, "0");
        type(R.id.len, "5");
        convert();
        // 5 × sin 30° = 2.5.
        assertEquals("2.5", text(R.id.height));
    }

    @Test
    public void missingAngleIsReported() {
        type(R.id.len, "5");
        convert();
        assertEquals("Error: Angle value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
