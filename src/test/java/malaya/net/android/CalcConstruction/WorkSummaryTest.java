/*
 * Checks the summary screen's eight period rows: a task from now falls in every period, while one
 * from the last day of the previous month stays out of This Month.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSummaryTest {
    @Test
    public void summaryShowsTheTaskHoursAndEarnings() throws Exception {
        Activity summary = menu(open(task("Default", daysAgo(0))), R.id.summary);
        String[] rows = {"Today", "This Month", "One Day", "One Week", "Two Weeks", "One Month", "One Year", "All Time"};
        for (int r = 0; r < rows.length; r++) {
            assertEquals(rows[r], cell(summary, r + 1, 0));
            assertEquals("1.5", cell(summary, r + 1, 1));
            assertEquals("15.0", cell(summary, r + 1, 2));
        }
    }

    @Test
    public void lastDayOfThePreviousMonthIsNotThisMonth() throws Exception {
        Calendar first = Calendar.getInstance();
        // Midnight starting day 1 of the current month; set leaves the milliseconds as they were,
        // which the 12 h margin below makes harmless.
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 0, 0, 0);
        // 43200000 ms = 12 h, so the task starts at noon on the previous month's last day.
        Activity summary = menu(open(task("Default", first.getTimeInMillis() - 43200000L)), R.id.summary);
        assertEquals("This Month", cell(summary, 2, 0));
        assertEquals("0.0", cell(summary, 2, 1));
    }
}
