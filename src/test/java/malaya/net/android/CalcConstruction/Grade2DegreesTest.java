/*
 * Checks Grade2Degrees in both directions: a percent grade becomes an angle, and an angle becomes
 * a percent grade. A non-number raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Grade2DegreesTest extends ScreenTest<Grade2Degrees> {
    public Grade2DegreesTest() {
        super(Grade2Degrees.class);
    }

    @Test
    public void gradeToDegrees() {
        type(R.id.grade, "100");
        convert();
        // A 100% grade rises one for one, and atan(1) = 45°.
        assertEquals("45.0", text(R.id.degrees));
    }

    @Test
    public void degreesToGrade() {
        type(R.id.degrees, "30");
        convert();
        // tan(30°) ≈ 0.5774, which gives a grade of 57.74%.
        assertEquals("57.74", text(R.id.grade));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.grade, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
