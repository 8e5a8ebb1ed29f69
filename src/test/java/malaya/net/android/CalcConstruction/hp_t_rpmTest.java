package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class hp_t_rpmTest {
    private final hp_t_rpm activity = Robolectric.setupActivity(hp_t_rpm.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rpmFromHorsepowerAndTorque() {
        type(R.id.hp, "100");
        type(R.id.torque, "200");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2626.0", text(R.id.rpm));
    }

    @Test
    public void horsepowerFromTorqueAndRpm() {
        type(R.id.torque, "300");
        type(R.id.rpm, "3500");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("199.923839", text(R.id.hp));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.hp, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
