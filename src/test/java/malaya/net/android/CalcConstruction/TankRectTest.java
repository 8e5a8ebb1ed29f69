package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TankRectTest {
    private final TankRect activity = Robolectric.setupActivity(TankRect.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void capacityInGallons() {
        type(R.id.width, "12");
        type(R.id.length, "24");
        type(R.id.height, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("12.4675", text(R.id.capacity));
        assertEquals("10.3814", text(R.id.capacityimp));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "24");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Tank Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
