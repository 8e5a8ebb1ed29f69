/*
 * Drives four activities straight through Robolectric: an expression calculator, a world clock
 * list, an expense list and a notes list. Each test sets up a fresh activity, fills views, clicks
 * a button and reads the views back. The notes test also reads the intents the activity starts,
 * which Robolectric records instead of launching.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import malaya.net.android.CalcConstruction.moneybalance.ExpenseListActivity;
import malaya.net.android.CalcConstruction.newcalculator.Calculator;
import malaya.net.android.CalcConstruction.swiftnotes.MainActivityNotes;
import malaya.net.android.CalcConstruction.worldclock.WorldClockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four tools the lists open that the first commit lacked. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Sets both the expression and the fraction box before every click, so one Calculator can
     * serve calls in either mode. It returns the result text as shown.
     */
    private static String evaluate(Calculator calc, String expr, boolean fraction) {
        ((EditText) calc.findViewById(R.id.expression)).setText(expr);
        ((CheckBox) calc.findViewById(R.id.fraction)).setChecked(fraction);
        calc.findViewById(R.id.equals).performClick();
        return ((TextView) calc.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void calculatorEvaluatesDecimalsAndFractionsAndReportsErrors() {
        Calculator calc = Robolectric.setupActivity(Calculator.class);
        // Decimal results are parsed and compared within 1e-9, so their text format is left open.
        assertEquals(10.0, Double.parseDouble(evaluate(calc, "2.5*4", false)), 1e-9);
        // A space joins a whole number to its fraction: 1 1/2 + 1/4 = 7/4, shown as 1 3/4. An
        // unclosed bracket in decimal mode only has to mention Error.
        assertEquals("1 3/4", evaluate(calc, "1 1/2+1/4", true));
        assertTrue(evaluate(calc, "2*(3+", false).contains("Error"));
        assertEquals("Error", evaluate(calc, "1/+", true));
        // A leading minus covers the whole fraction or mixed number: -1 1/2 + 2 = -1.5 + 2 = 1/2.
        // A negative denominator moves its sign to the front, and 5 - (-3) = 8.
        assertEquals("1/4", evaluate(calc, "-3/4+1", true));
        assertEquals("1/2", evaluate(calc, "-1 1/2+2", true));
        assertEquals("-2/3", evaluate(calc, "2/-3", true));
        assertEquals("8", evaluate(calc, "5--3", true));
        // Division by zero, written with ÷ or /, shows Error.
        assertEquals("Error", evaluate(calc, "3/4÷0", true));
        assertEquals("Error", evaluate(calc, "5/0", true));
    }

    @Test
    public void fractionOfAFractionKeepsBothDenominators() {
        // 1 / (2/3) = 3/2, shown as 1 1/2.
        assertEquals("1 1/2", evaluate(Robolectric.setupActivity(Calculator.class), "1/(2/3)", true));
    }

    @Test
    public void worldClockListsZonesAtTheirOffsets() {
        WorldClockActivity clock = Robolectric.setupActivity(WorldClockActivity.class);
        ListView list = (ListView) clock.findViewById(R.id.list);
        assertEquals(10, list.getCount());
        SimpleDateFormat utc = new SimpleDateFormat("EEE HH:mm", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat tokyo = new SimpleDateFormat("EEE HH:mm", Locale.US);
        tokyo.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        java.util.Date now = new java.util.Date();
        // Each row is the zone name, two spaces, then the weekday and 24-hour time in US English.
        // Rows 0 and 8 are UTC and Tokyo.
        assertEquals("UTC  " + utc.format(now), list.getItemAtPosition(0));
        assertEquals("Tokyo  " + tokyo.format(now), list.getItemAtPosition(8));
    }

    @Test
    public void expensesAddUpToTheirTotal() {
        ExpenseListActivity expenses = Robolectric.setupActivity(ExpenseListActivity.class);
        String[][] items = {{"Lumber", "120.50"}, {"Nails", "9.25"}};
        for (String[] item : items) {
            ((EditText) expenses.findViewById(R.id.description)).setText(item[0]);
            ((EditText) expenses.findViewById(R.id.amount)).setText(item[1]);
            expenses.findViewById(R.id.add).performClick();
        }
        // 120.50 + 9.25 = 129.75, and each click adds one row.
        assertEquals("129.75", ((TextView) expenses.findViewById(R.id.total)).getText().toString());
        assertEquals(2, ((ListView) expenses.findViewById(R.id.list)).getCount());
    }

    @Test
    public void newNoteAppearsInTheListAndOpensInTheEditor() {
        MainActivityNotes notes = Robolectric.buildActivity(MainActivityNotes.class).setup().get();
        notes.findViewById(R.id.newnote).performClick();
        // The new-note button must start NoteEditor with ACTION_EDIT.
        Intent edit = shadowOf(notes).getNextStartedActivity();
        assertEquals(NoteEditor.class.getName(), edit.getComponent().getClassName());
        assertEquals(Intent.ACTION_EDIT, edit.getAction());

        // A second instance lists one note, so the note is stored on the click itself. Tapping its
        // row opens the same data URI.
        notes = Robolectric.buildActivity(MainActivityNotes.class).setup().get();
        ListView list = (ListView) notes.findViewById(R.id.list);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        assertEquals(edit.getData(), shadowOf(notes).getNextStartedActivity().getData());
    }
}
