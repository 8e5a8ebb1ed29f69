/*
 * Checks the FuelConsumption screen. Ten litres per 100 km fills the US and UK mpg, km per litre,
 * US gallons per 100 miles and litres per 100 miles fields. A non-number raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FuelConsumptionTest extends ScreenTest<FuelConsumption> {
    public FuelConsumptionTest() {
        super(FuelConsumption.class);
    }

    @Test
    public void litresPer100kmFillTheOtherUnits() {
        type(R.id.lkm100, "10");
        convert();
        assertEquals("23.5214583", text(R.id.mgus));
        assertEquals("28.248093633182215", text(R.id.mguk));
        // 100 km on 10 L is 10 km per litre.
        assertEquals("10.0", text(R.id.kl));
        assertEquals("4.25143707", text(R.id.gusm100));
        // 10 L × 1.609344 = 16.09344 L per 100 miles.
        assertEquals("16.09344", text(R.id.lm100));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.lkm100, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
