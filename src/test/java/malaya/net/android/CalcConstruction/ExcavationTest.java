/*
 * Checks the imperial Excavation screen. Dimensions in feet give a volume in cubic yards. An empty
 * width raises the feet-worded toast instead of a result.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExcavationTest extends ScreenTest<Excavation> {
    public ExcavationTest() {
        super(Excavation.class);
    }

    @Test
    public void volumeInCubicYards() {
        // The width field must accept focus before the test types into it.
        assertTrue(activity.findViewById(R.id.width).isFocusable());
        type(R.id.width, "4");
        type(R.id.length, "27");
        type(R.id.depth, "3");
        type(R.id.space, "1");
        type(R.id.slope, "45");
        convert();
        assertEquals("27.0", text(R.id.volume));
    }

    @Test
    public void emptyWidthIsReported() {
        // As in the metric test, space is also blank, but only width is reported.
        type(R.id.length, "27");
        type(R.id.depth, "3");
        type(R.id.slope, "45");
        convert();
        assertEquals("Width feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
