/*
 * Checks the deck screen: deck size, joist spacing, top-board width and a separate top-board
 * spacing give frame, top and total board amounts and a screw count; an empty width is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeckTest extends ScreenTest<Deck> {
    public DeckTest() {
        super(Deck.class);
    }

    @Test
    public void topBoardSpacingHasItsOwnField() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.spacing, "16");
        type(R.id.topwidth, "5.5");
        type(R.id.topspacing, "0.25");
        convert();
        assertEquals("124.0", text(R.id.deckframe));
        assertEquals("251.0", text(R.id.decktop));
        assertEquals("393.75", text(R.id.total_board));
        assertEquals("472.0", text(R.id.screws));
    }

    @Test
    public void emptyDeckWidthIsReported() {
        type(R.id.length, "12");
        convert();
        assertEquals("Deck Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
