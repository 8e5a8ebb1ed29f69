/*
 * Tests the planting screen, which counts plants for square and triangular layouts over an area at
 * a given spacing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PlantsTest extends ScreenTest<Plants> {
    public PlantsTest() {
        super(Plants.class);
    }

    @Test
    public void plantsForSquareAndTriangularPattern() {
        type(R.id.width, "10");
        type(R.id.length, "10");
        type(R.id.spacing, "12");
        convert();
        // With a 10 · 10 area and 12 as the spacing, 1 plant per square foot gives 100.
        assertEquals("100.0", text(R.id.sqplants));
        // The triangular layout fits more plants than the square layout, and the count is shown
        // with no fractional part.
        assertEquals("115.0", text(R.id.tplants));
    }

    @Test
    public void emptySpacingIsReported() {
        type(R.id.width, "10");
        type(R.id.length, "10");
        convert();
        assertEquals("Average distance between Plants value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
