/*
 * Checks the metric asphalt screen's volume, tonnage and cost, and the toast for a missing
 * thickness.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Asphalt_metricTest extends ScreenTest<Asphalt_metric> {
    public Asphalt_metricTest() {
        super(Asphalt_metric.class);
    }

    @Test
    public void convertGivesCubicMetresTonsAndPrice() {
        type(R.id.thickness, "50");
        type(R.id.width, "10");
        type(R.id.length, "20");
        type(R.id.price, "100");
        convert();
        // 0.05 m × 10 × 20 = 10 m³, written to the total_feet field; 25.6 t is 2.56 t per m³, and
        // 25.6 × 100 = 2560.
        assertEquals("10.0", text(R.id.total_feet));
        assertEquals("25.6", text(R.id.total_tons));
        assertEquals("2560.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
