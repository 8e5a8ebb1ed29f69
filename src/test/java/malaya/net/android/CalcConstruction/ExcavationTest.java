package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExcavationTest {
    private final Excavation activity = Robolectric.setupActivity(Excavation.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void volumeInCubicYards() {
        assertTrue(activity.findViewById(R.id.width).isFocusable());
        type(R.id.width, "4");
        type(R.id.length, "27");
        type(R.id.depth, "3");
        type(R.id.space, "1");
        type(R.id.slope, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("27.0", text(R.id.volume));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "27");
        type(R.id.depth, "3");
        type(R.id.slope, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
