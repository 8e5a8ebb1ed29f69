/*
 * Shows a table of the work entries recorded over the last thirty days and builds the same rows as
 * CSV text. onCreate fills a spinner with "All" followed by each job in
 * WorkMain.workStaticData.jobList. Choosing an entry stores it in job and calls getReport, which
 * clears the table and the shared StringBuffer sb, adds a header row, and lets getRow(29) append
 * one row per matching entry. createCSVFile writes sb as it stands to destSDEFile, so the file
 * holds whichever report was built last. Two AsyncTasks use the same progress dialog field: one
 * saves and reparses the work data file, the other writes the CSV and offers it through a send
 * chooser.
 */
package malaya.net.android.CalcConstruction;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.afree.chart.AFreeChart;
import org.afree.data.xy.XYSeries;

public class Work30daysTaskReport extends BaseActivity implements View.OnClickListener {

	/**
	 * Formats the start and end columns of each row as month, day, year and 24-hour time.
	 */
	SimpleDateFormat sdf;
	int InputCategory = -1;



	Spinner spin;
	TableLayout tablel;
	ArrayList<String> jobListStr;
	/**
	 * Current job filter; the value "All" turns filtering off in getRow.
	 */
	String job = null;
	Context context = null;
	String srcSDFileStr = null;
	File srcSDFile = null;
	String exception_msg = null;
	/**
	 * Progress dialog shared by both background tasks; each task replaces it in onPreExecute and
	 * dismisses it in onPostExecute.
	 */
	ProgressDialog MyDialog = null;
	XYSeries s1;
	XYSeries s2;

	long since_thisday = 0;
	long since_thismonth = 0;

	String destSDFileStr;
	File destSDFile;

	String destSDEFileStr;
	File destSDEFile; // file the CSV export is written to
	/**
	 * CSV text for the report on screen: getReport empties it and writes the header, getRow
	 * appends the data lines, and createCSVFile writes it out.
	 */
	StringBuffer sb = null;
	ArrayAdapter<String> aa;
	Button hgraph_btn;
	Button egraph_btn;
	private int mYear;

	private int mMonth;

	private int mDay;

