/*
 * Builds a week-by-week report of logged work for the last 52 weeks, filtered by a job picked in a
 * spinner, and shows it as a table, as line graphs and as CSV text that can be written to a file
 * and shared. Selecting a spinner entry sets job and calls getReport, which clears the table, the
 * CSV buffer sb and both XYSeries, writes a header, then calls getRow once per week. getRow sums
 * hours and earnings from WorkMain.workStaticData.workList for its seven-day window and appends
 * the same values to the table, sb and the series. The graph buttons and createCSVFile therefore
 * read whatever the most recent getReport produced, and the two background tasks share one
 * ProgressDialog field.
 */
package malaya.net.android.CalcConstruction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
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
import java.util.Iterator;
import java.util.Locale;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

public class Work4WeeksReport extends BaseActivity implements android.view.View.OnClickListener{
	int InputCategory = -1;
	/**
	 * Current filter: either "All" or one job name taken from jobListStr.
	 */
	java.lang.String job = null;
	Spinner spin;
	Context context = null;
	java.lang.String srcSDFileStr = null;
	File destSDEFile;
	java.lang.String destSDEFileStr; 

	File srcSDFile = null;
	File destSDFile;

	java.lang.String destSDFileStr;
	java.lang.String exception_msg = null;
	/**
	 * Position 0 is "All", followed by every job name in jobList order, so a spinner position
	 * indexes this list directly.
	 */
	ArrayList<java.lang.String> jobListStr;
	ArrayAdapter<java.lang.String> jobAdapter;
	private int mYear;
	private int mMonth;
	private int mDay;
	ProgressDialog MyDialog = null;
	long since_thisday = 0, since_thismonth = 0;
	/**
	 * CSV text of the current report, emptied and refilled by getReport; createCSVFile writes it
	 * out as is.
	 */
	StringBuffer sb = null;
	SimpleDateFormat sdf;
    TableLayout tablel;
    Button hgraph_btn, egraph_btn;
    /**
     * One point per week, with the week index as x; replaced by new series on each getReport, so
     * graphs never mix two filters.
     */
    XYSeries hoursSeries, earningsSeries; 
  	@Override
	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		this.setContentView(R.layout.work_report);
  		this.context = this;
  		this.jobListStr = new ArrayList<java.lang.String>();
		// "All" goes first so that the initial job value disables the filter in getRow.
		this.jobListStr.add("All");

		Iterator<WorkJobElem> iter =WorkMain.workStaticData.jobList.iterator();
		WorkJobElem foo;
		while (iter.hasNext()) {
			foo= iter.next();
        	this.jobListStr.add(foo.job);
    	}
		this.job = this.jobListStr.get(0);
  	    this.spin = (Spinner) findViewById(R.id.job_spinner);
  	    this.tablel = (TableLayout) findViewById(R.id.tablevw);
  	    this.hgraph_btn = (Button) findViewById(R.id.hchart);
  	    this.egraph_btn = (Button) findViewById(R.id.echart);
  	    this.hgraph_btn.setOnClickListener(this);
  	    this.egraph_btn.setOnClickListener(this);

  	    this.sb = new StringBuffer(512);
  	    
  	    this.spin.setOnItemSelectedListener(new JobSpinnerListener());
	    // The formatted dates contain commas, which is why getRow quotes every CSV field.
	    this.sdf = new SimpleDateFormat("dd, MMM ,yyyy, HH");
  	    
