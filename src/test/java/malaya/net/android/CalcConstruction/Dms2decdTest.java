package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Dms2decdTest {
    private final Dms2decd activity = Robolectric.setupActivity(Dms2decd.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void degreesMinutesSecondsToDecimal() {
        type(R.id.deg, "10");
        type(R.id.min, "30");
        type(R.id.sec, "36");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.51", text(R.id.ddeg));
    }

    @Test
    public void decimalToDegreesMinutesSeconds() {
        type(R.id.ddeg, "10.51");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.deg));
        assertEquals("30.0", text(R.id.min));
        assertEquals("36.0", text(R.id.sec));
    }

    @Test
    public void allEmptyIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Error: Atleast one unit value must be set for conversion!", ShadowToast.getTextOfLatestToast());
    }
}
