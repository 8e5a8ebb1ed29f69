/*
 * Checks the cubic-feet screen: length, width in feet and inches and a thickness with a fractional
 * part give cubic feet, cubic yards and a price; an empty thickness is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CuftCalcTest extends ScreenTest<CuftCalc> {
    public CuftCalcTest() {
        super(CuftCalc.class);
    }

    @Test
    public void cubicFeetYardsAndPrice() {
        type(R.id.length, "10");
        type(R.id.width, "5");
        type(R.id.width_in, "6");
        type(R.id.thickness, "3");
        type(R.id.thickness_fp1, "1");
        type(R.id.thickness_fp2, "2");
        type(R.id.price, "2");
        convert();
        assertEquals("16.04", text(R.id.sqfeet));
        assertEquals("0.59", text(R.id.cuyards));
        assertEquals("32.08", text(R.id.total_price));
    }

    @Test
    public void emptyThicknessIsReported() {
        type(R.id.length, "10");
        type(R.id.width, "5");
        convert();
        assertEquals("Thickness value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
