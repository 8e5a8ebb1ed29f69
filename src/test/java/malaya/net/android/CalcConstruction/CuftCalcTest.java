package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CuftCalcTest {
    private final CuftCalc activity = Robolectric.setupActivity(CuftCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cubicFeetYardsAndPrice() {
        type(R.id.length, "10");
        type(R.id.width, "5");
        type(R.id.width_in, "6");
        type(R.id.thickness, "3");
        type(R.id.thickness_fp1, "1");
        type(R.id.thickness_fp2, "2");
        type(R.id.price, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("16.04", text(R.id.sqfeet));
        assertEquals("0.59", text(R.id.cuyards));
        assertEquals("32.08", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.length, "10");
        type(R.id.width, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
