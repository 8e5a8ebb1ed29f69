package malaya.net.android.CalcConstruction;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps the notes of NotePad.Notes.CONTENT_URI in an SQLite table. A Uri that ends in a number
 * names one note; any other names the whole table.
 */
public class NotePadProvider extends ContentProvider {
    static final String TABLE = "notes";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "notepad.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "title TEXT DEFAULT '', note TEXT DEFAULT '', modified INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The where clause for a note's own Uri, or the caller's selection for the table. */
    private String where(Uri uri, String selection) {
        return isNote(uri) ? "_id = " + ContentUris.parseId(uri) : selection;
    }

    private static boolean isNote(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), selectionArgs,
                null, null, sortOrder == null ? "modified DESC" : sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), NotePad.Notes.CONTENT_URI);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        if (!row.containsKey("modified")) {
            row.put("modified", System.currentTimeMillis());
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        notifyChange();
        return ContentUris.withAppendedId(NotePad.Notes.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int n = helper.getWritableDatabase().update(TABLE, values, where(uri, selection), selectionArgs);
        notifyChange();
        return n;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int n = helper.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
        notifyChange();
        return n;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void notifyChange() {
        Context context = getContext();
        context.getContentResolver().notifyChange(NotePad.Notes.CONTENT_URI, null);
    }
}
