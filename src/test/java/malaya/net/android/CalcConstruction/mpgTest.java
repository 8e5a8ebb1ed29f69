package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mpgTest {
    private final mpg activity = Robolectric.setupActivity(mpg.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mileageAndFuelCost() {
        type(R.id.driven, "300");
        type(R.id.gused, "10");
        type(R.id.gcost, "3.50");
        type(R.id.milesperday, "40");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("30.0", text(R.id.milespergal));
        assertEquals("141.87", text(R.id.mcost));
        assertEquals("1702.4", text(R.id.ycost));
    }

    @Test
    public void emptyMilesIsReported() {
        type(R.id.gused, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Miles Driven value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
