package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterGetSDCARDTest {
    @Test
    public void promoShowsFromTheNinthLaunchFourDaysOn() {
        Activity activity = Robolectric.setupActivity(ListHostActivity.class);
        SharedPreferences prefs = activity.getSharedPreferences("apppromote", 0);
        prefs.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L - 1000).commit();
        for (int launch = 1; launch < 9; launch++) {
            AppRaterGetSDCARD.app_launched(activity);
        }
        assertNull(ShadowDialog.getLatestDialog());
        AppRaterGetSDCARD.app_launched(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Get SD CARD Storage Optimizer", shadowOf(dialog).getTitle().toString());
        assertEquals(9, prefs.getLong("launch_count", 0));
    }
}
