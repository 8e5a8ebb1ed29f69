/*
 * Checks the round trip between the notes content provider and the note editor. A note is inserted
 * and filled through the ContentResolver, opened with ACTION_EDIT, edited, and read back after the
 * editor is torn down. The edit reaches the provider by the end of the controller's pause, stop
 * and destroy calls, so the query runs only after them.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NoteEditorTest {
    @Test
    public void insertedNoteOpensInEditorAndEditIsSaved() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The Base* screens insert an empty note, then update it with title and text.
        Uri uri = resolver.insert(NotePad.Notes.CONTENT_URI, null);
        ContentValues values = new ContentValues();
        values.put("title", "Aggregate");
        values.put("note", "11.0 tons");
        // The returned uri names the one inserted row, so the update touches only that note.
        resolver.update(uri, values, null, null);

        Intent intent = new Intent(Intent.ACTION_EDIT, uri);
        // setup() runs create, start and resume. After that the editor shows the note text and
        // uses the stored title as the activity title.
        ActivityController<NoteEditor> controller = Robolectric.buildActivity(NoteEditor.class, intent).setup();
        EditText note = (EditText) controller.get().findViewById(R.id.note);
        assertEquals("11.0 tons", note.getText().toString());
        assertEquals("Aggregate", controller.get().getTitle().toString());

        // At this point the new text is only on screen. Teardown follows before the row is
        // queried.
        note.setText("12.0 tons");
        controller.pause().stop().destroy();
        // Only the note column is requested, so it is column 0 of the cursor.
        Cursor c = resolver.query(uri, new String[] {"note"}, null, null, null);
        c.moveToFirst();
        assertEquals("12.0 tons", c.getString(0));
        c.close();
    }
}
