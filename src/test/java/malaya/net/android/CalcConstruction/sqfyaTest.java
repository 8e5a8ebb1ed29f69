package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class sqfyaTest {
    private final sqfya activity = Robolectric.setupActivity(sqfya.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void squareFootToAllUnits() {
        type(R.id.sqfeet, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("144.0", text(R.id.sqinches));
        assertEquals("0.09290304", text(R.id.sqmeters));
        assertEquals("0.111111111", text(R.id.sqyards));
        assertEquals("2.29568411E-5", text(R.id.acres));
        assertEquals("9.290304E-6", text(R.id.hectares));
    }
}
