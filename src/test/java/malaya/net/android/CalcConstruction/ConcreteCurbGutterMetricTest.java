package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConcreteCurbGutterMetricTest {
    private final ConcreteCurbGutterMetric activity = Robolectric.setupActivity(ConcreteCurbGutterMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void curbAndGutterGivesCubicMetresAndPrice() {
        type(R.id.flag_thickness, "10");
        type(R.id.gutter_width, "30");
        type(R.id.curb_height, "15");
        type(R.id.length, "2");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.14", text(R.id.total_feet));
        assertEquals("14.0", text(R.id.total_price));
    }

    @Test
    public void emptyFlagThicknessIsReported() {
        type(R.id.gutter_width, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Flag Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
