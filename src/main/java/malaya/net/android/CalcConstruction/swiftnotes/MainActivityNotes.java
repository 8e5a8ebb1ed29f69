package malaya.net.android.CalcConstruction.swiftnotes;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import malaya.net.android.CalcConstruction.NoteEditor;
import malaya.net.android.CalcConstruction.NotePad;
import malaya.net.android.CalcConstruction.R;

/**
 * Note Pad: the notes of NotePad.Notes.CONTENT_URI, newest first. "New note" makes a note and
 * opens it in NoteEditor; tapping a note opens it there.
 */
public class MainActivityNotes extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
    ListView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes_list);
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(this);
        findViewById(R.id.newnote).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Cursor c = getContentResolver().query(NotePad.Notes.CONTENT_URI, new String[] {"_id", "title", "note"},
                null, null, "modified DESC");
        SimpleCursorAdapter old = (SimpleCursorAdapter) list.getAdapter();
        list.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, c, new String[] {"note"},
                new int[] {android.R.id.text1}, 0));
        if (old != null) {
            old.changeCursor(null);
        }
    }

    @Override
    public void onClick(View v) {
        edit(getContentResolver().insert(NotePad.Notes.CONTENT_URI, null));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        edit(ContentUris.withAppendedId(NotePad.Notes.CONTENT_URI, id));
    }

    void edit(Uri uri) {
        startActivity(new Intent(Intent.ACTION_EDIT, uri, this, NoteEditor.class));
    }
}
