package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AirconditioningMetricTest extends ScreenTest<AirconditioningMetric> {
    public AirconditioningMetricTest() {
        super(AirconditioningMetric.class);
    }

    @Test
    public void capacityCountsRoomInMetresPeopleAndWindows() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.nump, "3");
        type(R.id.numw, "2");
        convert();
        assertEquals("8582", text(R.id.capacity));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "5");
        convert();
        assertEquals("Room Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
