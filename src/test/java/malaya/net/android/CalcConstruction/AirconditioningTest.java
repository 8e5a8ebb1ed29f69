package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AirconditioningTest extends ScreenTest<Airconditioning> {
    public AirconditioningTest() {
        super(Airconditioning.class);
    }

    @Test
    public void capacityCountsRoomPeopleAndWindows() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.nump, "3");
        type(R.id.numw, "2");
        convert();
        assertEquals("3700", text(R.id.capacity));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "4");
        convert();
        assertEquals("Room Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
