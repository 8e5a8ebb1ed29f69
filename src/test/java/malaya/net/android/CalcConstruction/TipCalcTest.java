/*
 * Checks the tip screen's tip, total and per-person share, and the toast for a missing amount.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TipCalcTest extends ScreenTest<TipCalc> {
    public TipCalcTest() {
        super(TipCalc.class);
    }

    @Test
    public void tipTotalAndShare() {
        type(R.id.in_amount, "100");
        type(R.id.people, "4");
        // No rate is typed, so a 15% default applies: 15.0 tip and 115.0 total, and 115 / 4 =
        // 28.75 per person.
        convert();
        assertEquals("15.0", text(R.id.tip_amount));
        assertEquals("115.0", text(R.id.total_amount));
        assertEquals("28.75", text(R.id.per_person));
    }

    @Test
    public void emptyAmountIsReported() {
        convert();
        assertEquals("Initial Amount must be set!", ShadowToast.getTextOfLatestToast());
    }
}
