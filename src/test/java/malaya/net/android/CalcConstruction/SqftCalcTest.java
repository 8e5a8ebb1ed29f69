package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SqftCalcTest {
    private final SqftCalc activity = Robolectric.setupActivity(SqftCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void squareFeetYardsAndPrice() {
        type(R.id.length, "10");
        type(R.id.length_in, "6");
        type(R.id.width, "12");
        type(R.id.width_in, "0");
        type(R.id.quantity, "2");
        type(R.id.price, "2.0");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("252.0", text(R.id.sqfeet));
        assertEquals("28.0", text(R.id.sqyards));
        assertEquals("504.0", text(R.id.total_price));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
