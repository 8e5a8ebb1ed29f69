/*
 * Checks the weekly report over four weeks: each row covers seven days, with row 1 ending today.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Work4WeeksReportTest {
    @Test
    public void weeksEndTodayAndFollowEachOther() throws Exception {
        Activity report = menu(open(task("Default", daysAgo(0)), task("Default", daysAgo(6)), task("Default", daysAgo(7))),
                R.id.weekly);
        // Tasks 0 and 6 days old both fall in row 1 (2 × 1.5 h = 3.0), while the 7-day-old one
        // goes to row 2, so weeks are counted back from today rather than by calendar week.
        assertEquals("3.0", cell(report, 1, 1));
        assertEquals("30.0", cell(report, 1, 2));
        assertEquals("1.5", cell(report, 2, 1));
        assertEquals("0.0", cell(report, 3, 1));
    }
}
