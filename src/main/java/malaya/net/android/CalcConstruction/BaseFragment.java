package malaya.net.android.CalcConstruction;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

/**
 * The base class of all fragment pages in timber module.
 * This is where the generic handling of timber calculating data occurs.
 * 
 */
public abstract class BaseFragment extends Fragment
{
	public static String calcdata; 
	
	static Boolean isLastEditText = false;
	static Boolean isLastTextView = false;
	static Boolean isLastFraction = false;
	static Boolean isLastSpinner = false;
	static Boolean isFirst = true;
	
	Context context = null;

	
	/**
	 * Finds a view by id within the fragment's root view.
	 * 
	 * @param id
	 * @return native android View
	 */
	public View findViewById(int id) {
		return getView().findViewById(id);
	}

	/**
	 * Finds a view by id within the given view, or within the fragment's root view
	 * if the given view is null.
	 * 
	 * @param v
	 * @param id
	 */
	public View findViewById(View v, int id) {
		return (v != null) ? v.findViewById(id) : getView().findViewById(id);
	}
	
    
    /**
     * Gets the all calculated data in the fragment
     * 
     * @param theRootView
     */
    public static String getCalculatedData(ViewGroup theRootView)
    {    	
        // clean up 
        calcdata = "";
    	isLastEditText = false;
    	isLastTextView = false;
    	isLastFraction = false;
    	isLastSpinner = false;
    	isFirst = true;
    	
    	Save2Notepad_int(theRootView);
    	return calcdata;
    }
	
    
	/**
     * Collects the calculated data of the view tree into calcdata
     * 
     * @param theRootView
     */
    public static void Save2Notepad(ViewGroup theRootView, boolean bFirstInput)
    {
    	if(bFirstInput)
    	{
    		// clean up 
    		calcdata = "";
    	}
    	isLastEditText = false;
    	isLastTextView = false;
    	isLastFraction = false;
    	isLastSpinner = false;
    	isFirst = true;
    	
    	Save2Notepad_int(theRootView);
    }

	
    /**
     * Appends the data of all child views to calcdata, recursing into view groups
     * 
     * @param theRootView
     */
    public static void Save2Notepad_int(ViewGroup theRootView)
    {
        Boolean isChecked;
        View v;
        int childCount;

        childCount = theRootView.getChildCount();
        for(int i=0; i < childCount; i++)
        {
        	v = theRootView.getChildAt(i);
        	if(v instanceof EditText)
        	{
                // Do something with edittext
        		if(calcdata.endsWith("\n"))
                	calcdata = calcdata.substring(0, calcdata.length()-1); // remove an '\n'
                if(calcdata.endsWith("\n"))
                	calcdata = calcdata.substring(0, calcdata.length()-1); // remove an '\n'                
                
                if(isLastFraction || isLastEditText)
                {
                	if(isLastEditText)
                		calcdata += ("  " + "," + "  "); // output a ","
                }
                else
                {
                	calcdata += " = ";
                }
                
                calcdata += ((EditText)v).getText().toString();                
                calcdata += "\n\n"; // output two '\n'
                
            	isLastEditText = true;
            	isLastTextView = false;
            	isLastFraction = false;
            	isLastSpinner = false;
            	isFirst = false;		                		
        	}
        	else if(v instanceof RadioButton)
        	{
                // Do something with radio button
                isChecked = ((RadioButton)v).isChecked();
                
            	isLastEditText = false;
            	isLastTextView = false;
            	isLastFraction = false;
            	isLastSpinner = false;
            	isFirst = false;		                
                
                if(isChecked)
                {
                    // Do something if checked
                	calcdata += ((RadioButton)v).getText().toString();                
                    calcdata += "\n\n"; // output two '\n'
                }
        	}
        	else if(v instanceof Spinner)
        	{
                // Do something with spinner
                
        		if(calcdata.endsWith("\n"))
                	calcdata = calcdata.substring(0, calcdata.length()-1); // remove an '\n'
                if(calcdata.endsWith("\n"))
                	calcdata = calcdata.substring(0, calcdata.length()-1); // remove an '\n'     
                
                calcdata += " = ";
                calcdata += ((Spinner)v).getSelectedItem().toString();        
                calcdata += "\n\n"; // output two '\n'

            	isLastEditText = false;
            	isLastTextView = false;
            	isLastFraction = false;
            	isLastSpinner = true;
            	isFirst = false;     		                	
        	}
        	else if(v instanceof TextView && !(v instanceof Button) && 
        			!(v instanceof Spinner) && !(v instanceof RadioButton))
        	{
            	if(isLastSpinner)
            	{
                	isLastTextView = true;
                	isLastEditText = false;
                	isLastSpinner = false;
                	isFirst = false;     		                	            		
            	}
            	else
            	{
                	if(((TextView)v).getText().toString().equals("/"))		// we should handle particularly the case of "/" fraction!!!
                	{
                		isLastFraction = true;
                		calcdata = calcdata.substring(0, calcdata.length()-1); // remove the last character
                		
                		if(calcdata.endsWith("\n"))
                			calcdata = calcdata.substring(0, calcdata.length()-1); // remove an '\n'
                	}
                	else
                		isLastFraction = false;
                		                	

                	// Check if the text contains "Note:"
                	if(((TextView)v).getText().toString().contains("Note:"))
                	{
                		calcdata += "\n";
                		calcdata += "\n";
                	}
                	

					calcdata += ((TextView)v).getText().toString();
					
					if(!isLastFraction)		// add '\n'
					{
						calcdata += "\n\n"; // output two '\n'
					}
					
					if(isFirst)
					{
						calcdata += "\n";
					}
                	
                	isLastTextView = true;
                	isLastEditText = false;
                	isLastSpinner = false;
                	isFirst = false;     		                	
                						
            	}            		
				
				
        	}
        	        
            // If the view is ViewGroup
            if(v instanceof ViewGroup && ((ViewGroup)v).getChildCount() > 0)
            {
            	// Recursive call
                Save2Notepad_int((ViewGroup)v);
            }        
        }
        
    }

    
	
	
    public void saveCalcResults_int(boolean bFirstInput) 
    {
    	String data = "Calculator data";
    	
    	Save2Notepad((ViewGroup)getView(),bFirstInput);
	
		try {
			BufferedReader reader = new BufferedReader(new StringReader(calcdata));
			data = reader.readLine();
		} catch (IOException ie) {
			; // ignore error, data keeps the default title
		}
							    	                
		Uri mUri = getActivity().getContentResolver().insert(NotePad.Notes.CONTENT_URI, null);		// Take the default URI pointing to what we want to insert.
		
		ContentValues values = new ContentValues();		// Now creating a map to contain the new values that we want to insert into the provider.  
		Long now = Long.valueOf(System.currentTimeMillis());		// This is a timestamp we will use for the note's modification time.
	
		values.put("modified", now);		// Write these values into the provider, changing the original insert...	
		values.put("title", data);
		values.put("note", calcdata);
		getActivity().getContentResolver().update(mUri, values, null, null);		
		
		setTitle(mUri, data);
		
    }
	

	
    public void saveCalcResultsV2(String DataToSave) 
    {
    	if(TimberandLumberCalculatorActivity.APP_LITE_VERSION)
    	{
    		showAlert();    		
    	}
    	else
    	{
    		calcdata = DataToSave;
    		saveCalcResults_int(false);
    	}
    	
    }

	
    public void emailCalcResultsV2(String DataToSave) 
    {
    	if(TimberandLumberCalculatorActivity.APP_LITE_VERSION)
    	{
    		showAlert();    		
    	}
    	else
    	{
    		calcdata = DataToSave;
    		emailCalcResults_int(false);
    	}        		
    }
    
    
	
