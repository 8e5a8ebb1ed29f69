/*
 * Checks that choosing a row in the first bar-size spinner moves every other column spinner of the
 * rebar table to that same row.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;

public class Rebar_weightTest extends ScreenTest<Rebar_weight> {
    public Rebar_weightTest() {
        super(Rebar_weight.class);
    }

    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    @Test
    public void pickingABarSizeMovesEveryColumnToItsRow() {
        // Lets the spinners deliver their start-up selections before the pick below.
        idle();
        pick(R.id.ibarsize, 2);
        assertEquals("#16", spinner(R.id.mbarsize).getSelectedItem());
        assertEquals("1.043", spinner(R.id.lbft).getSelectedItem());
        assertEquals("1.556", spinner(R.id.kgm).getSelectedItem());
        assertEquals("0.625", spinner(R.id.din).getSelectedItem());
        // 15.875 mm is 0.625 in × 25.4, so the two diameter columns agree.
        assertEquals("15.875", spinner(R.id.dmm).getSelectedItem());
        assertEquals("0.31", spinner(R.id.ain).getSelectedItem());
        assertEquals("200", spinner(R.id.amm).getSelectedItem());
    }
}
