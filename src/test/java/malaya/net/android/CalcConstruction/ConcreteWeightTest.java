package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConcreteWeightTest {
    private final ConcreteWeight activity = Robolectric.setupActivity(ConcreteWeight.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weightUsesTheWholeUnitWeight() {
        type(R.id.height, "2");
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.weight, "145.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("3492.0", text(R.id.total_weight));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.width, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
