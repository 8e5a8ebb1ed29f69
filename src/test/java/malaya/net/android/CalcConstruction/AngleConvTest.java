/*
 * Robolectric checks that the angle screen converts degrees into radians, fractions of a circle
 * and grads, and rejects unparseable input with a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AngleConvTest extends ScreenTest<AngleConv> {
    public AngleConvTest() {
        super(AngleConv.class);
    }

    @Test
    public void degreesConvertToTheOtherUnits() {
        type(R.id.degrees, "180");
        convert();
        // 180° is π rad, half a circle and 200 grads; the strings hold the screen's own trailing
        // digits, so they must match exactly.
        assertEquals("3.141592653589811", text(R.id.radians));
        assertEquals("0.5000000000000175", text(R.id.circle));
        assertEquals("200.00000000000068", text(R.id.grads));
        // The source field keeps the typed "180" rather than a reformatted double.
        assertEquals("180", text(R.id.degrees));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.degrees, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.radians));
    }
}
