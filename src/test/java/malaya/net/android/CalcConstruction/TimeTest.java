/*
 * Checks that days convert to hours, seconds, weeks, years and nanoseconds, and that a bad number
 * is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TimeTest extends ScreenTest<Time> {
    public TimeTest() {
        super(Time.class);
    }

    @Test
    public void oneDayInAllUnits() {
        type(R.id.day, "1");
        // 1 day = 24 h = 86400 s = 1/7 week = 1/365 year = 8.64 × 10^13 ns. The weeks and years
        // keep 14 significant digits.
        convert();
        assertEquals("24.0", text(R.id.hour));
        assertEquals("86400.0", text(R.id.sec));
        assertEquals("0.14285714285714", text(R.id.week));
        assertEquals("0.0027397260273973", text(R.id.year));
        assertEquals("8.64E13", text(R.id.nanosec));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.day, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
