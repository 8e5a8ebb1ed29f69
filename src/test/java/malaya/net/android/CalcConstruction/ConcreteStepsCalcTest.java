/*
 * Checks the imperial steps screen: step count, rise and tread in inches, length in feet, wastage
 * and price give cubic yards, a price and bag counts; an empty step count is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteStepsCalcTest extends ScreenTest<ConcreteStepsCalc> {
    public ConcreteStepsCalcTest() {
        super(ConcreteStepsCalc.class);
    }

    @Test
    public void stepsGiveYardsPriceAndBags() {
        type(R.id.steps, "3");
        type(R.id.height, "7");
        type(R.id.width, "11");
        type(R.id.length, "3");
        type(R.id.wastage, "5");
        type(R.id.price, "120");
        convert();
        assertEquals("0.37", text(R.id.total_feet));
        assertEquals("44.4", text(R.id.total_price));
        assertEquals("17.0", text(R.id.bags80));
        assertEquals("23.0", text(R.id.bags60));
        assertEquals("34.0", text(R.id.bags40));
        assertEquals("15.0", text(R.id.bags90));
    }

    @Test
    public void emptyStepsCountIsReported() {
        type(R.id.height, "7");
        convert();
        assertEquals("Steps count value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
