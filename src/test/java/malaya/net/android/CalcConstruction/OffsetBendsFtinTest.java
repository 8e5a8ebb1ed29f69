package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffsetBendsFtinTest {
    private final OffsetBendsFtin activity = Robolectric.setupActivity(OffsetBendsFtin.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void distanceIn64ths() {
        type(R.id.feet1, "1");
        type(R.id.angle, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.41", text(R.id.cangle));
        assertEquals("1.0ft", text(R.id.feet3));
        assertEquals("4in", text(R.id.inch3));
        assertEquals("62", text(R.id.fractionp3_1));
        assertEquals("64", text(R.id.fractionp3_2));
    }

    @Test
    public void noRoundingReducesTheFraction() {
        activity.findViewById(R.id.noround).performClick();
        type(R.id.feet1, "1");
        type(R.id.angle, "45");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4in", text(R.id.inch3));
        assertEquals("31", text(R.id.fractionp3_1));
        assertEquals("32", text(R.id.fractionp3_2));
    }

    @Test
    public void emptyAngleIsReported() {
        type(R.id.feet1, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Angle degrees value must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
