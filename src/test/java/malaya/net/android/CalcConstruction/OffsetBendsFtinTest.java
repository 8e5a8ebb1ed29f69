/*
 * Checks the offset-bend calculator, which multiplies the offset by a factor from the bend angle.
 * It shows the distance as feet, inches and a fraction in 64ths. It also checks the reduced
 * fraction in noround mode, the empty-angle toast and the carry of a full foot.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OffsetBendsFtinTest extends ScreenTest<OffsetBendsFtin> {
    public OffsetBendsFtinTest() {
        super(OffsetBendsFtin.class);
    }

    @Test
    public void distanceIn64ths() {
        type(R.id.feet1, "1");
        type(R.id.angle, "45");
        convert();
        // 1 / sin 45° = 1.414, shown as 1.41. Then 12 in × 1.4142 = 16.97 in, which is 1 ft 4 in
        // plus 0.97 × 64 = 62 sixty-fourths.
        assertEquals("1.41", text(R.id.cangle));
        assertEquals("1.0ft", text(R.id.feet3));
        assertEquals("4in", text(R.id.inch3));
        assertEquals("62", text(R.id.fractionp3_1));
        assertEquals("64", text(R.id.fractionp3_2));
    }

    @Test
    public void noRoundingReducesTheFraction() {
        // With noround clicked, the same 62/64 is shown reduced to 31/32.
        activity.findViewById(R.id.noround).performClick();
        type(R.id.feet1, "1");
        type(R.id.angle, "45");
        convert();
        assertEquals("4in", text(R.id.inch3));
        assertEquals("31", text(R.id.fractionp3_1));
        assertEquals("32", text(R.id.fractionp3_2));
    }

    @Test
    public void emptyAngleIsReported() {
        type(R.id.feet1, "1");
        convert();
        // The toast text ends with two exclamation marks and is matched as it is.
        assertEquals("ERROR: Angle degrees value must be set!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullFootCarriesIntoFeet() {
        // At 90° the factor is 1, so 11.995 in is kept. Then 0.995 × 64 = 63.7 rounds to 64/64,
        // which makes a full 12 in and carries to 1 ft 0 in.
        type(R.id.inch1, "11.995");
        type(R.id.angle, "90");
        convert();
        assertEquals("1.0ft", text(R.id.feet3));
        assertEquals("0in", text(R.id.inch3));
    }
}
