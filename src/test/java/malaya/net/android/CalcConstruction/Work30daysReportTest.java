/*
 * Checks the 30-day report: one row per day with today in row 1, where tasks on the same day add
 * up.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Work30daysReportTest {
    @Test
    public void eachDayHasItsRow() throws Exception {
        Activity report = menu(open(task("Default", daysAgo(0)), task("Default", daysAgo(1)), task("Default", daysAgo(1))), R.id.s30day);
        assertEquals("1.5", cell(report, 1, 1));
        // Two 15.0 tasks yesterday give 2 × 1.5 h = 3.0 hours and 2 × 15.0 = 30.0 earnings.
        assertEquals("3.0", cell(report, 2, 1));
        assertEquals("30.0", cell(report, 2, 2));
        assertEquals("0.0", cell(report, 3, 1));
    }
}
