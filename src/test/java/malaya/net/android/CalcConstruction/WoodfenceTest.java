package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WoodfenceTest {
    private final Woodfence activity = Robolectric.setupActivity(Woodfence.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void materialsForHundredFeet() {
        type(R.id.flength, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("38.0", text(R.id.rails2x4));
        assertEquals("14.0", text(R.id.posts4x4));
        assertEquals("13.0", text(R.id.rotboards2x8));
        assertEquals("200.0", text(R.id.total_pickets));
        assertEquals("10.0", text(R.id.concrete));
    }

    @Test
    public void emptyFenceLengthIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Fence length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
