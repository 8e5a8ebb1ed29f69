/*
 * Checks the GandL volume screen. One US gallon fills the imperial gallon, litre, millilitre,
 * quart, teaspoon, cubic inch and cubic metre fields. A lone decimal point in the litres field
 * raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GandLTest extends ScreenTest<GandL> {
    public GandLTest() {
        super(GandL.class);
    }

    @Test
    public void usGallonFillsTheOtherUnits() {
        type(R.id.gallons, "1");
        convert();
        assertEquals("0.83267384", text(R.id.impgallons));
        assertEquals("3.78541178", text(R.id.litres));
        assertEquals("3785.41178", text(R.id.millilitres));
        // One US gallon is 4 quarts and 231 cubic inches, and 3.78541178 L is 0.00378541178 m³.
        assertEquals("4.0", text(R.id.quart));
        assertEquals("256.0", text(R.id.tspoon));
        assertEquals("231.0", text(R.id.ci_fld));
        assertEquals("0.00378541178", text(R.id.cm_fld));
    }

    @Test
    public void loneDecimalPointIsReported() {
        type(R.id.litres, ".");
        convert();
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
    }
}
