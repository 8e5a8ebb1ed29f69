package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Wallframing_exteriorTest {
    private final Wallframing_exterior activity = Robolectric.setupActivity(Wallframing_exterior.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void studsBoardFeetAndPlates() {
        type(R.id.railingft, "100");
        type(R.id.railingin, "0");
        type(R.id.numcorners, "4");
        type(R.id.numopenings, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("86.0", text(R.id.studs2x6));
        assertEquals("688.0", text(R.id.bf));
        assertEquals("19.0", text(R.id.plates));
    }

    @Test
    public void emptyPerimeterIsReported() {
        type(R.id.numcorners, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Perimeter length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
