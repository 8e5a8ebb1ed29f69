/*
 * Robolectric checks of the chart screens: tap drill pages built from raw HTML and shown in
 * WebViews, wrench and temperature spinners kept in step, pressures that follow the chosen
 * temperature row, and firewood species sorting. Helpers read a raw resource whole, fetch the HTML
 * last loaded into a WebView, and set a spinner and then idle the main looper so listeners run
 * before the checks.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reference charts: tap drill (HTML), wrench sizes and refrigerant pressures. */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {
    /**
     * The \A delimiter makes the whole stream one token; next() throws NoSuchElementException on
     * an empty resource.
     */
    private static String raw(Activity a, int id) {
        InputStream in = a.getResources().openRawResource(id);
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Returns the data of the last loadDataWithBaseURL call, so it sees only pages loaded that
     * way.
     */
    private static String shown(Activity a, int viewId) {
        return shadowOf((WebView) a.findViewById(viewId)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Idles after setSelection so the selection listener, which Spinner delivers after the call
     * returns, has run.
     */
    private static void pick(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapDrillChartsLoadTheirHeaderAndBody() {
        Activity inch = Robolectric.setupActivity(Tapdrill.class);
        // The header must equal the raw file exactly, while the body is checked for one known row.
        assertEquals(raw(inch, R.raw.tapdrill_hdr), shown(inch, R.id.htmlhdr));
        assertTrue(shown(inch, R.id.htmlbody).contains("1/4-20 UNC</td><td width=\"33%\">#7</td><td width=\"33%\">0.2010"));
        Activity metric = Robolectric.setupActivity(Tapdrill_metric.class);
        assertEquals(raw(metric, R.raw.tapdrill_hdr_metric), shown(metric, R.id.htmlhdr));
        assertTrue(shown(metric, R.id.htmlbody).contains("M6 &times; 1</td><td width=\"33%\">5</td>"));
    }

    @Test
    public void wrenchSizesFollowEachOther() {
        Activity a = Robolectric.setupActivity(WrenchConvChart.class);
        shadowOf(Looper.getMainLooper()).idle();
        pick(a, R.id.in, 13);
        // Item text is trimmed so surrounding spaces in entries do not matter; inch position 13 is
        // expected to map to 12.7 mm.
        assertEquals("12.7", ((Spinner) a.findViewById(R.id.mm)).getSelectedItem().toString().trim());
        pick(a, R.id.mm, 27);
        assertEquals("1", ((Spinner) a.findViewById(R.id.in)).getSelectedItem().toString().trim());
    }

    @Test
    public void pressureChartShowsTheRowOfTheChosenTemperature() {
        Activity a = Robolectric.setupActivity(PressureTempChart.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Before any pick, R-22 already shows the pressure for the initial row.
        assertEquals("11.9 inHg", ((EditText) a.findViewById(R.id.r22)).getText().toString());
        pick(a, R.id.f, 72);
        // Picking a Fahrenheit row moves the Celsius spinner and refreshes both refrigerant
        // fields.
        assertEquals("21.1", ((Spinner) a.findViewById(R.id.c)).getSelectedItem().toString().trim());
        assertEquals("121.5 PSIG", ((EditText) a.findViewById(R.id.r22)).getText().toString());
        assertEquals("149.3 PSIG", ((EditText) a.findViewById(R.id.r404)).getText().toString());
    }
    @Test
    public void firewoodChartListsSpeciesAndSortsByName() {
        FireWoodBTUChart a = Robolectric.setupActivity(FireWoodBTUChart.class);
        android.widget.ListView list = a.getListView();
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Common Name: Osage Orange (Hedge)", ((android.widget.TextView) row.findViewById(R.id.common)).getText().toString());
        assertEquals("Million BTUs: 30.0", ((android.widget.TextView) row.findViewById(R.id.mbtu)).getText().toString());
        a.findViewById(R.id.sortname).performClick();
        // Fetches row 0 again after sorting, because the earlier view was built from the old
        // order.
        row = list.getAdapter().getView(0, null, list);
        assertEquals("Common Name: Alder, Red or White", ((android.widget.TextView) row.findViewById(R.id.common)).getText().toString());
    }
}
