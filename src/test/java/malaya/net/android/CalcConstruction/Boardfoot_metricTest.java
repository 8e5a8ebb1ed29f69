package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Boardfoot_metricTest {
    private final Boardfoot_metric activity = Robolectric.setupActivity(Boardfoot_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pricedPerBoardFoot() {
        type(R.id.thickness, "25");
        type(R.id.width, "100");
        type(R.id.length, "3");
        type(R.id.quantity, "4");
        type(R.id.price, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.03", text(R.id.total_meters));
        assertEquals("12.71", text(R.id.total_feet));
        assertEquals("25.42", text(R.id.total_price));
    }

    @Test
    public void bothPricesAreRejected() {
        type(R.id.thickness, "25");
        type(R.id.width, "100");
        type(R.id.length, "3");
        type(R.id.price, "2");
        type(R.id.cuprice, "500");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Error: Cannot set both price per board feet and price per cubic metres!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_price));
    }
}
