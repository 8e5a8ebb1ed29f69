package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpacingTest {
    private final Spacing activity = Robolectric.setupActivity(Spacing.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void evenSpacingInDecimalInches() {
        type(R.id.twidthft, "10");
        type(R.id.twidthin, "0");
        type(R.id.iwidth, "1");
        type(R.id.iwidth_fp1, "1");
        type(R.id.iwidth_fp2, "2");
        type(R.id.itemcount, "3");
        activity.findViewById(R.id.convert).performClick();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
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
        activity.findViewById(R.id.convert).performClick();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        assertEquals("4ft+11in+ 4/16in", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals("5ft+ 0/16in", ((TextView) ((TableRow) table.getChildAt(2)).getChildAt(2)).getText().toString());
    }

    @Test
    public void emptyCountIsReported() {
        type(R.id.twidthft, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Item count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
