/*
 * Checks the green log weight screen, whose two outputs refresh as soon as the length is typed or
 * a species or diameter is picked, with no convert step between.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GreenLogWeightTest extends ScreenTest<WoodGreenLogWeight> {
    public GreenLogWeightTest() {
        super(WoodGreenLogWeight.class);
    }

    @Test
    public void lengthTypedFirstThenSpeciesAndDiameter() {
        idle();
        type(R.id.length, "10");
        assertEquals("46.0", text(R.id.cflb));
        assertEquals("250.0", text(R.id.oneft));
        pick(R.id.species, 45);
        pick(R.id.diameter, 5);
        // For a fixed species and diameter, oneft scales with length: 1350 at length 10 here and
        // 1080 at length 8 in the next test both give 135 per unit of length.
        assertEquals("62.0", text(R.id.cflb));
        assertEquals("1350.0", text(R.id.oneft));
    }

    @Test
    public void choiceMadeBeforeTheLengthIsUsed() {
        idle();
        pick(R.id.species, 45);
        // A pick made while the length is still empty only raises this toast, but the species and
        // diameter stay selected and are applied once a length is typed.
        assertEquals("Log Length value must be set!", ShadowToast.getTextOfLatestToast());
        pick(R.id.diameter, 5);
        type(R.id.length, "8");
        assertEquals("62.0", text(R.id.cflb));
        assertEquals("1080.0", text(R.id.oneft));
        pick(R.id.species, 44); // the next wood, still at the diameter picked above
        assertEquals("64.0", text(R.id.cflb));
        assertEquals("1120.0", text(R.id.oneft));
    }
}
