package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedrateTest {
    private final Feedrate activity = Robolectric.setupActivity(Feedrate.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedRateFromRpmChipLoadAndTeeth() {
        type(R.id.rpm, "1000");
        type(R.id.ipt, "0.002");
        type(R.id.teeth, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("8.0", text(R.id.feedrate));
    }

    @Test
    public void chipLoadFromFeedRate() {
        type(R.id.rpm, "1000");
        type(R.id.feedrate, "8");
        type(R.id.teeth, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.002", text(R.id.ipt));
    }

    @Test
    public void twoValuesAreReported() {
        type(R.id.rpm, "1000");
        type(R.id.teeth, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast three values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
