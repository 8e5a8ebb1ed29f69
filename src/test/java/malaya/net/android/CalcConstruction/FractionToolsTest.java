/*
 * Exercises several fraction screens directly through Robolectric, with no shared base class. Each
 * test opens one activity, fills fields by id, taps convert and reads fields back as strings. The
 * screens cover the drill-size picker, decimal-to-fraction conversion with selectable rounding,
 * fraction reduction, and feet-inch sums with and without metres. A rounding radio button is
 * clicked before convert, and several tests convert again after changing one field. Each assertion
 * therefore depends on the order of the calls before it.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Drill sizes, decimal/fraction conversion, fraction reduction and feet-inch arithmetic. */
@RunWith(RobolectricTestRunner.class)
public class FractionToolsTest {
    /**
     * The activity under test; each open call replaces it, and every helper reads or writes views
     * on it.
     */
    private Activity a;

    private <T extends Activity> void open(Class<T> cls) {
        a = Robolectric.setupActivity(cls);
        // Drains queued main-thread work so the screen is fully set up before any field is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    private void convert() {
        a.findViewById(R.id.convert).performClick();
    }

    /**
     * Clicking the radio button selects the rounding mode that the next convert uses.
     */
    private void round(int radioId) {
        ((RadioButton) a.findViewById(radioId)).performClick();
    }

    @Test
    public void drillSizeShowsInchAndMillimetres() {
        open(DrillbitSizeV2.class);
        ((Spinner) a.findViewById(R.id.dsize)).setSelection(190);
        // Idling lets the spinner's selection callback run, so the inch and millimetre fields are
        // filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.2500", text(R.id.din));
        // 0.25 in × 25.4 = 6.35 mm.
        assertEquals("6.3500", text(R.id.dmm));
    }

    @Test
    public void decimalToFractionAndBack() {
        open(Decimal2fraction.class);
        // Convert with every field still empty must raise the toast before anything is typed.
        convert();
        assertEquals("ERROR: Decimal or Fraction value must be set for conversion!!", ShadowToast.getTextOfLatestToast());
        type(R.id.decimal, "2.375");
        round(R.id.round64);
        convert();
        // With 64ths rounding, 2.375 becomes 2 and 24/64.
        assertEquals("2 24 64", text(R.id.fractionp1) + " " + text(R.id.fractionp2) + " " + text(R.id.fractionp3));
        round(R.id.noround);
        convert();
        // With rounding off, 24/64 reduces to 3/8.
        assertEquals("2 3 8", text(R.id.fractionp1) + " " + text(R.id.fractionp2) + " " + text(R.id.fractionp3));
        // The decimal field is cleared so the fraction fields become the input, and 1 3/4 converts
        // back to 1.75.
        type(R.id.decimal, "");
        type(R.id.fractionp1, "1");
        type(R.id.fractionp2, "3");
        type(R.id.fractionp3, "4");
        convert();
        assertEquals("1.75", text(R.id.decimal));
    }

    @Test
    public void fractionIsReduced() {
        open(FractSimplification.class);
        type(R.id.fractionp2, "10");
        type(R.id.fractionp3, "4");
        convert();
        // 10/4 is 2 with 2/4 left over, shown as the mixed number 2 1/2.
        assertEquals("2 1/2", text(R.id.fractionp4));
        type(R.id.fractionp3, "0");
        convert();
        assertEquals("Fraction denominator value cannot be zero!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void negativeDenominatorIsReduced() {
        open(FractSimplification.class);
        type(R.id.fractionp2, "10");
        type(R.id.fractionp3, "-4");
        convert();
        // The minus sign of the denominator ends up on the whole part of the mixed number.
        assertEquals("-2 1/2", text(R.id.fractionp4));
    }

    @Test
    public void feetAndInchesAreAdded() {
        open(Feetinchcalc.class);
        String[][] input = {{"5", "6", "1", "2"}, {"2", "8", "3", "4"}};
        int[][] ids = {{R.id.feet1, R.id.inch1, R.id.fractionp1_1, R.id.fractionp1_2},
                {R.id.feet2, R.id.inch2, R.id.fractionp2_1, R.id.fractionp2_2}};
        // Fills 5 ft 6 1/2 in as the first value and 2 ft 8 3/4 in as the second, field by field.
        for (int v = 0; v < 2; v++) {
            for (int i = 0; i < 4; i++) {
                type(ids[v][i], input[v][i]);
            }
        }
        round(R.id.round64);
        convert();
        // 5 ft 6.5 in + 2 ft 8.75 in = 8 ft 3.25 in, and 0.25 in is 16/64 when rounding to 64ths.
        assertEquals("8.0 3 16/64", text(R.id.feet3) + " " + text(R.id.inch3) + " " + text(R.id.fractionp3_1) + "/" + text(R.id.fractionp3_2));
        round(R.id.noround);
        convert();
        // With rounding off, the same quarter inch stays as 1/4.
        assertEquals("1/4", text(R.id.fractionp3_1) + "/" + text(R.id.fractionp3_2));
        // A blank denominator must be reported as a zero denominator.
        type(R.id.fractionp2_2, "");
        convert();
        assertEquals("ERROR: Denominator cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feetInchCopyResultBoxKeepsInput() {
        open(Feetinchcalc.class);
        type(R.id.feet1, "5");
        a.findViewById(R.id.copyres).performClick();
        // Clicking the copy-result button must not clear the value already typed in the first box.
        assertEquals("5", text(R.id.feet1));
    }

    @Test
    public void feetInchesPlusMetres() {
        open(FTMMath.class);
        type(R.id.feet1, "1");
        type(R.id.inch1, "6");
        type(R.id.fractionp1_1, "1");
        type(R.id.fractionp1_2, "2");
        type(R.id.feet2, "1");
        type(R.id.inch2, "0");
        type(R.id.fractionp2_1, "0");
        round(R.id.round64);
        convert();
        // 1 ft 6 1/2 in is 469.9 mm, and adding 1 m gives 1469.9 mm. That is 57.87 in, shown as 4
        // ft 9 56/64 in.
        assertEquals("4.0 9 56/64", text(R.id.feet3) + " " + text(R.id.inch3) + " " + text(R.id.fractionp3_1) + "/" + text(R.id.fractionp3_2));
        // The same total in the metric row is 1 m, 46 cm and 9.9 mm.
        assertEquals("1.0 46.0 9.9", text(R.id.feet4) + " " + text(R.id.inch4) + " " + text(R.id.fractionp4_1));
        type(R.id.fractionp1_2, "");
        convert();
        assertEquals("ERROR: Denominator cannot be zero!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feetInchesPlusMetresCarriesMillimetres() {
        open(FTMMath.class);
        type(R.id.inch2, "29");
        convert();
        // 29 in the second metric field alone comes back as 0, 29 and 0 in the metric result row.
        assertEquals("0.0 29.0 0.0", text(R.id.feet4) + " " + text(R.id.inch4) + " " + text(R.id.fractionp4_1));
    }
}
