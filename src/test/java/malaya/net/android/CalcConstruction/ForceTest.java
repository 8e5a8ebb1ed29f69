package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForceTest {
    private final Force activity = Robolectric.setupActivity(Force.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newtonsFillTheOtherUnits() {
        type(R.id.newton, "1000");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0", text(R.id.kilon));
        assertEquals("101.97162129779284", text(R.id.kgf));
        assertEquals("224.80894387096183", text(R.id.poundf));
        assertEquals("9.999999999999999E7", text(R.id.dyne));
        assertEquals("0.11240447193548092", text(R.id.tonfs));
        assertEquals("1.0000000000000001E-21", text(R.id.yotn));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.newton, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
