package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SandTest {
    private final Sand activity = Robolectric.setupActivity(Sand.class);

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
    public void bagsForBothSizesAndRates() {
        type(R.id.length, "4");
        type(R.id.width, "6");
        convert();
        assertEquals("5.0", text(R.id.bags60_1));
        assertEquals("3.0", text(R.id.bags80_1));
        assertEquals("8.0", text(R.id.bags60_2));
        assertEquals("6.0", text(R.id.bags80_2));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "6");
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
