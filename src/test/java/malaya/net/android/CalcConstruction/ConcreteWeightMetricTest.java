/*
 * Checks the metric concrete-weight screen: volume times the typed unit weight gives the total
 * weight, and an empty height is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConcreteWeightMetricTest extends ScreenTest<ConcreteWeightMetric> {
    public ConcreteWeightMetricTest() {
        super(ConcreteWeightMetric.class);
    }

    @Test
    public void weightUsesTheWholeUnitWeight() {
        type(R.id.height, "0.2");
        type(R.id.width, "1.5");
        type(R.id.length, "10");
        type(R.id.weight, "2322.5");
        convert();
        assertEquals("6967.5", text(R.id.total_weight));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.width, "1.5");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
