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
public class RoofTest {
    private final Roof activity = Robolectric.setupActivity(Roof.class);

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
    public void twoPlanesAtSixInTwelveWithWastage() {
        pick(R.id.pitch, 2);
        type(R.id.p1width, "20");
        type(R.id.p1length, "30");
        type(R.id.p2width, "20");
        type(R.id.p2length, "30");
        convert();
        assertEquals("1344.0", text(R.id.total_sqfeet));
        assertEquals("15.0", text(R.id.total_squares));
    }

    @Test
    public void emptyPlaneWidthIsReported() {
        type(R.id.p1length, "30");
        convert();
        assertEquals("Plane 1 Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
