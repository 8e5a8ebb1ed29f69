/*
 * Checks the twelve-month report opened from WorkMain's menu with one task now and one a calendar
 * month earlier: after the header there is one row per month with the current month first, and the
 * hours chart follows the same order.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import java.util.Calendar;

import org.afree.data.xy.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Work12monthReportTest {
    @Test
    public void eachMonthHasItsRowAndTheHoursGraph() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        // Going back one calendar month rather than a fixed count of days puts the second task in
        // the previous month's row whatever the month's length.
        lastMonth.add(Calendar.MONTH, -1);
        Activity report = menu(open(task("Default", daysAgo(0)), task("Default", lastMonth.getTimeInMillis())), R.id.monthly);
        // 13 is the header row plus twelve month rows.
        assertEquals(13, ((ViewGroup) report.findViewById(R.id.tablevw)).getChildCount());
        assertEquals("1.5", cell(report, 1, 1));
        assertEquals("15.0", cell(report, 2, 2));
        assertEquals("0.0", cell(report, 3, 1));
        report.findViewById(R.id.hchart).performClick();
        // The chart button shows an AlertDialog whose view holds the GraphDemoView as its first
        // child.
        ViewGroup content = (ViewGroup) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        XYSeries hours = ((GraphDemoView) content.getChildAt(0)).getChart().getXYPlot().getDataset().getSeries(0);
        assertEquals(1.5, hours.getY(0), 0);
        assertEquals(1.5, hours.getY(1), 0);
        assertEquals(0.0, hours.getY(2), 0);
    }
}
