package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Trapezoid_metricTest {
    private final Trapezoid_metric activity = Robolectric.setupActivity(Trapezoid_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void areaInSquareMetres() {
        type(R.id.height, "2");
        type(R.id.height_in, "50");
        type(R.id.length, "3");
        type(R.id.depth, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.area));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
