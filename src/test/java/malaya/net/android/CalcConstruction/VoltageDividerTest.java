/*
 * Checks the voltage divider, which solves for whichever of input voltage, output voltage and the
 * two resistors is empty, and requires three of them.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VoltageDividerTest extends ScreenTest<VoltageDivider> {
    public VoltageDividerTest() {
        super(VoltageDivider.class);
    }

    @Test
    public void outputVoltageAndFirstResistor() {
        type(R.id.ivoltage, "12");
        type(R.id.r1, "1000");
        type(R.id.r2, "2000");
        convert();
        // 12 × 2000 / (1000 + 2000) = 8.0.
        assertEquals("8.0", text(R.id.ovoltage));
        // Clear also empties the computed output, so the next run has exactly three inputs and
        // solves r1 = 2000 × (12 − 8) / 8 = 1000.
        activity.findViewById(R.id.clear).performClick();
        type(R.id.ivoltage, "12");
        type(R.id.ovoltage, "8");
        type(R.id.r2, "2000");
        convert();
        assertEquals("1000.0", text(R.id.r1));
    }

    @Test
    public void twoValuesAreReported() {
        type(R.id.ivoltage, "12");
        type(R.id.r1, "1000");
        convert();
        assertEquals("ERROR: Atleast three input values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
