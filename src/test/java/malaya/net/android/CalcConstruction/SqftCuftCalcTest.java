package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SqftCuftCalcTest {
    private final SqftCuftCalc activity = Robolectric.setupActivity(SqftCuftCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cubicFeetAndPrice() {
        type(R.id.sqft, "100");
        type(R.id.thickness, "6");
        type(R.id.price, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("50.0", text(R.id.sqfeet));
        assertEquals("100.0", text(R.id.total_price));
    }

    @Test
    public void emptyAreaIsReported() {
        type(R.id.thickness, "6");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Square feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