    public void saveCalcResults() 
    {
    	if(TimberandLumberCalculatorActivity.APP_LITE_VERSION)
    	{
    		showAlert();    		
    	}
    	else
    	{
    		saveCalcResults_int(true);
    	}
    	
    }
	

	
    public void emailCalcResults()
    {
    	if(TimberandLumberCalculatorActivity.APP_LITE_VERSION)
    	{
    		showAlert();    		
    	}
    	else
    	{
    		emailCalcResults_int(true);
    	}
    }
    	
    
    
    public void emailCalcResults_int(boolean bFirstInput)
    {
    	Save2Notepad((ViewGroup)getView(),bFirstInput);
    	
        /* Create the Intent */
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

        /* Fill it with Data */
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"recipient@example.com"});
        String data = "Calculator data";
        try {
			BufferedReader reader = new BufferedReader(new StringReader(calcdata));
			data = reader.readLine();
		} catch (IOException ie) {
			; // ignore error, data keeps the default title
			
		}
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, data);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, calcdata);

        /* Send it off to the Activity-Chooser */
        try 
        {
        	startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        }
        catch (ActivityNotFoundException ex)
        {
        	Toast.makeText(getActivity().getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }        
            
    }

    

    public void setTitle(Uri mUri, String data) {
    	// set the title using "AlertDialog"
    	    			
		context = getActivity();
		final AlertDialog.Builder localAlert = new AlertDialog.Builder(context);
		localAlert.setTitle("Note Title ");

		localAlert.setMessage("Note Title:");
		

		final EditText folderView = new EditText(context);
		folderView.setText(data);
		localAlert.setView(folderView);
	   	
		localAlert.setCancelable(true).setPositiveButton("OK",
				new SaveTitleClickListener(folderView, mUri)).create();
		localAlert.show(); 
    }
    
    
class SaveTitleClickListener implements DialogInterface.OnClickListener 
{
	
	private final EditText folderView;
	private final Uri mUri;

	SaveTitleClickListener(EditText folderView, Uri mUri) {
		this.folderView = folderView;
		this.mUri = mUri;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) 
	{
		final String saveTo = folderView.getText().toString();

		if (saveTo != null)
		{
			ContentValues values = new ContentValues();
			values.put("title", saveTo);			
			
			getActivity().getContentResolver().update(mUri, values, null, null);
	        Intent intent = new Intent(context, NoteEditor.class);
	        
	        
	        intent.setData(mUri);

            intent.setAction(Intent.ACTION_EDIT);
            startActivity(intent);
            
		}
	}
} // end of the class

    
class GetAdFreeClickListener implements DialogInterface.OnClickListener 
{
	@Override
	public void onClick(DialogInterface dialog, int id) 
	{		
	    try {
	        startActivity(new Intent(Intent.ACTION_VIEW, 
	                Uri.parse("market://details?id=com.example.handymancalckey")));
	    } catch (Exception e) {
	        Toast.makeText(getActivity().getApplicationContext(), "Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
	    }

	}
} 

    
class CloseDialogListener implements DialogInterface.OnClickListener 
{
	@Override
	public void onClick(DialogInterface dialog, int id) 
	{		
	}
} 

    
/**
 * To show an alert dialog to prompt Ad-free version is not supported in lite app!
 */
public void showAlert()
{
		context = getActivity();
		final AlertDialog.Builder localAlert = new AlertDialog.Builder(context);
		localAlert.setMessage("This functionality is only supported in ad-free app!");

		localAlert.setCancelable(true).setPositiveButton("Get Ad-free App key", new GetAdFreeClickListener())
		.setNegativeButton("Close", new CloseDialogListener()).show();
}


} // end of the class
