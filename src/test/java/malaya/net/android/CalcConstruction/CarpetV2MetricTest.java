package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarpetV2MetricTest {
    private final CarpetV2Metric activity = Robolectric.setupActivity(CarpetV2Metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roomAndStairsInSquareMetres() {
        type(R.id.a1length, "4");
        type(R.id.a1width, "3");
        type(R.id.stwidth, "0.9");
        type(R.id.nostairs, "5");
        type(R.id.price, "12.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("19", text(R.id.total_carpet));
        assertEquals("237.5", text(R.id.total_price));
    }

    @Test
    public void noAreaIsReported() {
        type(R.id.price, "12.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Atleast one area length and width must be set!", ShadowToast.getTextOfLatestToast());
    }
}
