/*
 * Lists the job names held in the shared WorkMain.workStaticData.jobList and lets the user edit a
 * job's name and hourly rate in a dialog. Tapping a row opens the dialog. Its Edit button checks
 * the input, replaces the chosen job with a new entry at the front of the shared list, and starts
 * a background save. The save task writes the work file and parses it back. On the UI thread it
 * then rebuilds the displayed names from the shared list and reports whether the save worked.
 */
package malaya.net.android.CalcConstruction;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class WorkListJobs extends BaseListActivity {
	ArrayAdapter<String> jobAdapter;
	/**
	 * Backing list of jobAdapter. It is refilled in place and followed by notifyDataSetChanged,
	 * because the adapter keeps this same list object.
	 */
	ArrayList <String> jobListStr;
	
	/**
	 * Kept so the save task can show its progress dialog. MyDialog is set in onPreExecute and
	 * dismissed in onPostExecute.
	 */
	Context context = null;
	ProgressDialog  MyDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
   	    setContentView(R.layout.work_listjobs);
		context = this;
		
		jobListStr = new ArrayList <String>();
		// Copies only the names, in list order, so row i matches jobList index i. onListItemClick
		// and the edit handler rely on that match.
		Iterator <WorkJobElem> it =  WorkMain.workStaticData.jobList.iterator();
        while (it.hasNext()) {
        	jobListStr.add((it.next()).job);
        }    

        jobAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,jobListStr);
        setListAdapter(jobAdapter);
    }

    //Menu_Edit
	   @Override
       public void onListItemClick(ListView lview, View v, int position, long id) {
  		WorkJobElem job = WorkMain.workStaticData.jobList.get(position); 
  		
	       AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
	       localAlert.setTitle("Edit Job ");
	  		
	  	      LinearLayout linLayout = new LinearLayout(getApplicationContext());
	  	      linLayout.setOrientation(LinearLayout.VERTICAL);
	  	      
	  	      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.FILL_PARENT,
                  LinearLayout.LayoutParams.FILL_PARENT);
	  	      linLayout.setLayoutParams(lp);

	  	      TextView txtvw; 
	  	      final EditText folderView = new EditText(this);
	  	      folderView.setText(job.job);
	  	      linLayout.addView(folderView);

	  	      final EditText rateView = new EditText(this);
	  	      txtvw = new  TextView(this);
	  	      txtvw.setText("Hourly Rate:");
	  	      linLayout.addView(txtvw);
	  	      rateView.setText(String.valueOf(job.hour_rate));
	  	      // Only digits and dots are accepted, so input like "1.2.3" can still be typed; the
	  	      // Edit handler then rejects it through NumberFormatException.
	  	      rateView.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
	  	      rateView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	  	      linLayout.addView(rateView);
	  	      localAlert.setView(linLayout);
	  	      
	       	localAlert.setCancelable(true)
	       .setPositiveButton("Edit",new EditClickListener(folderView, rateView,position))
	       .setNegativeButton("Cancel", new CancelClickListener())
	       .create();
	       localAlert.show();
       }
   
        class CancelClickListener implements DialogInterface.OnClickListener {
        	    public void onClick(DialogInterface dialog, int which) {
        	    }  
        }
        
        // Edit OK button clicked
        class EditClickListener implements DialogInterface.OnClickListener {
        	private final EditText folderView;
        	private final EditText rateView;
        	private final int position;
        	
        	EditClickListener(EditText folderViewT,EditText rateViewT, int positionT) 
        	{ 
        		folderView = folderViewT; 
        		rateView = rateViewT;
        		position = positionT;
        	}
  		  
        	  public void onClick(DialogInterface dialog, int which)
        	  {
        		  Boolean catfound = false;
        		  String newjob = folderView.getText().toString();
        		  String hrstr = rateView.getText().toString();
        		  double hr;
        		  // The reserved-word check is case-sensitive, so "all" is accepted. A toast
        		  // duration of 0 equals Toast.LENGTH_SHORT.
        		  if(newjob.equals("All"))
        		  {
            		  Toast.makeText(getApplicationContext(), 
               			"All is a reserved key word! Action Cancelled.",0).show(); 
            		  return;        			  
        		  }
        		  else
        		  {
        			  // An empty or single-space rate becomes 0.0. Any other blank text, such as
        			  // two spaces, reaches Double.valueOf, which throws, so the edit is cancelled
        			  // with a format error.
        			  if((hrstr != null) && !hrstr.equals("")&& !hrstr.equals(" "))
        			  {
        			  	try { hr = Double.valueOf(hrstr); }
        			  	catch (NumberFormatException e) 
        			  	{
              			  	Toast.makeText(getApplicationContext(), 
              			  	"Error: Invalid number format!",0).show();
              		    	return;
        				}        				  
        			  }
        			  else
        				 hr = 0.0;
        			  
        			  for(int catindex = 0; catindex < WorkMain.workStaticData.jobList.size(); catindex++)
        			  {
        				  // Skipping the edited row lets the user keep the job's current name
        				  // without it counting as a duplicate.
        				  if(catindex == position) continue;
        				  if(newjob.equals(WorkMain.workStaticData.jobList.get(catindex).job) )
        				  {
        					  catfound = true;  
        					  break;
        				  }        				  
        			  }
        			  if(catfound)
        			  {
        				  Toast.makeText(getApplicationContext(), 
        						  "Job " + newjob + " already exist! Action Cancelled.",0).show(); 
        	       		  return;
        			  }
        			  
        			  // Removing and then inserting at index 0 moves the edited job to the top.
        			  // For example, editing row 3 of 5 puts it at index 0, and rows 0 to 2 shift
        			  // down by one.
        			  WorkMain.workStaticData.jobList.remove(position);
        			  WorkMain.workStaticData.jobList.add(0,new WorkJobElem(newjob,hr));
        			  // The shared list already holds the change at this point. The visible names
        			  // stay stale until onPostExecute rebuilds them.
        			  new CreateWorkTask().execute();
        		  }
        	  }
        }

  //Save work data asyncTask 
    private class CreateWorkTask extends  AsyncTask<Void, Integer, Long> {
   
        @Override
        protected Long doInBackground(Void... urls) {
        	try {
                //Create work file
        		WorkMain.workStaticData.createWorkFile();
			} catch (IOException e) {
				e.printStackTrace();
				// Returns 1 to mark failure. The file is not parsed again, so the in-memory list
				// keeps the unsaved edit.
				return 1L;
			}
        	// Re-reads the file just written, so the shared list reflects what was stored on disk.
        	WorkMain.workStaticData.parseWorkFile();
        	
            return 0L;
         }
        @Override
     protected void onPreExecute() { 	
             MyDialog = ProgressDialog.show(context, " ","Saving data. Please wait ... ",true);   
    }
       
       @Override
       protected void onPostExecute(Long result){
      	 // The names are rebuilt only when a progress dialog exists. Any exception during the
      	 // rebuild is swallowed, which can leave the dialog showing.
      	 if(MyDialog != null)
      	 {
	    	 try{
	    		 jobListStr.clear();
			     jobAdapter.notifyDataSetChanged();
	    	     Iterator <WorkJobElem> it =  WorkMain.workStaticData.jobList.iterator();
	    	     while (it.hasNext()) {
	    	     	jobListStr.add((it.next()).job);
	    	         }    
	    	 
	    	     jobAdapter.notifyDataSetChanged();	 
      		MyDialog.dismiss();
	    	 }
	    	 catch (Exception e)
	    	 {
	    	 }
      	 }
          if (result == 0L) {
              Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();
              // RESULT_OK is set only after a successful save, so the caller learns that job data
              // changed.
              setResult(RESULT_OK);
          } else {
              Toast.makeText(getApplicationContext(), "Error: Data not saved!", Toast.LENGTH_SHORT).show();
          }
      }         
    }

	   
}
