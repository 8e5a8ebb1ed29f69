/*
 * Static, process-wide display settings overwritten by the preference listeners: bold default
 * typeface, size 25, black, and an empty hidden-items list.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;

final class MyConstants {
    static Typeface fontFamily = Typeface.DEFAULT_BOLD;
    static float fontSize = 25;
    static int fontColor = Color.BLACK;
    static ArrayList<String> HideListItems = new ArrayList<String>();
}
