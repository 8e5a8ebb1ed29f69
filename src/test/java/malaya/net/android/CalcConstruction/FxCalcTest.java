/*
 * Drives the FxCalc keypad opened for formula slot 1. Pressing x, times, x and OK stores "x*x"
 * under GRAPH_FORMULA1 in the KALYANI_GRAPH preferences and finishes the keypad. GraphMain then
 * shows the formula as f1(x). An unbalanced parenthesis instead gives a syntax-error toast and
 * stores nothing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FxCalcTest {
    /**
     * A new keypad is built for each test instance. Its FORMULA_NO extra is "1", and the
     * assertions read GRAPH_FORMULA1.
     */
    private final FxCalc keypad = Robolectric.buildActivity(FxCalc.class,
            new Intent(RuntimeEnvironment.getApplication(), FxCalc.class).putExtra("FORMULA_NO", "1")).setup().get();

    private void press(int... ids) {
        for (int id : ids)
            keypad.findViewById(id).performClick();
    }

    @Test
    public void formulaIsSavedAndShownOnGraphMain() {
        press(R.id.buttonX, R.id.buttonTimes, R.id.buttonX, R.id.buttonOk);
        // Pressing OK on a valid formula must finish the keypad.
        assertTrue(keypad.isFinishing());
        assertEquals("x*x", keypad.getSharedPreferences("KALYANI_GRAPH", 0).getString("GRAPH_FORMULA1", null));
        GraphMain main = Robolectric.setupActivity(GraphMain.class);
        assertEquals("f1(x)=x*x", ((TextView) main.findViewById(R.id.formula1)).getText().toString());
    }

    @Test
    public void wrongFormulaShowsSyntaxError() {
        press(R.id.buttonX, R.id.buttonTimes, R.id.buttonLeftParen, R.id.buttonOk);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR: Syntax error. Error"));
        // The null default comes back, so the key was never written.
        assertEquals(null, keypad.getSharedPreferences("KALYANI_GRAPH", 0).getString("GRAPH_FORMULA1", null));
    }
}
