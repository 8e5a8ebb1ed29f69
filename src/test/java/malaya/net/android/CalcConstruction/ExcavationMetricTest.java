package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExcavationMetricTest {
    private final ExcavationMetric activity = Robolectric.setupActivity(ExcavationMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void volumeInCubicMetres() {
        type(R.id.width, "2");
        type(R.id.length, "10");
        type(R.id.depth, "1.5");
        type(R.id.space, "0.5");
        type(R.id.slope, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("67.5", text(R.id.volume));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "10");
        type(R.id.depth, "1.5");
        type(R.id.slope, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width metre value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
