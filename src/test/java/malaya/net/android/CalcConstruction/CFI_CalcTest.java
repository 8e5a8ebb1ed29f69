package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CFI_CalcTest {
    private final CFI_Calc activity = Robolectric.setupActivity(CFI_Calc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void capacitanceFromFrequencyAndInductance() {
        type(R.id.hz, "60");
        type(R.id.henrys, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("7.036111111111111", text(R.id.uf));
    }

    @Test
    public void oneValueIsNotEnough() {
        type(R.id.hz, "60");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
