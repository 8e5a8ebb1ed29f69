package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilECDTest {
    private final OilECD activity = Robolectric.setupActivity(OilECD.class);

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
    public void densityAddsPressureLossToMudWeight() {
        type(R.id.psi, "520");
        type(R.id.tvd, "10000");
        type(R.id.mw, "10");
        convert();
        assertEquals("11.0", text(R.id.ppg));
    }

    @Test
    public void emptyPressureLossIsReported() {
        type(R.id.tvd, "10000");
        type(R.id.mw, "10");
        convert();
        assertEquals("Pressure Loss value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
