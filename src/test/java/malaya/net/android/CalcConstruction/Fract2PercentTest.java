package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Fract2PercentTest {
    private final Fract2Percent activity = Robolectric.setupActivity(Fract2Percent.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fractionToPercent() {
        type(R.id.fractionp2, "1");
        type(R.id.fractionp3, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("33.3333%", text(R.id.percent));
    }

    @Test
    public void zeroDenominatorIsReported() {
        type(R.id.fractionp2, "1");
        type(R.id.fractionp3, "0");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Fraction denominator value cannot be zero!", ShadowToast.getTextOfLatestToast());
    }
}
