package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaintMetricTest {
    private final PaintMetric activity = Robolectric.setupActivity(PaintMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void wallsLessOpeningsAndCeilingInMetres() {
        type(R.id.wall1l, "12");
        type(R.id.wall2l, "10");
        type(R.id.wall3l, "12");
        type(R.id.wall4l, "10");
        type(R.id.wallh, "8");
        type(R.id.ceilingl, "10.5");
        type(R.id.ceilingw, "12.25");
        type(R.id.numdoors, "1");
        type(R.id.doorl, "3");
        type(R.id.doorh, "7");
        type(R.id.numwindows, "2");
        type(R.id.windowl, "3");
        type(R.id.windowh, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("307", text(R.id.total_wallsqft));
        assertEquals("35.7", text(R.id.total_wallgallons));
        assertEquals("129", text(R.id.total_ceilingsqft));
        assertEquals("15.0", text(R.id.total_ceilinggallons));
        assertEquals("50.7", text(R.id.total_gallons));
        assertEquals("436", text(R.id.total_sqft));
    }

    @Test
    public void fractionalDoorCountIsReported() {
        type(R.id.numdoors, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
