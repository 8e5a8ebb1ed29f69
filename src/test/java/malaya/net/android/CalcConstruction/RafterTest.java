/*
 * Drives the rafter screen through a 45° hip roof and reads back every length and angle field
 * after convert. A blank ridge width must raise a toast instead.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RafterTest extends ScreenTest<Rafter> {
    public RafterTest() {
        super(Rafter.class);
    }

    @Test
    public void hipRoofAtTwelveInTwelve() {
        pick(R.id.pitch, 8);
        type(R.id.nrwidth, "12");
        type(R.id.pdistance, "12.5");
        type(R.id.eave, "0");
        convert();
        // 16.9706 is 12 × √2 and 20.7846 is 12 × √3. These are the 45° lengths over a run of 12
        // and over that run's diagonal.
        assertEquals("16.9706", text(R.id.rlength));
        assertEquals("20.7846", text(R.id.hrlength));
        assertEquals("20.7846", text(R.id.lpeek));
        assertEquals("0.0", text(R.id.lheel));
        assertEquals("45.0", text(R.id.raftermiter));
        assertEquals("45.0", text(R.id.bevel));
        // 35.2644° is atan(1/√2).
        assertEquals("35.2644", text(R.id.miter));
    }

    @Test
    public void emptyRidgeWidthIsReported() {
        type(R.id.pdistance, "12.5");
        convert();
        assertEquals("Nominal Ridge Width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
