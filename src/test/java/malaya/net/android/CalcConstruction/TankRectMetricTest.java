package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TankRectMetricTest {
    private final TankRectMetric activity = Robolectric.setupActivity(TankRectMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cubicMetreIsAbout220ImperialGallons() {
        type(R.id.width, "100");
        type(R.id.length, "100");
        type(R.id.height, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.capacity));
        assertEquals("219.8769", text(R.id.capacityimp));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Tank Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
