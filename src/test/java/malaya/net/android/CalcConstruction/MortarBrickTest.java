package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MortarBrickTest {
    private final MortarBrick activity = Robolectric.setupActivity(MortarBrick.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bagsForBricks() {
        type(R.id.brick, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("36.0", text(R.id.bags60));
        assertEquals("28.0", text(R.id.bags80));
        assertEquals("40.0", text(R.id.bags25));
        assertEquals("33.0", text(R.id.bags30));
    }

    @Test
    public void emptyCountIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Brick count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
