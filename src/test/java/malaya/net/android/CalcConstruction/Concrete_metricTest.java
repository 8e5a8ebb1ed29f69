package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Concrete_metricTest {
    private final Concrete_metric activity = Robolectric.setupActivity(Concrete_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void slabGivesCubicMetresAndPrice() {
        type(R.id.thickness, "0.1");
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.26", text(R.id.total_feet));
        assertEquals("126.0", text(R.id.total_price));
    }

    @Test
    public void emptyDepthIsReported() {
        type(R.id.width, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Depth value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
