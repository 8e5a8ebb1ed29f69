package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AviationFuel100llTest {
    private final AviationFuel100ll activity = Robolectric.setupActivity(AviationFuel100ll.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void usGallonsConvertAtAvgasDensity() {
        type(R.id.usg, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("602.0", text(R.id.lbs));
        assertEquals("83.2674132978059", text(R.id.ig));
        assertEquals("273.06293148025514", text(R.id.kg));
        assertEquals("378.54125342579835", text(R.id.litres));
    }
}
