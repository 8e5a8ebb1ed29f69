package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OhmsTest {
    private final Ohms activity = Robolectric.setupActivity(Ohms.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void currentAndVoltage() {
        type(R.id.current, "2");
        type(R.id.voltage, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("6.0", text(R.id.resistance));
        assertEquals("24.0", text(R.id.power));
    }

    @Test
    public void resistanceAndPower() {
        type(R.id.resistance, "4");
        type(R.id.power, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("5.0", text(R.id.current));
        assertEquals("20.0", text(R.id.voltage));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.voltage, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
