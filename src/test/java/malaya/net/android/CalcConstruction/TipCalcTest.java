package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipCalcTest {
    private final TipCalc activity = Robolectric.setupActivity(TipCalc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tipTotalAndShare() {
        type(R.id.in_amount, "100");
        type(R.id.people, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("15.0", text(R.id.tip_amount));
        assertEquals("115.0", text(R.id.total_amount));
        assertEquals("28.75", text(R.id.per_person));
    }

    @Test
    public void emptyAmountIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Initial Amount must be set!", ShadowToast.getTextOfLatestToast());
    }
}
