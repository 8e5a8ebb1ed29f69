/*
 * Checks that a card enabled on the card-management screen and dragged to the top appears first on
 * the favourites dashboard. Saved card state is cleared, MainActivity is opened, and drawer entry
 * 3 shows the draggable list. There the Tile Calculator row's switch is turned on, and a synthetic
 * down, move and up sequence drags it onto row 0. After the drag settles, drawer entry 1 is opened
 * and two title slots are read.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.woxthebox.draglistview.DragListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class Fragment_CardManagmentTest {
    private MainActivity activity;

    /**
     * Clicks a drawer row by its adapter position, then drains the looper so the resulting screen
     * change completes.
     */
    private void drawer(int position) {
        RecyclerView drawer = activity.findViewById(R.id.material_drawer_recycler_view);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // Returns the centre of the view in window coordinates, so touches land in the middle of
        // the view.
        return new int[] {xy[0] + view.getWidth() / 2, xy[1] + view.getHeight() / 2};
    }

    private void touch(DragListView list, int action, int[] xy) {
        int[] origin = new int[2];
        list.getLocationInWindow(origin);
        // Converts the point from window coordinates into the list's own coordinates before
        // dispatching it to the list.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] - origin[0], xy[1] - origin[1], 0));
    }

    @Test
    @Config(qualifiers = "h1000dp") // room for the first rows of the list
    public void enabledCardShowsOnMyFavouritesWhereItWasDragged() {
        // Clears saved cards first so an ordering left by earlier runs cannot affect the result.
        CardManagmentController.with(RuntimeEnvironment.getApplication()).clearAll();
        activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        drawer(3);
        DragListView list = activity.findViewById(R.id.drag_list_view);
        RecyclerView rows = list.getRecyclerView();
        View tile = rows.findViewHolderForAdapterPosition(6).itemView;
        // Row 6 must be the Tile Calculator, otherwise the drag below would move the wrong card.
        assertEquals("Tile Calculator", ((TextView) tile.findViewById(R.id.activityType)).getText());
        tile.findViewById(R.id.Switch).performClick();

        int[] top = at(rows.findViewHolderForAdapterPosition(0).itemView);
        // The press starts on the tile's image, moves to row 0's centre and is released there.
        touch(list, MotionEvent.ACTION_DOWN, at(tile.findViewById(R.id.image)));
        touch(list, MotionEvent.ACTION_MOVE, top);
        touch(list, MotionEvent.ACTION_UP, top);
        // Advances the clock by two seconds so delayed work posted during the drag finishes before
        // the screen is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        drawer(1);
        assertEquals("Tile Calculator", ((TextView) activity.findViewById(R.id.titleName1)).getText());
        assertEquals("Board Foot Calculator", ((TextView) activity.findViewById(R.id.titleName3)).getText());
    }
}
