package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {
    private final Square activity = Robolectric.setupActivity(Square.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void allFromLength() {
        type(R.id.length, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("14.14", text(R.id.diagonal));
        assertEquals("40.0", text(R.id.perimeter));
        assertEquals("100.0", text(R.id.area));
    }

    @Test
    public void allEmptyIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast one another value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
