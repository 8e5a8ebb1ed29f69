/*
 * Tests the PCB trace screen in its default units and in alternate spinner units, checking widths,
 * areas, resistances, voltage drop and power loss as rounded display text.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PcbTest extends ScreenTest<Pcb> {
    public PcbTest() {
        super(Pcb.class);
    }

    @Test
    public void traceInDefaultUnits() {
        // idle is called before input in both default-unit cases.
        idle();
        type(R.id.current, "1");
        type(R.id.temprise, "10");
        type(R.id.atemp, "25");
        type(R.id.thickness, "1");
        type(R.id.length, "1");
        convert();
        assertEquals("31.5472", text(R.id.it_width));
        assertEquals("42.3931", text(R.id.it_area));
        // Resistance text ends with the ohm sign (U+2126), while drop and loss text end with a
        // unit word.
        assertEquals("0.017\u2126", text(R.id.it_resistance));
        // With 1 as the current, the drop I · R and the loss I² · R both equal the 0.017
        // resistance.
        assertEquals("0.017 Volts", text(R.id.it_vdrop));
        assertEquals("0.017 Watts", text(R.id.it_loss));
        // The external-layer rows give a narrower trace and smaller area than the internal-layer
        // rows for the same inputs.
        assertEquals("12.1268", text(R.id.et_width));
        assertEquals("16.296", text(R.id.et_area));
        assertEquals("0.0441\u2126", text(R.id.et_resistance));
    }

    @Test
    public void traceInOtherUnits() {
        // All unit spinners are set before the values are typed; the thickness spinner uses
        // position 3, the rest position 1.
        pick(R.id.currentunit, 1);
        pick(R.id.temprunit, 1);
        pick(R.id.atempunit, 1);
        pick(R.id.thicknessunit, 3);
        pick(R.id.lengthunit, 1);
        pick(R.id.it_widthunit, 1);
        pick(R.id.it_areaunit, 1);
        pick(R.id.et_widthunit, 1);
        pick(R.id.et_areaunit, 1);
        type(R.id.current, "500");
        type(R.id.temprise, "18");
        type(R.id.atemp, "77");
        type(R.id.thickness, "35");
        type(R.id.length, "10");
        convert();
        // Widths, areas and resistances appear with up to four decimals, and power with three.
        assertEquals("0.3004", text(R.id.it_width));
        assertEquals("0.0105", text(R.id.it_area));
        assertEquals("0.1737\u2126", text(R.id.it_resistance));
        assertEquals("0.1155", text(R.id.et_width));
        assertEquals("0.004", text(R.id.et_area));
        assertEquals("0.113 Watts", text(R.id.et_loss));
    }

    @Test
    public void emptyCurrentIsReported() {
        idle();
        convert();
        assertEquals("Current value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
