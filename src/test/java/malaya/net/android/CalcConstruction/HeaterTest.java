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
public class HeaterTest {
    private final Heater activity = Robolectric.buildActivity(Heater.class).setup().get();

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
    public void averageInsulation() {
        pick(R.id.insulation, 2);
        type(R.id.length, "10");
        type(R.id.width, "10");
        type(R.id.height, "8");
        type(R.id.temperature, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10000.0", text(R.id.btu));
        assertEquals("2930.0", text(R.id.watts));
    }

    @Test
    public void emptyLengthIsReported() {
        idle();
        type(R.id.width, "10");
        type(R.id.height, "8");
        type(R.id.temperature, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpExplainsTheTemperature() {
        shadowOf(activity).clickMenuItem(R.id.help);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Note: Temperature increase(F): Number of degrees warmer than current temperature. This calculator is for informational purpose only.", dialog.getContentView().getText().toString());
    }
}
