/*
 * Checks the 30-day task list: each task inside the last 30 days gets a row with its elapsed time,
 * earnings, job and description.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Work30daysTaskReportTest {
    @Test
    public void listsTheTasksOfThe30Days() throws Exception {
        Activity report = menu(open(task("Default", daysAgo(0)), task("Default", daysAgo(40))), R.id.s30dayt);
        // Two rows, the header and today's task, so the task from 40 days ago is left out.
        assertEquals(2, ((ViewGroup) report.findViewById(R.id.tablevw)).getChildCount());
        assertEquals("1 hrs 30 min", cell(report, 1, 2));
        assertEquals("15.0", cell(report, 1, 3));
        assertEquals("Default", cell(report, 1, 4));
        assertEquals("Deck", cell(report, 1, 5));
    }
}
