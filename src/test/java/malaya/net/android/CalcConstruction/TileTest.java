/*
 * Checks the imperial tile screen with and without a border strip. Border tiles are counted apart
 * and only field tiles are priced, and the number format toast is checked too.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TileTest extends ScreenTest<Tile> {
    public TileTest() {
        super(Tile.class);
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
        // 10.5 × 10 = 105 sq ft of 1 sq ft tiles, and 10% more is 115.5, rounded up to 116. 116 ×
        // 2.5 = 290.0, and with no border the border count stays blank.
        convert();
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
        // The 41 ft perimeter takes 41 border tiles, +10% → 46. The field shrinks 4 in per side to
        // 9.83 × 9.33 = 91.8 sq ft, +10% → 101 tiles, and 101 × 2.5 = 252.5. The empty width
        // inches count as zero.
        convert();
        assertEquals("46", text(R.id.total_btiles));
        assertEquals("101", text(R.id.total_tiles));
        assertEquals("252.5", text(R.id.total_price));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.length1, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
