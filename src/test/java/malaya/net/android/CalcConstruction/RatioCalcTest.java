package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatioCalcTest {
    private final RatioCalc activity = Robolectric.setupActivity(RatioCalc.class);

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
    public void widthFromLengthAndRatio() {
        type(R.id.length, "10");
        type(R.id.constant, "1.618");
        convert();
        assertEquals("6.18047", text(R.id.width));
    }

    @Test
    public void ratioFromLengthAndWidth() {
        type(R.id.length, "16");
        type(R.id.width, "9");
        convert();
        assertEquals("1.777778", text(R.id.constant));
    }

    @Test
    public void ratioAloneIsReported() {
        type(R.id.constant, "2");
        convert();
        assertEquals("ERROR: Atleast two values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
