package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleTest {
    private final Circle activity = Robolectric.setupActivity(Circle.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void radiusGivesAreaAndCircumference() {
        type(R.id.radius, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("12.57", text(R.id.area));
        assertEquals("12.57", text(R.id.circumference));
    }

    @Test
    public void noValueIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast one value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
