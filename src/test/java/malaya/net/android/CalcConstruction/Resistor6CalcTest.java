/*
 * Checks the resistor readout at opening and after its three digit wheels, multiplier and
 * tolerance are turned. The output follows the wheels alone, with no convert click.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import uni.wheel.widget.WheelView;

public class Resistor6CalcTest extends ScreenTest<Resistor6Calc> {
    public Resistor6CalcTest() {
        super(Resistor6Calc.class);
    }

    private void turn(int id, int item) {
        ((WheelView) activity.findViewById(id)).setCurrentItem(item);
    }

    private String result() {
        return text(R.id.txtOutput);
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
        // Digits 4, 7, 0 make 470, and multiplier position 3 scales by 1000, giving 470 K.
        // Tolerance position 2 reads 5%.
        assertEquals("Resistance Value: 470.0 K\u2126, +/-5%", result());
    }
}
