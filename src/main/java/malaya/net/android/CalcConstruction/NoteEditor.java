package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Edits one note of the NotePad provider: started with ACTION_EDIT and the note's Uri, it shows
 * the note's title and text, and writes the edit back when the screen is left.
 */
public class NoteEditor extends Activity {
    private Uri uri;
    private EditText noteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_editor);
        noteText = (EditText) findViewById(R.id.note);
        uri = getIntent().getData();
        Cursor c = getContentResolver().query(uri, new String[] {"title", "note"}, null, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                setTitle(c.getString(0));
                noteText.setText(c.getString(1));
            }
            c.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ContentValues values = new ContentValues();
        values.put("note", noteText.getText().toString());
        values.put("modified", System.currentTimeMillis());
        getContentResolver().update(uri, values, null, null);
    }
}
