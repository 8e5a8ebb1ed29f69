/*
 * Tests the pump output screen: a triplex selection needs liner, stroke and rate, while a duplex
 * selection also needs a rod diameter.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OilPumpOutputTest extends ScreenTest<OilPumpOutput> {
    public OilPumpOutputTest() {
        super(OilPumpOutput.class);
    }

    @Test
    public void triplexOutputPerStrokeAndMinute() {
        // Spinner position 1 selects the case in which no rod diameter is entered.
        pick(R.id.type, 1);
        type(R.id.liner, "6");
        type(R.id.stroke, "12");
        type(R.id.spm, "100");
        convert();
        // 0.104976 · 42 = 4.408992, and the per-minute figures are the per-stroke ones times 100
        // strokes per minute.
        assertEquals("0.104976", text(R.id.bblstk));
        assertEquals("4.408992", text(R.id.dpsg));
        assertEquals("16.689842", text(R.id.dpsl));
        assertEquals("440.8992", text(R.id.dpmg));
        assertEquals("1668.984241", text(R.id.dpml));
    }

    @Test
    public void duplexWithoutRodIsReported() {
        // Position 0 also requires a rod diameter, so leaving it empty raises the toast.
        pick(R.id.type, 0);
        type(R.id.liner, "6");
        type(R.id.stroke, "12");
        convert();
        assertEquals("Rod Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
