package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SodTest {
    private final Sod activity = Robolectric.setupActivity(Sod.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void palletsForOneArea() {
        type(R.id.a1length, "10");
        type(R.id.a1width, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("200.0", text(R.id.area));
        assertEquals("0.4", text(R.id.tpallet));
    }

    @Test
    public void noAreaIsReported() {
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
