/*
 * Checks the minimum wire size picked from material, voltage, allowed drop, phase, distance and
 * current. It also checks that an empty distance is reported and that clear empties the fields.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WireSizeTest extends ScreenTest<WireSize> {
    public WireSizeTest() {
        super(WireSize.class);
        idle();
    }

    @Test
    public void copperSinglePhaseAt120Volts() {
        type(R.id.distance, "100");
        type(R.id.amps, "20");
        // With every spinner at its first entry, 100 ft at 20 A calls for 8 AWG.
        convert();
        assertEquals("8 AWG", text(R.id.minsize));
    }

    @Test
    public void aluminiumThreePhaseAt480Volts() {
        pick(R.id.material, 1);
        pick(R.id.voltage, 2);
        pick(R.id.vdrop, 1);
        pick(R.id.phase, 1);
        type(R.id.distance, "500");
        type(R.id.amps, "100");
        // These picks select aluminium, 480 V and three phase, as the test name says, and 500 ft
        // at 100 A gives 1 AWG.
        convert();
        assertEquals("1 AWG", text(R.id.minsize));
    }

    @Test
    public void emptyDistanceIsReportedAndClearEmpties() {
        type(R.id.amps, "20");
        convert();
        assertEquals("Distance value must be set!", ShadowToast.getTextOfLatestToast());
        // Clear empties the inputs too, so the amps field returns to "".
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.amps));
    }
}
