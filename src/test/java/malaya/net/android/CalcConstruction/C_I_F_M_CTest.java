/*
 * Checks the length converter on metres, first in plain decimals and then, with the round16 option
 * clicked first, as whole units plus sixteenths of an inch.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class C_I_F_M_CTest extends ScreenTest<C_I_F_M_C> {
    public C_I_F_M_CTest() {
        super(C_I_F_M_C.class);
    }

    @Test
    public void metresConvertWithoutRounding() {
        type(R.id.meters, "1");
        convert();
        assertEquals("39.3700787", text(R.id.inches));
        assertEquals("100.0", text(R.id.centimeters));
        assertEquals("3.2808399", text(R.id.feet));
        assertEquals("1.0936133", text(R.id.yards));
        assertEquals("1000.0", text(R.id.millimeters));
    }

    @Test
    public void metresConvertRoundedToSixteenths() {
        activity.findViewById(R.id.round16).performClick();
        type(R.id.meters, "1");
        convert();
        // 39.37 in is 39 plus 0.37 × 16 ≈ 5.9 sixteenths, so 6/16, shown with its decimal 39.375;
        // feet and yards split off 36 in as 3 ft or 1 yd and keep 3 6/16 in.
        assertEquals("39 6/16=39.375", text(R.id.inches));
        assertEquals("3ft, 3 6/16in=3.28084", text(R.id.feet));
        assertEquals("1yd,0ft, 3 6/16in=1.093613", text(R.id.yards));
        assertEquals("1 0/16=1.0", text(R.id.meters));
    }

    @Test
    public void unreadableNumberIsReported() {
        type(R.id.inches, ".");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
