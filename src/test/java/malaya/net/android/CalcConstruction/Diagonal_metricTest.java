package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Diagonal_metricTest {
    private final Diagonal_metric activity = Robolectric.setupActivity(Diagonal_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void diagonalInMetres() {
        type(R.id.width, "1.2");
        type(R.id.length, "0.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.3", text(R.id.diagonal));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
