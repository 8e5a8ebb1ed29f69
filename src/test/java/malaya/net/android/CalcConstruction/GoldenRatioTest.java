package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoldenRatioTest {
    private final GoldenRatio activity = Robolectric.setupActivity(GoldenRatio.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void totalWidthIsSplit() {
        type(R.id.ab_width, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("61.8", text(R.id.a_width));
        assertEquals("38.2", text(R.id.b_width));
    }

    @Test
    public void shorterPartGivesTheOthers() {
        type(R.id.b_width, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("26.18", text(R.id.ab_width));
        assertEquals("16.18", text(R.id.a_width));
    }

    @Test
    public void allEmptyIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast one input width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
