/*
 * Checks the lumens-to-watts screen, where power is the lumen output divided by lumens per watt,
 * and the toast for an empty lumens field.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LumensWattsTest extends ScreenTest<LumensWatts> {
    public LumensWattsTest() {
        super(LumensWatts.class);
    }

    @Test
    public void wattsFromLumens() {
        type(R.id.lm, "1600");
        type(R.id.lmw, "80");
        convert();
        // 1600 / 80 = 20 watts.
        assertEquals("20.0", text(R.id.power));
    }

    @Test
    public void emptyLumensIsReported() {
        type(R.id.lmw, "80");
        convert();
        assertEquals("Lumens value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
