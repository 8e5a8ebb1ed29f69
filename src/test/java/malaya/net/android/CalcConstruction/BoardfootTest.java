package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoardfootTest {
    private final Boardfoot activity = Robolectric.setupActivity(Boardfoot.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void boardFeetAndPrice() {
        type(R.id.thickness, "1");
        type(R.id.width, "6");
        type(R.id.length, "96");
        type(R.id.quantity, "2");
        type(R.id.price, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("8.0", text(R.id.total_feet));
        assertEquals("24.0", text(R.id.total_price));
        assertEquals("6.0", text(R.id.width));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "6");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
