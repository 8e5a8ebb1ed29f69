package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Rainwater_metricTest {
    private final Rainwater_metric activity = Robolectric.setupActivity(Rainwater_metric.class);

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
    public void litresFromRoofAreaAndRainfall() {
        type(R.id.area, "100");
        type(R.id.avg, "10");
        convert();
        assertEquals("999.57", text(R.id.volume));
    }

    @Test
    public void emptyAreaIsReported() {
        type(R.id.avg, "10");
        convert();
        assertEquals("Roof Area value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
