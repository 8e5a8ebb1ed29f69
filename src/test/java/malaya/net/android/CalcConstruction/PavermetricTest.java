/*
 * Tests the metric paver count, where an extra length field adds to the length in metres.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PavermetricTest extends ScreenTest<Pavermetric> {
    public PavermetricTest() {
        super(Pavermetric.class);
    }

    @Test
    public void paversForAreaInMetres() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.length_in, "50");
        type(R.id.pwidth, "200");
        type(R.id.plength, "100");
        convert();
        // 3 · 4.5 = 13.5 m², and a 200 · 100 paver is 0.02 m² if taken in millimetres; 13.5 / 0.02
        // = 675.
        assertEquals("675.0", text(R.id.numpavers));
    }

    @Test
    public void emptyPaverWidthIsReported() {
        type(R.id.width, "3");
        type(R.id.length, "4");
        type(R.id.plength, "100");
        convert();
        // All other fields are filled, so this checks the paver width check on its own.
        assertEquals("Paver width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
