package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Wallpaper activity = Robolectric.setupActivity(Wallpaper.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rollsForTwoWalls() {
        type(R.id.height, "8");
        type(R.id.height_in, "0");
        type(R.id.length1, "12");
        type(R.id.length2, "10");
        type(R.id.width, "20.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4.0", text(R.id.rollcount));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length1, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
