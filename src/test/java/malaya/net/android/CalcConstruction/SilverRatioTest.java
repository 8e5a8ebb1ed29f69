package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SilverRatioTest {
    private final SilverRatio activity = Robolectric.setupActivity(SilverRatio.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void widthFromLengthAndLengthFromWidth() {
        type(R.id.length, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4.142136", text(R.id.width));
        activity.findViewById(R.id.clear).performClick();
        type(R.id.width, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("9.656854", text(R.id.length));
    }

    @Test
    public void bothEmptyIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast one value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
