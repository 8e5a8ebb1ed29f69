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
public class RafterTest {
    private final Rafter activity = Robolectric.setupActivity(Rafter.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void hipRoofAtTwelveInTwelve() {
        pick(R.id.pitch, 8);
        type(R.id.nrwidth, "12");
        type(R.id.pdistance, "12.5");
        type(R.id.eave, "0");
        convert();
        assertEquals("16.9706", text(R.id.rlength));
        assertEquals("20.7846", text(R.id.hrlength));
        assertEquals("20.7846", text(R.id.lpeek));
        assertEquals("0.0", text(R.id.lheel));
        assertEquals("45.0", text(R.id.raftermiter));
        assertEquals("45.0", text(R.id.bevel));
        assertEquals("35.2644", text(R.id.miter));
    }

    @Test
    public void emptyRidgeWidthIsReported() {
        type(R.id.pdistance, "12.5");
        convert();
        assertEquals("Nominal Ridge Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
