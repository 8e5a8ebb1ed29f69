package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Wallpaper_metricTest {
    private final Wallpaper_metric activity = Robolectric.setupActivity(Wallpaper_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rollsForTwoWalls() {
        type(R.id.height, "2");
        type(R.id.height_in, "50");
        type(R.id.length1, "4");
        type(R.id.length2, "3");
        type(R.id.length2_in, "50");
        type(R.id.width, "53");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4.0", text(R.id.rollcount));
    }

    @Test
    public void emptyRollWidthIsReported() {
        type(R.id.height, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Roll width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
