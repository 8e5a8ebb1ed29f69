/*
 * Checks the all-calculators list on MainActivity. Clicking each row must start an activity.
 * Passing the row's label to navigateToOtherTools on the Fragment_AllCalculators child must start
 * the same activity. A table of menu labels then pins the class that each label resolves to, and a
 * second test checks that the search box filters the list. Card state is cleared and MainActivity
 * is recreated before every test. Each started() call consumes one queued intent, so each click is
 * followed by exactly one read.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Fragment_dashboard_calculatorsTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void start() {
        CardManagmentController.with(RuntimeEnvironment.getApplication()).clearAll();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.list_view);
    }

    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Strips only this package's prefix, so classes compare by short name such as "KandP" and
        // a subpackage keeps its prefix, as in "moneybalance.ExpenseListActivity". Returns null
        // when nothing was started.
        return intent == null ? null : intent.getComponent().getClassName().replace(getClass().getPackage().getName() + ".", "");
    }

    @Test
    public void everyRowOpensTheToolItsFavouriteCardOpens() {
        Fragment_AllCalculators favourites = null;
        // Searches the container fragment's children for the Fragment_AllCalculators instance;
        // favourites stays null if none is found.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getChildFragmentManager().getFragments()) {
            if (f instanceof Fragment_AllCalculators) favourites = (Fragment_AllCalculators) f;
        }
        CustomToolAdapter adapter = (CustomToolAdapter) list.getAdapter();
        // The list must hold exactly 184 tools.
        assertEquals(184, adapter.getCount());
        Map<String, String> opened = new HashMap<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            String label = adapter.getItem(i).getName();
            list.performItemClick(null, i, i);
            String row = started();
            // The label is used as the assertion message, so a failure names the tool.
            assertNotNull(label, row);
            favourites.navigateToOtherTools(label);
            // Both routes must open the same class for every label.
            assertEquals(label, row, started());
            opened.put(label, row);
        }
        // Pairs of menu string resource and expected short class name; menu_diagonalfeetinch and
        // menu_345rule both map to Diagonal_feetinch.
        Object[][] specific = {{R.string.menu_weight, "KandP"}, {R.string.menu_timetracker, "WorkMain"},
                {R.string.menu_traveltime, "SpeedDistanceTime"}, {R.string.menu_roof, "Roof"},
                {R.string.menu_metalweight, "SteelWeight"}, {R.string.menu_mpgmetric, "mpg_metric"},
                {R.string.menu_loan, "Loan"}, {R.string.menu_temperature, "CandF"},
                {R.string.menu_ftmmath, "FTMMath"}, {R.string.menu_voltagedrop12N24, "VoltDropAcDC"},
                {R.string.menu_metaldensity, "MetalDensity"}, {R.string.menu_fractsimplification, "FractSimplification"},
                {R.string.menu_graph, "GraphMain"}, {R.string.menu_diagonalfeetinch, "Diagonal_feetinch"},
                {R.string.menu_345rule, "Diagonal_feetinch"}, {R.string.menu_hydraulichp, "OilHydraulic"},
                {R.string.menu_brick_mortar, "MortarBrick"}, {R.string.menu_block_mortar, "MortarBlock"},
                {R.string.menu_concretehole, "ConcretePost"}, {R.string.menu_dialpad, "moneybalance.ExpenseListActivity"}};
        for (Object[] s : specific) {
            // Labels are resolved from string resources at run time, so they match the names the
            // adapter holds.
            assertEquals(s[1], opened.get(activity.getString((Integer) s[0])));
        }
    }

    @Test
    public void searchNarrowsTheList() {
        ((EditText) activity.findViewById(R.id.search)).setText("MORTAR");
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertEquals("MortarBlock", started());
    }
}
