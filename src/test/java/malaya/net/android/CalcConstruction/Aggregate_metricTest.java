package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Aggregate_metricTest extends ScreenTest<Aggregate_metric> {
    public Aggregate_metricTest() {
        super(Aggregate_metric.class);
    }

    @Test
    public void convertGivesTonnesAndPriceWithWastage() {
        type(R.id.thickness, "10");
        type(R.id.width, "2");
        type(R.id.length, "5");
        type(R.id.wastage, "10");
        type(R.id.price, "50");
        convert();
        assertEquals("2.61", text(R.id.total_tons));
        assertEquals("130.5", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "2");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_tons));
    }
}
