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
public class BrickTest {
    private final Brick activity = Robolectric.setupActivity(Brick.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bricksForWallWithThreeEighthJoints() {
        pick(R.id.hmorter, 2);
        pick(R.id.vmorter, 2);
        type(R.id.width, "10");
        type(R.id.length, "8");
        type(R.id.pwidth, "3");
        type(R.id.pwidth_fp1, "5");
        type(R.id.pwidth_fp2, "8");
        type(R.id.plength, "7");
        type(R.id.plength_fp1, "5");
        type(R.id.plength_fp2, "8");
        type(R.id.wastage, "5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("378.0", text(R.id.numbricks));
        assertEquals("80.0", text(R.id.bricka));
    }

    @Test
    public void emptyWallWidthIsReported() {
        pick(R.id.hmorter, 0);
        type(R.id.length, "8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
