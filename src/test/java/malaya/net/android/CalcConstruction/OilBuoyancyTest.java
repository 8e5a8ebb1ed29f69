package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilBuoyancyTest {
    private final OilBuoyancy activity = Robolectric.setupActivity(OilBuoyancy.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buoyancyFactor() {
        type(R.id.ppg, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.847328", text(R.id.bf));
    }

    @Test
    public void emptyMudWeightIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
