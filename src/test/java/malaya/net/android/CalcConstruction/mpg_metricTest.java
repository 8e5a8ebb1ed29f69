package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mpg_metricTest {
    private final mpg_metric activity = Robolectric.setupActivity(mpg_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mileageAndFuelCost() {
        type(R.id.driven, "500");
        type(R.id.gused, "40");
        type(R.id.gcost, "1.5");
        type(R.id.milesperday, "50");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("12.5", text(R.id.milespergal));
        assertEquals("35.31", text(R.id.milesperimpgal));
        assertEquals("182.4", text(R.id.mcost));
        assertEquals("2188.8", text(R.id.ycost));
    }

    @Test
    public void emptyKilometresIsReported() {
        type(R.id.gused, "40");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Kilometers Driven value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
