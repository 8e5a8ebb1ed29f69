package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MulchTest {
    private final Mulch activity = Robolectric.buildActivity(Mulch.class).setup().get();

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
    public void rectangleBed() {
        idle();
        type(R.id.rwidth, "10");
        type(R.id.rlength, "12");
        type(R.id.thickness, "3");
        type(R.id.price, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.11", text(R.id.cubicyards));
        assertEquals("33.3", text(R.id.total_price));
    }

    @Test
    public void circleBed() {
        pick(R.id.shape, 1);
        type(R.id.radius, "5");
        type(R.id.thickness, "3");
        type(R.id.price, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.73", text(R.id.cubicyards));
        assertEquals("21.9", text(R.id.total_price));
    }

    @Test
    public void emptyRectangleWidthIsReported() {
        idle();
        type(R.id.rlength, "12");
        type(R.id.thickness, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Rectangle Width value must be set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpNamesOneShape() {
        shadowOf(activity).clickMenuItem(R.id.help);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Note: Input data for only one shape type(Rectangle, Trianlge or Circle).This calculator is for informational purpose only.", dialog.getContentView().getText().toString());
    }
}
