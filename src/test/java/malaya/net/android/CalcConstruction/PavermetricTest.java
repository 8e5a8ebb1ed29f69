package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PavermetricTest {
    private final Pavermetric activity = Robolectric.setupActivity(Pavermetric.class);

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
    public void paversForAreaInMetres() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.length_in, "50");
        type(R.id.pwidth, "200");
        type(R.id.plength, "100");
        convert();
        assertEquals("675.0", text(R.id.numpavers));
    }

    @Test
    public void emptyPaverWidthIsReported() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.plength, "100");
        convert();
        assertEquals("Paver width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
