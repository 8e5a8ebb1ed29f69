package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrapezoidTest {
    private final Trapezoid activity = Robolectric.setupActivity(Trapezoid.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void areaInSquareFeet() {
        type(R.id.height, "10");
        type(R.id.length, "6");
        type(R.id.depth, "8");
        type(R.id.depth_in, "6");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("72.5", text(R.id.area));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "6");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
