/*
 * Checks that a speed in km/h fills every other unit, and that a lone decimal point raises the
 * number-format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpeedTest extends ScreenTest<Speed> {
    public SpeedTest() {
        super(Speed.class);
    }

    @Test
    public void kilometresPerHourToAllUnits() {
        type(R.id.km_hr, "36");
        convert();
        // 36 km/h is 36000 m / 3600 s = 10 m/s = 1000 cm/s. Miles per hour divides 36 by 1.609344,
        // and knots by 1.852.
        assertEquals("10.0", text(R.id.meter_sec));
        assertEquals("1000.0", text(R.id.cm_sec));
        assertEquals("22.369362920544", text(R.id.mile_hr));
        assertEquals("19.438444924406", text(R.id.knot));
        // The source field keeps its typed text.
        assertEquals("36", text(R.id.km_hr));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.km_hr, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
