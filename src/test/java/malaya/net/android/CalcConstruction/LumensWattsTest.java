package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LumensWattsTest {
    private final LumensWatts activity = Robolectric.setupActivity(LumensWatts.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void wattsFromLumens() {
        type(R.id.lm, "1600");
        type(R.id.lmw, "80");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("20.0", text(R.id.power));
    }

    @Test
    public void emptyLumensIsReported() {
        type(R.id.lmw, "80");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Lumens value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
