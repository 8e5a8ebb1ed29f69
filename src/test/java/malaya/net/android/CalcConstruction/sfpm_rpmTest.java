package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class sfpm_rpmTest {
    private final sfpm_rpm activity = Robolectric.setupActivity(sfpm_rpm.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void surfaceSpeedFromDiameterAndRpm() {
        type(R.id.diameter, "10");
        type(R.id.rpm, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2617.993883", text(R.id.sfpm));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.diameter, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
