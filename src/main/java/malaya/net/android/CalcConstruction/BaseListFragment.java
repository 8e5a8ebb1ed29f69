/*
 * Flattens a form's view tree into plain text for a list fragment, then stores it as a note
 * through the NotePad content provider or offers it to an email chooser. Save2Notepad resets the
 * shared static buffer and flags, and Save2Notepad_int walks the tree depth-first, appending
 * labels, values, checked options and spinner choices. The save and email methods read that buffer
 * later, so Save2Notepad must run first. Unlike the activity variant, they add no screen title and
 * have no lite-version gate. Context comes from the hosting activity, so these methods need the
 * fragment attached.
 */
package malaya.net.android.CalcConstruction;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ListFragment;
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

public abstract class BaseListFragment extends ListFragment {

	/**
	 * Static, so shared by every fragment instance and subclass. The first line of this text
	 * becomes the note title and the email subject.
	 */
	public static String calcdata;
	/**
	 * These flags record the kind of the last visited view; the next value's prefix (" = ", "  ,
	 * " or none) is chosen from them.
	 */
	static Boolean isLastEditText = false;
	static Boolean isLastTextView = false;
	static Boolean isLastFraction = false;
	static Boolean isLastSpinner = false;
	/**
	 * Set until the first view is handled, which gives the first label one extra newline.
	 */
	static Boolean isFirst = true;
	private ViewGroup adViewContainer;
	Context context = null;

	/**
	 * Public no-argument constructor, which the framework needs in order to recreate fragments.
	 */
	public BaseListFragment() {
	}
	
	/**
	 * Resets buffer and flags before each walk; calling Save2Notepad_int alone would append to
	 * leftover text.
	 */
	public static void Save2Notepad(ViewGroup g) {
		calcdata = "";
		isLastEditText = false;
		isLastTextView = false;
		isLastFraction = false;
		isLastSpinner = false;
		isFirst = true;

		Save2Notepad_int(g);
	}

