package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AggregateTest extends ScreenTest<Aggregate> {
    public AggregateTest() {
        super(Aggregate.class);
    }

    @Test
    public void convertGivesTonsAndPriceWithWastage() {
        type(R.id.thickness, "6");
        type(R.id.width, "10");
        type(R.id.length, "27");
        type(R.id.wastage, "10");
        type(R.id.price, "20");
        convert();
        assertEquals("11.0", text(R.id.total_tons));
        assertEquals("220.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_tons));
    }
}
