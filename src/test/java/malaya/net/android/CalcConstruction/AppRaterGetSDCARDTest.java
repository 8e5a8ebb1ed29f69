/*
 * Checks that MainActivity holds back its promotion dialog until enough launches and days have
 * passed, using a launch counter and a first-launch time kept in the apppromote preferences.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterGetSDCARDTest {
    @Test
    public void promoShowsFromTheNinthLaunchFourDaysOn() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apppromote", 0);
        // Seeds seven launches and a first launch 345,600,000 ms (four days) plus one second ago;
        // commit() writes them before the activity starts.
        prefs.edit().putLong("launch_count", 7)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L - 1000).commit();
        Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // Launch eight shows nothing and launch nine shows the dialog; the counter ends at 9, so
        // each launch adds one.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("Get SD CARD Storage Optimizer", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        assertEquals(9, prefs.getLong("launch_count", 0));
    }
}
