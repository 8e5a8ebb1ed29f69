package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SegmentCalcMetricTest {
    private final SegmentCalcMetric activity = Robolectric.setupActivity(SegmentCalcMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void angleAndLengthGoToTheirOwnFields() {
        type(R.id.diameter, "100");
        type(R.id.segment, "8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("22.5", text(R.id.angle));
        assertEquals("41.4214", text(R.id.length));
    }

    @Test
    public void fractionalSegmentCountIsReported() {
        type(R.id.diameter, "100");
        type(R.id.segment, "2.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
