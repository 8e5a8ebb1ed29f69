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
public class Spacing_metricTest {
    private final Spacing_metric activity = Robolectric.setupActivity(Spacing_metric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void evenSpacingInCentimetres() {
        type(R.id.twidthft, "2");
        type(R.id.twidthin, "0");
        type(R.id.iwidth, "50");
        type(R.id.itemcount, "3");
        activity.findViewById(R.id.convert).performClick();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        assertEquals(4, table.getChildCount());
        assertEquals("46.25cm", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("151.25cm", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(2)).getText().toString());
    }

    @Test
    public void emptyTotalIsReported() {
        type(R.id.itemcount, "3");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Total Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
