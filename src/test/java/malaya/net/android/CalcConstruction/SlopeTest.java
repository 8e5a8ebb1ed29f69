package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SlopeTest {
    private final Slope activity = Robolectric.setupActivity(Slope.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lineThroughTwoPoints() {
        type(R.id.x1, "1");
        type(R.id.y1, "2");
        type(R.id.x2, "4");
        type(R.id.y2, "6");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("5.0", text(R.id.distance));
        assertEquals("1.333333", text(R.id.slope));
        assertEquals("53.130102", text(R.id.angle));
        assertEquals("y= 1.333333x + 0.666667", text(R.id.equation));
    }

    @Test
    public void emptyX1IsReported() {
        type(R.id.y1, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("X1 value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
