package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarpetV2Test {
    private final CarpetV2 activity = Robolectric.setupActivity(CarpetV2.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roomAndStairsInSquareYards() {
        type(R.id.a1length, "12");
        type(R.id.a1width, "15");
        type(R.id.stwidth, "3");
        type(R.id.nostairs, "13");
        type(R.id.price, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("27", text(R.id.total_carpet));
        assertEquals("540.0", text(R.id.total_price));
    }

    @Test
    public void noAreaIsReported() {
        type(R.id.price, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
