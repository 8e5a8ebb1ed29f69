/*
 * Checks that one square foot is converted to every other area unit at once.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class sqfyaTest extends ScreenTest<sqfya> {
    public sqfyaTest() {
        super(sqfya.class);
    }

    @Test
    public void squareFootToAllUnits() {
        type(R.id.sqfeet, "1");
        convert();
        assertEquals("144.0", text(R.id.sqinches));
        // 0.3048² = 0.09290304 m²; an acre is 43560 sq ft and a hectare 10000 m², which give the
        // last two values.
        assertEquals("0.09290304", text(R.id.sqmeters));
        assertEquals("0.111111111", text(R.id.sqyards));
        assertEquals("2.29568411E-5", text(R.id.acres));
        assertEquals("9.290304E-6", text(R.id.hectares));
    }
}
