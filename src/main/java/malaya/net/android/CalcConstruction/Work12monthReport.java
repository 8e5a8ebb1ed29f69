/*
 * Builds a twelve-month table of worked hours and earnings from WorkMain.workStaticData.workList,
 * optionally limited to one job chosen in a spinner. Choosing a spinner entry calls getReport,
 * which clears the table, the CSV buffer and both chart series, adds a header row, then calls
 * getRow once for each month offset from 0 to 11. Each getRow call adds a table row, a CSV line
 * and one point to each series. The two chart buttons plot the hours or earnings series in a
 * dialog built by createChart and showGraph. createCSVFile writes the buffered CSV to destSDEFile,
 * and EmailCSVTask runs it off the UI thread and then offers the file to a share chooser.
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
import java.util.Locale;

/**
 * Implements View.OnClickListener so both chart buttons share the activity's onClick, which tells
 * them apart by comparing view references.
 */
public class Work12monthReport extends BaseActivity implements View.OnClickListener {
	int InputCategory=-1;
	ArrayList<String> jobListStr;
	ArrayAdapter<String> jobAdapter;
	/**
	 * Text of the selected spinner entry; the value "All" turns off the per-job filter in getRow.
	 */
	String job = null;
	Context context=null;
	String destSDFileStr,destSDEFileStr;
	String srcSDFileStr = null;
	File destSDFile,destSDEFile;
	File srcSDFile = null;
	String exception_msg = null;
	/**
	 * Shared by both AsyncTasks: each onPreExecute stores a new progress dialog here and its
	 * onPostExecute dismisses it.
	 */
	ProgressDialog MyDialog=null;
	
