package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TileTest {
    private final Tile activity = Robolectric.setupActivity(Tile.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesAndPriceWithoutBorder() {
        type(R.id.length1, "10");
        type(R.id.length1_in, "6");
        type(R.id.width1, "10");
        type(R.id.width1_in, "0");
        type(R.id.tlength, "12");
        type(R.id.twidth, "12");
        type(R.id.price, "2.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("116", text(R.id.total_tiles));
        assertEquals("290.0", text(R.id.total_price));
        assertEquals("", text(R.id.total_btiles));
    }

    @Test
    public void borderTilesTakeTheirStrip() {
        type(R.id.length1, "10");
        type(R.id.length1_in, "6");
        type(R.id.width1, "10");
        type(R.id.tlength, "12");
        type(R.id.twidth, "12");
        type(R.id.blength, "12");
        type(R.id.bwidth, "4");
        type(R.id.price, "2.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("46", text(R.id.total_btiles));
        assertEquals("101", text(R.id.total_tiles));
        assertEquals("252.5", text(R.id.total_price));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.length1, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
