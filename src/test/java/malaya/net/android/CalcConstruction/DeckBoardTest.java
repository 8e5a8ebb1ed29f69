/*
 * Checks the deck-board screen: deck size, board size and the gap fields give a board count, and
 * an empty deck width is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeckBoardTest extends ScreenTest<DeckBoard> {
    public DeckBoardTest() {
        super(DeckBoard.class);
    }

    @Test
    public void boardsForDeckWithGapAndWastage() {
        type(R.id.dwidthft, "12");
        type(R.id.dlengthft, "16");
        type(R.id.bwidth, "5.5");
        type(R.id.blengthft, "16");
        type(R.id.swidth_fp1, "1");
        type(R.id.swidth_fp2, "8");
        convert();
        assertEquals("29", text(R.id.numboards));
    }

    @Test
    public void emptyDeckWidthIsReported() {
        type(R.id.dlengthft, "16");
        convert();
        assertEquals("Deck Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
