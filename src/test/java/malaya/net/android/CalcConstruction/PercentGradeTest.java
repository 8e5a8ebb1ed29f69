package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PercentGradeTest {
    private final PercentGrade activity = Robolectric.setupActivity(PercentGrade.class);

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
        type(R.id.feet1, "1");
        type(R.id.feet2, "10");
        convert();
        assertEquals("10.0", text(R.id.grade));
        assertEquals("5.71", text(R.id.degrees));
    }

    @Test
    public void numeratorWithoutDenominatorIsReported() {
        type(R.id.fractionp1_1, "1");
        type(R.id.feet2, "10");
        convert();
        assertEquals("ERROR: Vertical Rise or Horizontal run cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
