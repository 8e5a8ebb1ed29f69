package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Sealant_rectTest {
    private final Sealant_rect activity = Robolectric.setupActivity(Sealant_rect.class);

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
    public void sealantForRectangularJoint() {
        type(R.id.depth, "0.5");
        type(R.id.width, "0.5");
        type(R.id.length, "10");
        convert();
        assertEquals("0.13", text(R.id.gallons));
        assertEquals("1.61", text(R.id.cartridges_oz));
        assertEquals("0.06", text(R.id.pails_2));
        assertEquals("0.03", text(R.id.pails_5));
        assertEquals("0.83", text(R.id.sausage));
        assertEquals("0.09", text(R.id.gallon_15));
        assertEquals("0.52", text(R.id.qt));
        assertEquals("0.0", text(R.id.g55));
        assertEquals("10.0", text(R.id.length));
    }

    @Test
    public void emptyDepthIsReported() {
        type(R.id.width, "0.5");
        type(R.id.length, "10");
        convert();
        assertEquals("Depth value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
