package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AirconditioningTest {
    private final Airconditioning activity = Robolectric.setupActivity(Airconditioning.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void capacityCountsRoomPeopleAndWindows() {
        type(R.id.width, "4");
        type(R.id.length, "5");
        type(R.id.nump, "3");
        type(R.id.numw, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("3700", ((EditText) activity.findViewById(R.id.capacity)).getText().toString());
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Room Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
