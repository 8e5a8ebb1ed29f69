package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArcTest {
    private final Arc activity = Robolectric.setupActivity(Arc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void arcLengthFromRadiusAndAngle() {
        type(R.id.radius, "10");
        type(R.id.angle, "90");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("15.71", text(R.id.length));
    }

    @Test
    public void emptyRadiusIsReported() {
        type(R.id.angle, "90");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Radius value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
