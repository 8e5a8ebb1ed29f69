/*
 * Checks that the speed-distance-time screen solves the one missing quantity from the other two
 * under several unit choices. A single value is reported by toast, and clear empties the fields.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpeedDistanceTimeTest extends ScreenTest<SpeedDistanceTime> {
    public SpeedDistanceTimeTest() {
        super(SpeedDistanceTime.class);
        // Runs the spinners' start-up selection events before any test types into the screen.
        idle();
    }

    @Test
    public void timeFromDistanceAndSpeed() {
        type(R.id.distance, "100");
        type(R.id.speed, "50");
        convert();
        // 100 / 50 = 2 hours exactly, split across the hour, minute and second fields.
        assertEquals("2", text(R.id.hour));
        assertEquals("0", text(R.id.min));
        assertEquals("0.0", text(R.id.sec));
    }

    @Test
    public void distanceFromSpeedAndTime() {
        pick(R.id.distanceunit, 1);
        pick(R.id.speedunit, 1);
        type(R.id.speed, "60");
        type(R.id.hour, "1");
        type(R.id.min, "30");
        convert();
        // 1 h 30 min at 60 gives 60 × 1.5 = 90, with both units at position 1.
        assertEquals("90.0", text(R.id.distance));
    }

    @Test
    public void speedFromDistanceAndTime() {
        pick(R.id.distanceunit, 4);
        pick(R.id.speedunit, 7);
        type(R.id.distance, "1000");
        type(R.id.sec, "100");
        convert();
        // 1000 over 100 s gives 10, with distance unit 4 and speed unit 7.
        assertEquals("10.0", text(R.id.speed));
    }

    @Test
    public void oneValueIsReportedAndClearEmpties() {
        type(R.id.distance, "100");
        convert();
        assertEquals("Input data for two units to calculate third unit.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.distance));
    }
}
