package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KandPTest {
    private final KandP activity = Robolectric.setupActivity(KandP.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void kilogramFillsTheOtherUnits() {
        type(R.id.kilograms, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.20462262", text(R.id.pounds));
        assertEquals("1000.0", text(R.id.grams));
        assertEquals("15432.3584", text(R.id.grains));
        assertEquals("1000000.0", text(R.id.mgrams));
        assertEquals("35.2739619", text(R.id.ounces_w));
        assertEquals("0.15747304428571426", text(R.id.stones));
    }
}
