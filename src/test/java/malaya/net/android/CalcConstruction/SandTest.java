/*
 * Checks the sand screen's bag counts for a 4 by 6 area in two bag sizes at two rates, and its
 * toast when length is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SandTest extends ScreenTest<Sand> {
    public SandTest() {
        super(Sand.class);
    }

    @Test
    public void bagsForBothSizesAndRates() {
        type(R.id.length, "4");
        type(R.id.width, "6");
        convert();
        // All four counts are whole numbers for the 24 square-foot area.
        assertEquals("5.0", text(R.id.bags60_1));
        assertEquals("3.0", text(R.id.bags80_1));
        assertEquals("8.0", text(R.id.bags60_2));
        assertEquals("6.0", text(R.id.bags80_2));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "6");
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