	/**
	 * Recursive worker; it appends only and never resets.
	 */
	public static void Save2Notepad_int(ViewGroup g) {

		int count = g.getChildCount();
		int i;

		for (i = 0; i < count; i++) {
			// Fetch the view 
			View v = g.getChildAt(i);

			// Example: after the label "Width\n\n", a field holding 30 gives "Width = 30\n\n". Two
			// trailing newlines are stripped first so the value sits on the label's line. A field
			// right after another field is joined with "  ,  ".
			if (v instanceof EditText) {
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if ( !(isLastFraction || isLastEditText) )
					calcdata = calcdata + " = ";
				else if (isLastEditText)
					calcdata = calcdata + "  ,  ";

				calcdata = calcdata + ((EditText)v).getText().toString();
				calcdata = calcdata + "\n\n";

				isLastEditText = true;
				isLastTextView = false;
				isLastFraction = false;
				isLastSpinner = false;
				isFirst = false;
			} else if (v instanceof RadioButton) {
				// Unchecked options write nothing but still clear the flags.
				Boolean isselected = ((RadioButton)v).isChecked();
				isLastEditText = false;
				isLastTextView = false;
				isLastFraction = false;
				isLastSpinner = false;
				isFirst = false;

				if (isselected) {
					calcdata = calcdata + ((RadioButton)v).getText().toString();
					calcdata = calcdata + "\n\n";
				} else {
					// do nothing
				}

			} else if (v instanceof Spinner) {
				// The selection joins the previous line as "label = choice". Setting isLastSpinner
				// makes the next plain text view be dropped.
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);

				calcdata = calcdata + " = ";

				calcdata = calcdata + ((Spinner)v).getSelectedItem().toString();

				calcdata = calcdata + "\n\n";

				isLastEditText = false;
				isLastTextView = false;
				isLastFraction = false;
				isLastSpinner = true;
				isFirst = false;
			} else if ( (v instanceof TextView) && !(v instanceof Button)
					&& !(v instanceof Spinner) && !(v instanceof RadioButton) ) {
				// This text is not written at all; the flags just advance.
				if (isLastSpinner) {
					// If the previous element was spinner, then the current textview
					// should be on the same line
					isLastTextView = true;
					isLastEditText = false;
					isLastSpinner = false;
					isFirst = false;

				} else {
					// For "/", the newline pair after the numerator is removed so the result reads
					// "= 3/4". The "/" gets no line break, and because isLastFraction is set, the
					// following field gets no " = ".
					if (((TextView)v).getText().toString().equals("/")) {
						isLastFraction = true;
						calcdata = calcdata.substring(0, calcdata.length()-1);
						if (calcdata.endsWith("\n"))
							calcdata = calcdata.substring(0, calcdata.length()-1);

					} else
						isLastFraction = false;


					// Notes start after two extra newlines.
					if ((((TextView)v).getText().toString().contains("Note:"))) {
						calcdata = calcdata + "\n";							
						calcdata = calcdata + "\n";
					}

					calcdata = calcdata + ((TextView)v).getText().toString();

					if ( isLastFraction == false )
						calcdata = calcdata + "\n\n";					

					if (isFirst) {
						calcdata = calcdata + "\n";
					}

					isLastTextView = true;
					isLastEditText = false;
					isLastSpinner = false;
					isFirst = false;
				}
			}			

			// Nested groups are walked in place, after the group itself has been classified above.
			if (v instanceof ViewGroup) {
				if (((ViewGroup)v).getChildCount() > 0)
					Save2Notepad_int((ViewGroup)v);
			}
		}

	}

	
    /**
     * Looks up ids in the fragment's own view; getView() is null before that view is created.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

	/**
	 * Searches within v when one is given, otherwise within the fragment's view.
	 */
	public View findViewById(View v, int id) {
      return (v != null) ? v.findViewById(id) : getView().findViewById(id);        
    }

	/**
	 * Inserts an empty note to get its Uri, then fills modified time, title and text by update
	 * before prompting for a title.
	 */
	public void saveCalcResults_int() {
		String string;

		try {
		  string =new BufferedReader(new StringReader(calcdata)).readLine();
		} catch (IOException e) {
			string = "Calculator data";
        }

		Uri mUri = getActivity().getContentResolver().insert(NotePad.Notes.CONTENT_URI, null);

		// Create a new map of values, where column names are the keys
		ContentValues values = new ContentValues();

		values.put("modified", Long.valueOf(System.currentTimeMillis()));
		values.put("title", string);

		values.put("note", calcdata);

		getActivity().getContentResolver().update(mUri, values, null, null);

		// prompt for the note title
		setTitle(mUri);
	}

	
	
	
	/**
	 * Saves without any lite-version check.
	 */
	public void saveCalcResults() {
			saveCalcResults_int();
	}


	
	public void emailCalcResults() {
			emailCalcResults_int();
	}
	
	/**
	 * Subject is calcdata's first line. If no activity can handle the chooser, a toast is shown.
	 */
	public void emailCalcResults_int() {
	    Intent i = new Intent(Intent.ACTION_SEND);
	    i.setType("text/plain");
	    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"recipient@example.com"});
	    String string;

        try {
		  string =new BufferedReader(new StringReader(calcdata)).readLine();
		} catch (IOException e) {
			string = "Calculator data";
        }

        i.putExtra(Intent.EXTRA_SUBJECT, string);
	    i.putExtra(Intent.EXTRA_TEXT   , calcdata);
	    try {
	        startActivity(Intent.createChooser(i, "Send mail..."));
	    } catch (ActivityNotFoundException ex) {
	        Toast.makeText(getActivity().getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	    }		
	}
	
	/**
	 * context is the host activity, which NoteTitleListener later uses to build the editor Intent.
	 */
	public void setTitle(Uri muri) {
		context = getActivity();
        AlertDialog.Builder  localAlert = new AlertDialog.Builder(context);
        localAlert.setTitle("Note Title ");
        localAlert.setMessage("Note Title:");        
        EditText input = new EditText(context);
        localAlert.setView(input);
       
        localAlert.setCancelable(true)
        .setPositiveButton("OK", new NoteTitleListener(input, muri)).create();
        
        localAlert.show();

	}

    /**
     * Dialog offering the ad-free key from the store, or closing.
     */
    public void showAlert ()
    {
	     context = getActivity();
	     new AlertDialog.Builder(context)
	            .setMessage("This functionality is only supported in ad-free app!")
	            .setCancelable(true)
	            .setPositiveButton("Get Ad-free App key", new AdFreeKeyListener())              
	            .setNegativeButton("Close",new CloseAlertListener())
	            .show();
    }

	/**
	 * On OK, replaces the stored title with the typed text and opens NoteEditor on the same Uri in
	 * edit mode.
	 */
	class NoteTitleListener implements DialogInterface.OnClickListener {
		private final EditText folderView;
		private final Uri mUri;

		NoteTitleListener(EditText FolderV, Uri muri) {
			folderView = FolderV;
			mUri = muri;
		}

		public void onClick(final DialogInterface d, final int which) {
			/*
			 * Store the entered title and open the note in the editor on "OK".
			 */
			final String title = folderView.getText().toString();

			if (title != null) {
				// Creates a map to contain the new record values
				ContentValues values = new ContentValues();

				values.put("title", title);
				
				getActivity().getContentResolver().update(mUri, values, null, null);
				
				Intent intent = new Intent(context, NoteEditor.class);
				intent.setData(mUri);
				intent.setAction(Intent.ACTION_EDIT);

				startActivity(intent);

			}
		}
	}
    
    /**
     * Empty handler; the dialog closes through its standard button behaviour.
     */
    class CloseAlertListener implements DialogInterface.OnClickListener {
          public void onClick(DialogInterface dialog, int which) {
          }		
    }
    
    /**
     * Opens the store page through a VIEW intent; any exception is shown in a toast with its
     * message.
     */
    class AdFreeKeyListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
    	    try {
    	    	String mStr = "market://details?id=com.example.adfreekey";
    	    	Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(mStr));
    	    	startActivity(localIntent);
    	    } catch (Exception e) {
    	    	Toast.makeText(getActivity().getApplicationContext(), "Cannot start Android Market Application!! Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    	    }       		
        }		
   }

}
