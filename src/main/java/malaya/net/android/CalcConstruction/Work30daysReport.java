/*
 * Builds a 30-day report of hours worked and earnings per day, for one chosen job or for all jobs,
 * from the entries in WorkMain.workStaticData.workList. Choosing a job in the spinner calls
 * getReport. getReport clears the table, the CSV buffer and both chart series, writes a header
 * row, and then calls getRow for each day from today back to 29 days ago. Each getRow adds a row
 * to the on-screen table, appends a CSV line to the shared StringBuffer sb, and adds a point to
 * each XYSeries. The two graph buttons turn the current series into an AFreeChart line chart and
 * show it in a dialog. EmailCSVTask writes sb to destSDEFile in the background and then offers
 * that file through a send chooser.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

public class Work30daysReport extends BaseActivity implements OnClickListener   {
	Spinner spin;
	ArrayList<String> jobListStr;		
	ArrayAdapter<String> jobAdapter;
	TableLayout tablel;
	Button hgraph_btn, egraph_btn;
	private int mDay;
	private int mMonth;
	private int mYear;
	/**
	 * Both series are rebuilt by every getReport. The x value is days before today (0 = today) and
	 * the y value is the rounded daily total. The graph buttons read whichever series the last
	 * report built.
	 */
	XYSeries hoursSeries;
	XYSeries earningsSeries;
	SimpleDateFormat sdf;
	int InputCategory=-1;
	/**
	 * This is the selected job name. The value "All" turns off the job filter in getRow.
	 */
	String job=null;
	Context context = null;
	String srcSDFileStr = null;
    File srcSDFile = null;
	String exception_msg = null;
	ProgressDialog MyDialog = null ;	
	long since_thisday=0;
	long since_thismonth=0;	
	/**
	 * Holds the CSV text of the latest report: one unquoted header line and one quoted line per
	 * day. createCSVFile writes it to disk.
	 */
	StringBuffer sb = null;
		
protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.work_report);  
	    
	    context = this;	    
	    jobListStr = new ArrayList<String>();	
	    // "All" sits at index 0, so each spinner position maps directly to the same index in
	    // jobListStr.
	    jobListStr.add("All");
	    
        for (WorkJobElem curr : WorkMain.workStaticData.jobList) {                        
        	jobListStr.add(curr.job);         
    	}
        
        job = jobListStr.get(0);
              
        spin = (Spinner) findViewById(R.id.job_spinner);	        							
		tablel = (TableLayout) findViewById(R.id.tablevw);
		
		hgraph_btn = (Button) findViewById(R.id.hchart);
		egraph_btn = (Button) findViewById(R.id.echart);
		
		hgraph_btn.setOnClickListener(this);
		egraph_btn.setOnClickListener(this);
		
		// Pre-allocate string buffer		
		sb = new StringBuffer(512);
				
		// This is where job spinner on item selected
		spin.setOnItemSelectedListener(new JobSpinnerListener());
							
		// Formats the date labels for table rows and the times in the list adapter. It uses the
		// default locale, so month abbreviations follow the device language.
		sdf = new SimpleDateFormat("MMM dd,yyyy");
		
		// The spinner is backed by jobListStr, which is why JobSpinnerListener can use the
		// selected position as an index into that list.
		jobAdapter = new ArrayAdapter<String>(WorkMain.workStaticData.context, R.layout.simple_list_item_1, jobListStr);			
		jobAdapter.setDropDownViewResource(R.layout.spinner_row); 
		spin.setAdapter(jobAdapter);
}

/**
 * Both buttons follow the same steps: check the API level, wrap one series in a new collection,
 * build a chart whose title names the current job, and show it in a dialog.
 */
