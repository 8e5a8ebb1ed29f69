package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirewoodTest {
    private final Firewood activity = Robolectric.setupActivity(Firewood.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cordsAndPrice() {
        type(R.id.height, "4");
        type(R.id.length, "8");
        type(R.id.depth, "2");
        type(R.id.price, "200");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("64.0", text(R.id.cubicfeet));
        assertEquals("0.5", text(R.id.fullcords));
        assertEquals("1.5", text(R.id.facecords));
        assertEquals("100.0", text(R.id.total_price));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "8");
        type(R.id.depth, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
