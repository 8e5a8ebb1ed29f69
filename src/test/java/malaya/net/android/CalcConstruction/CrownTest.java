package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrownTest {
    private final Crown activity = Robolectric.setupActivity(Crown.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void miterBevelAndLevelAngles() {
        type(R.id.wall, "90");
        type(R.id.spring, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("35.26", text(R.id.miter));
        assertEquals("30.0", text(R.id.bevel));
        assertEquals("60.0", text(R.id.level));
    }

    @Test
    public void emptyWallAngleIsReported() {
        type(R.id.spring, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Wall angle value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
