/*
 * Checks the insulation screen's R-value for a thickness, and its toast when the thickness is
 * blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RvalueTest extends ScreenTest<Rvalue> {
    public RvalueTest() {
        super(Rvalue.class);
    }

    @Test
    public void rValueFromThickness() {
        type(R.id.thickness, "2");
        convert();
        // 7.2 for a thickness of 2 is 3.6 per unit.
        assertEquals("7.2", text(R.id.rval));
    }

    @Test
    public void emptyThicknessIsReported() {
        convert();
        assertEquals("Insulation Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
