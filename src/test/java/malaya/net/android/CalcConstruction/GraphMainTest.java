/*
 * Checks GraphMain's three output buttons, each of which starts another screen from the stored
 * formula and the typed range. press stores "x*x" in the KALYANI_GRAPH preferences, sets x from 0
 * to 2 with step 1, clicks a button and builds whatever activity the click started. The line and
 * bar tests read the chart dataset through the GraphDemoView found at the root of the content
 * view. The table test reads the TableLayout inside the root scroll view. The last test checks
 * that a blank interval still draws.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.afree.chart.plot.CategoryPlot;
import org.afree.data.category.CategoryDataset;
import org.afree.data.xy.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphMainTest {
    private final GraphMain main = Robolectric.setupActivity(GraphMain.class);

    /** f1(x)=x*x over 0..2 step 1; presses the button and opens the screen it starts. */
    private Activity press(int button) {
        // commit writes synchronously, so the formula is stored before the click reads it.
        main.getSharedPreferences("KALYANI_GRAPH", 0).edit().putString("GRAPH_FORMULA1", "x*x").commit();
        ((EditText) main.findViewById(R.id.xminval)).setText("0");
        ((EditText) main.findViewById(R.id.xmaxval)).setText("2");
        ((EditText) main.findViewById(R.id.intvl)).setText("1");
        main.findViewById(button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The target class is taken from the started intent, so one helper serves all three
        // buttons; the raw Class cast lets buildActivity accept it.
        return (Activity) Robolectric.buildActivity((Class) shadowOf(next).getIntentClass(), next).setup().get();
    }

    private GraphDemoView chartView(Activity screen) {
        // The chart view is expected as the first child of the content frame.
        return (GraphDemoView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void drawPlotsTheFormulaOverTheRange() {
        XYSeries series = chartView(press(R.id.draw)).getChart().getXYPlot().getDataset().getSeries(0);
        assertEquals("f1(x)=x*x", series.getKey());
        // 0 to 2 in steps of 1 gives three points: x = 0, 1 and 2, with y = 0, 1 and 4.
        assertEquals(3, series.getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(i, series.getX(i), 0);
            assertEquals(i * i, series.getY(i), 0);
        }
    }

    @Test
    public void barShowsTheSameValues() {
        CategoryDataset bars = ((CategoryPlot) chartView(press(R.id.draw_bar)).getChart().getPlot()).getDataset();
        assertEquals("f1(x)=x*x", bars.getRowKey(0));
        // Bar columns are keyed by the x value as a string, so the third column is "2.0".
        assertEquals("2.0", bars.getColumnKey(2));
        for (int i = 0; i < 3; i++)
            assertEquals(i * i, bars.getValue(0, i).doubleValue(), 0);
    }

    @Test
    public void tableListsTheValues() {
        ViewGroup scroll = (ViewGroup) ((ViewGroup) press(R.id.draw_tab).findViewById(android.R.id.content)).getChildAt(0);
        TableLayout table = (TableLayout) scroll.getChildAt(0);
        // One header row plus three value rows.
        assertEquals(4, table.getChildCount());
        String[][] rows = {{"X value", "x*x"}, {"0.0", "0.0"}, {"1.0", "1.0"}, {"2.0", "4.0"}};
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 2; c++)
                assertEquals(rows[r][c], ((TextView) ((TableRow) table.getChildAt(r)).getChildAt(c)).getText().toString());
    }

    @Test
    public void emptyIntervalDrawsWithTheDefault() {
        // Only the formula and a blank interval are set; the range fields keep the values the
        // screen starts with.
        main.getSharedPreferences("KALYANI_GRAPH", 0).edit().putString("GRAPH_FORMULA1", "x*x").commit();
        ((EditText) main.findViewById(R.id.intvl)).setText("");
        main.findViewById(R.id.draw).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The line screen's class is named directly here instead of being read from the intent.
        Activity screen = Robolectric.buildActivity(GraphXYAxes.class, next).setup().get();
        // With a blank interval, the series must still hold 20 points.
        assertEquals(20, chartView(screen).getChart().getXYPlot().getDataset().getSeries(0).getItemCount());
    }
}