public void onClick(View v){		
	
	if( v == hgraph_btn) {
		
		// SDK_INT 8 is Android 2.2. On older versions the user only sees a toast and no chart is
		// built.
		if ( Integer.valueOf( android.os.Build.VERSION.SDK_INT) < 8) {
			Toast.makeText(getApplicationContext(),
					"Graph is only supported in Android 2.2 and higher version!",
					Toast.LENGTH_SHORT).show();
			return;
		}
		
		XYSeriesCollection dataset = new XYSeriesCollection();
		dataset.addSeries(hoursSeries);				
		PGraphXYAxesView lView = new PGraphXYAxesView(context, createChart(dataset, "30 days Hourly Report Graph for " + job, "Day", "Hours"));
		showGraph(lView);
	} else if( v == egraph_btn) {
		
		if ( Integer.valueOf( android.os.Build.VERSION.SDK_INT) < 8) {
			Toast.makeText(getApplicationContext(),
					"Graph is only supported in Android 2.2 and higher version!",
					Toast.LENGTH_SHORT).show();
			return;
		}		
		
		XYSeriesCollection dataset = new XYSeriesCollection();
		dataset.addSeries(earningsSeries);				
		PGraphXYAxesView lView = new PGraphXYAxesView(context, createChart(dataset, "30 days Earnings Report Graph for " + job, "Day", "Earnings"));
		showGraph(lView);
	}	
}

public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {	
	job = jobListStr.get(position);
}

/**
 * Rounds by formatting with pattern "#.##" and parsing the text back. US symbols with a '.'
 * separator keep Double.valueOf able to parse the text whatever the device locale is. For example,
 * 7.456 becomes "7.46" and then 7.46, and 3.0 becomes "3" and then 3.0.
 */
double roundTwoDecimals(double d) {	
	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	otherSymbols.setDecimalSeparator('.');
	
	DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);	
	return Double.valueOf(twoDForm.format(d));
}
 
/**
 * Every selection updates job first and then rebuilds the whole report, so getRow filters by the
 * newly chosen job.
 */
class JobSpinnerListener  implements OnItemSelectedListener {	
		public void onItemSelected(AdapterView<?> adapterView, View arg1,
				int position, long arg3) {			
			job = jobListStr.get(position);
			getReport();
		}
		public void onNothingSelected(AdapterView<?> adapterView) {
			return;
		}
	} 

/**
 * Renders WorkElem items into rows. With no recycled view it inflates the layout resource into a
 * new LinearLayout; otherwise it casts convertView to LinearLayout and reuses it.
 */
private class myArrayAdapter<T> extends ArrayAdapter<T>	{		
	int resource;
	
	public myArrayAdapter(Context context, int _resource, ArrayList<T> items) {
		super(context, _resource, items);
		resource = _resource;		
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LinearLayout newView;

		if (convertView == null) {
			newView = new LinearLayout(getContext());
			String inflater = Context.LAYOUT_INFLATER_SERVICE;
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(inflater);
			vi.inflate(resource, newView, true);
		} else {
			newView = (LinearLayout) convertView;
		}

		TextView endfld, elapsedfld, jobfld, descfld, earningsfld;
		endfld = (TextView) newView.findViewById(R.id.end); 
		elapsedfld = (TextView) newView.findViewById(R.id.elapsed);
		jobfld = (TextView) newView.findViewById(R.id.job);
		descfld = (TextView) newView.findViewById(R.id.desc);		
		earningsfld = (TextView) newView.findViewById(R.id.earnings);
		// Items are cast to WorkElem, so at runtime the adapter must hold only WorkElem objects.
		WorkElem workobj = (WorkElem) getItem(position);				
		((TextView) newView.findViewById(R.id.start)).setText("Start time: "+sdf.format(new Date(workobj.start)));
		endfld.setText("End time: "+sdf.format(new Date(workobj.end)));
		elapsedfld.setText(setElapsedTime(workobj.elapsed));
		earningsfld.setText("Earnings: "+workobj.earnings);
		jobfld.setText("Job: "+workobj.job);
		descfld.setText("Task Desc: "+workobj.description);										
		return newView;
	}
	
	/**
	 * Converts milliseconds to whole minutes, rounding up; 61,000 ms gives 2 min. Hours are split
	 * out only when minutes exceed 60, so exactly 60 minutes shows "60 min", while 125 minutes
	 * shows "2 hrs 5 min".
	 */
	String setElapsedTime(long elapsed_l) {
		
		// Get elapsed minutes. Use 60000.0 and ceiling
		long mins = (long) Math.ceil( elapsed_l / 60000.0);
		long hr = 0;
		
		if( mins > 60) {
			hr = mins / 60;
			mins = mins % 60;
		}					
		if( hr > 0) {
			return "Elapsed time: "+ hr + " hrs " + mins + " min";
		}
				
		return "Elapsed time: "+ mins + " min";
	}	
}

