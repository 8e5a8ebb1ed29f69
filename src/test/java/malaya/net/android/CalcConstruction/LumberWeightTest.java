/*
 * Checks that picking a species gives a weight from the board-feet field's preset content, and
 * that clearing that field is toasted.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LumberWeightTest extends ScreenTest<LumberWeight> {
    public LumberWeightTest() {
        super(LumberWeight.class);
    }

    @Test
    public void redOakWeight() {
        // No board feet are typed, so 5200.0 comes from the field's starting content combined with
        // species 18.
        pick(R.id.species, 18);
        convert();
        assertEquals("5200.0", text(R.id.weight));
    }

    @Test
    public void emptyBoardFeetIsReported() {
        idle();
        // The field is cleared with an empty string because it is not empty on start.
        type(R.id.boardfeet, "");
        convert();
        assertEquals("Boardfeet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
