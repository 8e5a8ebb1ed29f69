package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirewoodMetricTest {
    private final FirewoodMetric activity = Robolectric.setupActivity(FirewoodMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cubicMetresCordsAndPrice() {
        type(R.id.height, "1");
        type(R.id.length, "2");
        type(R.id.depth, "1");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.0", text(R.id.cubicfeet));
        assertEquals("0.55", text(R.id.fullcords));
        assertEquals("1.66", text(R.id.facecords));
        assertEquals("55.0", text(R.id.total_price));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.height, "1");
        type(R.id.depth, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
