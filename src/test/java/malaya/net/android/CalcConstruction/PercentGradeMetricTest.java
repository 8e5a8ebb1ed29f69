package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PercentGradeMetricTest {
    private final PercentGradeMetric activity = Robolectric.setupActivity(PercentGradeMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void gradeAndAngleFromRiseAndRun() {
        type(R.id.rise, "1");
        type(R.id.run, "10");
        convert();
        assertEquals("10.0", text(R.id.grade));
        assertEquals("5.71", text(R.id.degrees));
    }

    @Test
    public void emptyRiseIsReported() {
        type(R.id.run, "10");
        convert();
        assertEquals("ERROR: Vertical Rise cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
