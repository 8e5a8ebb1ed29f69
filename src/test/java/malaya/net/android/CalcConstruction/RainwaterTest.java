/*
 * Checks that the rainwater screen turns roof area and rainfall into a volume, and that a blank
 * area is reported by toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RainwaterTest extends ScreenTest<Rainwater> {
    public RainwaterTest() {
        super(Rainwater.class);
    }

    @Test
    public void gallonsFromRoofAreaAndRainfall() {
        type(R.id.area, "1000");
        type(R.id.avg, "1");
        convert();
        // The expected 623.0 equals 1000 × 1 × 0.623.
        assertEquals("623.0", text(R.id.volume));
    }

    @Test
    public void emptyAreaIsReported() {
        type(R.id.avg, "1");
        convert();
        assertEquals("Roof Area value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
