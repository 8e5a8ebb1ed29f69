package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SineBarTest {
    private final SineBar activity = Robolectric.setupActivity(SineBar.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void heightFromAngleAndLength() {
        type(R.id.deg, "30");
        type(R.id.min, "0");
        type(R.id.sec, "0");
        type(R.id.len, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.5", text(R.id.height));
    }

    @Test
    public void missingAngleIsReported() {
        type(R.id.len, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Error: Angle value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
