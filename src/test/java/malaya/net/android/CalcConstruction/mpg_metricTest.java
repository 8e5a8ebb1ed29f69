/*
 * Checks the metric fuel-economy screen: kilometres and litres give km per litre, miles per
 * imperial gallon and fuel costs.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class mpg_metricTest extends ScreenTest<mpg_metric> {
    public mpg_metricTest() {
        super(mpg_metric.class);
    }

    @Test
    public void mileageAndFuelCost() {
        type(R.id.driven, "500");
        type(R.id.gused, "40");
        type(R.id.gcost, "1.5");
        type(R.id.milesperday, "50");
        convert();
        assertEquals("12.5", text(R.id.milespergal));
        // 12.5 km/L × 4.54609 L per imperial gallon / 1.609344 km per mile = 35.31.
        assertEquals("35.31", text(R.id.milesperimpgal));
        assertEquals("182.4", text(R.id.mcost));
        // 50 / 12.5 = 4 L a day, costing 6.0 at 1.5, times 30.4 days = 182.4, and twelve months =
        // 2188.8.
        assertEquals("2188.8", text(R.id.ycost));
    }

    @Test
    public void emptyKilometresIsReported() {
        type(R.id.gused, "40");
        convert();
        assertEquals("Kilometers Driven value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
