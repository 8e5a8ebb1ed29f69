package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Asphalt_metricTest {
    private final Asphalt_metric activity = Robolectric.setupActivity(Asphalt_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertGivesCubicMetresTonsAndPrice() {
        type(R.id.thickness, "50");
        type(R.id.width, "10");
        type(R.id.length, "20");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.total_feet));
        assertEquals("25.6", text(R.id.total_tons));
        assertEquals("2560.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
