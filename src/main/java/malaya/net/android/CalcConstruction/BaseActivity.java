package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;

public abstract class BaseActivity extends Activity {
	static Boolean isLastEditText = false;
	static Boolean isLastTextView = false;
	static Boolean isLastFraction = false;
	static Boolean isLastSpinner = false;
	static Boolean isFirst = true;
	Context context = null;
   
    /**
     * The field being typed in keeps the focus when Convert is tapped. When it holds text, this
     * empties the other fields, as a tap on a field does, so that a Convert reads the value just
     * typed and not an older result in a field above it.
     */
    void clearAllButFocused(EditText... fields) {
        View f = getWindow().getDecorView().findFocus();
        if (Arrays.asList(fields).contains(f) && ((EditText) f).length() > 0)
            for (EditText e : fields)
                if (e != f)
                    e.setText("");
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch(keycode) {
            case KeyEvent.KEYCODE_BACK:
        		finish();
        		break;
        }
        return super.onKeyDown(keycode, e);
    }
    
    public void setTitle(Uri mUri, String subject) {
    	context = this;
		  
	   AlertDialog.Builder localAlert = new AlertDialog.Builder(this);
	   localAlert.setTitle("Note Title ");
	   localAlert.setMessage("Note Title:");
		  
	   EditText folderView = new EditText(this);
	   folderView.setText(subject);
	   localAlert.setView(folderView);
	  
	   localAlert.setCancelable(true).setPositiveButton("OK", new TitleSaveListener(folderView, mUri)).create();
	   localAlert.show();
	   
    }
    
    /**
	 * Saves the entered title and opens the note for editing when OK is clicked.
	 */
	class TitleSaveListener implements DialogInterface.OnClickListener {
		private final EditText folderView;
		private final Uri uri;
		
		TitleSaveListener(EditText folderView, Uri uri) {
			this.folderView = folderView;
			this.uri=uri;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			String title = folderView.getText().toString();
			if (title != null) {
				ContentValues values = new ContentValues();
				values.put("title", title);
				// Commit the update
				getContentResolver().update(uri, values, null, null);
				
				Intent intent = new Intent(context, NoteEditor.class);
				intent.setData(uri);
				intent.setAction(Intent.ACTION_EDIT);
				BaseActivity.this.startActivity(intent);
			}
		}
	}
   
    
}
