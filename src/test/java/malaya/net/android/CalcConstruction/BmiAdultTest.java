/*
 * Checks the imperial BMI screen, which takes height as feet plus inches, and its empty-height
 * toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BmiAdultTest extends ScreenTest<BmiAdult> {
    public BmiAdultTest() {
        super(BmiAdult.class);
    }

    @Test
    public void bmiFromFeetInchesAndPounds() {
        type(R.id.height, "5");
        type(R.id.height_in, "10");
        type(R.id.weight, "160");
        convert();
        // 5 ft 10 in is 70 in; 703 × 160 / 70² ≈ 22.96, shown as 23.0 and Normal.
        assertEquals("23.0", text(R.id.bmi));
        assertEquals("Normal", text(R.id.status));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.weight, "160");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
