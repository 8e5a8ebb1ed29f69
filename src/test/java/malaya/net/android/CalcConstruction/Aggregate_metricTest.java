package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Aggregate_metricTest {
    private final Aggregate_metric activity = Robolectric.setupActivity(Aggregate_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertGivesTonnesAndPriceWithWastage() {
        type(R.id.thickness, "10");
        type(R.id.width, "2");
        type(R.id.length, "5");
        type(R.id.wastage, "10");
        type(R.id.price, "50");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.61", text(R.id.total_tons));
        assertEquals("130.5", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_tons));
    }
}
