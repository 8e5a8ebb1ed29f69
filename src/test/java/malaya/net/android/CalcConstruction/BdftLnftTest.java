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
public class BdftLnftTest {
    private final BdftLnft activity = Robolectric.setupActivity(BdftLnft.class);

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
    public void boardFeetToLinearFeetPricedPerLinearFoot() {
        pick(R.id.distanceunit, 0);
        type(R.id.qty, "24");
        type(R.id.thickness, "2");
        type(R.id.width, "6");
        type(R.id.length, "8");
        type(R.id.price, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("24.0", text(R.id.output));
        assertEquals("36.0", text(R.id.total_price));
    }

    @Test
    public void linearFeetToBoardFeetPricedPerLinearFoot() {
        pick(R.id.distanceunit, 1);
        pick(R.id.speedunit, 1);
        type(R.id.qty, "24");
        type(R.id.thickness, "2");
        type(R.id.width, "6");
        type(R.id.length, "8");
        type(R.id.price, "1.5");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("24.0", text(R.id.output));
        assertEquals("36.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.qty, "24");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Thickness values must be set!", ShadowToast.getTextOfLatestToast());
    }
}
