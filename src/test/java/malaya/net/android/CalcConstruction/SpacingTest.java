/*
 * Checks the even-spacing table, one row per item under a header row. It covers decimal-inch
 * output, rounding to 16ths and 64ths with end items placed at the edges, a blank count's toast,
 * and a rounded fraction carried into the next inch and foot.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SpacingTest extends ScreenTest<Spacing> {
    public SpacingTest() {
        super(Spacing.class);
    }

    @Test
    public void evenSpacingInDecimalInches() {
        type(R.id.twidthft, "10");
        type(R.id.twidthin, "0");
        type(R.id.iwidth, "1");
        type(R.id.iwidth_fp1, "1");
        type(R.id.iwidth_fp2, "2");
        type(R.id.itemcount, "3");
        convert();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        // Free width is 120 − 3 × 1.5 = 115.5 in, which over 4 gaps gives 28.875. Row 3's 90.375
        // is three gaps plus 2.5 item widths, the third item's centre.
        assertEquals(4, table.getChildCount());
        assertEquals("28.875in", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("90.375in", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(2)).getText().toString());
    }

    @Test
    public void roundedToSixteenthsWithEdges() {
        type(R.id.twidthft, "10");
        type(R.id.iwidth, "1");
        type(R.id.iwidth_fp1, "1");
        type(R.id.iwidth_fp2, "2");
        type(R.id.itemcount, "3");
        activity.findViewById(R.id.round16).performClick();
        activity.findViewById(R.id.edges).performClick();
        convert();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        // With edges the end items touch the ends, leaving 2 gaps of 57.75. The second item then
        // starts at 59.25 in and centres at 60 in.
        assertEquals("4ft+11in+ 4/16in", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals("5ft+ 0/16in", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(2)).getText().toString());
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.twidthft, "10");
        convert();
        assertEquals("Item count value must be set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullInchAndFootAreCarried() {
        type(R.id.twidthin, "23.99");
        type(R.id.itemcount, "1");
        activity.findViewById(R.id.round64).performClick();
        convert();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        // 23.99 over 2 gaps is 11.995 in. Then 0.995 × 64 rounds to 64/64, which carries to 12 in
        // and then to 1 ft.
        assertEquals("1ft+ 0/64in", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
    }
}
