/*
 * Checks the imperial asphalt screen: volume, cubic yards, tons and cost from thickness, area,
 * weight per cubic foot and price, plus the empty-thickness toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AsphaltCalcTest extends ScreenTest<AsphaltCalc> {
    public AsphaltCalcTest() {
        super(AsphaltCalc.class);
    }

    @Test
    public void convertGivesVolumeTonsAndPrice() {
        type(R.id.thickness, "3");
        type(R.id.width, "10");
        type(R.id.length, "20");
        type(R.id.percubicfeet, "150");
        type(R.id.price, "80");
        convert();
        // 3/12 ft × 10 × 20 = 50 ft³; 50/27 ≈ 1.85 yd³; 50 × 150 lb = 7500 lb = 3.75 tons of 2000
        // lb; 3.75 × 80 = 300.
        assertEquals("50.0", text(R.id.total_feet));
        assertEquals("1.85", text(R.id.total_yards));
        assertEquals("3.75", text(R.id.total_tons));
        assertEquals("300.0", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.width, "10");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
