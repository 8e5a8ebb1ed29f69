/*
 * Tests the annular velocity screen's single result and the toast shown when pump output is left
 * empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilAnnularVelTest extends ScreenTest<OilAnnularVel> {
    public OilAnnularVelTest() {
        super(OilAnnularVel.class);
    }

    @Test
    public void annularVelocity() {
        type(R.id.po, "10");
        type(R.id.ac, "0.05");
        // 10 / 0.05 = 200, so the velocity is the pump output divided by the annular capacity.
        convert();
        assertEquals("200.0", text(R.id.av));
    }

    @Test
    public void emptyPumpOutputIsReported() {
        type(R.id.ac, "0.05");
        convert();
        assertEquals("Pump Output value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
