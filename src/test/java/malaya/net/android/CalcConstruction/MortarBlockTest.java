package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MortarBlockTest {
    private final MortarBlock activity = Robolectric.setupActivity(MortarBlock.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bagsForBlocks() {
        type(R.id.block, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("12.0", text(R.id.bags60));
        assertEquals("9.0", text(R.id.bags80));
        assertEquals("13.0", text(R.id.bags25));
        assertEquals("11.0", text(R.id.bags30));
    }

    @Test
    public void emptyCountIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Block count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
