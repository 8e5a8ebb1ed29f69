package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PressureWashTest {
    private final PressureWash activity = Robolectric.setupActivity(PressureWash.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void totalAddsCostsAndProfit() {
        type(R.id.house, "2000");
        type(R.id.housep, "0.15");
        type(R.id.driveway, "500");
        type(R.id.sidewalk, "100");
        type(R.id.drivewayp, "0.10");
        type(R.id.deck, "200");
        type(R.id.deckp, "0.5");
        type(R.id.chemical, "20");
        type(R.id.fuel, "10");
        type(R.id.additional, "5");
        type(R.id.profit, "10");
        convert();
        assertEquals("544.5", text(R.id.total));
    }

    @Test
    public void letterInAreaIsReported() {
        type(R.id.house, "a");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
