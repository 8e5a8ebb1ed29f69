/*
 * Checks the metric even-spacing table for three items across a total width, and its toast when
 * the total is blank.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Spacing_metricTest extends ScreenTest<Spacing_metric> {
    public Spacing_metricTest() {
        super(Spacing_metric.class);
    }

    @Test
    public void evenSpacingInCentimetres() {
        type(R.id.twidthft, "2");
        type(R.id.twidthin, "0");
        type(R.id.iwidth, "50");
        type(R.id.itemcount, "3");
        convert();
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        assertEquals(4, table.getChildCount());
        // The values fit a 200 cm total with 50 read as 5 cm items. That gives (200 − 15) / 4 =
        // 46.25, and 3 gaps plus 2.5 widths = 151.25.
        assertEquals("46.25cm", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(1)).getText().toString());
        assertEquals("151.25cm", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(2)).getText().toString());
    }

    @Test
    public void emptyTotalIsReported() {
        type(R.id.itemcount, "3");
        convert();
        assertEquals("Total Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