/**
 * Totals one day, index days before today. Both bounds start from the current time moved back
 * index days: startdt is set to 23:59 of that day and enddt to 00:00. Seconds and milliseconds
 * still come from the current time.
 */
void getRow(int index) {
	
	Date today = new Date();			
	Calendar cal = new GregorianCalendar();
	cal.setTime(today);		    
	cal.add(Calendar.DATE, -index);
	cal.set(Calendar.HOUR_OF_DAY, 23);
	cal.set(Calendar.MINUTE, 59);
	  
	Date startdt = cal.getTime();
	 
	cal.setTime(today);
	cal.add(Calendar.DATE, -index);
	cal.set(Calendar.HOUR_OF_DAY, 0);
	cal.set(Calendar.MINUTE, 0);
	  		  		 		  
	Date enddt = cal.getTime();
	
	long startl = startdt.getTime();
	long endl = enddt.getTime();
	double hours=0,earnings=0;
	
    // Sum the hours and earnings of the selected job's work started on this day
	for(WorkElem curr:WorkMain.workStaticData.workList)
    {
		// With "All" every entry passes; otherwise only entries whose job name matches exactly are
		// summed.
		if ( !job.equals("All") && !curr.job.equals(job) ) {
			continue;
		}    	
    		    		    	
    	// An entry counts when its start time falls after enddt and at or before startdt, so the
    	// day it started decides where it goes. Its elapsed time is added in milliseconds.
    	if (  curr.start <= startl && curr.start > endl ) {
    			hours += curr.elapsed;
    			earnings += curr.earnings;    			
    	}
    }
	
	// Converts milliseconds to hours; for example, 5,400,000 ms becomes 1.5. A total of zero skips
	// the division and stays zero.
	if(hours > 0)  // Convert to hours
		hours /= 3600000.00f;
	
	hours = roundTwoDecimals(hours);
	earnings = roundTwoDecimals(earnings);
	String datestr = sdf.format(startdt).toString();
	TableRow tableRow = new TableRow(getApplicationContext());
	
	// Add date
	TextView tv = new TextView(getApplicationContext());
	tv.setTextColor(Color.BLACK);
	tv.setTextSize(20);
	tv.setText(sdf.format(startdt).toString());
	// Each cell is appended to sb as a quoted CSV field. The quotes keep the comma inside the "MMM
	// dd,yyyy" date in a single field.
	sb.append("\""+tv.getText()+"\",");
	tv.setPadding(20, 20, 20, 20);
	tableRow.addView(tv);
	
	// Add hours
	tv = new TextView(getApplicationContext());		
	tv.setTextColor(Color.BLACK); 
	tv.setTextSize(20);
	tv.setText(String.valueOf(hours));
	sb.append("\""+tv.getText()+"\",");
	tv.setPadding(20, 20, 20, 20);
	tableRow.addView(tv);
	
	// Add earnings
	tv = new TextView(getApplicationContext());
	tv.setTextColor(Color.BLACK); 
	tv.setTextSize(20);
	tv.setText(String.valueOf(earnings));
	// The earnings field ends the CSV line for this day.
	sb.append("\""+tv.getText()+"\"\n");
	tv.setPadding(20, 20, 20, 20);
	tableRow.addView(tv);
	
	tablel.addView(tableRow);
	
	// The x value is the day offset, so the graph's x axis runs from 0 (today) to 29 (the oldest
	// day).
	hoursSeries.add(index, hours);
	earningsSeries.add(index, earnings);			
}

/**
 * Resetting the series, sb and the table must come before any rows are added; otherwise a second
 * report would append to the previous job's data.
 */
