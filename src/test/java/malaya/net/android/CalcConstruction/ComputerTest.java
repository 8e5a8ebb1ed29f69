package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComputerTest {
    private final Computer activity = Robolectric.setupActivity(Computer.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void bytesConvertToTheOtherUnits() {
        type(R.id.bytefld, "1024");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.kb));
        assertEquals("9.765625E-4", text(R.id.mb));
        assertEquals("8192.0", text(R.id.bitfld));
        assertEquals("8.0", text(R.id.kbit));
        assertEquals("0.0078125", text(R.id.mbit));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.bytefld, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.kb));
    }
}
