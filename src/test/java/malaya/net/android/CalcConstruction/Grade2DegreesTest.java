package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Grade2DegreesTest {
    private final Grade2Degrees activity = Robolectric.setupActivity(Grade2Degrees.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gradeToDegrees() {
        type(R.id.grade, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("45.0", text(R.id.degrees));
    }

    @Test
    public void degreesToGrade() {
        type(R.id.degrees, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("57.74", text(R.id.grade));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.grade, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
