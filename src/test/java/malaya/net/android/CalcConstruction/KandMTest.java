package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KandMTest {
    private final KandM activity = Robolectric.setupActivity(KandM.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void milesToKilometres() {
        type(R.id.miles, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("16.09", text(R.id.kilometers));
    }

    @Test
    public void kilometresToMiles() {
        type(R.id.kilometers, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("6.215040397762586", text(R.id.miles));
    }
}
