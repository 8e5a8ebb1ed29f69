/*
 * Tests the formation temperature screen, which adds a depth-scaled gradient to the surface
 * temperature, and its empty-input toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilFTTest extends ScreenTest<OilFT> {
    public OilFTTest() {
        super(OilFT.class);
    }

    @Test
    public void temperatureRisesWithDepth() {
        type(R.id.atemp, "70");
        type(R.id.tvd, "10000");
        type(R.id.fft, "0.015");
        // 70 + 0.015 · 10000 = 220.
        convert();
        assertEquals("220.0", text(R.id.ft));
    }

    @Test
    public void emptyAmbientTemperatureIsReported() {
        type(R.id.tvd, "10000");
        // Only depth is filled, and the toast expected here names the ambient surface temperature.
        convert();
        assertEquals("Ambient Surface Temperature value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
