/*
 * Checks the task list screen: tasks are shown newest first with their job and elapsed time, and
 * deleting through the context menu while the list is filtered to one job removes that task from
 * the shared workList and from the data file.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WorkTasksTest {
    @Test
    public void listShowsTasksAndDeletesOneOfAFilteredJob() throws Exception {
        WorkTasks tasks = (WorkTasks) menu(open(task("Default", daysAgo(1)), task("Roofing", daysAgo(0))), R.id.alltasks);
        View newest = tasks.getListAdapter().getView(0, null, tasks.getListView());
        assertEquals("Job: Roofing", ((TextView) newest.findViewById(R.id.job)).getText().toString());
        assertEquals("Elapsed time: 1 hrs 30 min", ((TextView) newest.findViewById(R.id.elapsed)).getText().toString());
        ((Spinner) tasks.findViewById(R.id.job_spinner)).setSelection(2);
        // Idling applies the filter; the asserts after the delete show entry 2 selects Roofing,
        // whose one task is then at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        // The override supplies an AdapterContextMenuInfo for position 0, the row the handler
        // deletes.
        tasks.onContextItemSelected(new RoboMenuItem(0) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tasks.getListAdapter().getCount());
        assertEquals(1, WorkMain.workStaticData.workList.size());
        assertEquals("Default", WorkMain.workStaticData.workList.get(0).job);
        // elemjob appears only in task items, so this checks that the task, not the job, left the
        // file.
        assertFalse(data().contains("<elemjob>Roofing</elemjob>"));
    }
}
