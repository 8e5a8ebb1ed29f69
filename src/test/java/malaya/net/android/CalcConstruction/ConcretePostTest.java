package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConcretePostTest {
    private final ConcretePost activity = Robolectric.setupActivity(ConcretePost.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void postHolesGiveYardsPriceAndBags() {
        type(R.id.diameter, "12");
        type(R.id.depth, "36");
        type(R.id.count, "4");
        type(R.id.price, "120");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.35", text(R.id.total_feet));
        assertEquals("42.0", text(R.id.total_price));
        assertEquals("16.0", text(R.id.bags80));
        assertEquals("21.0", text(R.id.bags60));
        assertEquals("32.0", text(R.id.bags40));
        assertEquals("14.0", text(R.id.bags90));
        assertEquals("23.0", text(R.id.bags25));
        assertEquals("20.0", text(R.id.bags30));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.depth, "36");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
