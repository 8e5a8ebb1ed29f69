/*
 * Robolectric checks of the calculator list host: category filtering from the drawer and the menu,
 * opening tools, the recents list, search, hiding tools, the font size preference and the
 * disclaimer. Helpers build each activity and idle the main looper, then read rows by rendering
 * every adapter view and taking its test4listelem text; tap clicks a row by its label. Tests that
 * cross screens take the started intent and open it in a fresh activity, and hand results back
 * with receiveResult.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalcListTest {
    /**
     * Builds, sets up and idles the activity, so work posted during setup has run before the test
     * reads views.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ListHostActivity host() {
        return open(ListHostActivity.class, new Intent());
    }

    /**
     * Idles first so pending adapter updates are applied before the list is returned.
     */
    private static ListView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) activity.findViewById(android.R.id.list);
    }

    /**
     * Renders every row through the adapter with no view to recycle, so the labels come from the
     * adapter's current data.
     */
    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ListView list = list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.test4listelem)).getText().toString());
        }
        return rows;
    }

    /**
     * A label that is not listed gives index -1 from indexOf, so tests must tap labels that rows()
     * returns.
     */
    private static void tap(Activity activity, String row) {
        list(activity).performItemClick(null, rows(activity).indexOf(row), 0);
    }

    @Test
    public void drawerItemOpensTheCategoryList() {
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        // Drawer position 5 opens a list that holds tools from different categories; Torque
        // Conversion is absent from the Electric list below.
        drawer.findViewHolderForAdapterPosition(5).itemView.performClick();
        ListHostActivity all = open(ListHostActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(rows(all).containsAll(Arrays.asList("Ohms Law Calculator", "Torque Conversion")));
    }

    @Test
    public void categoryTapOpensToolAndRecordsItInRecents() {
        ListHostActivity electric = host();
        shadowOf(electric).clickMenuItem(14); // the category Electric, SORT 4
        assertTrue(rows(electric).containsAll(Arrays.asList("Ohms Law Calculator", "Metal Detector")));
        assertFalse(rows(electric).contains("Torque Conversion"));
        tap(electric, "Ohms Law Calculator");
        assertEquals(Ohms.class.getName(), shadowOf(electric).getNextStartedActivity().getComponent().getClassName());
        tap(electric, "Heater Calculator");
        tap(electric, "Power Calculator");
        tap(electric, "Metal Detector");

        // Recents is expected to list the four tapped tools, newest first.
        tap(electric, "Recently Used Calculators");
        Intent recent = shadowOf(electric).getNextStartedActivity();
        assertEquals(Arrays.asList("Metal Detector", "Power Calculator", "Heater Calculator", "Ohms Law Calculator"),
                rows(open(ListHostActivity.class, recent)));
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        ListHostActivity all = host();
        ((EditText) all.findViewById(R.id.searched)).setText("torque");
        // Polls up to 100 × 20 ms = 2 s for the count to drop to two or fewer; if it never does,
        // the assertion shows the unnarrowed rows.
        for (int i = 0; i < 100 && list(all).getAdapter().getCount() > 2; i++) Thread.sleep(20);
        assertEquals(Arrays.asList("Torque Conversion", "Horsepower, Torque and RPM Calculator"), rows(all));
    }

    @Test
    public void hiddenToolLeavesTheList() {
        ListHostActivity all = host();
        shadowOf(all).clickMenuItem(TimberandLumberCalculatorActivity.RESULT_HIDEOK);
        Intent hideIntent = shadowOf(all).getNextStartedActivity();
        ListHostActivity hide = open(ListHostActivity.class, hideIntent);
        ListView hideList = list(hide);
        // Items in the hide list are plain strings, so the row is matched by equals on its label.
        for (int i = 0; i < hideList.getCount(); i++) {
            if (hideList.getItemAtPosition(i).equals("Torque Conversion")) hideList.setItemChecked(i, true);
        }
        hide.findViewById(R.id.save).performClick();
        // The hide screen's result code is handed to the first activity by hand, and the list must
        // then drop the checked tool.
        shadowOf(all).receiveResult(hideIntent, shadowOf(hide).getResultCode(), null);
        assertFalse(rows(all).contains("Torque Conversion"));
        assertTrue(rows(all).contains("Ohms Law Calculator"));
    }

    @Test
    public void fontSizeFromSettingsIsUsedByTheList() {
        ListHostActivity all = host();
        shadowOf(all).clickMenuItem(TimberandLumberCalculatorActivity.RESULT_SETTINGS);
        Intent settingsIntent = shadowOf(all).getNextStartedActivity();
        MyPreferenceActivity settings = open(MyPreferenceActivity.class, settingsIntent);
        ListView prefs = settings.getListView();
        prefs.performItemClick(null, 0, 0);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("31");
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // The list is expected to apply the new size on any returned result, here RESULT_CANCELED;
        // row text comes out at 31 px.
        shadowOf(all).receiveResult(settingsIntent, Activity.RESULT_CANCELED, null);
        ListView list = list(all);
        assertEquals(31f, ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.test4listelem)).getTextSize(), 0.01);
    }

    @Test
    public void disclaimerShowsItsText() {
        ListHostActivity all = host();
        tap(all, "Disclaimer");
        StorageHelp help = open(StorageHelp.class, shadowOf(all).getNextStartedActivity());
        // The disclaimer text is read from the TextView with id webkit.
        assertTrue(((TextView) help.findViewById(R.id.webkit)).getText().toString().contains("for information only"));
    }
}
