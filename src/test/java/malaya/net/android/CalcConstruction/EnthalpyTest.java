package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnthalpyTest {
    private final Enthalpy activity = Robolectric.setupActivity(Enthalpy.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joulesPerGramFillTheOtherUnits() {
        type(R.id.jg, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.4302099943161011", text(R.id.btu));
        assertEquals("0.23900599777698517", text(R.id.cal));
        assertEquals("1000.0", text(R.id.jkg));
        assertEquals("1.0", text(R.id.kj));
        assertEquals("0.00963709969073534", text(R.id.therm));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.jg, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
