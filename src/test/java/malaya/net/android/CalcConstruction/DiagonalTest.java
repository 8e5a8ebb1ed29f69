package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiagonalTest {
    private final Diagonal activity = Robolectric.setupActivity(Diagonal.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diagonalIsRoundedToTwoDecimals() {
        type(R.id.width, "2.5");
        type(R.id.length, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4.72", text(R.id.diagonal));
    }

    @Test
    public void emptyWidthIsReported() {
        type(R.id.length, "4");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