	private  int mYear;
    private  int mMonth;
    private  int mDay;
	SimpleDateFormat sdf;
	/**
	 * s1 holds hours and s2 holds earnings, with x set to how many months back the row is (0 is
	 * the current month). getReport creates them anew, so the graphs always show the report built
	 * most recently.
	 */
	org.afree.data.xy.XYSeries s1,s2;
	long since_thisday=0;
	long since_thismonth=0;
	Spinner spin;
	TableLayout tablel;
	Button hgraph_btn,egraph_btn;
	/**
	 * CSV text that mirrors the table, one header line plus twelve month lines; getReport resets
	 * it and createCSVFile writes it out.
	 */
	StringBuffer sb=null;
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_report);
        context=this;
        
        jobListStr = new ArrayList<String> ();
        // "All" goes first, so spinner position 0 is the unfiltered report and positions 1 onward
        // follow jobList order.
        jobListStr.add("All");
        for(WorkJobElem fo:WorkMain.workStaticData.jobList) {
        	jobListStr.add(fo.job);
		}
        job = jobListStr.get(0);
        
    	spin = (Spinner)findViewById(R.id.job_spinner);
    	tablel = (TableLayout) findViewById(R.id.tablevw);
    	hgraph_btn = (Button) findViewById(R.id.hchart);
    	egraph_btn = (Button) findViewById(R.id.echart);
    	hgraph_btn.setOnClickListener(this);
    	egraph_btn.setOnClickListener(this);
    	
    	sb = new StringBuffer(512);
    	// Each selection rebuilds the whole report; a Spinner normally reports its initial
    	// selection once an adapter is set, which builds the first report.
    	spin.setOnItemSelectedListener(new JobSpinnerListener());
    	// Month label is the abbreviated month name, then ", " and a four-digit year, in the
    	// default locale.
    	sdf = new SimpleDateFormat("MMM ,yyyy");
        jobAdapter = new ArrayAdapter<String>(WorkMain.workStaticData.context,R.layout.simple_list_item_1, jobListStr);
        jobAdapter.setDropDownViewResource(R.layout.spinner_row);
        spin.setAdapter(jobAdapter);      
    } 
    
    class JobSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View arg1,
				int position, long arg3) {
			job = jobListStr.get(position);
			getReport();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}    	
    }

	@Override
	public void onClick(View v) {
		// Only the two chart buttons are registered with this listener, so any other view falls
		// through with no action.
		if(v==hgraph_btn) {
		 	int sdk = android.os.Build.VERSION.SDK_INT;
	    	// SDK_INT below 8 means an Android release older than 2.2, matching the toast text.
	    	if(sdk<8) {
	     		Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_SHORT).show();
	    	}
	    	else {
	    		// The dataset holds only s1, so hours become series 0, which createChart paints
	    		// blue.
	    		org.afree.data.xy.XYSeriesCollection dataset = new org.afree.data.xy.XYSeriesCollection();
	    		dataset.addSeries(s1);
		    	PGraphXYAxesView view = new PGraphXYAxesView(context,createChart(dataset,"12 Monts Hourly Report Graph for "+job,"Month","Hours"));
		    	showGraph(view);
	    	}		
		}
		else if(v==egraph_btn) {
		 	int sdk = android.os.Build.VERSION.SDK_INT;
	    	if(sdk<8) {
	     		Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_SHORT).show();
	    	}
	    	else {
	    		org.afree.data.xy.XYSeriesCollection dataset = new org.afree.data.xy.XYSeriesCollection();
	    		dataset.addSeries(s2);
		    	PGraphXYAxesView view = new PGraphXYAxesView(context,createChart(dataset,"12 Months Earnings Report Graph for "+job,"Month","Earnings"));
		    	showGraph(view);
	    	}		
		}
	}
	
	/**
	 * Rounds by formatting and parsing back. US symbols force '.' as the separator, so
	 * Double.valueOf can parse the text in any locale; for example, 1.6666 formats as "1.67" and
	 * parses back to 1.67.
	 */
	double roundTwoDecimals(double d) {
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
	}
   
    /**
     * Adds one table row, one CSV line and one point in each series for the calendar month mOffset
     * months before today. Records whose start falls in that month are summed, limited to the
     * current job unless it is "All".
     */
    void getRow(int mOffset) {
    	Date today = new Date();
    	Date startdt;
    	Date enddt;
    	Calendar cal = new GregorianCalendar();
    	
    	cal.setTime(today);
    	// Calendar clamps the day when the target month is shorter; for example, going back one
    	// month from the 31st of a month lands on the last day of the month before. The next step
    	// then sets the last day explicitly anyway.
    	cal.add(cal.MONTH, -mOffset);
    	
    	// startdt is the last day of the month at 23:59, enddt its first day at 00:00
    	cal.set(cal.DATE, cal.getActualMaximum(cal.DATE));
    	cal.set(cal.HOUR_OF_DAY, 23);
    	cal.set(cal.MINUTE, 59);
    	startdt = cal.getTime();
    	
    	cal.set(cal.DATE, 1);
    	cal.set(cal.HOUR_OF_DAY, 00);
    	cal.set(cal.MINUTE, 00);
    	enddt = cal.getTime();
    	
    	long startl = startdt.getTime();
    	long endl = enddt.getTime();
    	
    	double hours=0.0,earnings=0.0;
    	
    	// Records are matched only by their start time, so a session that runs past the end of a
    	// month is counted in full in the month it started.
    	for(WorkElem foo:WorkMain.workStaticData.workList) {
			if(!(job.equals("All"))) { 
				if(!(foo.job.equals(job))) 
					continue;
			}
			// Window is from just after the first day at 00:00 up to the last day at 23:59 of the
			// target month; startl is the later bound despite its name.
			if(foo.start<=startl && foo.start>endl) {
				hours+=foo.elapsed;
				earnings+=foo.earnings;
			}
		}
    	
    	// elapsed is summed in milliseconds; for example, 5,400,000 ms divided by 3,600,000 gives
    	// 1.5 hours.
    	if(hours>0)
    		hours = (double)hours/3600000.0;
    	hours=roundTwoDecimals(hours);
		earnings=roundTwoDecimals(earnings);
    	sdf.format(startdt).toString();
    	
    	TableRow row = new TableRow(getApplicationContext());
		TextView tv1 = new TextView(getApplicationContext());
		tv1.setTextColor(Color.BLACK);
		tv1.setTextSize(20);
		tv1.setText(sdf.format(startdt).toString());
		// Each field is wrapped in double quotes and separated by commas, and the line ends after
		// the earnings field, so the buffer matches the table row by row.
		sb.append("\"" + tv1.getText()+ "\"" + ",");
		tv1.setPadding(20, 20, 20, 20);
		row.addView(tv1);

		TextView tv2 = new TextView(getApplicationContext());
		tv2.setTextColor(Color.BLACK);
		tv2.setTextSize(20);
		tv2.setText(String.valueOf(hours));
		sb.append("\"" + tv2.getText() + "\"" + ",");
		tv2.setPadding(20, 20, 20, 20);
		row.addView(tv2);
		
		TextView tv3 = new TextView(getApplicationContext());
		tv3.setTextColor(Color.BLACK);
		tv3.setTextSize(20);
		tv3.setText(String.valueOf(earnings));
		sb.append("\"" + tv3.getText() + "\"" + "\n");
		tv3.setPadding(20, 20, 20, 20);
		row.addView(tv3);
		
		tablel.addView(row);
		
		// Points are added newest first with x from 0 to 11, so on the chart time runs backwards
		// as x grows.
		s1.add(mOffset,hours);
		s2.add(mOffset,earnings);
    }
    
    /**
     * Must run before either graph button is used, because it creates s1 and s2; it is called from
     * the spinner listener.
     */
    void getReport() {
    	s1 = new org.afree.data.xy.XYSeries("Hours");
    	s2 = new org.afree.data.xy.XYSeries("Earnings");
    	
    	sb.setLength(0);
    	// Clears the old header too, which is why the header row is rebuilt on every call.
    	tablel.removeAllViews();
    	
    	TableRow row1 = new TableRow(getApplicationContext());
		TextView tv4 = new TextView(getApplicationContext());
		tv4.setTextSize(25);
		tv4.setText("Month");
		sb.append(tv4.getText()+",");
		tv4.setPadding(20, 20, 20, 20);
		tv4.setTextColor(getResources().getColor(R.color.white));
		row1.addView(tv4);

		TextView tv5 = new TextView(getApplicationContext());
		tv5.setTextSize(25);
		tv5.setText("Hours");
		sb.append(tv5.getText()+",");
		tv5.setPadding(20, 20, 20, 20);
		tv5.setTextColor(getResources().getColor(R.color.white));
		row1.addView(tv5);
		
		TextView tv6 = new TextView(getApplicationContext());
		tv6.setTextSize(25);
		tv6.setText("Earnings");
		sb.append(tv6.getText()+"\n");
		tv6.setPadding(20, 20, 20, 20);
		tv6.setTextColor(getResources().getColor(R.color.white));
		row1.addView(tv6);

		tablel.addView(row1);
		
    	// Offset 0 is the current month, so rows run from this month back to eleven months ago.
    	for(int k=0;k<12;k++) {
    		getRow(k);
    	}
    }

    public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
        job = jobListStr.get(pos);
    }
    
    /**
     * The type parameter is named String and hides java.lang.String inside this class, which is
     * why its methods write java.lang.String out in full. getView casts each item to WorkElem.
     */
    private class myArrayAdapter<String> extends ArrayAdapter<String> {
        int resource;

        public myArrayAdapter(Context _context, int _resource,ArrayList<String> items) {
        super(_context, _resource, items);
        resource = _resource;
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout newView;
        TextView endfld, elapsedfld;
		// A recycled row is reused as is; a new one is a LinearLayout with the resource layout
		// inflated into it and attached.
		if (convertView == null) {
			newView = new LinearLayout(getContext());
           	java.lang.String inflater = Context.LAYOUT_INFLATER_SERVICE;
           	LayoutInflater li = (LayoutInflater)getContext().getSystemService(inflater);
           	li.inflate(resource,  newView, true);
		} else {
			newView = (LinearLayout) convertView;
		}

		endfld = (TextView)newView.findViewById(R.id.end);
		elapsedfld = (TextView)newView.findViewById(R.id.elapsed);
		TextView jobfld = (TextView)newView.findViewById(R.id.job);
		TextView descfld = (TextView)newView.findViewById(R.id.desc);
		TextView earningsfld = (TextView)newView.findViewById(R.id.earnings);

		WorkElem workobj = (WorkElem) getItem(position);
		TextView tmp = (TextView)newView.findViewById(R.id.start);
		
		tmp.setText("Start time: " + sdf.format(new Date(workobj.start)));

		endfld.setText("End time: " + sdf.format(new Date(workobj.end)));
		elapsedfld.setText(this.setElapsedTime(workobj.elapsed));
		
		earningsfld.setText("Earnings: " + workobj.earnings);
		jobfld.setText("Job: " + workobj.job);
		descfld.setText("Task Desc: " + workobj.description);
		return newView;
    	}

    /**
     * Rounds up to whole minutes and splits into hours only when above 60; for example, 3,660,000
     * ms is 61 min, shown as 1 hrs 1 min, while exactly 60 min stays "60 min".
     */
    java.lang.String setElapsedTime(long elapsed_l) {
    	long mins = (long)Math.ceil((double)elapsed_l/60000.0);
    	long hr = 0;
    	if(mins>60) {
        	hr = (long)(mins/60);
        	mins = mins%60;
    	}
    	if(hr>0) return "Elapsed time: " + hr + " hrs "+mins+" min";
    	else return "Elapsed time: " + mins + " min";
    }
};
    
   /**
    * Builds a vertical XY line chart with a legend and tooltips, then swaps in new number axes
    * that have 20% headroom above the largest value. It also turns on crosshairs locked to data
    * points and zero baselines.
    */
   private static org.afree.chart.AFreeChart createChart(org.afree.data.xy.XYSeriesCollection dataset,String st,String xstr,String ystr) {

      org.afree.chart.AFreeChart chart = org.afree.chart.ChartFactory.createXYLineChart(
                   st,                      // chart title
                   xstr,                      // x axis label
                   ystr,                      // y axis label
                   dataset,                  // data
                   org.afree.chart.plot.PlotOrientation.VERTICAL,
                   true,                     // include legend
                   true,                     // tooltips
                   false                     // urls
           );

      org.afree.chart.plot.XYPlot plot = chart.getXYPlot();

      org.afree.chart.axis.NumberAxis xAxis = new org.afree.chart.axis.NumberAxis(xstr);
      xAxis.setUpperMargin(0.2);
      xAxis.setAxisLineStroke(1.0f);
      xAxis.setTickMarkStroke(1);
      xAxis.setTickMarkOutsideLength(2.0f);
      org.afree.chart.axis.NumberAxis yAxis = new org.afree.chart.axis.NumberAxis(ystr);
      yAxis.setUpperMargin(0.2);
      yAxis.setAxisLineStroke(1.0f);
      yAxis.setTickMarkStroke(1);
      yAxis.setTickMarkOutsideLength(2.0f);

      plot.setDomainAxis(xAxis);
      plot.setRangeAxis(yAxis);

      // Only series 0 gets a colour here; strokes are set for series 0 to 2, although onClick
      // passes one series.
      plot.getRenderer().setSeriesPaintType(0, new org.afree.graphics.SolidColor(Color.BLUE));

      plot.getRenderer().setSeriesStroke(0, 3.0f);
      plot.getRenderer().setSeriesStroke(1, 3.0f);
      plot.getRenderer().setSeriesStroke(2, 3.0f);

      plot.setNoDataMessage("No data available");

      plot.setDomainCrosshairVisible(true);
      plot.setDomainCrosshairLockedOnData(true);
      plot.setRangeCrosshairVisible(true);
      plot.setRangeCrosshairLockedOnData(true);
      plot.setDomainZeroBaselineVisible(true);
      plot.setRangeZeroBaselineVisible(true);

      plot.setOutlineStroke(2.0f);
      chart.setBackgroundPaintType(new org.afree.graphics.SolidColor(Color.YELLOW));
      chart.setBorderStroke(3.0f);


      return chart;
   }

	/**
	 * Wraps GraphDemoView so a chart can be passed in at construction through setChart.
	 */
	private class PGraphXYAxesView extends GraphDemoView {  
		public PGraphXYAxesView(Context context,org.afree.chart.AFreeChart achart) {
			super(context);
			this.setChart(achart);
		}
	}

    /**
     * Puts the chart view in a full-size vertical layout inside a cancelable AlertDialog that has
     * a single Close button.
     */
    void showGraph(PGraphXYAxesView mView) {
    	AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
    	localAlert.setTitle("Graph");
        LinearLayout linLayout = new LinearLayout(getApplicationContext());
        linLayout.setOrientation(LinearLayout.VERTICAL);
        linLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
        
        	linLayout.addView(mView);
   	
		localAlert.setView(linLayout);
		localAlert.setCancelable(true)
			.setNegativeButton("Close", new CloseButtonListener())
			.create();
		localAlert.show();
    }
    
    /**
     * Has no body because an AlertDialog button already dismisses its dialog after the listener
     * returns.
     */
    class CloseButtonListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int whichButton) { }
    };
	
	/**
	 * Writes sb to destSDEFile, creating parent folders and the file first if it does not exist.
	 * Returns 0 on success and 1 if an IOException occurred while writing or closing.
	 */
	int createCSVFile() throws Throwable {
		int err=0;

		FileOutputStream fos_s = null;
		try {
			if (!destSDEFile.exists()) {
				destSDEFile.getParentFile().mkdirs();
				destSDEFile.createNewFile();
			}
			fos_s=new FileOutputStream(destSDEFile);
			// getBytes uses the platform default charset, and any previous file content is
			// replaced because the stream is not opened in append mode.
			fos_s.write(String.valueOf(sb).getBytes());
			fos_s.flush();
			try{
				fos_s.close();
			} catch(IOException e) {e.printStackTrace();err=1;}
		} catch(IOException e) {
			err=1;
			Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			try{
				fos_s.close();
			} catch(IOException e2) {e2.printStackTrace();err=1;}
		}
		return err;
	}

    /**
     * Saves and then re-parses the shared work data on a background thread while a progress dialog
     * blocks the screen.
     */
    private class CreateWorkTask extends AsyncTask<Void, Integer, Long> {
  	 protected Long doInBackground(Void... urls) {
			try {
				WorkMain.workStaticData.createWorkFile();
			} catch (IOException e) {e.printStackTrace();}
			WorkMain.workStaticData.parseWorkFile();
  	     return 0L;
  	 }
  	 protected void onPreExecute() {
     	MyDialog = ProgressDialog.show(context,
     			" ", "Saving data. Please wait ... ", true);
       }
  	 protected void onPostExecute(Long result) {
      	if(MyDialog!=null) { try { MyDialog.dismiss(); } catch(Exception e) {} }
  		Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();
  		// -1 is the value of Activity.RESULT_OK, telling the caller that data was saved.
  		setResult(-1);
   	 }

    }

    /**
     * Writes the CSV on a background thread, then offers the file to any app that accepts a
     * text/csv share.
     */
    private class EmailCSVTask extends AsyncTask<Void, Integer, Long> {
    	  protected Long doInBackground(Void... urls) {
    			try {
    				createCSVFile();
    			} catch (Throwable e) {e.printStackTrace();}
    	     return 0L;
    	 }
    	 protected void onPreExecute() {
       	MyDialog = ProgressDialog.show(context,
       			" ", "Emailing data. Please wait ... ", true);
         }
    	  
    	 protected void onPostExecute(Long result) {

        	if(MyDialog!=null) { try { MyDialog.dismiss(); } catch(Exception e) {} }
        	if(result==0) {
	    		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

	    		emailIntent.setType("text/csv");
	    		// Attaches the CSV as a file URI built from destSDEFileStr, so that path must name
	    		// the file createCSVFile wrote to.
	    		emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(destSDEFileStr)));
	    		try {
	    			// Exceptions here, such as no app being able to handle the share, are caught
	    			// and shown as a toast.
	    			startActivity(Intent.createChooser(emailIntent, "Send using:"));
	    		} catch (Exception e) {
	                Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
	            }
        	}
    	 }
      }
}
