package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class smm_rpmTest {
    private final smm_rpm activity = Robolectric.setupActivity(smm_rpm.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void surfaceSpeedFromDiameterAndRpm() {
        type(R.id.diameter, "100");
        type(R.id.rpm, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("314.0", text(R.id.smm));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.diameter, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
