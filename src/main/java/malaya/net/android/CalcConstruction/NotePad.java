package malaya.net.android.CalcConstruction;

import android.net.Uri;

/**
 * The notes store that the Base* screens save calculator results into: one table of notes
 * (title, note, modified), served by NotePadProvider at CONTENT_URI.
 */
public final class NotePad {
    public static final String AUTHORITY = "malaya.net.android.CalcConstruction.NotePad";

    public static final class Notes {
        /** The whole table; a single note is this Uri with the note's id appended. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/notes");
    }
}
