/*
 * Checks FtInch2MCMConv, which converts between a feet-inch-fraction row and a metric row,
 * depending on which side holds input. Feet go to metres, centimetres and millimetres, and metres
 * go to feet, inches and 64ths. Filling both sides raises a toast, and the help menu opens a
 * dialog. A value just short of a foot must round up into a whole foot.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FtInch2MCMConvTest extends ScreenTest<FtInch2MCMConv> {
    public FtInch2MCMConvTest() {
        super(FtInch2MCMConv.class);
    }

    @Test
    public void feetToMetres() {
        type(R.id.feet1, "10");
        convert();
        // 10 ft is 3.048 m, shown as 3 m, 4 cm and about 8 mm.
        assertEquals("3.0", text(R.id.feet2));
        assertEquals("4.0", text(R.id.inch2));
        assertEquals("7.999995", text(R.id.fractionp2_1));
    }

    @Test
    public void metresToFeetIn64ths() {
        type(R.id.feet2, "1");
        convert();
        assertEquals("3.0", text(R.id.feet1));
        assertEquals("3", text(R.id.inch1));
        // 1 m is 3 ft 3.37 in, and 0.37 in rounds to 24/64.
        assertEquals("24", text(R.id.fractionp1_1));
        assertEquals("64", text(R.id.fractionp1_2));
    }

    @Test
    public void bothSidesAreReported() {
        type(R.id.feet1, "1");
        type(R.id.feet2, "1");
        convert();
        assertEquals("ERROR: Only one unit value must be set fpor conversion!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpAsksForOneUnit() {
        shadowOf(activity).clickMenuItem(R.id.help);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog text is compared exactly, including its trailing space.
        assertEquals("Note: Input atleast one unit for conversion. ", dialog.getContentView().getText().toString());
    }

    @Test
    public void fullFootCarriesIntoFeet() {
        type(R.id.feet2, "0.3047");
        convert();
        assertEquals("1.0", text(R.id.feet1));
        // 0.3047 m is about 11.996 in; rounding to 64ths reaches 12 in, which carries to 1 ft 0
        // in.
        assertEquals("0", text(R.id.inch1));
    }
}
