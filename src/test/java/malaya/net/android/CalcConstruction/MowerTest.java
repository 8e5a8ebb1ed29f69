package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MowerTest {
    private final Mower activity = Robolectric.setupActivity(Mower.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void areaMowedPerHour() {
        type(R.id.width, "3");
        type(R.id.width_in, "6");
        type(R.id.overlap, "10");
        type(R.id.speed, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("49896.0", text(R.id.sqftmowed));
        assertEquals("1.15", text(R.id.acresmowed));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.speed, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
