package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircularSlab_metricTest {
    private final CircularSlab_metric activity = Robolectric.setupActivity(CircularSlab_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roundSlabGivesCubicMetresAndPrice() {
        type(R.id.diameter, "4");
        type(R.id.depth, "0.1");
        type(R.id.wastage, "5");
        type(R.id.price, "80");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.32", text(R.id.total_feet));
        assertEquals("105.6", text(R.id.total_price));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "0.1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