  	    this.jobAdapter= new ArrayAdapter<java.lang.String>(WorkMain.workStaticData.context, R.layout.simple_list_item_1, this.jobListStr);
  	    this.jobAdapter.setDropDownViewResource(R.layout.spinner_row);
  	    this.spin.setAdapter(this.jobAdapter);
	}
  	
    /**
     * Each selection rebuilds the whole report for the chosen job.
     */
    class JobSpinnerListener implements AdapterView.OnItemSelectedListener {
	    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
	        job = Work4WeeksReport.this.jobListStr.get(position);
	        Work4WeeksReport.this.getReport();
	    }
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
    
    /**
     * Formats with "#.##" and parses the text back, dropping trailing zeros, e.g. 1.236 becomes
     * "1.24" and then 1.24. US symbols with '.' as the separator keep the text parseable by
     * Double.valueOf whatever the device locale is.
     */
    double roundTwoDecimals(double d) {
    	DecimalFormatSymbols dfs =new DecimalFormatSymbols(Locale.US);
    	dfs.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##", dfs);
    	return Double.valueOf(twoDForm.format(d));
	}

    /**
     * Week index counts back from today: 0 covers today to 7 days ago, 1 covers 7 to 14 days ago,
     * and so on. Both bounds are set to 23:59 of their day, so the window is (enddt, startdt].
     */
    void getRow(int index) {


        	Date enddt, startdt;
    		int endidx=0, startidx=0;
            // The general formula also gives 0 and 7 for index 0, so both branches agree.
            if (index == 0) 
            	endidx = 7;
            else {
            	endidx = (index+1)*7;
            	startidx = (index)*7;
            }
            
    		Date today = new Date();
    		Calendar cal = new GregorianCalendar();
    		cal.setTime(today);
    		// startdt is the newer bound; moving back startidx days and then setting 23:59 keeps
    		// today's entries inside week 0.
    		cal.add(Calendar.DAY_OF_MONTH, -startidx);
    		cal.set(Calendar.HOUR_OF_DAY, 23);
    		cal.set(Calendar.MINUTE, 59);
    		startdt = cal.getTime();
    	
    		cal.setTime(today);
    		cal.add(Calendar.DAY_OF_MONTH, -endidx);
    		cal.set(Calendar.HOUR_OF_DAY, 23);
    		cal.set(Calendar.MINUTE, 59);
    		enddt = cal.getTime();
    		
        	long startl, endl;
    		startl = startdt.getTime();
    		endl = enddt.getTime();
    		double hours=0;
    		double earnings=0;
    		Iterator<WorkElem> iter =WorkMain.workStaticData.workList.iterator();
	    	WorkElem foo;
	    	while (iter.hasNext()) {
    			foo= iter.next();
        		// With a job chosen, entries of every other job are skipped; with "All", every
        		// entry counts.
        		if (!job.equals("All") && !foo.job.equals(this.job))
        			continue;
        		// An entry belongs to a week by its start time only, and the interval is open at
        		// the older end so an entry falling exactly on a boundary is counted in just one
        		// week.
        		if (foo.start <= startl && foo.start > endl) {
        			hours += foo.elapsed;
        			earnings += foo.earnings;
        		}
    		}
	    	if (hours > 0)
	    		hours = hours/3600000;
	    	hours = roundTwoDecimals(hours);
	    	earnings = roundTwoDecimals(earnings);
	    	java.lang.String str = sdf.format(enddt).toString();

    
 	    	TableRow tr = new TableRow(this.getApplicationContext());
 	    	TextView rowName = new TextView(this.getApplicationContext());
 	    	rowName.setTextColor(Color.BLACK);
 	    	rowName.setTextSize(20);
 	    	rowName.setText(sdf.format(startdt).toString()+" - "+sdf.format(enddt).toString());
 	    	// Each field is quoted because the date label contains commas, giving a line like
 	    	// "label","1.5","42.0".
 	    	sb.append("\""+rowName.getText()+"\",");
 	    	rowName.setPadding(20, 20, 20, 20);
 	    	tr.addView(rowName);
 	    	
 	    	TextView hoursfld = new TextView(this.getApplicationContext());
 	    	hoursfld.setTextColor(Color.BLACK);
 	    	hoursfld.setTextSize(20);
 	    	hoursfld.setText(java.lang.String.valueOf(hours));
 	    	sb.append("\""+hoursfld.getText() + "\",");
 	    	hoursfld.setPadding(20, 20, 20, 20);	    	
 	    	tr.addView(hoursfld);

 	    	TextView earnfld = new TextView(this.getApplicationContext());
 	    	earnfld.setTextColor(Color.BLACK);
 	    	earnfld.setTextSize(20);
 	    	earnfld.setText(java.lang.String.valueOf(earnings));
 	    	// The last field ends the CSV line instead of adding a comma.
 	    	sb.append("\""+earnfld.getText() + "\"\n");
 	    	earnfld.setPadding(20, 20, 20, 20);	    	
 	    	tr.addView(earnfld);
 	    	this.tablel.addView(tr);
 	    	
 	    	// The x value is the week index, so the graph runs from the newest week at 0 to the
 	    	// oldest at 51.
 	    	this.hoursSeries.add(index, hours);
 	    	this.earningsSeries.add(index, earnings);
 	    	

    }
  	/**
  	 * Must run before the graph buttons or createCSVFile are used, since it creates the series and
  	 * fills sb.
  	 */
  	void getReport() {
  		
		this.hoursSeries = new XYSeries("Hours");
		this.earningsSeries = new XYSeries("Earnings");
		// Clearing the buffer and table first keeps repeated selections from stacking rows.
		this.sb.setLength(0);
  		this.tablel.removeAllViews();
    	TableRow row = new TableRow(this.getApplicationContext());
    	
    	TextView wk = new TextView(this.getApplicationContext());
    	wk.setTextSize(25);
    	wk.setText("Week");
    	// Header cells are written to the CSV unquoted, as Week,Hours,Earnings.
    	sb.append(wk.getText()+",");
    	wk.setPadding(20, 20, 20, 20);
    	wk.setTextColor(this.getResources().getColor(R.color.white));
    	row.addView(wk);

    	TextView hour_tv = new TextView(this.getApplicationContext());
    	hour_tv.setTextSize(25);
    	hour_tv.setText("Hours");
    	sb.append(hour_tv.getText()+",");
    	hour_tv.setPadding(20, 20, 20, 20);
    	hour_tv.setTextColor(this.getResources().getColor(R.color.white));
    	row.addView(hour_tv);
    	
    	TextView earn = new TextView(this.getApplicationContext());
    	earn.setTextSize(25);
    	earn.setText("Earnings");
    	sb.append(earn.getText()+"\n");
    	earn.setPadding(20, 20, 20, 20);
    	earn.setTextColor(this.getResources().getColor(R.color.white));
    	row.addView(earn);    	
		this.tablel.addView(row);    	    	
    	
    	
        	// 52 calls cover the past 52 weeks, newest first, each one adding a table row, a CSV
        	// line and one point per series.
        	for (int i=0; i < 52; i++)
        		this.getRow(i);    
    }
  	
  	/**
  	 * Builds a vertical XY line chart, then replaces its default axes with NumberAxis instances
  	 * that leave 20% headroom above the data so the top point is not drawn on the border.
  	 */
  	private static AFreeChart createChart(XYSeriesCollection dataset, java.lang.String title, 
  			java.lang.String xstr, java.lang.String ystr) {
  		AFreeChart chart = ChartFactory.createXYLineChart(title, // chart title
  				xstr, // x axis label
  				ystr, // y axis label
  				dataset, // data
  				PlotOrientation.VERTICAL, true, // include legend
  				true, // tooltips
  				false // urls
  				);
  		XYPlot plot = chart.getXYPlot();
  		NumberAxis domain = new NumberAxis(xstr);
  		domain.setUpperMargin(0.20);
  		domain.setAxisLineStroke(1);
  		domain.setTickMarkStroke(1);
  		domain.setTickMarkOutsideLength(2.0f);
  		NumberAxis range = new NumberAxis(ystr);
  		range.setUpperMargin(0.20);
  		range.setAxisLineStroke(1);
  		range.setTickMarkStroke(1);
  		range.setTickMarkOutsideLength(2.0f);
  		
  		plot.setDomainAxis(domain);
  		plot.setRangeAxis(range);
  		
  		SolidColor solidColor = new SolidColor(Color.BLUE);
  		// Only series 0 is given a colour; the stroke widths are set for up to three series, while
  		// each graph here passes one.
  		plot.getRenderer().setSeriesPaintType(0, solidColor);
  		plot.getRenderer().setSeriesStroke(0, 3);
  		plot.getRenderer().setSeriesStroke(1, 3);
  		plot.getRenderer().setSeriesStroke(2, 3);
  		plot.setNoDataMessage("No data available");
  		
  		// Mouse-over crosshairs
  		plot.setDomainCrosshairVisible(true);
  		// Locking the crosshairs on data snaps them to the nearest plotted point rather than to
  		// the touch position.
  		plot.setDomainCrosshairLockedOnData(true);
  		
  		plot.setRangeCrosshairVisible(true);
  		plot.setRangeCrosshairLockedOnData(true);
  		plot.setDomainZeroBaselineVisible(true);
  		plot.setRangeZeroBaselineVisible(true);
  		
  		plot.setOutlineStroke(2);
  		
  		// set chart background
  		chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
  		chart.setBorderStroke(3);
  		return chart;
  	}

  	/**
  	 * Hands the finished chart to the GraphDemoView so that view draws it.
  	 */
  	private class PGraphXYAxesView extends GraphDemoView {
  		
  		public PGraphXYAxesView(Context context, AFreeChart achart) {
  			super(context);
  			setChart(achart);
  		}
  	}

  	/**
  	 * Shows the chart view inside a cancelable dialog; the vertical layout with fill-parent size
  	 * lets the chart take the dialog's space.
  	 */
  	void showGraph(PGraphXYAxesView mView) {
  		android.app.AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
  		localAlert.setTitle("Graph");
  		LinearLayout linLayout = new LinearLayout(this.getApplicationContext());
  		linLayout.setOrientation(LinearLayout.VERTICAL);
  		linLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
  		linLayout.addView(mView);
  		
  		localAlert.setView(linLayout);
  		localAlert.setCancelable(true).setNegativeButton("Close", new CloseDialogListener()).create();
  		localAlert.show();
  	}

  	/**
  	 * The body is empty because an AlertDialog button dismisses the dialog on its own after this
  	 * callback.
  	 */
  	class CloseDialogListener implements DialogInterface.OnClickListener {
  		public void onClick(DialogInterface dialog, int which) {
  			
  		}
  	}	


    /**
     * Updates the filter only; unlike JobSpinnerListener it does not rebuild the report.
     */
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        job = this.jobListStr.get(position);
    }

  	/**
  	 * The type parameter is named String and hides java.lang.String inside this class, which is
  	 * why text types are written out in full.
  	 */
  	private class myArrayAdapter<String> extends ArrayAdapter<String> {
  		int resource;
  		
  		public myArrayAdapter(Context context, int _resource, ArrayList<String> items) {
  			super(context, _resource, items);
  			resource = _resource;
  		}
  		
  		@Override
  		public View getView(int position, View convertView, ViewGroup parent) {
  			LinearLayout newView;
  			// A recycled row view is reused; otherwise the row layout is inflated into a fresh
  			// LinearLayout.
  			if (convertView == null) {
  				newView = new LinearLayout(getContext());
  				LayoutInflater inflater;
  				inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  				inflater.inflate(resource, newView, true);
  			} else {
  				newView = (LinearLayout) convertView;
  			}
  			
  			TextView endfld, elapsedfld, jobfld, descfld, earningsfld;
  			// Assumes every item in the adapter is a WorkElem.
  			WorkElem workobj = (WorkElem) getItem(position);
  			TextView startfld = (TextView) newView.findViewById(R.id.start);
  			startfld.setText("Start time: " + sdf.format(new Date(workobj.start)));
  			endfld = (TextView) newView.findViewById(R.id.end);
  			endfld.setText("End time: " + sdf.format(new Date(workobj.end)));
  			
  			elapsedfld = (TextView) newView.findViewById(R.id.elapsed);
  			elapsedfld.setText(setElapsedTime(workobj.elapsed));
  			
  			earningsfld = (TextView) newView.findViewById(R.id.earnings);
  			earningsfld.setText("Earnings: " + workobj.earnings);
  			
  			jobfld = (TextView) newView.findViewById(R.id.job);
  			jobfld.setText("Job: " + workobj.job);
  			descfld = (TextView) newView.findViewById(R.id.desc);
  			descfld.setText("Task Desc: " + workobj.description);
  			return newView;
  		}
  		
  		/**
  		 * Rounds milliseconds up to whole minutes, so 90,000 ms shows as 2 min. 5,430,000 ms is
  		 * 90.5, rounded to 91 minutes, shown as 1 hrs 31 min. Because the test is mins > 60,
  		 * exactly 60 minutes shows as "60 min".
  		 */
  		java.lang.String setElapsedTime(long elapsed_l) {
  			long hr = 0, mins;
  			mins = (long) Math.ceil(elapsed_l / 60000.0);
  			if (mins > 60) {
  				hr = mins / 60;
  				mins = mins % 60;
  			}
  			if (hr > 0)
      			return "Elapsed time: " + hr + " hrs " + mins + " min";
  			else
      			return "Elapsed time: " + mins + " min";
  		}
  	}
 

	private class CreateWorkTask extends AsyncTask<Void, Integer, Long> {
		protected Long doInBackground(Void... urls) {
			try {
				// If creating the work file throws, the error is only logged and the file is
				// parsed anyway.
				WorkMain.workStaticData.createWorkFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			WorkMain.workStaticData.parseWorkFile();
			return (long)0;
		}
		@Override
		protected void onPreExecute() {
			// Things to be done before execution of long running operation. For
			// example showing ProgessDialog
			MyDialog = ProgressDialog.show(context, " ", "Saving data. Please wait ... ", true);
		}
		
		protected void onPostExecute(Long result) {
			if (MyDialog != null) {
				try {
					MyDialog.dismiss();
				} catch (Exception e) {
				};
			}
			Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();
			// Reports RESULT_OK to the starting activity once the save finishes.
			setResult(RESULT_OK);
		}
	}
	
	/**
	 * Writes sb to destSDEFile, then offers it to a share chooser via destSDEFileStr; both must
	 * name the same file.
	 */
	private class EmailCSVTask extends AsyncTask<Void, Integer, Long> {
		@Override
		protected Long doInBackground(Void... urls) {
			try {
				createCSVFile();
			} catch (Throwable e1) {
				e1.printStackTrace();
			}
			// Returns 0 on every path, including when createCSVFile throws, so onPostExecute
			// always reaches the share step.
			return (long)0;
		}

		@Override
		protected void onPreExecute() {
			// Things to be done before execution of long running operation. For
			// example showing ProgessDialog
			MyDialog = ProgressDialog.show(context, " ", "Emailing data. Please wait ... ", true);
		}

		@Override
		protected void onPostExecute(Long result) {
			if (MyDialog != null) {
				try {
					MyDialog.dismiss();
				} catch (Exception e) {
				};
			}
			if (result == 0) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/csv");
				// The attachment is read from the path string, not from the File object that
				// createCSVFile wrote.
				sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Work4WeeksReport.this.destSDEFileStr)));
				
			    try {
			    	Work4WeeksReport.this.startActivity(Intent.createChooser(sendIntent, "Send using:"));
			      } catch (Exception e) {
			          Toast.makeText(getApplicationContext(), 
			          "Cannot complete requested action!! Error: "+e.getMessage(), Toast.LENGTH_SHORT).show();
			      }
			}
		}
	}

		public void onClick(View v) {
			if (v == this.hgraph_btn) {
	  		      // Devices below API level 8 get a message instead of the graph.
	  		      if (Integer.valueOf(android.os.Build.VERSION.SDK_INT) < 8) {
	 					Toast.makeText(this.getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!",
	 							Toast.LENGTH_SHORT).show();
	 					return;
	 				}			
				XYSeriesCollection xial = new XYSeriesCollection();
				// Uses the hours series built by the last getReport, so the graph matches the
				// current filter.
				xial.addSeries(this.hoursSeries);
				AFreeChart abarChart = createChart(xial, "12 Monts Hourly Report Graph for " + this.job, "Month",
						"Hours");
				PGraphXYAxesView foo = new PGraphXYAxesView(context, abarChart);
				showGraph(foo);
		} else if (v == this.egraph_btn) {
	  		      if (Integer.valueOf(android.os.Build.VERSION.SDK_INT) < 8) {
	 					Toast.makeText(this.getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!",
	 							Toast.LENGTH_SHORT).show();
	 					return;
	 			}			
			XYSeriesCollection xial = new XYSeriesCollection();
			xial.addSeries(this.earningsSeries); 
			AFreeChart abarChart = createChart(xial, "12 Months Earnings Report Graph for " + this.job, "Month",
					"Earnings");
			PGraphXYAxesView foo = new PGraphXYAxesView(context, abarChart);
			showGraph(foo);
		}

	}
	/**
	 * Returns 0 when the CSV was written, or 1 when writing or closing failed. Missing parent
	 * directories and the file itself are created first, and an existing file is overwritten.
	 */
	int createCSVFile() throws Throwable {
		int ret = 0;
		FileOutputStream fileos = null;
		try {
			if (!this.destSDEFile.exists()) {
				this.destSDEFile.getParentFile().mkdirs();
				this.destSDEFile.createNewFile();
			}
		    fileos = new FileOutputStream(this.destSDEFile);
		    // Converts the buffer to bytes with the platform default charset.
		    fileos.write(java.lang.String.valueOf(sb).getBytes());
		    fileos.flush();
		} catch (IOException ex) {
			ret = 1;
			Toast.makeText(this.getApplicationContext(), "Failed to create tempory file!! Error: " + ex.getMessage(),
					Toast.LENGTH_SHORT).show();
		    ex.printStackTrace();
		} finally {
			try {
				fileos.close();
			} catch (IOException e) {
				e.printStackTrace();
				ret = 1;
			}
		}
		return ret;
	}

}
