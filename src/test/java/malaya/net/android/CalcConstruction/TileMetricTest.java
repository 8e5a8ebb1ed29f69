package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TileMetricTest {
    private final TileMetric activity = Robolectric.setupActivity(TileMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesAndPricePerTile() {
        type(R.id.length1, "3");
        type(R.id.length1_in, "0");
        type(R.id.width1, "2");
        type(R.id.width1_in, "50");
        type(R.id.tlength, "30");
        type(R.id.twidth, "30");
        type(R.id.price, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("92", text(R.id.total_tiles));
        assertEquals("138.0", text(R.id.total_price));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.length1, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
