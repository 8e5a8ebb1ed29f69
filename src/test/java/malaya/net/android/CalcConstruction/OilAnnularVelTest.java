package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilAnnularVelTest {
    private final OilAnnularVel activity = Robolectric.setupActivity(OilAnnularVel.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void annularVelocity() {
        type(R.id.po, "10");
        type(R.id.ac, "0.05");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("200.0", text(R.id.av));
    }

    @Test
    public void emptyPumpOutputIsReported() {
        type(R.id.ac, "0.05");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Pump Output value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
