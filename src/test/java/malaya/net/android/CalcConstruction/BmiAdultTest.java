package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiAdultTest {
    private final BmiAdult activity = Robolectric.setupActivity(BmiAdult.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bmiFromFeetInchesAndPounds() {
        type(R.id.height, "5");
        type(R.id.height_in, "10");
        type(R.id.weight, "160");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("23.0", text(R.id.bmi));
        assertEquals("Normal", text(R.id.status));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.weight, "160");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
