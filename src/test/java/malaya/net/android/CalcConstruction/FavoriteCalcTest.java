/*
 * Drives the favourites list end to end. ListHostActivity is started with a FAVORITE action, and
 * its configure button launches SongSelection. There two entries are checked by name and saved,
 * and the result code is handed back to the host. The host list is then read row by row; it must
 * show exactly those two names in the expected order, and clicking the first row must start
 * Pavermetric. The main looper is drained after the result is delivered, so that queued work runs
 * before the rows are read.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteCalcTest {
    @Test
    public void favouritesChosenInSongSelectionShowAndOpen() {
        ListHostActivity host = Robolectric.buildActivity(ListHostActivity.class,
                new Intent().putExtra("ACTION", "FAVORITE")).setup().get();
        // Drains pending main-thread work so the host has finished its setup before the configure
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.configure).performClick();
        // The intent the host fired is reused both to build SongSelection and to route its result
        // back through receiveResult.
        Intent chooseIntent = shadowOf(host).getNextStartedActivity();
        SongSelection choose = Robolectric.buildActivity(SongSelection.class, chooseIntent).setup().get();
        ListView choices = choose.getListView();
        for (int i = 0; i < choices.getCount(); i++) {
            Object name = choices.getItemAtPosition(i);
            // Rows are matched by their name rather than by position, so the test does not depend
            // on where those entries sit in the list.
            if (name.equals("Torque Conversion") || name.equals("Patio Pavers Calculator(Metric)")) {
                choices.setItemChecked(i, true);
            }
        }
        choose.findViewById(R.id.save).performClick();
        // Null data is passed, so only the result code produced by the save click travels back to
        // the host.
        shadowOf(host).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) host.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is rendered through the adapter and its label view is read, so the test
            // sees the displayed text rather than the backing item.
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.test4listelem)).getText().toString());
        }
        assertEquals(Arrays.asList("Patio Pavers Calculator(Metric)", "Torque Conversion"), rows);
        list.performItemClick(null, 0, 0);
        // Row 0 is the metric patio pavers entry, so clicking it must start Pavermetric.
        assertEquals(Pavermetric.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
