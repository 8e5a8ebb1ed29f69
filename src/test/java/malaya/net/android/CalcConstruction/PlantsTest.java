package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlantsTest {
    private final Plants activity = Robolectric.setupActivity(Plants.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void plantsForSquareAndTriangularPattern() {
        type(R.id.width, "10");
        type(R.id.length, "10");
        type(R.id.spacing, "12");
        convert();
        assertEquals("100.0", text(R.id.sqplants));
        assertEquals("115.0", text(R.id.tplants));
    }

    @Test
    public void emptySpacingIsReported() {
        type(R.id.width, "10");
        type(R.id.length, "10");
        convert();
        assertEquals("Average distance between Plants value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
