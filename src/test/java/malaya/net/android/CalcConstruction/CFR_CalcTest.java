package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CFR_CalcTest {
    private final CFR_Calc activity = Robolectric.setupActivity(CFR_Calc.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void capacitanceFromFrequencyAndReactance() {
        type(R.id.hz, "1000");
        type(R.id.ohms, "159.154");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.uf));
    }

    @Test
    public void oneValueIsNotEnough() {
        type(R.id.hz, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
