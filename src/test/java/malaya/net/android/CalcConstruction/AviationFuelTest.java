package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AviationFuelTest {
    private final AviationFuel activity = Robolectric.setupActivity(AviationFuel.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void usGallonsConvertAtJetFuelDensity() {
        type(R.id.usg, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("659.0", text(R.id.lbs));
        assertEquals("83.2674132978059", text(R.id.ig));
        assertEquals("298.9177273180866", text(R.id.kg));
        assertEquals("378.54125342579835", text(R.id.litres));
        assertEquals("100", text(R.id.usg));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.usg, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.lbs));
    }
}
