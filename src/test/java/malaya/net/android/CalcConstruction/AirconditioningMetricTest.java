package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AirconditioningMetricTest {
    private final AirconditioningMetric activity = Robolectric.setupActivity(AirconditioningMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void capacityCountsRoomInMetresPeopleAndWindows() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.nump, "3");
        type(R.id.numw, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("8582", text(R.id.capacity));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Room Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
