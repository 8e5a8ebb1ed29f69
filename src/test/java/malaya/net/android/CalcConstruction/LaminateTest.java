package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaminateTest {
    private final Laminate activity = Robolectric.setupActivity(Laminate.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void areaCartonsAndPrice() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.wastage, "10");
        type(R.id.cartonsqft, "20");
        type(R.id.price, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("132.0", text(R.id.total_carpetft));
        assertEquals("14.67", text(R.id.total_carpet));
        assertEquals("7", text(R.id.total_cartons));
        assertEquals("210.0", text(R.id.total_price));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
