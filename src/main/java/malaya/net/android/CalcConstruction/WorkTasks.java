/*
 * Shows saved work tasks in a list that can be filtered by job, and lets the user delete a task
 * from a long-press menu. Tasks come from the shared WorkMain.workStaticData.workList. getReport
 * copies the matching ones into fileList, which backs the row adapter, and sorts them so the
 * newest start comes first. Deleting a task removes it from both fileList and the shared list,
 * then CreateWorkTask rewrites and reparses the work file on a worker thread while a progress
 * dialog shows. The job spinner's listener sets job before it calls getReport, so the filter
 * always holds a name from jobListStr.
 */
package malaya.net.android.CalcConstruction;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class WorkTasks extends BaseListActivity {
	File destSDFile;
	String destSDFileStr=null;
	File srcSDFile=null;
	String srcSDFileStr=null;	
	/**
	 * Selected job filter; "All", entry 0 of jobListStr, matches every task.
	 */
	String job=null;
	int InputCategory=-1;
	/**
	 * Shared by CreateWorkTask's steps: shown before the save starts and dismissed after it ends,
	 * both on the main thread.
	 */
	ProgressDialog MyDialog=null;
	Context context=null;
	Spinner spin;
	ArrayList<String> jobListStr;
	ArrayAdapter<String> aa;
	/**
	 * Rows currently shown; aalist wraps this same list, so it is changed in place and each change
	 * is followed by notifyDataSetChanged.
	 */
	ArrayList<WorkElem> fileList;
	SimpleDateFormat sdf;
	myArrayAdapter<WorkElem> aalist;
	String exception_msg=null;
	/**
	 * Builds the spinner choices as "All" followed by each job in jobList order, so spinner
	 * position n maps to jobListStr entry n. fileList starts empty and is filled only when the
	 * spinner listener calls getReport.
	 */
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.work_tasks);
		context=this;
		jobListStr=new ArrayList<String>();
		jobListStr.add("All");
		for (WorkJobElem foo: WorkMain.workStaticData.jobList) {
			jobListStr.add(foo.job);
		}
		job=jobListStr.get(0);
		spin = (Spinner) findViewById(R.id.job_spinner);
		spin.setOnItemSelectedListener(new JobSpinnerListener());
		// Formats the start and end times in each row; the month name follows the device's default
		// locale.
		sdf=new SimpleDateFormat("MMM dd,yyyy HH:mm");
		aa=new ArrayAdapter<String>(WorkMain.workStaticData.context,R.layout.simple_list_item_1,jobListStr);
		aa.setDropDownViewResource(R.layout.spinner_row);
		spin.setAdapter(aa);
		fileList=new ArrayList<WorkElem>();
		aalist = new myArrayAdapter<WorkElem>(this, R.layout.work_taskobj, fileList);
		setListAdapter(aalist);
		// Makes a long press on a row open the menu built in onCreateContextMenu.
		getListView().setOnCreateContextMenuListener(this);		
	}
	
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
		
		job=jobListStr.get(position);
	}
	
	
	class JobSpinnerListener implements AdapterView.OnItemSelectedListener {
	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	job=jobListStr.get(pos);
	    	getReport();
	    }
	
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	
	
	/**
	 * Rounds by formatting and reparsing, e.g. 3.14159 becomes "3.14" and then 3.14. US symbols
	 * with '.' keep the text parseable by Double.valueOf whatever the device locale.
	 */
	double roundTwoDecimals(double d) {
	    DecimalFormat twoDForm=null;
	    DecimalFormatSymbols symbs = new DecimalFormatSymbols(Locale.US);
	    symbs.setDecimalSeparator('.');
	    twoDForm = new DecimalFormat("#.##",symbs);
	    return Double.valueOf(twoDForm.format(d));
	} 	
		
	/**
	 * Titles the menu with the task's description, or "Task Menu" when the description is null,
	 * empty or a single space. Adds one item with id 0, which onContextItemSelected handles as
	 * delete. Menu info that is not adapter info leaves the menu empty.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	    try {
	        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
	        WorkElem work = (WorkElem) this.getListAdapter().getItem(info.position);
	        if (work != null) {
		        String s=(work.description != null && !work.description.equals("") && !work.description.equals(" "))?work.description:"Task Menu";  	                    
		        menu.setHeaderTitle(s);	         
		    	menu.add(0, 0, 0, "Delete");	    	
	        }
	    } catch (ClassCastException e) {
	    }    
	}
	
	
	/**
	 * Removes the row at the pressed position from fileList and the same object from the shared
	 * workList, then starts a background save so the file on disk matches. Returns false for other
	 * ids, a missing item or unexpected menu info, so the event can go to other handlers.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) { 
	    try {
	        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	        
	        switch (item.getItemId()) {
	        case 0:
	            WorkElem work = (WorkElem) this.getListAdapter().getItem(info.position);
	        	if (work != null) {
	        		fileList.remove(info.position);    
	        		aalist.notifyDataSetChanged(); 
	        		
			        WorkMain.workStaticData.workList.remove(work);
	        		
	        		Toast.makeText(this, "Task Deleted!", 
	        				Toast.LENGTH_SHORT).show();
					
			    	new CreateWorkTask().execute();
	        	} else return false;
	            break;
	        default:
	        	return false;
	        }
	    } catch (ClassCastException e) {
	        return false;
	    }
	    return true; 	
	}
	
	/**
	 * Sorts by start time in descending order: with starts 200 and 100, the task at 200 gets -1
	 * and comes first.
	 */
	class StartTimeComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			WorkElem p1 = (WorkElem)o1;
			WorkElem p2 = (WorkElem)o2;
			
			if(p2.start<p1.start) return -1;
			else if(p2.start>p1.start) return 1;
			else return 0;
		}
	}
	
	/**
	 * Rebuilds fileList from the shared list for the current job. Notifying after the clear and
	 * again after the sort keeps the adapter in step with its list at each change.
	 */
	void getReport() {
		fileList.clear();
	    aalist.notifyDataSetChanged();
	
	    if(job.equals("All")) {
	        for(WorkElem foo: WorkMain.workStaticData.workList) { 
	        	fileList.add(foo);
	        }
	    } else {
	        for(WorkElem foo: WorkMain.workStaticData.workList) {
	            if(foo.job.equals(job)) fileList.add(foo);
	        }    
	    } 
	    
	    Collections.sort(fileList, new StartTimeComparator());
	    aalist.notifyDataSetChanged();
	} 
	
	/**
	 * Saves the shared task list on a worker thread. A failed write makes the result -1, but
	 * parseWorkFile runs either way, and onPostExecute reports the outcome and sets RESULT_OK in
	 * both cases.
	 */
	private class CreateWorkTask extends AsyncTask<Void,Integer,Long> {
		
				
		 @Override
		 protected Long doInBackground(Void... urls) {	
		        
		        long result=0;
		        try {
					WorkMain.workStaticData.createWorkFile();
				} catch (IOException e) {
					e.printStackTrace();
					result=-1;
				}
		        
		        WorkMain.workStaticData.parseWorkFile();
		    return result;
		 }
		 
		 @Override
		 protected void onPreExecute() {
			 MyDialog = ProgressDialog.show(context, " ", "Saving data. Please wait ... ", true);
		 }
		
		 @Override
		 protected void onPostExecute(Long result) {
			 if (MyDialog!=null) {
				 try {
					MyDialog.dismiss();
	            } catch (Exception e) {
	                // nothing
	            }
			 }
			 
			 if (result!=null && result<0) {
				 Toast.makeText(WorkTasks.this.getApplicationContext(), "Failed to save data to disk!", Toast.LENGTH_LONG).show();
			 } else {
				 Toast.makeText(WorkTasks.this.getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();
			 }
			 WorkTasks.this.setResult(RESULT_OK);
		 }
	}
	
	
	
	private class myArrayAdapter<String> extends ArrayAdapter<String> {

		int resource;
				
		public myArrayAdapter(Context context, int resource, ArrayList<String> foo) {
			super(context, resource, foo);
		    this.resource = resource;
		}
		
		/**
		 * Reuses a recycled row, or inflates the row layout into a new LinearLayout wrapper. The
		 * cast of convertView holds because every row this adapter makes is such a wrapper. The
		 * six text fields are then filled from the task at this position.
		 */
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        LinearLayout thiyloopView;
	        // Inflate a view template
	        if (convertView == null) {
	        	thiyloopView = new LinearLayout(getContext());
		        java.lang.String inflater = Context.LAYOUT_INFLATER_SERVICE;
		        LayoutInflater li;
		        li = (LayoutInflater) getContext().getSystemService(inflater);
		        li.inflate(resource, thiyloopView, true);
	        } else  
	        	thiyloopView = (LinearLayout) convertView;
	
	        TextView start = (TextView) thiyloopView.findViewById(R.id.start);        
	        TextView end = (TextView) thiyloopView.findViewById(R.id.end);
	        TextView elapsed = (TextView) thiyloopView.findViewById(R.id.elapsed);
	        TextView earnings = (TextView) thiyloopView.findViewById(R.id.earnings);
	        TextView jobTxt = (TextView) thiyloopView.findViewById(R.id.job);
	        TextView descTxt = (TextView) thiyloopView.findViewById(R.id.desc);
	       
	        WorkElem workObj = (WorkElem) getItem(position);
	        
	        start.setText("Start time: " + sdf.format((new Date(workObj.start))));
	        end.setText("End time: " + sdf.format((new Date(workObj.end))));
	        elapsed.setText(setElapsedTime(workObj.elapsed));	
	        earnings.setText("Earnings: " + workObj.earnings);	        
	        jobTxt.setText("Job: " + workObj.job);
	        descTxt.setText("Task Desc: " + workObj.description);     
	        
	        return thiyloopView;
	    }
	
		
		
		/**
		 * Rounds milliseconds up to whole minutes and splits them into hours only above 60
		 * minutes. For example, 3,700,000 ms is 61.67 min, which rounds up to 62 and shows as "1
		 * hrs 2 min", while exactly 60 minutes shows as "60 min".
		 */
		java.lang.String setElapsedTime(long millis) {
			long min=(long)Math.ceil(millis/(60.0*1000.0));
			long hr=0;
			
			
			if(min>60) {
				hr=min/60;
				min=min%60;
			}

			if(hr>0) {		
				return "Elapsed time: " + hr + " hrs " + min + " min";  
			} else {
				return "Elapsed time: " + min + " min";  
			}
		}
	}

}
