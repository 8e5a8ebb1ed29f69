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
public class DeckBalusterTest {
    private final DeckBaluster activity = Robolectric.setupActivity(DeckBaluster.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balustersBetweenFourByFourPosts() {
        pick(R.id.postsize, 0);
        type(R.id.railingft, "8");
        type(R.id.railingin, "0");
        type(R.id.numposts, "2");
        type(R.id.balusterw, "1.5");
        type(R.id.balustersp, "3.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("18", text(R.id.total_balusters));
    }

    @Test
    public void spacingOverFourInchesIsReported() {
        pick(R.id.postsize, 0);
        type(R.id.railingft, "8");
        type(R.id.balusterw, "1.5");
        type(R.id.balustersp, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Space between Baluster cannot be more than 4 inches!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.total_balusters));
    }
}
