/*
 * Checks the heater sizing screen. An insulation pick plus room size and temperature rise give a
 * BTU figure and its watt equivalent after convert. An empty length is toasted, and the help menu
 * item opens a dialog.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HeaterTest extends ScreenTest<Heater> {
    public HeaterTest() {
        super(Heater.class);
    }

    @Test
    public void averageInsulation() {
        pick(R.id.insulation, 2);
        type(R.id.length, "10");
        type(R.id.width, "10");
        type(R.id.height, "8");
        type(R.id.temperature, "20");
        convert();
        assertEquals("10000.0", text(R.id.btu));
        // Watts follow BTU at 0.293 each: 10000 × 0.293 = 2930.
        assertEquals("2930.0", text(R.id.watts));
    }

    @Test
    public void emptyLengthIsReported() {
        idle();
        type(R.id.width, "10");
        type(R.id.height, "8");
        type(R.id.temperature, "20");
        // Only the length is left empty, so the toast names it.
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpExplainsTheTemperature() {
        shadowOf(activity).clickMenuItem(R.id.help);
        // The help item shows a MaterialDialog, and the test reads its content view text and
        // compares it in full.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Note: Temperature increase(F): Number of degrees warmer than current temperature. This calculator is for informational purpose only.", dialog.getContentView().getText().toString());
    }
}
