package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlowrateTest {
    private final Flowrate activity = Robolectric.setupActivity(Flowrate.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void litresPerSecondFillTheOtherUnits() {
        type(R.id.ls, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.001", text(R.id.cms));
        assertEquals("3.6", text(R.id.cmh));
        assertEquals("60.0", text(R.id.lm));
        assertEquals("2.1188801972423197", text(R.id.cfm));
        assertEquals("15.850322237051081", text(R.id.ugm));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.ls, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
