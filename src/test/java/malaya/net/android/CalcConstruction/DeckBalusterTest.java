/*
 * Checks the deck-baluster screen: post size from a spinner, railing length, post count, baluster
 * width and spacing give a baluster count; spacing over 4 inches is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeckBalusterTest extends ScreenTest<DeckBaluster> {
    public DeckBalusterTest() {
        super(DeckBaluster.class);
    }

    @Override
    protected void pick(int id, int position) {
        idle();
        super.pick(id, position);
    }

    @Test
    public void balustersBetweenFourByFourPosts() {
        pick(R.id.postsize, 0);
        type(R.id.railingft, "8");
        type(R.id.railingin, "0");
        type(R.id.numposts, "2");
        type(R.id.balusterw, "1.5");
        type(R.id.balustersp, "3.5");
        convert();
        assertEquals("18", text(R.id.total_balusters));
    }

    @Test
    public void spacingOverFourInchesIsReported() {
        pick(R.id.postsize, 0);
        type(R.id.railingft, "8");
        type(R.id.balusterw, "1.5");
        type(R.id.balustersp, "5");
        convert();
        assertEquals("Space between Baluster cannot be more than 4 inches!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_balusters));
    }
}
