package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConcreteCurbGutterTest {
    private final ConcreteCurbGutter activity = Robolectric.setupActivity(ConcreteCurbGutter.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void curbAndGutterGivesYardsPriceAndBags() {
        type(R.id.flag_thickness, "6");
        type(R.id.gutter_width, "24");
        type(R.id.curb_height, "6");
        type(R.id.length, "10");
        type(R.id.price, "120");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.56", text(R.id.total_feet));
        assertEquals("67.2", text(R.id.total_price));
        assertEquals("26.0", text(R.id.bags80));
        assertEquals("34.0", text(R.id.bags60));
        assertEquals("51.0", text(R.id.bags40));
        assertEquals("23.0", text(R.id.bags90));
    }

    @Test
    public void emptyFlagThicknessIsReported() {
        type(R.id.gutter_width, "24");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Flag Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
