/*
 * Tests the main time-tracking screen, WorkMain, and holds the static helpers the other Work tests
 * import: task builds one task's XML, open writes the data file and starts WorkMain, menu fires an
 * options item and builds the screen it starts, and cell, data and daysAgo read results. open must
 * come before menu, since it writes the file and loads it into WorkMain.workStaticData, the static
 * state later screens and the asserts read. Each helper idles the main looper after a step so
 * posted work runs before the next.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkMainTest {
    /**
     * App-private data file that open overwrites and data reads back; WorkListJobsTest also
     * deletes it and puts a directory in its place.
     */
    static final String FILE = "exampleapps_timetracker.xml";

    /** A 1.5 h task of the job, started at start, earning 15.0. */
    static String task(String job, long start) {
        // 5400000 ms = 90 min, so end lies 1.5 h after start; earnings is fixed text, not derived
        // from the job's rate, so a Roofing task also stores 15.0.
        return "<item><elemjob>" + job + "</elemjob><description>Deck</description><start>" + start + "</start><end>"
                + (start + 5400000) + "</end><elapsed>5400000</elapsed><earnings>15.0</earnings></item>";
    }

    /** Writes the data file (jobs Default at 10/h and Roofing at 20/h, and the tasks) and opens WorkMain. */
    static WorkMain open(String... tasks) throws Exception {
        // ShadowPausedAsyncTask uses this executor, so each AsyncTask's background step runs
        // inline on the calling thread and only its posted results wait for the looper to be
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file; try-with-resources
        // closes it before WorkMain reads it.
        try (OutputStream out = RuntimeEnvironment.getApplication().openFileOutput(FILE, 0)) {
            // Tasks follow the joblist inside the root element; with no tasks String.join gives an
            // empty string and the file holds only the two jobs.
            out.write(("<TimeTracker><version>1</version><joblist><job><jobname>Default</jobname><hour_rate>10.0</hour_rate></job>"
                    + "<job><jobname>Roofing</jobname><hour_rate>20.0</hour_rate></job></joblist>" + String.join("", tasks)
                    + "</TimeTracker>").getBytes("UTF-8"));
        }
        WorkMain main = Robolectric.setupActivity(WorkMain.class);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Picks the item from WorkMain's options menu and opens the screen it starts, if any. */
    static Activity menu(WorkMain main, int item) {
        RoboMenu options = new RoboMenu(main);
        main.onCreateOptionsMenu(options);
        main.onOptionsItemSelected(options.findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the item only showed a dialog, as newjob and backup do in the tests below;
        // callers then read that dialog from ShadowDialog.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null)
            return null;
        // The started intent is passed on so its extras reach the screen, setup runs it through
        // resume, and the raw Class cast lets buildActivity take a class known only at run time.
        Activity screen = (Activity) Robolectric.buildActivity((Class) shadowOf(next).getIntentClass(), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The text of a cell of a report's table (row 0 is the header). */
    static String cell(Activity report, int row, int column) {
        // Row 0 is the header, so the first data row is 1; an index past the last row makes
        // getChildAt return null and the next call throw.
        TableRow cells = (TableRow) ((TableLayout) report.findViewById(R.id.tablevw)).getChildAt(row);
        return ((TextView) cells.getChildAt(column)).getText().toString();
    }

    static long daysAgo(int days) {
        // The L suffix keeps the product in long: as int, 25 × 86400000 = 2160000000 would
        // overflow. Steps are 24 h, not calendar days.
        return System.currentTimeMillis() - days * 86400000L;
    }

    static String data() throws Exception {
        try (Scanner in = new Scanner(new FileInputStream(RuntimeEnvironment.getApplication().getFileStreamPath(FILE)), "UTF-8")) {
            // \A matches only at the start of the input, so the single token next returns is the
            // whole file.
            return in.useDelimiter("\\A").next();
        }
    }

    private static void at(WorkMain main, int button, int hour, int minute) {
        main.findViewById(button).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the date dialog's OK listener, which opens the TimePickerDialog that
        // getLatestDialog then returns.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.updateTime(hour, minute); // a reused picker can carry the hour on the first set
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void signInAndOutGivesElapsedTimeAndEarnings() throws Exception {
        WorkMain main = open();
        at(main, R.id.add_punchin, 9, 0);
        assertTrue(text(main, R.id.punchin_time).endsWith(" 09:00 min"));
        assertTrue(main.findViewById(R.id.punchout).isEnabled());
        at(main, R.id.add_punchout, 10, 30);
        // 9:00 to 10:30 is 90 min, and at Default's 10.0 per hour that is the 15.0 the file must
        // hold.
        assertEquals("Elapsed time: 1 hrs 30 min", text(main, R.id.elapsed_time));
        assertEquals("Data Saved to Disk!", ShadowToast.getTextOfLatestToast());
        // (?s) lets .* cross line breaks, and \s* allows any whitespace the writer puts between
        // elapsed and earnings.
        assertTrue(data().matches("(?s).*<elemjob>Default</elemjob>.*<elapsed>5400000</elapsed>\\s*<earnings>15.0</earnings>.*"));
    }

    @Test
    public void signOutBeforeSignInIsRefused() throws Exception {
        WorkMain main = open();
        at(main, R.id.add_punchin, 10, 30);
        at(main, R.id.add_punchout, 9, 0);
        assertEquals("ERROR: Sing-out time cannot be less than Sign-in time. Action cancelled!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WorkMain.workStaticData.workList.size());
    }

    @Test
    public void taskOfAJobWithoutNameIsRead() throws Exception {
        open(task("", daysAgo(1)), task("Roofing", daysAgo(0)));
        assertEquals(2, WorkMain.workStaticData.workList.size());
    }

    @Test
    public void newJobFromTheMenuJoinsTheSpinner() throws Exception {
        WorkMain main = open();
        menu(main, R.id.newjob);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // This dialog takes the name in child 0 and the rate in child 1, unlike the edit dialog in
        // WorkListJobsTest.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("Plumbing");
        ((EditText) fields.getChildAt(1)).setText("30");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Plumbing", ((Spinner) main.findViewById(R.id.job_spinner)).getAdapter().getItem(0));
        assertTrue(data().contains("<jobname>Plumbing</jobname>"));
    }

    @Test
    public void backupThenRestoreGivesTheDataBack() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        WorkMain main = open(task("Default", System.currentTimeMillis()));
        menu(main, R.id.backup);
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains("backedup to SD Card"));
        // Deleting the file and clearing the in-memory list leaves only the restore able to bring
        // the task back.
        main.deleteFile(FILE);
        WorkMain.workStaticData.workList.clear();
        menu(main, R.id.restore);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, WorkMain.workStaticData.workList.size());
        assertTrue(data().contains("<elemjob>Default</elemjob>"));
    }

    @Test
    public void menuOpensDateDurationAndTimeConversion() throws Exception {
        WorkMain main = open();
        assertEquals(DateDuration.class, menu(main, R.id.datecalc).getClass());
        assertEquals(Time.class, menu(main, R.id.timeconv).getClass());
    }
}
