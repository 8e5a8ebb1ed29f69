package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaverTest {
    private final Paver activity = Robolectric.setupActivity(Paver.class);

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
    public void paversForWholeInchSize() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.pwidth, "4");
        type(R.id.plength, "8");
        convert();
        assertEquals("540.0", text(R.id.numpavers));
    }

    @Test
    public void paverLengthWithFractionRoundsUp() {
        type(R.id.width, "10");
        type(R.id.length, "12");
        type(R.id.pwidth, "4");
        type(R.id.plength, "8");
        type(R.id.plength_fp1, "1");
        type(R.id.plength_fp2, "2");
        convert();
        assertEquals("509.0", text(R.id.numpavers));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "12");
        convert();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
