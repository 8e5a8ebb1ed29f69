package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CandFTest {
    private final CandF activity = Robolectric.setupActivity(CandF.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void celsiusConvertsToTheOtherScales() {
        type(R.id.celsius, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("212.0", text(R.id.fahrenheit));
        assertEquals("373.15", text(R.id.kelvin));
        assertEquals("671.67", text(R.id.rankine));
    }
}
