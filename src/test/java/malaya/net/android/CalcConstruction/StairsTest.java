/*
 * Checks the imperial stair layout, whose lengths print as feet, inches and 32nds. It also checks
 * the minimum-run and zero-rise toasts and the quote marks in the help dialog.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StairsTest extends ScreenTest<Stairs> {
    public StairsTest() {
        super(Stairs.class);
    }

    @Test
    public void layoutFromTotalRise() {
        type(R.id.triseft, "8");
        type(R.id.trise, "3");
        type(R.id.trise_fp1, "1");
        type(R.id.trise_fp2, "2");
        type(R.id.crise, "7.5");
        type(R.id.crun, "10");
        // The total rise is 8 ft 3 1/2 in = 99.5 in, and 99.5 / 7.5 ≈ 13.3 gives 13 rises of 7.654
        // in, shown as 7 21/32. The 12 runs of 10 in make 10 ft. The stringer, √(99.5² + 130²) =
        // 163.71 in = 13 ft 7 23/32, spans one extra run, and atan(7.654 / 10) = 37.43°.
        convert();
        assertEquals("7in 21/32=7.65625", text(R.id.orise));
        assertEquals("12.0", text(R.id.runs));
        assertEquals("13.0", text(R.id.rises));
        assertEquals("13ft 7in 23/32", text(R.id.stringer));
        assertEquals("10ft 0in 0/32", text(R.id.trun));
        assertEquals("37.43", text(R.id.angle));
    }

    @Test
    public void shortRunIsReported() {
        type(R.id.triseft, "8");
        type(R.id.crise, "7.5");
        type(R.id.crun, "6");
        convert();
        assertEquals("Run cannot be less than 8.3125 inches", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsQuoteMarks() {
        shadowOf(activity).clickMenuItem(R.id.help);
        // The help is a MaterialDialog, and its content text must keep the inch marks in the rise
        // and run examples.
        String help = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(help.contains(" 5\" rise and 13\" run (least steep)"));
    }

    @Test
    public void zeroTotalRiseIsReported() {
        type(R.id.trise, "0");
        type(R.id.crise, "7.5");
        type(R.id.crun, "10");
        convert();
        assertEquals("Total rise value must be set!", ShadowToast.getTextOfLatestToast());
        // After this toast nothing is written, so the stringer field stays empty.
        assertEquals("", text(R.id.stringer));
    }
}
