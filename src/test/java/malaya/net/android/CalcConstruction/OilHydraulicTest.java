package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilHydraulicTest {
    private final OilHydraulic activity = Robolectric.setupActivity(OilHydraulic.class);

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
    public void horsepowerFromPressureAndRate() {
        type(R.id.cp, "3000");
        type(R.id.cr, "400");
        convert();
        assertEquals("700.116686", text(R.id.hhp));
    }

    @Test
    public void emptyPressureIsReported() {
        type(R.id.cr, "400");
        convert();
        assertEquals("Circulating Pressure value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
