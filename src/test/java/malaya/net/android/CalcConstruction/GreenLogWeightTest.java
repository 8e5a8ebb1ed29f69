package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GreenLogWeightTest {
    private final WoodGreenLogWeight a = Robolectric.setupActivity(WoodGreenLogWeight.class);

    private void pick(int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void lengthTypedFirstThenSpeciesAndDiameter() {
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.length)).setText("10");
        assertEquals("46.0", text(R.id.cflb));
        assertEquals("250.0", text(R.id.oneft));
        pick(R.id.species, 45);
        pick(R.id.diameter, 5);
        assertEquals("62.0", text(R.id.cflb));
        assertEquals("1350.0", text(R.id.oneft));
    }

    @Test
    public void choiceMadeBeforeTheLengthIsUsed() {
        shadowOf(Looper.getMainLooper()).idle();
        pick(R.id.species, 45);
        assertEquals("Log Length value must be set!", ShadowToast.getTextOfLatestToast());
        pick(R.id.diameter, 5);
        ((EditText) a.findViewById(R.id.length)).setText("8");
        assertEquals("62.0", text(R.id.cflb));
        assertEquals("1080.0", text(R.id.oneft));
    }
}
