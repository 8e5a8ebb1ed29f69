package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResistanceConvTest {
    private final ResistanceConv activity = Robolectric.setupActivity(ResistanceConv.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void oneOhmInEveryUnit() {
        type(R.id.ohm, "1");
        convert();
        assertEquals("1", text(R.id.ohm));
        assertEquals("9.999999999999999E8", text(R.id.abohm));
        assertEquals("1.0E-6", text(R.id.megaohm));
        assertEquals("1000000.0", text(R.id.microhm));
        assertEquals("0.9995052449999973", text(R.id.ohmi));
        assertEquals("1.112653456001929E-12", text(R.id.statohm));
    }

    @Test
    public void letterIsReported() {
        type(R.id.ohm, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
