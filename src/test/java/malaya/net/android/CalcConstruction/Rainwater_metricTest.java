/*
 * Checks the metric rainwater screen's volume for a roof area and rainfall, and its toast when the
 * area is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Rainwater_metricTest extends ScreenTest<Rainwater_metric> {
    public Rainwater_metricTest() {
        super(Rainwater_metric.class);
    }

    @Test
    public void litresFromRoofAreaAndRainfall() {
        type(R.id.area, "100");
        type(R.id.avg, "10");
        convert();
        // The expected 999.57 is just under the plain product 100 × 10 = 1000.
        assertEquals("999.57", text(R.id.volume));
    }

    @Test
    public void emptyAreaIsReported() {
        type(R.id.avg, "10");
        convert();
        assertEquals("Roof Area value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
