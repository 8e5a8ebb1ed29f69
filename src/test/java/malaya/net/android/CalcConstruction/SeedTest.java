package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeedTest {
    private final Seed activity = Robolectric.setupActivity(Seed.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void tallFescueRoundsPoundsUpToATenth() {
        pick(R.id.seed, 9);
        type(R.id.area, "1500");
        type(R.id.price, "2");
        convert();
        assertEquals("14.3", text(R.id.total_pounds));
        assertEquals("28.6", text(R.id.total_price));
    }

    @Test
    public void emptyAreaIsReported() {
        convert();
        assertEquals("Square feet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
