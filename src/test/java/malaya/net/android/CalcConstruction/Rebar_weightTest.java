package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Rebar_weightTest {
    private final Rebar_weight activity = Robolectric.setupActivity(Rebar_weight.class);


    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    @Test
    public void pickingABarSizeMovesEveryColumnToItsRow() {
        shadowOf(Looper.getMainLooper()).idle();
        spinner(R.id.ibarsize).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#16", spinner(R.id.mbarsize).getSelectedItem());
        assertEquals("1.043", spinner(R.id.lbft).getSelectedItem());
        assertEquals("1.556", spinner(R.id.kgm).getSelectedItem());
        assertEquals("0.625", spinner(R.id.din).getSelectedItem());
        assertEquals("15.875", spinner(R.id.dmm).getSelectedItem());
        assertEquals("0.31", spinner(R.id.ain).getSelectedItem());
        assertEquals("200", spinner(R.id.amm).getSelectedItem());
    }
}
