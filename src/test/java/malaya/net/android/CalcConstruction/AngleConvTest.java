package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AngleConvTest {
    private final AngleConv activity = Robolectric.setupActivity(AngleConv.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void degreesConvertToTheOtherUnits() {
        type(R.id.degrees, "180");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("3.141592653589811", text(R.id.radians));
        assertEquals("0.5000000000000175", text(R.id.circle));
        assertEquals("200.00000000000068", text(R.id.grads));
        assertEquals("180", text(R.id.degrees));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.degrees, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.radians));
    }
}
