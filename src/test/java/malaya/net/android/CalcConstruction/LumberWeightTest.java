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
public class LumberWeightTest {
    private final LumberWeight activity = Robolectric.buildActivity(LumberWeight.class).setup().get();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void redOakWeight() {
        pick(R.id.species, 18);
        activity.findViewById(R.id.convert).performClick();
        assertEquals("5200.0", text(R.id.weight));
    }

    @Test
    public void emptyBoardFeetIsReported() {
        idle();
        type(R.id.boardfeet, "");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Boardfeet value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
