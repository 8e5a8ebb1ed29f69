package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilPMudTest {
    private final OilPMud activity = Robolectric.setupActivity(OilPMud.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void mudWeightFromPressureAndDepth() {
        type(R.id.psi, "5200");
        type(R.id.tvd, "10000");
        convert();
        assertEquals("10.0", text(R.id.ppg));
    }

    @Test
    public void emptyPressureIsReported() {
        type(R.id.tvd, "10000");
        convert();
        assertEquals("Pressure value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
