package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiscountCalcTest {
    private final DiscountCalc activity = Robolectric.setupActivity(DiscountCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finalPriceAndSavings() {
        type(R.id.oprice, "100");
        type(R.id.discount, "20");
        type(R.id.tax, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("88.0", text(R.id.fprice));
        assertEquals("22.0", text(R.id.sprice));
    }

    @Test
    public void emptyPriceIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Original price value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
