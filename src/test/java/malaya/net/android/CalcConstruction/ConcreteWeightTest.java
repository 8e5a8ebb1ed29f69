/*
 * Checks the imperial concrete-weight screen: volume times the typed unit weight gives the total
 * weight, and an empty height is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteWeightTest extends ScreenTest<ConcreteWeight> {
    public ConcreteWeightTest() {
        super(ConcreteWeight.class);
    }

    @Test
    public void weightUsesTheWholeUnitWeight() {
        type(R.id.height, "2");
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.weight, "145.5");
        convert();
        assertEquals("3492.0", text(R.id.total_weight));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.width, "3");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
