/*
 * Checks the pipe flow screen, which solves for whichever of diameter, velocity and flow rate is
 * empty, in the picked units. It needs two values, and its clear button empties the fields.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WaterFlowRateTest extends ScreenTest<WaterFlowRate> {
    public WaterFlowRateTest() {
        super(WaterFlowRate.class);
        idle();
    }

    @Test
    public void flowFromDiameterAndVelocity() {
        pick(R.id.velocityunit, 1);
        pick(R.id.flowrateunit, 10);
        type(R.id.diameter, "2");
        type(R.id.velocity, "3");
        // The result matches a 2 in pipe at 3 ft/s: π × (1/12)² × 3 = 0.06545 ft³/s ≈ 29.375931 US
        // gal/min.
        convert();
        assertEquals("29.375931", text(R.id.flowrate));
    }

    @Test
    public void velocityFromDiameterAndFlow() {
        pick(R.id.diameterunit, 1);
        pick(R.id.velocityunit, 3);
        pick(R.id.flowrateunit, 6);
        type(R.id.diameter, "50");
        type(R.id.flowrate, "1");
        convert();
        // It matches 1 L/s through 50 mm: 0.001 / (π × 0.025²) = 0.509296 m/s.
        assertEquals("0.509296", text(R.id.velocity));
    }

    @Test
    public void diameterFromVelocityAndFlow() {
        pick(R.id.diameterunit, 1);
        pick(R.id.velocityunit, 3);
        pick(R.id.flowrateunit, 6);
        type(R.id.velocity, "1");
        type(R.id.flowrate, "1");
        convert();
        // The same relation, inverted: √(4 × 0.001 / π) = 0.0356825 m, which is 35.682482 mm.
        assertEquals("35.682482", text(R.id.diameter));
    }

    @Test
    public void oneValueIsReportedAndClearEmpties() {
        type(R.id.diameter, "2");
        convert();
        assertEquals("Please provide At Least Two Values", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.diameter));
    }
}
