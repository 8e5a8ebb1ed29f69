package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WaterFlowRateTest {
    private final WaterFlowRate activity = Robolectric.setupActivity(WaterFlowRate.class);

    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void flowFromDiameterAndVelocity() {
        pick(R.id.velocityunit, 1);
        pick(R.id.flowrateunit, 10);
        type(R.id.diameter, "2");
        type(R.id.velocity, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("29.375931", text(R.id.flowrate));
    }

    @Test
    public void velocityFromDiameterAndFlow() {
        pick(R.id.diameterunit, 1);
        pick(R.id.velocityunit, 3);
        pick(R.id.flowrateunit, 6);
        type(R.id.diameter, "50");
        type(R.id.flowrate, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.509296", text(R.id.velocity));
    }

    @Test
    public void diameterFromVelocityAndFlow() {
        pick(R.id.diameterunit, 1);
        pick(R.id.velocityunit, 3);
        pick(R.id.flowrateunit, 6);
        type(R.id.velocity, "1");
        type(R.id.flowrate, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("35.682482", text(R.id.diameter));
    }

    @Test
    public void oneValueIsReportedAndClearEmpties() {
        type(R.id.diameter, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Please provide At Least Two Values", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.diameter));
    }
}
