package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilFTTest {
    private final OilFT activity = Robolectric.setupActivity(OilFT.class);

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
    public void temperatureRisesWithDepth() {
        type(R.id.atemp, "70");
        type(R.id.tvd, "10000");
        type(R.id.fft, "0.015");
        convert();
        assertEquals("220.0", text(R.id.ft));
    }

    @Test
    public void emptyAmbientTemperatureIsReported() {
        type(R.id.tvd, "10000");
        convert();
        assertEquals("Ambient Surface Temperature value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