void getReport() { 		
	
	hoursSeries = new XYSeries("Hours");
	earningsSeries = new XYSeries("Earnings");	
	
	sb.setLength(0);	
	tablel.removeAllViews();
	
	TableRow tableRow = new TableRow(getApplicationContext());
	 	  
	// Add date
	TextView tv = new TextView(getApplicationContext());		
	tv.setTextSize(25);
	tv.setText("Date");
	sb.append(tv.getText()+",");
	tv.setPadding(20, 20, 20, 20);
	tv.setTextColor(getResources().getColor(R.color.white));
	tableRow.addView(tv);
	
	// Add Hours
	tv = new TextView(getApplicationContext());		
	tv.setTextSize(25);
	tv.setText("Hours");
	sb.append(tv.getText()+",");
	tv.setPadding(20, 20, 20, 20);
	tv.setTextColor(getResources().getColor(R.color.white));
	tableRow.addView(tv);

	// Add Earnings
	tv = new TextView(getApplicationContext());		
	tv.setTextSize(25);
	tv.setText("Earnings");
	sb.append(tv.getText()+"\n");
	tv.setPadding(20, 20, 20, 20);
	tv.setTextColor(getResources().getColor(R.color.white));
	tableRow.addView(tv);
	
	tablel.addView(tableRow);
	
	// Produces 30 rows, ordered from today back to 29 days ago.
	for(int i=0; i<30;i++)
		getRow(i);	
}

 /**
  * Builds a vertical XY line chart with a legend and tooltips, then replaces the default axes with
  * NumberAxis instances that leave a 20% upper margin. Series 0 is painted blue, and strokes are
  * set for series indexes 0 to 2. Both crosshairs snap to data points, and the chart background is
  * yellow.
  */
 private static AFreeChart createChart(XYSeriesCollection dataset, String chartTitle, String xAxisTitle, String yAxisTitle)
 {
   	 AFreeChart chart = ChartFactory.createXYLineChart(chartTitle, xAxisTitle, yAxisTitle, dataset, PlotOrientation.VERTICAL, true, true, false);
                
       XYPlot plot = chart.getXYPlot();
       
       NumberAxis domainAxis = new NumberAxis(xAxisTitle);
       domainAxis.setUpperMargin(0.20);
       domainAxis.setAxisLineStroke(1f);
       domainAxis.setTickMarkStroke(1);
       domainAxis.setTickMarkOutsideLength(2);
       
       NumberAxis rangeAxis = new NumberAxis(yAxisTitle);
       rangeAxis.setUpperMargin(0.20);
       rangeAxis.setAxisLineStroke(1f);
       rangeAxis.setTickMarkStroke(1);
       rangeAxis.setTickMarkOutsideLength(2); 
       
       plot.setDomainAxis(domainAxis);
       plot.setRangeAxis(rangeAxis);       
       
       plot.getRenderer().setSeriesPaintType(0, new SolidColor(Color.BLUE) );
           
       plot.getRenderer().setSeriesStroke(0, 3f );
       plot.getRenderer().setSeriesStroke(1, 3f );
       plot.getRenderer().setSeriesStroke(2, 3f );

       plot.setNoDataMessage("No data available");
                
       plot.setDomainCrosshairVisible(true);
       plot.setDomainCrosshairLockedOnData(true);
       plot.setRangeCrosshairVisible(true);
       plot.setRangeCrosshairLockedOnData(true); 
       
       plot.setDomainZeroBaselineVisible(true);
       plot.setRangeZeroBaselineVisible(true);               

       // change the plot outline's Stroke
       plot.setOutlineStroke(2f);
       
       chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
       chart.setBorderStroke(3f);
    
       return chart;		
 }
 
 /**
  * Puts the chart view in a vertical LinearLayout that fills its parent, inside a cancelable
  * AlertDialog. The Close button's listener does nothing itself; the AlertDialog button closes the
  * dialog.
  */
 void showGraph(PGraphXYAxesView graphView) { 
     // prepare a dialog box for graph   
     AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
		
     localAlert.setTitle("Graph");      
      
     LinearLayout linLayout = new LinearLayout(getApplicationContext());
     linLayout.setOrientation(LinearLayout.VERTICAL);
     LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
     linLayout.setLayoutParams(l1);     
     linLayout.addView(graphView);        
     localAlert.setView(linLayout);      
     localAlert.setCancelable(true).setNegativeButton("Close", new CloseDialogListener() ).create();
     localAlert.show();
}

class CloseDialogListener  implements DialogInterface.OnClickListener {		
	public void onClick(DialogInterface dialog, int whichButton) {

	} 
}

/**
 * A GraphDemoView that is given its chart as soon as it is constructed.
 */
private class PGraphXYAxesView extends GraphDemoView {

	public PGraphXYAxesView(Context context, AFreeChart achart) {
		super(context);	
		
		setChart(achart);
	}		
}	

