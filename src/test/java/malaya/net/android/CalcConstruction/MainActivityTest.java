/*
 * Starts the real main activity under Robolectric and checks its toolbar title, drawer entries,
 * both pager tabs and the favourite cards shown on start. It also checks where clicks on a card
 * and on drawer entries lead. Each test begins from cleared favourites, so the first tab shows its
 * default cards. The drawerItem and text helpers read views from the running activity. Drawer
 * clicks are followed by idling the main looper before the pager position is read.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Built fresh for each test by start().
     */
    private MainActivity activity;

    @Before
    public void start() {
        // Stored cards are cleared before setupActivity, so the favourites tab shows its defaults
        // rather than cards left by an earlier test.
        CardManagmentController.with(RuntimeEnvironment.getApplication()).clearAll();
        activity = Robolectric.setupActivity(MainActivity.class);
        // setupActivity runs create, start and resume. Idling the main looper afterwards runs any
        // posted work, so the drawer and tabs are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks up the holder at an adapter position of the drawer's RecyclerView. It is null for a
     * position that has not been laid out.
     */
    private RecyclerView.ViewHolder drawerItem(int position) {
        RecyclerView drawer = activity.findViewById(R.id.material_drawer_recycler_view);
        return drawer.findViewHolderForAdapterPosition(position);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsToolbarDrawerTabsAndFirstFiveFavourites() {
        assertEquals("Calc Construction", activity.getSupportActionBar().getTitle());
        String[] items = {"Dashboard", "Home", "Choose Favourites", "Rate Us"};
        // The four named entries sit at adapter positions 1 to 4, hence i + 1.
        for (int i = 0; i < 4; i++) {
            assertEquals(items[i], ((TextView) drawerItem(i + 1).itemView.findViewById(R.id.material_drawer_name)).getText());
        }
        SmartTabLayout tabs = activity.findViewById(R.id.viewpagertab);
        assertEquals("My Favourites", ((TextView) tabs.getTabAt(0)).getText());
        assertEquals("All CALCULATORS", ((TextView) tabs.getTabAt(1)).getText());
        assertEquals("Board Foot Calculator", text(R.id.titleName1));
        assertEquals("Lumber Log Volume Calculator", text(R.id.titleName3));
        assertEquals("Concrete Calculator", text(R.id.titleName4));
        assertEquals("Asphalt Volume Calculator", text(R.id.titleName5));
        assertEquals("Drywall Calculator", text(R.id.titleName6));
    }

    @Test
    public void cardOpensItsTool() {
        // Under Robolectric, starting an activity only records the intent, so the target class is
        // read from the shadow's next started activity.
        activity.findViewById(R.id.cardViewFourth).performClick();
        assertEquals(ConcreteCalc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerHomeAndDashboardShowTheirTabs() {
        // Position 2 is Home, which moves the pager to tab 1. Position 1 is Dashboard, which
        // returns it to tab 0.
        drawerItem(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        drawerItem(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Board Foot Calculator", text(R.id.titleName1));
    }

    @Test
    public void rateUsOpensTheStoreOrSaysNoStoreApp() {
        drawerItem(4).itemView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // With activity checking on, an intent that no activity resolves fails to start. The
        // second click therefore takes the error path and shows the toast, whose text begins with
        // a space.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawerItem(4).itemView.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
