/*
 * Checks the mulch screen for rectangle and circle beds, where area times depth becomes cubic
 * yards and then a cost. The shape spinner selects which inputs are read. It also checks the
 * empty-width toast and the help dialog text.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MulchTest extends ScreenTest<Mulch> {
    public MulchTest() {
        super(Mulch.class);
    }

    @Test
    public void rectangleBed() {
        idle();
        type(R.id.rwidth, "10");
        type(R.id.rlength, "12");
        type(R.id.thickness, "3");
        type(R.id.price, "30");
        convert();
        // 10 × 12 = 120 sq ft at 3 in (0.25 ft) is 30 cu ft, and 30 / 27 = 1.11 cu yd. Then 1.11 ×
        // 30 = 33.3, so the price uses the rounded yards.
        assertEquals("1.11", text(R.id.cubicyards));
        assertEquals("33.3", text(R.id.total_price));
    }

    @Test
    public void circleBed() {
        // Shape 1 is the circle, which reads the radius field.
        pick(R.id.shape, 1);
        type(R.id.radius, "5");
        type(R.id.thickness, "3");
        type(R.id.price, "30");
        convert();
        // π × 5² × 0.25 = 19.63 cu ft, and / 27 gives 0.73 cu yd. Then × 30 gives 21.9.
        assertEquals("0.73", text(R.id.cubicyards));
        assertEquals("21.9", text(R.id.total_price));
    }

    @Test
    public void emptyRectangleWidthIsReported() {
        idle();
        type(R.id.rlength, "12");
        type(R.id.thickness, "3");
        convert();
        // The rectangle width is the value reported as missing here.
        assertEquals("Rectangle Width value must be set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpNamesOneShape() {
        shadowOf(activity).clickMenuItem(R.id.help);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The whole help text is matched as one string.
        assertEquals("Note: Input data for only one shape type(Rectangle, Trianlge or Circle).This calculator is for informational purpose only.", dialog.getContentView().getText().toString());
    }
}