	@SuppressLint("SimpleDateFormat") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_report);
		context = this;



		jobListStr = new ArrayList<String>();
		// "All" takes index 0, so spinner positions map directly onto this list and job names
		// start at index 1.
		jobListStr.add("All");
		for (WorkJobElem jobObj: WorkMain.workStaticData.jobList){
			jobListStr.add(jobObj.job);
		}
		job = jobListStr.get(0);
		spin = (Spinner) findViewById(R.id.job_spinner);
		tablel = (TableLayout) findViewById(R.id.tablevw);
		hgraph_btn = (Button) findViewById(R.id.hchart);
		egraph_btn = (Button) findViewById(R.id.echart);
		hgraph_btn.setOnClickListener(this);
		egraph_btn.setOnClickListener(this);
		// Both chart buttons start hidden.
		hgraph_btn.setVisibility(Button.GONE);
		egraph_btn.setVisibility(Button.GONE);
		sb = new StringBuffer(512);
		
		spin.setOnItemSelectedListener(new JobSpinnerListener());

		sdf = new SimpleDateFormat("MMM dd yyyy HH:mm");
		
		aa = new ArrayAdapter<String> (WorkMain.workStaticData.context, R.layout.simple_list_item_1,jobListStr);
		aa.setDropDownViewResource(R.layout.spinner_row);
		spin.setAdapter(aa);

	}

	class JobSpinnerListener implements AdapterView.OnItemSelectedListener {

		public JobSpinnerListener() {

		}

		public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
				long arg3) {
			
			// Every selection rebuilds both the table and the CSV buffer for the chosen job.
			job = jobListStr.get(pos);
			getReport();

		}

		public void onNothingSelected(AdapterView<?> arg0) {
			

		}

	}

	@Override
	public void onClick(View v) {

	}




	/**
	 * Only updates the filter and does not rebuild the report; the spinner's listener is
	 * JobSpinnerListener, not this method.
	 */
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		job = jobListStr.get(pos);
		
	}


	/**
	 * Formats with at most two decimals and parses the text back, e.g. 3.14159 gives "3.14" and
	 * then 3.14. US symbols keep '.' as the separator so that Double.valueOf can parse the result.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
		return Double.valueOf(twoDForm.format(d));
	}


	/**
	 * Appends table rows and CSV lines for entries whose start time lies within the last day+1
	 * calendar days, today included, and whose job matches the filter.
	 */
	void getRow(int day)
	{

		
		Date today = new Date();
		Calendar cal = new GregorianCalendar();

		// Upper bound: today at 23:59. Seconds and milliseconds keep their current values because
		// only the hour and minute are set.
		cal.setTime(today);
		cal.add(Calendar.DAY_OF_MONTH,0);
		cal.set(Calendar.HOUR_OF_DAY,23);
		cal.set(Calendar.MINUTE,59);
		Date startdt = cal.getTime();

		cal.setTime(today);
		// Lower bound: midnight day days ago, e.g. day=29 gives 00:00 twenty-nine days back, so
		// thirty calendar days in all.
		cal.add(Calendar.DAY_OF_MONTH,-day);
		cal.set(Calendar.HOUR_OF_DAY,0);
		cal.set(Calendar.MINUTE,0);
		Date enddt = cal.getTime();


		long startl = startdt.getTime();
		long endl = enddt.getTime();




		for (WorkElem workobj: WorkMain.workStaticData.workList){

			// Entries pass when the filter is "All" or their job equals the filter; every other
			// entry is skipped.
			if (job.equals("All") || workobj.job.equals(job))
			{}
			else if (!workobj.job.equals(job))
				continue;

			// Keeps only entries with lower bound < start <= upper bound, so an entry that starts
			// exactly at the lower bound is left out.
			if (workobj.start > startl || workobj.start <= endl)
				continue;


			TableRow tr = new TableRow(this.getApplicationContext());
			TextView col1 = new TextView(getApplicationContext());
			col1.setTextColor(Color.BLACK);
			col1.setTextSize(20);

			col1.setText(sdf.format(new Date(workobj.start)));
			// Each data field is wrapped in double quotes and followed by a comma; the last field
			// ends the line with a newline instead.
			sb.append("\""+col1.getText()+"\",");
			col1.setPadding(20, 20, 20, 20);

			tr.addView(col1);
			TextView col2 = new TextView(getApplicationContext());
			col2.setTextColor(Color.BLACK);
			col2.setTextSize(20);

			col2.setText(sdf.format(new Date(workobj.end)));
			sb.append("\""+col2.getText()+"\",");
			col2.setPadding(20, 20, 20, 20);

			tr.addView(col2);
			TextView col3 = new TextView(getApplicationContext());
			col3.setTextColor(Color.BLACK);
			col3.setTextSize(20);
			// Duration is shown as text such as "1 hrs 2 min", produced by setElapsedTime.
			col3.setText(setElapsedTime(workobj.elapsed));
			sb.append("\""+col3.getText()+"\",");

			col3.setPadding(20, 20, 20, 20);
			tr.addView(col3);
			
			TextView col4 = new TextView(getApplicationContext());
			col4.setTextColor(Color.BLACK);
			col4.setTextSize(20);
			col4.setText(String.valueOf(workobj.earnings));
			sb.append("\""+col4.getText()+"\",");

			col4.setPadding(20, 20, 20, 20);
			tr.addView(col4);
			
			TextView col5 = new TextView(getApplicationContext());
			col5.setTextColor(Color.BLACK);
			col5.setTextSize(20);
			col5.setText(workobj.job);
			sb.append("\""+col5.getText()+"\",");

			col5.setPadding(20, 20, 20, 20);
			tr.addView(col5);
			TextView col6 = new TextView(getApplicationContext());
			col6.setTextColor(Color.BLACK);
			col6.setTextSize(20);
			col6.setText(workobj.description);
			sb.append("\""+col6.getText()+"\"\n");

			col6.setPadding(20, 20, 20, 20);
			tr.addView(col6);

			tablel.addView(tr);
		}
	}
	/**
	 * Rebuilds the report from scratch. Both the table and sb are cleared first, so repeated
	 * selections never stack old rows.
	 */
	void getReport()
	{
		
		sb.setLength(0);
		tablel.removeAllViews();

		TableRow tr1= new TableRow(this.getApplicationContext());
		TextView col01 = new TextView(getApplicationContext());
		col01.setTextSize(25);
		col01.setText("Start Time");
		// Header fields are written without quotes, in the same order as the columns of getRow.
		sb.append(col01.getText()+",");

		col01.setPadding(20, 20, 20, 20);
		col01.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col01);

		TextView col02 = new TextView(getApplicationContext());
		col02.setTextSize(25);

		col02.setText("End Time");
		sb.append(col02.getText()+",");

		col02.setPadding(20, 20, 20, 20);
		col02.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col02);

		TextView col03 = new TextView(getApplicationContext());
		col03.setTextSize(25);
		col03.setText("Elapsed Time");
		sb.append(col03.getText()+",");
		col03.setPadding(20, 20, 20, 20);
		col03.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col03);
		
		TextView col04 = new TextView(getApplicationContext());
		col04.setTextSize(25);
		col04.setText("Earnings");
		sb.append(col04.getText()+",");
		col04.setPadding(20, 20, 20, 20);
		col04.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col04);
		
		
		TextView col05 = new TextView(getApplicationContext());
		col05.setTextSize(25);

		col05.setText("Job");
		sb.append(col05.getText()+",");

		col05.setPadding(20, 20, 20, 20);
		col05.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col05);
		
		TextView col06 = new TextView(getApplicationContext());
		col06.setTextSize(25);

		col06.setText("Task");
		sb.append(col06.getText()+"\n");

		col06.setPadding(20, 20, 20, 20);
		col06.setTextColor(getResources().getColor(R.color.white));
		tr1.addView(col06);
		
		tablel.addView(tr1);

		// 29 days back plus today gives the thirty-day window.
		getRow(29);


	}
	/**
	 * Rounds milliseconds up to whole minutes, e.g. 150000 ms gives 3 min. Hours are split off
	 * only above 60 minutes: 3700000 ms gives 62 minutes, i.e. "1 hrs 2 min", while exactly 60
	 * minutes stays "60 min".
	 */
	String setElapsedTime(long elapsed_l) {
		long elapsedminutes = 0;
		long elapsedhours = 0;


		elapsedminutes = (long) Math.ceil(elapsed_l
				/ (double) (60 * 1000));
		if (elapsedminutes > 60) {
			elapsedhours = elapsedminutes / 60;
			elapsedminutes = elapsedminutes % 60;
		}
		if (elapsedhours > 0) {
			return String.valueOf(elapsedhours) + " hrs " + elapsedminutes
					+ " min";
		} else {
			return String.valueOf(elapsedminutes) + " min";
		}



	}

	private class CreateWorkTask extends
	AsyncTask<Void, Integer, Long> {
		/**
		 * Parsing runs even if writing the work file threw an IOException, since that exception is
		 * only printed.
		 */
		protected Long doInBackground(Void... urls) {
			try {
				WorkMain.workStaticData.createWorkFile();
			} catch (IOException e) {
				
				e.printStackTrace();
			}
			WorkMain.workStaticData.parseWorkFile();
			return (long) 0;

		}

		protected void onPreExecute() {
			MyDialog = ProgressDialog.show(context, " ",
					"Saving data. Please wait ... ", true);
		}

		protected void onPostExecute(Long result) {

			if (MyDialog != null)
				try {
					MyDialog.dismiss();
				} catch (Exception e) {

				}

			Toast.makeText(getApplicationContext(), "Data Saved to Disk!",
					Toast.LENGTH_SHORT).show();
			// Reports RESULT_OK to the caller after the save finishes.
			setResult(RESULT_OK);
		}
	}

	private class EmailCSVTask extends
	AsyncTask<Void, Integer, Long> {
		/**
		 * Any failure from createCSVFile is printed and swallowed, so this method always returns
		 * 0.
		 */
		protected Long doInBackground(Void... urls) {
			try {
				createCSVFile();
			} catch (Throwable e1) {
				
				e1.printStackTrace();
			}

			return (long) 0;

		}

		protected void onPreExecute() {
			MyDialog = ProgressDialog.show(context, " ",
					"Emailing data. Please wait ... ", true);
		}

		protected void onPostExecute(Long result) {

			if (MyDialog != null)
				try {
					MyDialog.dismiss();
				} catch (Exception e) {

				}

			// With result 0 the CSV file is offered through a send chooser as a text/csv
			// attachment.
			if (result == (long) 0)
			{
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/csv");
				sendIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(new File(destSDEFileStr)));
				// If no activity can handle the chooser, the error is shown as a toast.
				try {
					startActivity(Intent.createChooser(sendIntent, "Send using:"));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Cannot complete requested action!! Error: "
									+ e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}

		}

	}

	/**
	 * Writes sb to destSDEFile and returns 0 on success or 1 on any I/O failure. Missing parent
	 * directories and the file itself are created first. The text is encoded with the platform
	 * default charset.
	 */
	@SuppressWarnings("resource")
	int createCSVFile() throws Throwable {

		FileOutputStream fileos = null;
		try {
			if (!destSDEFile.exists()) {
				destSDEFile.getParentFile().mkdirs();
				destSDEFile.createNewFile();
			}

			fileos = new FileOutputStream(destSDEFile);
			try {
				fileos.write(String.valueOf(sb).getBytes());
				fileos.flush();
			} catch (IOException e2) {

				Toast.makeText(getApplicationContext(),
						"Failed to create tempory file!! Error: "
								+ e2.getMessage(), Toast.LENGTH_SHORT).show();
				e2.printStackTrace();

				return 1;
			}

			try {
				fileos.close();
			} catch (IOException e2) {

				e2.printStackTrace();
				return 1;
			}
			// Clearing the reference after the explicit close keeps the finally block from closing
			// the stream a second time.
			fileos = null;

		} catch (IOException e1) {

			Toast.makeText(
					getApplicationContext(),
					"Failed to create tempory file!! Error: "
							+ e1.getMessage(), Toast.LENGTH_SHORT)
							.show();
			e1.printStackTrace();
			return 1;
		}
		finally
		{
			try {
				// Closes the stream only on paths that left it open, namely the write failure that
				// returns early.
				if (fileos != null)
				fileos.close();
			} catch (IOException e) {

				
				e.printStackTrace();
				return 1;
			}
			finally {
				fileos = null;
			}
		}

		return 0;
	}

	/**
	 * Chart view that hands the AFreeChart it is given to setChart right after construction.
	 */
	private class PGraphXYAxesView extends GraphDemoView {

		public PGraphXYAxesView(Context context, AFreeChart achart) {
			super(context);
			this.setChart(achart);

		}
	}

}
