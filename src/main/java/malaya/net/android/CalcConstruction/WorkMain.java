/*
 * Runs a sign-in/sign-out time tracker screen: it records a start and an end instant, shows
 * elapsed minutes, and on sign-out appends a work entry with computed earnings to the shared work
 * list in workStaticData. workStaticData writes the job list and the work entries to an XML file
 * in private app storage and parses them back, replacing both lists in place. Background
 * AsyncTasks handle loading, saving, backup to external storage and restore; each shows a
 * ProgressDialog and then refreshes the job spinner on the UI thread. Punch status, times,
 * description and spinner position are saved in SharedPreferences on pause and reapplied on create
 * and resume. workStaticData.context, its lists and workFile must be set, as onCreate does, before
 * any of its file methods run.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.view.ActionMode;
import android.text.InputType;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlSerializer;

/**
 * Activity that acts as the click listener for its five punch buttons; its state sits in
 * package-private fields shared by the inner listener, timer and task classes.
 */
public class WorkMain extends BaseActivity implements View.OnClickListener {
	private static final int R30DAYS_ID = 3;
	private static final int SUMMARY_ID = 2;
	private static final int MONTHLY_ID = 4;
	private static final int WEEKLY_ID = 5;
	private static final int TASKS_ID = 6;
	private static final int TASKS30DAYS_ID = 7;
	private static final int NEWJOB_ID = 8;
	private static final int EDITJOBS_ID = 9;
	private static final int BACKUP_ID = 10;
	private static final int RESTORE_ID = 11;
	private static final int DATECALC_ID = 12;
	private static final int TIMECONV_ID = 13;
	/**
	 * Ids passed to showDialog and matched in onCreateDialog; the date dialog opens first and its
	 * handler then opens the time dialog.
	 */
	static final int DATE_DIALOG_ID = 0;
	static final int TIME_DIALOG_ID = 1;
	/**
	 * Current minute-tick task; a new one replaces it on each punch-in, and it is cancelled on
	 * pause, punch-out and cancel.
	 */
	MyTimerTask myTask;
	Button punchin_btn;
	Button add_punchin_btn;
	Button punchout_btn;
	Button add_punchout_btn;
	Button cancel_btn;
	TextView punchin_txt;
	TextView punchout_txt;
	TextView elapsed_txt;
	TextView desc_txt;
	/**
	 * Date forms of punchin_l and punchout_l, used only for formatting; each is set only when its
	 * long value is above zero.
	 */
	Date punchin_date = null;
	Date punchout_date = null;
	Spinner spin;
	ArrayAdapter<String> jobAdapter;
	/**
	 * Saved spinner position, -1 when nothing is stored; it is applied only after the job list
	 * loads in InitVaultTask.onPostExecute.
	 */
	int InputCategory = -1;
	/**
	 * Name of the selected job, used as the key for the hourly rate lookup and stored in each
	 * recorded work entry.
	 */
	String job = null;
	Context context = null;
	/**
	 * Holds "PUNCHEDIN" or "PUNCHEDOUT" once a punch happens; null until then, and every state
	 * check treats null as signed out.
	 */
	String status_str = null;
	/**
	 * Epoch milliseconds, where 0 means unset; elapsed_l is their difference, or now minus
	 * punchin_l while a session is still open.
	 */
	long punchin_l = 0;
	long punchout_l = 0;
	long elapsed_l = 0;
	SimpleDateFormat sdf;
	/**
	 * java.util.Timer whose own thread runs MyTimerTask; a new Timer is made on each start because
	 * a cancelled Timer cannot schedule again.
	 */
	Timer myTimer = null;
	/**
	 * Tells updatetime whether the picked date and time are a sign-in or a sign-out.
	 */
	boolean isPunchin = false;
	/**
	 * Set once a picked time has been applied, so further onTimeSet callbacks from the same dialog
	 * do not punch again; cleared before each picker opens.
	 */
	boolean isTimeActset = false;
	private Button mPickDate;
	private Button mPickTime;
	/**
	 * Picker fields seeded from the clock, passed to the dialogs and overwritten by their
	 * callbacks; mMonth is zero-based as in Calendar.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	private int mhour;
	private int mminute;
	/**
	 * Job names that back jobAdapter, kept in jobList order so a spinner position is the same
	 * index in both lists.
	 */
	ArrayList<String> jobListStr;
	/**
	 * Restore source path, set by restoreFromSD and read by the restore task and its result
	 * dialog.
	 */
	String srcSDFileStr = null;
	File srcSDFile = null;
	/**
	 * Backup target, set by backup2SDCard before BackupWorkTask runs.
	 */
	File destSDFile;
	String destSDFileStr;
	static boolean backupChecked = false;
	/**
	 * Message of the last failed backup or restore copy, shown in the failure dialog.
	 */
	String exception_msg = null;
	/**
	 * Progress dialog of the running task; each task's onPreExecute replaces it.
	 */
	ProgressDialog MyDialog = null;
	private TextView mDateDisplay;
	private TextView mTimeDisplay;
	private MenuInflater inflater;
	private ActionMode mode;

