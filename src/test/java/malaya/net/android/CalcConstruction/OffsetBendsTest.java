package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffsetBendsTest {
    private final OffsetBends activity = Robolectric.setupActivity(OffsetBends.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void multiplierAndDistance() {
        type(R.id.feet1, "10");
        type(R.id.angle, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.0", text(R.id.cangle));
        assertEquals("20.0", text(R.id.feet3));
    }

    @Test
    public void emptyAngleIsReported() {
        type(R.id.feet1, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Angle degrees value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
