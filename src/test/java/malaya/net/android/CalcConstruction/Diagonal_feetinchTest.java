package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Diagonal_feetinchTest {
    private final Diagonal_feetinch activity = Robolectric.setupActivity(Diagonal_feetinch.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diagonalRoundedTo64ths() {
        type(R.id.feet1, "1");
        type(R.id.feet2, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.feet3));
        assertEquals("4", text(R.id.inch3));
        assertEquals("62", text(R.id.fractionp3_1));
        assertEquals("64", text(R.id.fractionp3_2));
    }

    @Test
    public void noRoundingReducesTheFraction() {
        activity.findViewById(R.id.noround).performClick();
        type(R.id.feet1, "1");
        type(R.id.feet2, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4", text(R.id.inch3));
        assertEquals("31", text(R.id.fractionp3_1));
        assertEquals("32", text(R.id.fractionp3_2));
    }

    @Test
    public void numeratorWithoutDenominatorIsReported() {
        type(R.id.feet1, "1");
        type(R.id.fractionp1_1, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Denominator cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }
}