	/**
	 * Wires the views, resets the static holder to this activity with empty lists, reads saved
	 * state and starts loading the XML file in the background. The spinner adapter is built only
	 * when InitVaultTask finishes, so jobListStr and jobAdapter stay null until then.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.work_mainv1);
		context = this;

		punchin_btn = (Button) findViewById(R.id.punchin);
		punchin_btn.setOnClickListener(this);

		punchout_btn = (Button) findViewById(R.id.punchout);
		punchout_btn.setOnClickListener(this);

		add_punchin_btn = (Button) findViewById(R.id.add_punchin);
		add_punchin_btn.setOnClickListener(this);

		add_punchout_btn = (Button) findViewById(R.id.add_punchout);
		add_punchout_btn.setOnClickListener(this);

		cancel_btn = (Button) findViewById(R.id.cancel);
		cancel_btn.setOnClickListener(this);

		punchin_txt = (TextView) findViewById(R.id.punchin_time);
		punchout_txt = (TextView) findViewById(R.id.punchout_time);
		elapsed_txt = (TextView) findViewById(R.id.elapsed_time);
		desc_txt = (TextView) findViewById(R.id.description);

		// The holder's context must be an Activity, because its file methods cast it to post
		// toasts on the UI thread.
		workStaticData.context = this;
		// Empty lists here; InitVaultTask fills them from the file or writes a new file from them.
		workStaticData.jobList = new ArrayList<WorkJobElem>();
		workStaticData.workList = new ArrayList<WorkElem>();
		workStaticData.workFile = "exampleapps_timetracker.xml";
		workStaticData.workFileBackup = "exampleapps_timetracker.xml.bak";

		spin = (Spinner) findViewById(R.id.job_spinner);
		spin.setOnItemSelectedListener(new JobSpinnerSelectionListener());

		// Same preference file and keys that onPause writes and onResume reads.
		SharedPreferences settings = getSharedPreferences("EXAMPLE_TIMETRACKER",
				MODE_PRIVATE);
		status_str = settings.getString("TIMETRACKER_STATUS", null);
		String desc_str = settings.getString("TIMETRACKER_DESC", " ");
		punchin_l = settings.getLong("TIMETRACKER_PUNCHIN", 0);
		punchout_l = settings.getLong("TIMETRACKER_PUNCHOUT", 0);
		InputCategory = settings.getInt("TIMETRACKER_JOBINDEX", -1);

		// Starts before the UI state below is applied; spinner setup waits for the task's
		// onPostExecute.
		new InitVaultTask().execute();

		// Format for every sign-in and sign-out label; the month abbreviation follows the device
		// default locale.
		sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");

		if (punchin_l > 0)
			punchin_date = new Date(punchin_l);
		if (punchout_l > 0)
			punchout_date = new Date(punchout_l);

		// Signed out, or no status saved yet: sign-out, add-sign-out and cancel are disabled, so
		// only sign-in actions remain.
		if (status_str == null || status_str.equals("PUNCHEDOUT")) {
			punchout_btn.setEnabled(false);
			punchout_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchout_btn.setEnabled(false);
			add_punchout_btn
					.setTextColor(getResources().getColor(R.color.white));

			cancel_btn.setEnabled(false);
			cancel_btn.setTextColor(getResources().getColor(R.color.white));

			if (punchin_l > 0)
				punchin_txt.setText("Sign-in time: " + sdf.format(punchin_date)
						+ " min");
			else
				punchin_txt.setVisibility(View.INVISIBLE);
			if (punchout_l > 0)
				punchout_txt.setText("Sign-out time: "
						+ sdf.format(punchout_date) + " min");
			else
				punchout_txt.setVisibility(View.INVISIBLE);
		} else {
			// Signed in: only sign-out, add-sign-out and cancel stay usable, and the sign-out
			// label is hidden.
			punchin_btn.setEnabled(false);
			punchin_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchin_btn.setEnabled(false);
			add_punchin_btn.setTextColor(getResources().getColor(R.color.white));
			punchout_txt.setVisibility(View.INVISIBLE);
			if (punchin_l > 0) {
				punchin_txt.setText("Sign-in time: " + sdf.format(punchin_date));
			}
		}

		desc_txt.setText(desc_str);

		// Elapsed is the closed span when a sign-out exists, otherwise the running span up to now;
		// it stays 0 without a sign-in.
		if (punchin_l > 0) {
			if (punchout_l > 0)
				elapsed_l = punchout_l - punchin_l;
			else
				elapsed_l = Calendar.getInstance().getTimeInMillis() - punchin_l;
		}

		// A zero or negative span hides the elapsed label.
		if (elapsed_l > 0) {
			elapsed_txt.setVisibility(View.VISIBLE);
			setElapsedTime();
		} else
			elapsed_txt.setVisibility(View.INVISIBLE);

		// Seeds the picker fields with the current date and time.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		mhour = c.get(Calendar.HOUR_OF_DAY);
		mminute = c.get(Calendar.MINUTE);
	}

	/**
	 * Offers a backup when the last recorded backup is more than 172800 seconds (48 hours) old. A
	 * stored value of 0, the default before any successful backup, never triggers the prompt;
	 * BackupWorkTask writes the timestamp after a successful copy.
	 */
	void backupAlert() {

		long curtime = System.currentTimeMillis() / 1000;
		String refreshtimestr;
		long refreshtime = 0;
		boolean refreshflag = false;
		SharedPreferences settings = getSharedPreferences("EXAMPLE_TIMETRACKER",
				MODE_PRIVATE);

		refreshtimestr = settings.getString("BACKUPTIMEINSECS", "0");
		// A non-numeric stored string would throw NumberFormatException here; the call from
		// InitVaultTask.onPostExecute sits inside a catch that swallows it.
		refreshtime = Long.valueOf(refreshtimestr);

		if (curtime - refreshtime > 172800 && refreshtime != 0)
			refreshflag = true;

		if (refreshflag)
			new AlertDialog.Builder(context)
					.setMessage("Do you want to backup data to SD Card ?")
					.setCancelable(true)
					.setPositiveButton("Backup", new BackupConfirmListener())
					.setNegativeButton("Cancel", new BackupCancelListener())
					.show();

	}

