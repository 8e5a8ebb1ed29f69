package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RafterLen_PitchRun_mTest {
    private final RafterLen_PitchRun_m activity = Robolectric.setupActivity(RafterLen_PitchRun_m.class);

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
    public void lengthFromPitchAndRunInMetres() {
        type(R.id.pitchin, "500");
        type(R.id.runft, "6");
        convert();
        assertEquals("6.0", text(R.id.rafterft));
        assertEquals("708.2039", text(R.id.rafterin));
    }

    @Test
    public void letterIsReported() {
        type(R.id.runft, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
