package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
}
