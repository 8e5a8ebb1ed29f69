/*
 * Checks the resistor readout at opening and after its two digit wheels, multiplier and tolerance
 * are turned, with no convert click.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import uni.wheel.widget.WheelView;

public class ResistorCalcTest extends ScreenTest<ResistorCalc> {
    public ResistorCalcTest() {
        super(ResistorCalc.class);
    }

    private void turn(int id, int item) {
        ((WheelView) activity.findViewById(id)).setCurrentItem(item);
    }

    private String result() {
        return text(R.id.txtOutput);
    }

    @Test
    public void opensAtZeroOhms() {
        assertEquals("Resistance Value: 0.0 \u2126, +/-2%", result());
    }

    @Test
    public void brownBlackRedGoldIsOneKiloOhm() {
        turn(R.id.band1, 1);
        turn(R.id.band2, 0);
        turn(R.id.multi, 2);
        turn(R.id.tolerance, 1);
        // Digits 1 and 0 give 10, and multiplier position 2 scales by 100 to 1000 Ω, printed as
        // 1.0 K. Tolerance position 1 reads 5%.
        assertEquals("Resistance Value: 1.0 K\u2126, +/-5%", result());
    }
}
