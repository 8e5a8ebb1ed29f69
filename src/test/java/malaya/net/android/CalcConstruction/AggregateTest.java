package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AggregateTest {
    private final Aggregate activity = Robolectric.setupActivity(Aggregate.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void convertGivesTonsAndPriceWithWastage() {
        type(R.id.thickness, "6");
        type(R.id.width, "10");
        type(R.id.length, "27");
        type(R.id.wastage, "10");
        type(R.id.price, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("11.0", text(R.id.total_tons));
        assertEquals("220.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_tons));
    }
}
