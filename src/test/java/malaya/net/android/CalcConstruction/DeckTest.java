package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeckTest {
    private final Deck activity = Robolectric.setupActivity(Deck.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void topBoardSpacingHasItsOwnField() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.spacing, "16");
        type(R.id.topwidth, "5.5");
        type(R.id.topspacing, "0.25");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("124.0", text(R.id.deckframe));
        assertEquals("251.0", text(R.id.decktop));
        assertEquals("393.75", text(R.id.total_board));
        assertEquals("472.0", text(R.id.screws));
    }

    @Test
    public void emptyDeckWidthIsReported() {
        type(R.id.length, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Deck Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
