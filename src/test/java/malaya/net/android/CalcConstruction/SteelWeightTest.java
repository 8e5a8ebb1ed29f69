/*
 * Checks the metal weight screen. Spinners for metal, shape and units, plus dimensions and a
 * per-pound price, give pounds, kilograms and a total price, and an empty diameter is reported.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SteelWeightTest extends ScreenTest<SteelWeight> {
    public SteelWeightTest() {
        super(SteelWeight.class);
        idle();
    }

    @Test
    public void circleWeightAndPrice() {
        type(R.id.diameter, "10");
        type(R.id.thickness, "1");
        type(R.id.price, "2");
        // A 10 in disc 1 in thick is 78.54 cu in, which weighs 22.2626 lb, about 0.2835 lb per cu
        // in. The kilograms are that × 0.45359237, and 22.2626 × 2 = 44.53.
        convert();
        assertEquals("22.2626", text(R.id.lb));
        assertEquals("10.098249", text(R.id.kg));
        assertEquals("44.53", text(R.id.total_price));
    }

    @Test
    public void aluminiumPlateInMillimetres() {
        pick(R.id.metal, 7);
        pick(R.id.shape, 2);
        pick(R.id.length_sp, 3);
        pick(R.id.width_sp, 3);
        pick(R.id.thickness_sp, 3);
        type(R.id.nump, "2");
        type(R.id.price, "1.5");
        type(R.id.length, "1000");
        type(R.id.width, "500");
        type(R.id.thickness, "10");
        // Each plate is 1000 × 500 × 10 mm = 5000 cm³, so two plates are 10000 cm³. 27.680189 kg
        // implies about 2.768 g/cm³, and 61.023744 lb × 1.5 = 91.54.
        convert();
        assertEquals("61.023744", text(R.id.lb));
        assertEquals("27.680189", text(R.id.kg));
        assertEquals("91.54", text(R.id.total_price));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.thickness, "1");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
