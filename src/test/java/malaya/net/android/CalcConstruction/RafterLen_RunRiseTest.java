package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RafterLen_RunRiseTest {
    private final RafterLen_RunRise activity = Robolectric.setupActivity(RafterLen_RunRise.class);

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
    public void lengthFromRunAndRise() {
        type(R.id.riseft, "3");
        type(R.id.runft, "4");
        convert();
        assertEquals("5.0", text(R.id.rafterft));
        assertEquals("0.0", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        type(R.id.runft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