	/**
	 * Positive button of the backup prompt; it takes the same path as the Backup menu item.
	 */
	class BackupConfirmListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			backup2SDCard();
		}
	}

	class BackupCancelListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	/**
	 * Same mapping as JobSpinnerSelectionListener, which is the listener registered on the
	 * spinner.
	 */
	public void onItemSelected(AdapterView<?> adapterView, View v,
			int position, long id) {
		job = jobListStr.get(position);

	}

	/**
	 * Keeps job in step with the spinner; position indexes jobListStr, which mirrors jobList
	 * order.
	 */
	class JobSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View arg1,
				int position, long arg3) {
			job = jobListStr.get(position);

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Rereads the saved state, rebuilds the button states, and restarts the minute timer when a
	 * session is open. Status is read into a local variable, so the status_str field keeps its
	 * earlier value.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Restore preferences

		SharedPreferences settings = getSharedPreferences("EXAMPLE_TIMETRACKER",
				MODE_PRIVATE);
		String status_str = settings.getString("TIMETRACKER_STATUS", null);
		String desc_str = settings.getString("TIMETRACKER_DESC", " ");
		punchin_l = settings.getLong("TIMETRACKER_PUNCHIN", 0);
		punchout_l = settings.getLong("TIMETRACKER_PUNCHOUT", 0);
		InputCategory = settings.getInt("TIMETRACKER_JOBINDEX", -1);

		if (punchin_l > 0)
			punchin_date = new Date(punchin_l);
		if (punchout_l > 0)
			punchout_date = new Date(punchout_l);

		// Same rule as onCreate: a null status counts as signed out.
		if (status_str == null || status_str.equals("PUNCHEDOUT")) {
			punchout_btn.setEnabled(false);
			punchout_btn.setTextColor(getResources().getColor(R.color.white));
			cancel_btn.setEnabled(false);
			cancel_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchout_btn.setEnabled(false);
			add_punchout_btn
					.setTextColor(getResources().getColor(R.color.white));
			if (punchin_l > 0)
				punchin_txt.setText("Sign-in time: " + sdf.format(punchin_date)
						+ " min");
			else
				punchin_txt.setVisibility(View.INVISIBLE);
			if (punchout_l > 0)
				punchout_txt.setText("Sign-out time: "
						+ sdf.format(punchout_date) + " min");
			else
				punchout_txt.setVisibility(View.INVISIBLE);
		} else {
			punchin_btn.setEnabled(false);
			punchin_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchin_btn.setEnabled(false);
			add_punchin_btn.setTextColor(getResources().getColor(R.color.white));
			punchout_txt.setVisibility(View.INVISIBLE);
			if (punchin_l > 0) {
				punchin_txt.setText("Sign-in time: " + sdf.format(punchin_date)
						+ " min");
				// A new task each time, because a TimerTask cannot be scheduled twice; the old
				// Timer is cancelled first so only one ticks.
				myTask = new MyTimerTask();
				if (myTimer != null)
					myTimer.cancel();
				myTimer = new Timer();
				// First tick after 60000 ms (one minute), then one tick every minute.
				myTimer.schedule(myTask, 60000, 60000);
			}
		}

		desc_txt.setText(desc_str);

		if (punchin_l > 0) {
			if (punchout_l > 0)
				elapsed_l = punchout_l - punchin_l;
			else
				elapsed_l = Calendar.getInstance().getTimeInMillis() - punchin_l;
		}

		if (elapsed_l > 0) {
			elapsed_txt.setVisibility(View.VISIBLE);
			setElapsedTime();
		} else
			elapsed_txt.setVisibility(View.INVISIBLE);

	}

	/**
	 * Runs on the Timer thread: it recomputes elapsed_l and hands the label update to the UI
	 * thread, since views may only be changed there.
	 */
	class MyTimerTask extends TimerTask {

		@Override
		public void run() {

			if (punchin_l > 0) {
				if (punchout_l > 0)
					elapsed_l = punchout_l - punchin_l;
				else {
					long curtimeinmillisecs = Calendar.getInstance()
							.getTimeInMillis();
					elapsed_l = curtimeinmillisecs - punchin_l;
				}
			}
			if (elapsed_l > 0) {
				// Skips the update while the span is zero or negative.
				runOnUiThread(new ElapsedTimeUpdateRunnable());
			}
		}

		class ElapsedTimeUpdateRunnable implements Runnable {

			@Override
			public void run() {
				try {
					elapsed_txt.setVisibility(View.VISIBLE);
					setElapsedTime();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Stops the timer, then saves status, times, description and spinner position under the keys
	 * that onCreate and onResume read; commit writes synchronously before returning.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (myTask != null)
				myTask.cancel();
			if (myTimer != null)
				myTimer.cancel();
		} catch (Exception e) {

		}
		SharedPreferences settings = getSharedPreferences("EXAMPLE_TIMETRACKER",
				MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();

		// A null status is not written, so any status saved earlier survives.
		if (status_str != null)
			edit.putString("TIMETRACKER_STATUS", status_str);
		edit.putLong("TIMETRACKER_PUNCHIN", punchin_l);
		edit.putLong("TIMETRACKER_PUNCHOUT", punchout_l);
		edit.putString("TIMETRACKER_DESC", desc_txt.getText().toString());

		// Stays -1 if the spinner call throws; with no selection the spinner itself reports -1 as
		// well.
		int index = -1;
		try {
			index = spin.getSelectedItemPosition();
		} catch (Exception e) {

		}

		edit.putInt("TIMETRACKER_JOBINDEX", index);
		edit.commit();
	}

	/**
	 * Opens a session at the given instant: clears any sign-out, shows elapsed 0, switches to the
	 * signed-in buttons and starts the minute timer. Nothing is written to the XML file here; only
	 * setPunchOut records an entry.
	 */
	void setPunchIn(long millisec) {
		status_str = "PUNCHEDIN";
		punchin_l = millisec;
		punchin_date = new Date(punchin_l);
		punchin_txt.setVisibility(View.VISIBLE);
		punchin_txt.setText("Sign-in time: " + sdf.format(punchin_date)
				+ " min");

		punchout_l = 0;
		elapsed_l = 0;
		elapsed_txt.setVisibility(View.VISIBLE);
		elapsed_txt.setText("Elapsed time: 0" + " min");
		punchout_txt.setVisibility(View.INVISIBLE);

		punchout_btn.setEnabled(true);
		punchout_btn.setTextColor(getResources().getColor(R.color.white));
		add_punchout_btn.setEnabled(true);
		add_punchout_btn.setTextColor(getResources().getColor(R.color.white));

		cancel_btn.setEnabled(true);
		// Cancel text is opaque red (ARGB 0xFFFF0000) while a session is open.
		cancel_btn.setTextColor(0xFFFF0000);

		punchin_btn.setEnabled(false);
		punchin_btn.setTextColor(getResources().getColor(R.color.white));
		add_punchin_btn.setEnabled(false);
		add_punchin_btn.setTextColor(getResources().getColor(R.color.white));

		myTask = new MyTimerTask();
		if (myTimer != null)
			myTimer.cancel();
		myTimer = new Timer();
		myTimer.schedule(myTask, 60000, 60000);
	}

	/**
	 * Closes the session at the given instant. A sign-out before the sign-in is rejected:
	 * punchout_l resets, elapsed falls back to the running span and the session stays open.
	 * Otherwise the buttons flip back, a WorkElem with earnings is appended to workList, and
	 * CreateWorkTask rewrites the whole file.
	 */
	void setPunchOut(long millisec) {

		punchout_l = millisec;
		punchout_date = new Date(punchout_l);

		// Example: sign-in 1,000,000 and sign-out 4,600,000 give 3,600,000 ms, one hour.
		elapsed_l = punchout_l - punchin_l;

		if (elapsed_l < 0) {
			punchout_l = 0;
			elapsed_l = Calendar.getInstance().getTimeInMillis() - punchin_l;
			Toast.makeText(
					context,
					"ERROR: Sing-out time cannot be less than Sign-in time. Action cancelled!",
					Toast.LENGTH_SHORT).show();
		} else {

			punchout_btn.setEnabled(false);
			punchout_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchout_btn.setEnabled(false);
			add_punchout_btn
					.setTextColor(getResources().getColor(R.color.white));
			cancel_btn.setEnabled(false);
			cancel_btn.setTextColor(getResources().getColor(R.color.white));
			punchin_btn.setEnabled(true);
			punchin_btn.setTextColor(getResources().getColor(R.color.white));
			add_punchin_btn.setEnabled(true);
			add_punchin_btn.setTextColor(getResources().getColor(R.color.white));
			punchout_txt.setVisibility(View.VISIBLE);
			elapsed_txt.setVisibility(View.VISIBLE);
			punchin_txt.setVisibility(View.VISIBLE);

			status_str = "PUNCHEDOUT";
			punchout_txt.setText("Sign-out time: " + sdf.format(punchout_date)
					+ " min");

			setElapsedTime();

			// Only the task is cancelled here; the Timer itself stays until the next punch-in or
			// onPause cancels it.
			try {
				if (myTask != null)
					myTask.cancel();
			} catch (Exception e) {
			}

			// Earnings come from setHourlyRate for the current job; a job name with no match in
			// jobList earns 0.
			workStaticData.workList.add(new WorkElem(job, desc_txt.getText()
					.toString(), punchin_l, punchout_l, elapsed_l,
					setHourlyRate(job, elapsed_l)));

			new CreateWorkTask().execute();

		}
	}

	/**
	 * Drops the open session without recording it: it clears the sign-in and elapsed values, hides
	 * the labels and restores the signed-out buttons. punchout_l keeps its earlier value.
	 */
	void cancelPunchOut() {
		punchout_btn.setEnabled(false);
		punchout_btn.setTextColor(getResources().getColor(R.color.white));
		add_punchout_btn.setEnabled(false);
		add_punchout_btn.setTextColor(getResources().getColor(R.color.white));
		cancel_btn.setEnabled(false);
		cancel_btn.setTextColor(getResources().getColor(R.color.white));
		punchin_btn.setEnabled(true);
		punchin_btn.setTextColor(getResources().getColor(R.color.white));
		add_punchin_btn.setEnabled(true);
		add_punchin_btn.setTextColor(getResources().getColor(R.color.white));

		punchout_txt.setVisibility(View.INVISIBLE);
		elapsed_txt.setVisibility(View.INVISIBLE);
		punchin_txt.setVisibility(View.INVISIBLE);

		status_str = "PUNCHEDOUT";
		punchin_l = 0;
		elapsed_l = 0;

		try {
			if (myTask != null)
				myTask.cancel();
		} catch (Exception e) {
		}
	}

	/**
	 * The direct buttons use the current time. The add buttons reseed the picker fields and set
	 * isPunchin, then open the date dialog, whose handler chains to the time dialog and then to
	 * updatetime.
	 */
	@Override
	public void onClick(View v) {
		// perform action based on the user selection

		if (v == punchin_btn) {
			setPunchIn(Calendar.getInstance().getTimeInMillis());
		} else if (v == punchout_btn) {
			setPunchOut(Calendar.getInstance().getTimeInMillis());
		} else if (v == add_punchin_btn) {
			isTimeActset = false;
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
			mhour = c.get(Calendar.HOUR_OF_DAY);
			mminute = c.get(Calendar.MINUTE);
			isPunchin = true;

			showDialog(DATE_DIALOG_ID);
		} else if (v == add_punchout_btn) {
			isTimeActset = false;
			final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
			mhour = c.get(Calendar.HOUR_OF_DAY);
			mminute = c.get(Calendar.MINUTE);

			isPunchin = false;

			showDialog(DATE_DIALOG_ID);
		} else if (v == cancel_btn) {
			cancelPunchOut();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.todo_menu, menu);
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The result of setResults is ignored, and every item is reported as handled.
		if (setResults(item.getItemId()))
			;
		return true;
	}

	/* Handles item selections */
	private boolean setResults(int itemId) {
		switch (itemId) {
		case R.id.summary:
			Intent i = new Intent(this, WorkSummary.class);
			startActivity(i);
			break;
		case R.id.newjob:
			AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
			localAlert.setTitle("Create New Job ");

			// Set an EditText view to get user input
			LinearLayout linLayout = new LinearLayout(getApplicationContext());
			linLayout.setOrientation(LinearLayout.VERTICAL);
			linLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			final EditText folderView = new EditText(this);
			folderView.setHint("JOB");
			linLayout.addView(folderView);

			final EditText rateView = new EditText(this);
			rateView.setHint("Hourly Rate");
			rateView.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
			linLayout.addView(rateView);

			localAlert.setView(linLayout);
			localAlert
					.setCancelable(true)
					.setPositiveButton("Create",
							new CreateJobConfirmListener(folderView, rateView))
					.setNegativeButton("Cancel", new CreateJobCancelListener())
					.create();
			localAlert.show();
			break;
		case R.id.editjobs:
			Intent editjobsintent = new Intent(this, WorkListJobs.class);
			startActivity(editjobsintent);
			break;
		case R.id.monthly:
			Intent monthlyintent = new Intent(this, Work12monthReport.class);
			startActivity(monthlyintent);
			break;
		case R.id.weekly:
			Intent weeklyintent = new Intent(this, Work4WeeksReport.class);
			startActivity(weeklyintent);
			break;
		case R.id.s30day:
			Intent s30dayintent = new Intent(this, Work30daysReport.class);
			startActivity(s30dayintent);
			break;
		case R.id.alltasks:
			Intent tasksintent = new Intent(this, WorkTasks.class);
			startActivity(tasksintent);
			break;
		case R.id.s30dayt:
			Intent s30daytintent = new Intent(this, Work30daysTaskReport.class);
			startActivity(s30daytintent);
			break;
		case R.id.backup:
			backup2SDCard();
			break;
		case R.id.restore:
			restoreFromSD();
			break;
		case R.id.datecalc:
			Intent datecalcint = new Intent(this, DateDuration.class);
			startActivity(datecalcint);
			break;
		case R.id.timeconv:
			Intent timeconvint = new Intent(this, Time.class);
			startActivity(timeconvint);
			break;
		}
		return true;
	}

	private final class TestActionMode implements ActionMode.Callback {
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			inflater.inflate(R.menu.todo_menu, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			setResults(item.getItemId());
			return true;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
		}
	};

	class CreateJobCancelListener implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	/**
	 * Checks the new job's name and rate, rejects "All" and duplicate names, then inserts the job
	 * at the head of jobList and saves. Inserting at index 0 shifts every existing job down one
	 * position, so a saved spinner index then points at a different job.
	 */
	class CreateJobConfirmListener implements
			DialogInterface.OnClickListener {
		private final EditText folderView;
		private final EditText rateView;

		CreateJobConfirmListener(EditText folderView, EditText rateView) {
			this.folderView = folderView;
			this.rateView = rateView;
		}

		public void onClick(DialogInterface dialog, int which) {
			int catindex;
			Boolean catfound = false;
			String newjob = folderView.getText().toString();
			String hrstr = rateView.getText().toString();
			if (newjob.equals("All")) {
				Toast.makeText(getApplicationContext(),
						"All is a reserved key word! Action Cancelled.",
						Toast.LENGTH_SHORT).show();
				return;
			}

			double hr = 0.0;
			// An empty or single-space rate leaves hr at 0.0; any other text must parse as a
			// double, so "12.5" gives 12.5 and "abc" ends with a toast.
			if (hrstr != null && !hrstr.equals("") && !hrstr.equals(" ")) {
				try {
					hr = Double.valueOf(hrstr);
				} catch (NumberFormatException nfe) {
					Toast.makeText(getApplicationContext(),
							"Error: Invalid number format!", Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}

			// Exact, case-sensitive match, so "job" and "Job" count as different jobs.
			catindex = 0;
			while (catindex < workStaticData.jobList.size()) {
				if (newjob.equals(workStaticData.jobList.get(catindex).job)) {
					catfound = true;
					break;
				}
				catindex++;
			}

			if (catfound) {
				Toast.makeText(getApplicationContext(),
						"Job " + newjob + " already exist! Action Cancelled.",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// CreateWorkTask writes both lists to the file and then reparses it into them.
			workStaticData.jobList.add(0, new WorkJobElem(newjob, hr));
			new CreateWorkTask().execute();
		}
	}

	/**
	 * Applies the picked time only once per picker session; updatetime sets isTimeActset, so later
	 * callbacks from the same dialog are ignored.
	 */
	class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			if (!isTimeActset) {
				mhour = hourOfDay;
				mminute = minute;
				updatetime();
			}
		}
	}

	/**
	 * Stores the picked date and opens the time picker; monthOfYear is zero-based.
	 */
	class DateSetHandler implements DatePickerDialog.OnDateSetListener {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDate();
		}
	}

	/**
	 * Created once and reused by every dialog that onCreateDialog builds.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DateSetHandler();
	private TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimeSetHandler();

	/**
	 * showDialog reuses a dialog already created for the id, so the time picker takes its starting
	 * values from mhour and mminute only when it is first built.
	 */
	private void updateDate() {
		showDialog(TIME_DIALOG_ID);
	}

	/**
	 * Builds text from the picker fields, parses it in the default time zone to epoch
	 * milliseconds, then punches in or out. Single-digit parts such as "-1-5 9:7" still parse,
	 * because SimpleDateFormat accepts fewer digits than the pattern shows.
	 */
	public void updatetime() {
		isTimeActset = true;

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
				Locale.US);
		dateFormat.setTimeZone(TimeZone.getDefault());

		// mMonth is zero-based, so 1 is added to match the "MM" field.
		String datetimetxt = mYear + "-" + (mMonth + 1) + "-" + mDay + " "
				+ mhour + ":" + mminute;
		Date datetime;
		try {
			datetime = dateFormat.parse(datetimetxt);
			long timeinmillis = datetime.getTime();
			if (isPunchin)
				setPunchIn(timeinmillis);
			else
				setPunchOut(timeinmillis);
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the picker for the id from the current picker fields; the time picker uses the
	 * 24-hour view, and any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		switch (id) {

		case DATE_DIALOG_ID:
			// set date picker as current date
			dialog = new DatePickerDialog(this, mDateSetListener, mYear,
					mMonth, mDay);

			break;
		case TIME_DIALOG_ID:
			dialog = new TimePickerDialog(this, mTimeSetListener, mhour,
					mminute, true);
			break;

		}

		return dialog;
	}

	/**
	 * Returns earnings, not a rate: elapsed milliseconds divided by 3600000 give hours, which are
	 * multiplied by the job's hourly rate and rounded to two decimals. Example: 5,400,000 ms is
	 * 1.5 h, and at rate 10 that earns 15.0. With no matching job the rate is 0, so the result is
	 * 0.
	 */
	static double setHourlyRate(String job, double elapsed_l) {
		double hr = 0.0;
		hr = elapsed_l;
		if (elapsed_l != 0.0)
			hr = hr / 3600000;

		double hour_rate = 0.0;
		Iterator<WorkJobElem> it = workStaticData.jobList.iterator();
		while (it.hasNext()) {
			WorkJobElem foo = it.next();
			// The first job with an equal name supplies the rate.
			if (foo.job.equals(job)) {
				hour_rate = foo.hour_rate;
				break;
			}
		}

		hr = hr * hour_rate;

		return roundTwoDecimals(hr);

	}

	/**
	 * Formats with "#.##" and parses the text back, which leaves at most two decimals, so 12.3456
	 * becomes 12.35 and 3.0 stays 3.0. US symbols with '.' keep the text readable by
	 * Double.valueOf whatever the device locale.
	 */
	static double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Rounds elapsed_l up to whole minutes and splits off hours only above 60 minutes. Examples:
	 * 61,000 ms shows 2 min; exactly 3,600,000 ms shows 60 min; 3,660,001 ms rounds to 62 min and
	 * shows 1 hrs 2 min.
	 */
	void setElapsedTime() {
		String et_txt;
		long hr = 0, min = 0;
		min = (long) Math.ceil((double) elapsed_l / 60000.0);
		if (min > 60) {
			hr = min / 60;
			min = min % 60;
		}
		if (hr > 0)
			et_txt = "Elapsed time: " + hr + " hrs " + min + " min";
		else
			et_txt = "Elapsed time: " + min + " min";

		elapsed_txt.setText(et_txt);
	}

	/**
	 * Accepts mounted or read-only external storage, since restore only reads from it. It looks
	 * for the work file in the exampletimetracker folder at the storage root and asks for
	 * confirmation before RestoreVaultTask overwrites the private copy.
	 */
	public void restoreFromSD() {

		boolean mExternalStorageAvailable = false;
		String state = Environment.getExternalStorageState();

		File sdpath = Environment.getExternalStorageDirectory();

		/* SD Card is mounted for writing and reading */
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mExternalStorageAvailable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			mExternalStorageAvailable = true;
		} else {
			// Something else is wrong. It may be one of many other states, but
			// all we need to know is we can neither read nor write
			mExternalStorageAvailable = false;
		}

		if (!mExternalStorageAvailable)
			Toast.makeText(getApplicationContext(),
					"ERROR: External storage media not mounted!!",
					Toast.LENGTH_SHORT).show();
		else {
			srcSDFileStr = sdpath.getAbsolutePath() + File.separator
					+ "exampletimetracker" + File.separator
					+ workStaticData.workFile;
			srcSDFile = new File(srcSDFileStr);

			// A missing source file ends with an informational dialog and no restore.
			if (srcSDFile == null || !srcSDFile.exists()) {
				new AlertDialog.Builder(this)
						.setMessage(
								"TimeTracker file " + srcSDFileStr
										+ " not found in SD Card.")
						.setCancelable(true)
						.setNegativeButton("Close",
								new RestoreNotFoundCloseListener()).show();

				return;
			}
			new AlertDialog.Builder(this)
					.setMessage(
							"Are you sure you want to Restore TimeTracker file from SD Card? ")
					.setCancelable(true)
					.setPositiveButton("Restore", new RestoreConfirmListener())
					.setNegativeButton("Cancel",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Toast.makeText(context,
											"Restore Action Cancelled!",
											Toast.LENGTH_SHORT).show();
								}
							}).show();
		}

	}

	/**
	 * Starts the background copy and reload.
	 */
	class RestoreConfirmListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			new RestoreVaultTask().execute();
		}
	}

	class RestoreNotFoundCloseListener implements
			DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	/**
	 * Runs on the restore task's thread and turns any exception into -1, with its message kept in
	 * exception_msg; 0 means success.
	 */
	public long restoreFileFromSD() {
		long ret = 0;

		try {
			restoreFileFromSD_int();
		} catch (Exception e) {
			ret = -1;
			exception_msg = e.getMessage();
		}

		return ret;
	}

	/**
	 * Copies srcSDFile over the private workFile; opening it in MODE_PRIVATE replaces any existing
	 * content.
	 */
	public void restoreFileFromSD_int() throws IOException {

		FileChannel destination = null;
		FileChannel source = null;

		String destFileStr = workStaticData.workFile;
		File srcFile = srcSDFile;

		try {
			/*
			 * Use MODE_WORLD_READABLE and MODE_WORLD_WRITABLE as flags to allow
			 * file to be used by other apps. Useful for sqlite db.
			 */
			destination = context.openFileOutput(destFileStr, MODE_PRIVATE)
					.getChannel();
			source = new FileInputStream(srcFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			// Both channels are closed even when the copy throws, and the exception still reaches
			// restoreFileFromSD.
			if (source != null)
				source.close();
			if (destination != null)
				destination.close();
		}
	}

	/**
	 * Requires writable external storage; read-only or unmounted media end with a toast. Otherwise
	 * the target path matches the one restore reads, and BackupWorkTask copies to it on a
	 * background thread.
	 */
	public void backup2SDCard() {

		boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;
		String state = Environment.getExternalStorageState();

		File sdpath = Environment.getExternalStorageDirectory();

		/* SD Card is mounted for writing and reading */
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			mExternalStorageAvailable = true;
			mExternalStorageWriteable = false;
		} else {
			// Something else is wrong. It may be one of many other states, but
			// all we need to know is we can neither read nor write
			mExternalStorageAvailable = mExternalStorageWriteable = false;
		}

		if (!mExternalStorageAvailable)
			Toast.makeText(getApplicationContext(),
					"ERROR: External storage media not mounted!!",
					Toast.LENGTH_SHORT).show();
		else if (!mExternalStorageWriteable)
			Toast.makeText(
					getApplicationContext(),
					"ERROR: External storage media is not mounted in writable mode!!",
					Toast.LENGTH_SHORT).show();
		else {
			destSDFileStr = sdpath.getAbsolutePath() + File.separator
					+ "exampletimetracker" + File.separator
					+ workStaticData.workFile;

			destSDFile = new File(destSDFileStr);
			if (destSDFile == null)
				Toast.makeText(getApplicationContext(),
						"Failed to Backup Password Vault to SD Card",
						Toast.LENGTH_SHORT).show();
			else {
				new BackupWorkTask().execute();
			}
		}
	}

	/**
	 * Same result rule as restoreFileFromSD: 0 on success, or -1 with the message in
	 * exception_msg.
	 */
	public long backupWorkFile() {
		long ret = 0;

		try {
			backupWorkFile_int();
		} catch (Exception e) {
			ret = -1;
			exception_msg = e.getMessage();
		}

		return ret;
	}

	/**
	 * Creates the parent folders and an empty target if missing, then copies fromFile over it;
	 * FileOutputStream truncates an existing target first.
	 */
	public void copyFile(File fromFile, File toFile) throws IOException {
		if (!toFile.exists()) {
			toFile.getParentFile().mkdirs();
			toFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			source = new FileInputStream(fromFile).getChannel();
			destination = new FileOutputStream(toFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			if (source != null)
				source.close();
			if (destination != null)
				destination.close();
		}
	}

	/**
	 * Keeps one earlier backup: an existing target is first copied to the same path plus ".bak",
	 * overwriting any older .bak, before the private file replaces the target.
	 */
	public void backupWorkFile_int() throws IOException {

		FileChannel source = null;
		FileChannel destination = null;

		String sourceFileStr = workStaticData.workFile;
		File destFile = destSDFile;

		/*
		 * Copy the backup file to parent path with extn .bak if existing file
		 * exist
		 */
		if (destFile.exists())
			copyFile(destFile, new File(destFile.getAbsolutePath() + ".bak"));
		else {
			destFile.getParentFile().mkdirs();
			destFile.createNewFile();
		}

		try {

			source = context.openFileInput(sourceFileStr).getChannel();
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			if (source != null)
				source.close();
			if (destination != null)
				destination.close();
		}
	}

	/**
	 * Loads or creates the XML file off the UI thread. On the UI thread it then builds the spinner
	 * adapter from jobList, restores the saved selection and checks whether to prompt for a
	 * backup; exceptions there are swallowed.
	 */
	private class InitVaultTask extends AsyncTask<Void, Integer, Long> {
		@Override
		protected Long doInBackground(Void... urls) {
			workStaticData.initWorkFile();
			return 0L;
		} /*
		 * doInBackground
		 */

		protected void onPreExecute() {

			// Indeterminate dialog that blocks use of the screen until loading ends.
			MyDialog = ProgressDialog.show(context, " ",
					"Initializing TimeTracker. Please wait ... ", true);

		}

		protected void onPostExecute(Long result) {
			// The UI work runs only when MyDialog is set, which onPreExecute does.
			if (MyDialog != null)
				try {
					jobListStr = new ArrayList<String>();
					Iterator<WorkJobElem> it = workStaticData.jobList
							.iterator();
					while (it.hasNext())
						jobListStr.add(it.next().job);
					// The adapter wraps jobListStr itself, so later tasks refresh the spinner by
					// editing that list and calling notifyDataSetChanged.
					jobAdapter = new ArrayAdapter<String>(
							workStaticData.context,
							R.layout.simple_list_item_1, jobListStr);
					jobAdapter
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spin.setAdapter(jobAdapter);
					// The saved index is applied only when it lies within the loaded job list.
					if (InputCategory >= 0
							&& workStaticData.jobList.size() > InputCategory)
						spin.setSelection(InputCategory);
					MyDialog.dismiss();

					backupAlert();
				} catch (Exception e) {
				}

		} /* onPostExecute */
	}

	/**
	 * Writes jobList and workList to the file, then reparses it so both lists and each WorkElem's
	 * index match what was written. A write failure returns -1, and the reparse then reads
	 * whatever the file holds.
	 */
	private class CreateWorkTask extends AsyncTask<Void, Integer, Long> {
		@Override
		protected Long doInBackground(Void... urls) {

			long ret = 0L;
			try {
				workStaticData.createWorkFile();
			} catch (IOException e) {
				e.printStackTrace();
				ret = -1L;
			}
			workStaticData.parseWorkFile();

			return ret;
		} /*
		 * doInBackground
		 */

		protected void onPreExecute() {

			MyDialog = ProgressDialog.show(context, " ",
					"Saving data. Please wait ... ", true);

		}

		protected void onPostExecute(Long result) {
			if (MyDialog != null)
				try {
					// Rebuilds the spinner names from the reparsed jobList and rereads job from
					// the selection, because positions may have shifted.
					jobListStr.clear();
					jobAdapter.notifyDataSetChanged();
					Iterator<WorkJobElem> it = workStaticData.jobList
							.iterator();
					while (it.hasNext())
						jobListStr.add(it.next().job);
					jobAdapter.notifyDataSetChanged();
					job = (String) spin.getSelectedItem();
					MyDialog.dismiss();
				} catch (Exception e) {
				} /* catch exceptions */
			// 0 comes only from a createWorkFile call that did not throw.
			if (result == 0)
				Toast.makeText(getApplicationContext(), "Data Saved to Disk!",
						Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(getApplicationContext(),
						"Error: Failed to save data to disk!",
						Toast.LENGTH_SHORT).show();

			// Sets the result for any caller that started this activity for a result.
			setResult(RESULT_OK);
		} /* onPostExecute */
	}

	/**
	 * Runs backupWorkFile off the UI thread, then reports the outcome in a dialog.
	 */
	private class BackupWorkTask extends AsyncTask<Void, Integer, Long> {
		@Override
		protected Long doInBackground(Void... urls) {
			long ret;
			ret = backupWorkFile();

			return ret;
		} /*
		 * doInBackground
		 */

		protected void onPreExecute() {

			MyDialog = ProgressDialog.show(context, " ",
					"Backup to SD Card In Progress. Please wait ... ", true);

		}

		protected void onPostExecute(Long result) {
			if (MyDialog != null)
				try {
					MyDialog.dismiss();
				} catch (Exception e) {
				} /* catch exceptions */
			// On success, stores the current time in seconds under BACKUPTIMEINSECS, the value
			// backupAlert compares against.
			if (result == 0) {

				// Update last backup file time into shared prefs
				SharedPreferences settings = getSharedPreferences(
						"EXAMPLE_TIMETRACKER", MODE_PRIVATE);
				SharedPreferences.Editor edit = settings.edit();
				edit.putString("BACKUPTIMEINSECS",
						String.valueOf(System.currentTimeMillis() / 1000));
				edit.commit();

				new AlertDialog.Builder(context)
						.setMessage(
								"TimeTracker data backedup to SD Card location: "
										+ destSDFileStr)
						.setCancelable(true)
						.setNegativeButton("Close",
								new BackupSuccessCloseListener()).show();

			} else {
				// A null message becomes a single space so the failure text still ends cleanly.
				if (exception_msg == null)
					exception_msg = " ";
				new AlertDialog.Builder(context)
						.setMessage(
								"Error: Password file backedup to SD card failed. "
										+ exception_msg)
						.setCancelable(true)
						.setNegativeButton("Close",
								new BackupFailureCloseListener()).show();
			}

		} /* onPostExecute */

		class BackupSuccessCloseListener implements
				DialogInterface.OnClickListener {
			public void onClick(DialogInterface dialog, int which) {
			}
		}

		class BackupFailureCloseListener implements
				DialogInterface.OnClickListener {
			public void onClick(DialogInterface dialog, int which) {
			}
		}

	}

	/**
	 * Copies the backup into private storage and, only if that succeeds, reloads it into the
	 * static lists; the spinner names are rebuilt either way.
	 */
	private class RestoreVaultTask extends AsyncTask<Void, Integer, Long> {
		@Override
		protected Long doInBackground(Void... urls) {
			long ret;

			ret = restoreFileFromSD();

			if (ret == 0)
				workStaticData.initWorkFile();

			return ret;
		} /*
		 * doInBackground
		 */

		protected void onPreExecute() {

			MyDialog = ProgressDialog.show(context, " ",
					"Restore in progress. Please wait ... ", true);
		}

		protected void onPostExecute(Long result) {
			if (MyDialog != null)
				try {
					jobListStr.clear();
					jobAdapter.notifyDataSetChanged();
					Iterator<WorkJobElem> it = workStaticData.jobList
							.iterator();
					while (it.hasNext())
						jobListStr.add(it.next().job);
					jobAdapter.notifyDataSetChanged();
					MyDialog.dismiss();
				} catch (Exception e) {
				} /* catch exceptions */

			// Success and failure dialogs only inform; their Close buttons do nothing beyond
			// dismissing.
			if (result == 0) {
				new AlertDialog.Builder(context)
						.setMessage(
								"TimeTracker file " + srcSDFileStr
										+ " restored from SD Card.")
						.setCancelable(true)
						.setNegativeButton("Close",
								new RestoreSuccessCloseListener()).show();
			} else {
				if (exception_msg == null)
					exception_msg = " ";
				new AlertDialog.Builder(context)
						.setMessage(
								"Error: TimeTracker file Restore failed. "
										+ exception_msg)
						.setCancelable(true)
						.setNegativeButton("Close",
								new RestoreFailureCloseListener()).show();
			}

		} /* onPostExecute */

		class RestoreSuccessCloseListener implements
				DialogInterface.OnClickListener {
			public void onClick(DialogInterface dialog, int which) {
			}
		}

		class RestoreFailureCloseListener implements
				DialogInterface.OnClickListener {
			public void onClick(DialogInterface dialog, int which) {
			}
		}

	}

	/**
	 * Static holder for the file names, the job and work lists, and the context used for file
	 * access and toasts. Its methods replace the list contents in place, so code holding these
	 * list objects sees each reload.
	 */
	public static class workStaticData {
		static String workFile = null;
		static String workFileBackup = null;
		static ArrayList<WorkElem> workList = null;
		static ArrayList<WorkJobElem> jobList = null;
		static Context context = null;

		/**
		 * Scans the app's private file names for workFile; on an error it posts a toast and
		 * returns false.
		 */
		static boolean isWorkFileExist() {

			boolean fileExits = false;

			try {
				String[] filelist = context.fileList();
				for (int i = 0; i < filelist.length; i++)
					if (filelist[i].equals(workFile))
						fileExits = true;

			} catch (Throwable t) {
				((Activity) context)
						.runOnUiThread(new ExistCheckExceptionToastRunnable(t));
			}

			return fileExits;

		}

		/**
		 * Shows a throwable as a toast on the UI thread; used by isWorkFileExist and
		 * parseWorkFile.
		 */
		static class ExistCheckExceptionToastRunnable implements Runnable {

			private final Throwable throwable;

			ExistCheckExceptionToastRunnable(Throwable th) {
				throwable = th;
			}

			@Override
			public void run() {
				Toast.makeText(context, "Exception: " + throwable.toString(),
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Makes sure the file exists and is loaded. An existing file is just parsed. A missing
		 * one, signalled by FileNotFoundException, is first written from the current lists, which
		 * adds a Default job when jobList is empty. Returns whether the file already existed;
		 * other throwables are swallowed and leave true.
		 */
		static boolean initWorkFile() {
			boolean fileExits = true;
			InputStream in = null;
			try {
				in = context.openFileInput(workFile);
				if (in != null) {
					fileExits = true;
					in.close();
				} else {
					createWorkFile();
				}

				parseWorkFile();
			} catch (FileNotFoundException fnfe) {
				// Parsing still runs after a failed create; with no file it changes nothing.
				fileExits = false;
				try {
					createWorkFile();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				parseWorkFile();
			} catch (Throwable t) {
			} finally {
				if (in != null)
					try {
						in.close();
					} catch (Exception e) { /* eat exception */
					}
			}

			return fileExits;
		}

		class UnusedExceptionToastRunnable implements Runnable {

			private final Throwable throwable;

			UnusedExceptionToastRunnable(Throwable th) {
				throwable = th;
			}

			@Override
			public void run() {
				Toast.makeText(context, "Exception: " + throwable.toString(),
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Writes the whole state as UTF-8 XML into workFile, replacing its content: a version
		 * element, a joblist of job elements with jobname and hour_rate, then one item per
		 * WorkElem with elemjob, description, start, end, elapsed and earnings. parseWorkFile
		 * reads these same tag names, so both must change together.
		 */
		static int createWorkFile() throws IOException {

			FileOutputStream fileos = null;

			try {
				/*
				 * Use MODE_WORLD_READABLE and MODE_WORLD_WRITABLE as flags to
				 * allow file to be used by other apps. Useful for sqlite db.
				 */
				fileos = context.openFileOutput(workFile, Context.MODE_PRIVATE);

			} catch (FileNotFoundException fnfe) {
				((Activity) context)
						.runOnUiThread(new CreateFileFailureToastRunnable());
				// The toast is posted to the UI thread because this may run in a background task;
				// the exception then reaches the caller.
				throw fnfe;
			}

			try {
			// Ensures at least one job: an empty list gets "Default" at rate 10, and this changes
			// the shared jobList itself.
			if (jobList.isEmpty())
				jobList.add(new WorkJobElem("Default", 10));

			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(fileos, "UTF-8");
			// Writes the XML declaration with standalone set to yes.
			serializer.startDocument(null, Boolean.valueOf(true));
			serializer.setFeature(
					"http://xmlpull.org/v1/doc/features.html#indent-output",
					true);
			// Root element; both job and item elements sit under it.
			serializer.startTag(null, "TimeTracker");

			serializer.startTag(null, "version");
			serializer.text("1");
			serializer.endTag(null, "version");

			serializer.startTag(null, "joblist");

			Iterator<WorkJobElem> it = jobList.iterator();

			// A failure inside one job shows a toast and the loop goes on to the next job.
			while (it.hasNext()) {
				try {

					serializer.startTag(null, "job");
					WorkJobElem jobelem = it.next();

					serializer.startTag(null, "jobname");
					serializer.text(jobelem.job);
					serializer.endTag(null, "jobname");

					serializer.startTag(null, "hour_rate");
					serializer.text(String.valueOf(jobelem.hour_rate));
					serializer.endTag(null, "hour_rate");

					serializer.endTag(null, "job");
				} catch (Exception e) {
					((Activity) context)
							.runOnUiThread(new CreateFileErrorToastRunnable());
				}
			}

			serializer.endTag(null, "joblist");

			// Item elements follow the joblist directly under the root, one for each entry in
			// workList order.
			Iterator<WorkElem> it1 = workList.iterator();
			while (it1.hasNext()) {
				serializer.startTag(null, "item");

				WorkElem workElem = it1.next();

				serializer.startTag(null, "elemjob");
				serializer.text(workElem.job);
				serializer.endTag(null, "elemjob");

				serializer.startTag(null, "description");
				serializer.text(workElem.description);
				serializer.endTag(null, "description");

				serializer.startTag(null, "start");
				serializer.text(String.valueOf(workElem.start));
				serializer.endTag(null, "start");

				serializer.startTag(null, "end");
				serializer.text(String.valueOf(workElem.end));
				serializer.endTag(null, "end");

				serializer.startTag(null, "elapsed");
				serializer.text(String.valueOf(workElem.elapsed));
				serializer.endTag(null, "elapsed");

				serializer.startTag(null, "earnings");
				serializer.text(String.valueOf(workElem.earnings));
				serializer.endTag(null, "earnings");

				serializer.endTag(null, "item");
			}

			serializer.endTag(null, "TimeTracker");
			serializer.endDocument();
			serializer.flush();
			} finally {
				fileos.close();
			}
			return 0;
		}

		/**
		 * Parse the xml file
		 */
		static int parseWorkFile() {

			// Reads the file into new lists and swaps them into jobList and workList only after
			// the whole document parses, so a bad file leaves the current lists as they were. A
			// missing file is ignored, and any other throwable posts a toast; the method returns 0
			// in every case.
			String jobstr = "Default", descstr = "", startstr = "0", endstr = "0", elapsedstr = "0", earningsstr = "0";
			InputStream in = null;
			try {
				in = context.openFileInput(workFile);
				if (in != null) {
					ArrayList<WorkJobElem> newJobList = new ArrayList<WorkJobElem>();
					ArrayList<WorkElem> newWorkList = new ArrayList<WorkElem>();
					DocumentBuilderFactory dbFactory = DocumentBuilderFactory
							.newInstance();
					DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
					// external entities resolve to empty content
					dBuilder.setEntityResolver(new EntityResolver() {
						@Override
						public InputSource resolveEntity(String publicId,
								String systemId) {
							return new InputSource(new StringReader(""));
						}
					});
					Document doc = dBuilder.parse(in);

					// optional, but recommended
					doc.getDocumentElement().normalize();

					// Searches the whole document for job elements, matching the layout that
					// createWorkFile writes.
					NodeList nl = doc.getElementsByTagName("job");

					if (nl != null && nl.getLength() > 0) {
						for (int i = 0; i < nl.getLength(); i++) {

							String jobname = null;
							String hrstr = null;

							// Walks the job's children until both values are found; whitespace
							// text from the indented output is skipped by the element check.
							Node tempNode = nl.item(i).getFirstChild();
							while (tempNode != null) {

								// if node type is Element Node
								if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
									if (tempNode.getNodeName().equals("jobname")) {
										jobname = tempNode.getTextContent();
									} else if (tempNode.getNodeName().equals(
											"hour_rate")) {
										// Read from the first child; an empty hour_rate element
										// has none, and the exception ends the whole parse with
										// the lists unchanged.
										hrstr = tempNode.getFirstChild()
												.getNodeValue();
									}
								}

								if (jobname != null && hrstr != null)
									break;

								tempNode = tempNode.getNextSibling();
							}
							// Double.valueOf throws on null or non-numeric text, so every job
							// needs a readable hour_rate.
							newJobList.add(new WorkJobElem(jobname, Double
									.valueOf(hrstr)));
						}
					}

					// Work entries come from every item element in document order.
					nl = doc.getElementsByTagName("item");

					if (nl != null && nl.getLength() > 0) {
						for (int i = 0; i < nl.getLength(); i++) {

							// Reset for each item so values from the previous item are never
							// carried over.
							descstr = null;
							startstr = null;
							endstr = null;
							elapsedstr = null;
							jobstr = null;
							earningsstr = null;

							// Same child walk as for jobs, over the six item fields.
							Node tempNode = nl.item(i).getFirstChild();
							while (tempNode != null) {

								// if node type is Element Node
								if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
									if (tempNode.getNodeName()
											.equals("elemjob"))
										jobstr = tempNode.getTextContent();
									else if (tempNode.getNodeName().equals(
											"start")) {
										startstr = tempNode.getFirstChild()
												.getNodeValue();
									} else if (tempNode.getNodeName().equals(
											"end")) {
										endstr = tempNode.getFirstChild()
												.getNodeValue();

									} else if (tempNode.getNodeName().equals(
											"elapsed")) {
										elapsedstr = tempNode.getFirstChild()
												.getNodeValue();
									} else if (tempNode.getNodeName().equals(
											"earnings")) {
										earningsstr = tempNode.getFirstChild()
												.getNodeValue();
									} else if (tempNode.getNodeName().equals(
											"description")) {
										descstr = tempNode.getFirstChild()
												.getNodeValue();
									}
								}

								// Stops scanning once all six fields are present.
								if (descstr != null && jobstr != null
										&& startstr != null && endstr != null
										&& elapsedstr != null
										&& earningsstr != null)
									break;

								tempNode = tempNode.getNextSibling();
							}

							// Long.valueOf and Double.valueOf throw on null or non-numeric text,
							// so each item needs numeric start, end, elapsed and earnings.
							WorkElem workElem = new WorkElem(jobstr, descstr,
									Long.valueOf(startstr), Long
											.valueOf(endstr), Long
											.valueOf(elapsedstr), Double
											.valueOf(earningsstr));
							newWorkList.add(workElem);
							// Stores the position found by indexOf, right after adding, in the
							// entry's index field.
							int idx = newWorkList.indexOf(workElem);
							if (idx >= 0)
								newWorkList.get(idx).index = idx;
						}
					}
					// clear and addAll keep the same list objects, so any code holding them sees
					// the new contents.
					jobList.clear();
					jobList.addAll(newJobList);
					workList.clear();
					workList.addAll(newWorkList);
					// Closed here on success, and again in finally, where a second close is
					// harmless.
					in.close();
				}

			} catch (FileNotFoundException fnfe) {
			} catch (Throwable t) {
				((Activity) context)
						.runOnUiThread(new ExistCheckExceptionToastRunnable(t));
			} finally {
				if (in != null)
					try {
						in.close();
					} catch (Exception e) { /* eat exception */
					}
			}

			return 0;
		}

		/**
		 * Toast posted through runOnUiThread when the work file cannot be opened for writing.
		 */
		static class CreateFileFailureToastRunnable implements Runnable {

			public CreateFileFailureToastRunnable() {
			}

			@Override
			public void run() {
				Toast.makeText(context, "Cannot Create timesheet file.",
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Toast posted when one job fails to serialize.
		 */
		static class CreateFileErrorToastRunnable implements Runnable {

			public CreateFileErrorToastRunnable() {
			}

			@Override
			public void run() {
				Toast.makeText(context,
						"Error occurred while creating timesheet file.",
						Toast.LENGTH_SHORT).show();
			}
		}

		class WriteExceptionToastRunnable implements Runnable {

			private final Throwable throwable;

			WriteExceptionToastRunnable(Throwable th) {
				throwable = th;
			}

			@Override
			public void run() {
				Toast.makeText(context, "Exception: " + throwable.toString(),
						Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Copies one private file onto another. Any failure while opening or copying gives 1, and
		 * otherwise the result is 0; an IOException from closing the destination still propagates.
		 */
		static int copy(String infilestr, String outfilestr) throws IOException {
			FileChannel source = null;
			FileChannel destination = null;
			int rc = 0;

			try {
				source = context.openFileInput(infilestr).getChannel();
				destination = context.openFileOutput(outfilestr,
						Context.MODE_PRIVATE).getChannel();

				// Copies up to the source's size into the destination, starting at position 0.
				destination.transferFrom(source, 0, source.size());

			} catch (Exception e) {
				rc = 1;
			} finally {
				if (source != null)
					try {
						source.close();
					} catch (Exception e) {
					}
				if (destination != null)
					destination.close();
			}

			return rc;
		}

	}

}
