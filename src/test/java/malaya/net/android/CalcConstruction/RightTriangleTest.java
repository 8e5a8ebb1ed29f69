package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RightTriangleTest {
    private final RightTriangle activity = Robolectric.setupActivity(RightTriangle.class);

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
    public void legsGiveTheRest() {
        type(R.id.sidea, "3");
        type(R.id.sideb, "4");
        convert();
        assertEquals("5.0", text(R.id.sidec));
        assertEquals("4.0", text(R.id.alta));
        assertEquals("3.0", text(R.id.altb));
        assertEquals("2.4", text(R.id.altc));
        assertEquals("12.0", text(R.id.perimeter));
        assertEquals("6.0", text(R.id.area));
        assertEquals("36.87", text(R.id.angleA));
        assertEquals("53.13", text(R.id.angleB));
    }

    @Test
    public void oneSideAloneIsReported() {
        type(R.id.sidea, "3");
        convert();
        assertEquals("ERROR: Atleast two input values for Side a, Side b, Side c or Angle A must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
