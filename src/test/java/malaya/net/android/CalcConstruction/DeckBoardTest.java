package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeckBoardTest {
    private final DeckBoard activity = Robolectric.setupActivity(DeckBoard.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void boardsForDeckWithGapAndWastage() {
        type(R.id.dwidthft, "12");
        type(R.id.dlengthft, "16");
        type(R.id.bwidth, "5.5");
        type(R.id.blengthft, "16");
        type(R.id.swidth_fp1, "1");
        type(R.id.swidth_fp2, "8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("29", text(R.id.numboards));
    }

    @Test
    public void emptyDeckWidthIsReported() {
        type(R.id.dlengthft, "16");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Deck Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
