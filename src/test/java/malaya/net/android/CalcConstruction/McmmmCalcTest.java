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
public class McmmmCalcTest {
    private final McmmmCalc activity = Robolectric.buildActivity(McmmmCalc.class).setup().get();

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
    public void addAndCopyResultToA() {
        idle();
        type(R.id.feet1, "1");
        type(R.id.inch1, "50");
        type(R.id.fractionp1_1, "5");
        type(R.id.inch2, "75");
        activity.findViewById(R.id.copyres).performClick();
        assertEquals("1", text(R.id.feet1));
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.0", text(R.id.feet3));
        assertEquals("25.0", text(R.id.inch3));
        assertEquals("5.0", text(R.id.fractionp3_1));
        assertEquals("2.0", text(R.id.feet1));
        assertEquals("25.0", text(R.id.inch1));
        assertEquals("5.0", text(R.id.fractionp1_1));
    }

    @Test
    public void divide() {
        pick(R.id.op, 3);
        type(R.id.feet1, "1");
        type(R.id.feet2, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.0", text(R.id.feet3));
        assertEquals("33.0", text(R.id.inch3));
        assertEquals("3.3333", text(R.id.fractionp3_1));
    }

    @Test
    public void badNumberIsReported() {
        idle();
        type(R.id.feet1, "x");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
