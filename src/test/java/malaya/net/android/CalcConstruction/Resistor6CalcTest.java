package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uni.wheel.widget.WheelView;

@RunWith(RobolectricTestRunner.class)
public class Resistor6CalcTest {
    private final Resistor6Calc activity = Robolectric.setupActivity(Resistor6Calc.class);

    private void turn(int id, int item) {
        ((WheelView) activity.findViewById(id)).setCurrentItem(item);
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.txtOutput)).getText().toString();
    }

    @Test
    public void opensAtZeroOhms() {
        assertEquals("Resistance Value: 0.0 \u2126, +/-1%", result());
    }

    @Test
    public void yellowVioletBlackOrangeIs470KiloOhms() {
        turn(R.id.band1, 4);
        turn(R.id.band2, 7);
        turn(R.id.band3, 0);
        turn(R.id.multi, 3);
        turn(R.id.tolerance, 2);
        assertEquals("Resistance Value: 470.0 K\u2126, +/-5%", result());
    }
}
