package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RvalueTest {
    private final Rvalue activity = Robolectric.setupActivity(Rvalue.class);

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
    public void rValueFromThickness() {
        type(R.id.thickness, "2");
        convert();
        assertEquals("7.2", text(R.id.rval));
    }

    @Test
    public void emptyThicknessIsReported() {
        convert();
        assertEquals("Insulation Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
