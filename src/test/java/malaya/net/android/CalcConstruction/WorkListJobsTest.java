/*
 * Checks the job-list screen reached from WorkMain's menu: editing a job through its dialog
 * updates the list, the shared WorkMain.workStaticData.jobList and the data file, and a file that
 * cannot be written gives an error toast.
 */
package malaya.net.android.CalcConstruction;

import static malaya.net.android.CalcConstruction.WorkMainTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkListJobsTest {
    @Test
    public void editedJobIsSavedFirst() throws Exception {
        WorkListJobs jobs = (WorkListJobs) menu(open(), R.id.editjobs);
        jobs.getListView().performItemClick(null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's fields are found by child index; the asserts show child 0 takes the name
        // and child 2 the hourly rate.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("Carpentry");
        ((EditText) fields.getChildAt(2)).setText("25");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the OK click posted, so list and file are updated
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // The edited job ends at index 0 with Default behind it, so saving moves the edited job to
        // the front.
        assertEquals("Carpentry", jobs.getListAdapter().getItem(0));
        assertEquals(25.0, WorkMain.workStaticData.jobList.get(0).hour_rate, 0);
        assertEquals("Default", WorkMain.workStaticData.jobList.get(1).job);
        assertTrue(data().contains("<jobname>Carpentry</jobname>"));
    }

    @Test
    public void unwritableFileIsReported() throws Exception {
        WorkListJobs jobs = (WorkListJobs) menu(open(), R.id.editjobs);
        jobs.deleteFile(FILE);
        // A directory left under the data file's name makes opening that file for writing fail.
        jobs.getFileStreamPath(FILE).mkdir();
        jobs.getListView().performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error: Data not saved!", ShadowToast.getTextOfLatestToast());
    }
}
