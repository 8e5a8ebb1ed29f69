package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircularSlabTest {
    private final CircularSlab activity = Robolectric.setupActivity(CircularSlab.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roundSlabGivesYardsPriceAndBags() {
        type(R.id.diameter, "10");
        type(R.id.depth, "0.5");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.53", text(R.id.total_feet));
        assertEquals("153.0", text(R.id.total_price));
        assertEquals("69.0", text(R.id.bags80));
        assertEquals("92.0", text(R.id.bags60));
        assertEquals("138.0", text(R.id.bags40));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "0.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
