/*
 * Checks that one kilogram typed into the mass converter fills every other mass unit after
 * convert.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KandPTest extends ScreenTest<KandP> {
    public KandPTest() {
        super(KandP.class);
    }

    @Test
    public void kilogramFillsTheOtherUnits() {
        type(R.id.kilograms, "1");
        convert();
        assertEquals("2.20462262", text(R.id.pounds));
        assertEquals("1000.0", text(R.id.grams));
        assertEquals("15432.3584", text(R.id.grains));
        assertEquals("1000000.0", text(R.id.mgrams));
        assertEquals("35.2739619", text(R.id.ounces_w));
        // Stones are the pound figure divided by 14, so 2.20462262 / 14 = 0.15747304428571426,
        // shown at full double precision.
        assertEquals("0.15747304428571426", text(R.id.stones));
    }
}