/**
 * In the background this creates the work file and then parses it. An IOException from creating
 * the file is only printed, and parsing still runs. A progress dialog is shown before the work
 * starts; afterwards the dialog is dismissed, a toast appears and RESULT_OK is set.
 */
private class CreateWorkTask extends AsyncTask<Void, Integer, Long> {     
	  
	 @Override
	 protected Long doInBackground(Void... urls) {

		try {
			WorkMain.workStaticData.createWorkFile();		 
		} catch (IOException ex) {
			 ex.printStackTrace();
		}
		
		WorkMain.workStaticData.parseWorkFile(); // Read main work file

		return (long) 0;
	 }	 
	 
	 
	 @Override 
	 protected void onPreExecute()  {
        // MyDialog is shared with EmailCSVTask, and each task's onPostExecute dismisses whatever
        // dialog the field holds at that moment.
        MyDialog = ProgressDialog.show(context, " ", 
            "Saving data. Please wait ... ", true);
     }


	 @Override
	 protected void onPostExecute(Long result) {	    	 
	    // Any exception thrown by dismiss is swallowed, so the toast and setResult still run.
	    if (MyDialog != null) {
	        try {
	        	MyDialog.dismiss();
	        } catch(Exception e) {	 	             	            
	        }	               
	     }
	     		      	     	     
	     Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();		
		 setResult(RESULT_OK);    	     
	 }
}
 
 /**
  * createCSVFile runs in the background, and any Throwable it throws is printed. doInBackground
  * returns 0 whatever createCSVFile reports, so the send branch in onPostExecute runs after every
  * attempt.
  */
 private class EmailCSVTask extends AsyncTask<Void, Integer, Long> {     
	  
	 @Override
	 protected Long doInBackground(Void... urls) {		
		try {						 
			 createCSVFile();			
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return (long) 0;
	 }	 
	 
	 
	 @Override 
	 protected void onPreExecute()  {
        MyDialog = ProgressDialog.show(context, " ", 
            "Emailing data. Please wait ... ", true);
     }


	 @Override
	 protected void onPostExecute(Long result) {
	    	
	    if (MyDialog != null) {
	        try {
	        	MyDialog.dismiss();
	        } catch(Exception e) {	 	             	            
	        }	               
	     }
	     		      	     
	    if(result == 0) {
	    	// Email it.
	        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);   
			emailIntent.setType("text/csv");
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(destSDEFileStr)));
				        
			try {   
				startActivity(Intent.createChooser(emailIntent, "Send using:"));						
			} catch (Exception ex) {
				Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: "+ ex.getMessage(), Toast.LENGTH_SHORT).show();	    		
			}			        	    	 
		}    	    
	 }
}

 // Just create csv file and email it.
 String destSDEFileStr, destSDFileStr;
 /**
  * createCSVFile writes to destSDEFile, while the email intent attaches the path in
  * destSDEFileStr, so both need to name the same file.
  */
 File destSDEFile, destSDFile;
	
 
 /**
  * Returns 0 on success and 1 on failure. If the file is missing, it creates the parent
  * directories and the file first. Opening FileOutputStream without append replaces any earlier
  * contents with the current sb text. The finally block closes the stream, and a failed close sets
  * the flag to 1.
  */
 int createCSVFile() throws Throwable
 {
	FileOutputStream outStream = null;
	int err_flag=0;
	
	try {    		
		
		// Create csv file if it does not exist
		if(!destSDEFile.exists()){
			destSDEFile.getParentFile().mkdirs();
			destSDEFile.createNewFile(); 
		}
		
		outStream = new FileOutputStream(destSDEFile);
		
		try {
			// getBytes uses the platform default charset to encode the CSV text.
			outStream.write(String.valueOf(sb).getBytes());
			outStream.flush();							
		} catch (IOException e) {
			e.printStackTrace();
			// Couldn't write the data. Let the user know.
			err_flag=1;
			Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: "+ e.getMessage(), Toast.LENGTH_SHORT).show();
			return err_flag;											
		}  

	} catch (IOException e) {			
		err_flag=1;
		Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: "+ e.getMessage(), Toast.LENGTH_SHORT).show();
		e.printStackTrace();
		return err_flag;
	} finally{
		try {
			if (outStream != null) {
				outStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			err_flag=1;
		}				
	}
	return err_flag;
}
}
