package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SprayfoamTest {
    private final Sprayfoam activity = Robolectric.setupActivity(Sprayfoam.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void boardFeetCubicFeetAndPriceWithWaste() {
        type(R.id.thickness, "3");
        type(R.id.area, "100");
        type(R.id.price, "0.5");
        type(R.id.waste, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("330.0", text(R.id.total_feet));
        assertEquals("27.5", text(R.id.total_cuft));
        assertEquals("165.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.area, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Cured Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
