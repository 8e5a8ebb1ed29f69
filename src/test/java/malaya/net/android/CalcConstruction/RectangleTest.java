package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RectangleTest {
    private final Rectangle activity = Robolectric.setupActivity(Rectangle.class);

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
    public void sidesGiveDiagonalPerimeterAndArea() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        convert();
        assertEquals("5.0", text(R.id.diagonal));
        assertEquals("14.0", text(R.id.perimeter));
        assertEquals("12.0", text(R.id.area));
    }

    @Test
    public void widthAloneIsReported() {
        type(R.id.width, "3");
        convert();
        assertEquals("ERROR: Atleast one another value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
