package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaminatemetricTest {
    private final Laminatemetric activity = Robolectric.setupActivity(Laminatemetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void areaCartonsAndPrice() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.wastage, "10");
        type(R.id.cartonsqft, "2");
        type(R.id.price, "25");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("22.0", text(R.id.total_carpetft));
        assertEquals("11", text(R.id.total_cartons));
        assertEquals("275.0", text(R.id.total_price));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width meters value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
