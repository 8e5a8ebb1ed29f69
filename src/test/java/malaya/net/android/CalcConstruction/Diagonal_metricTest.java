/*
 * Drives the Diagonal_metric screen through ScreenTest by typing width and length and pressing
 * convert, then checks either the diagonal field or the latest toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Diagonal_metricTest extends ScreenTest<Diagonal_metric> {
    public Diagonal_metricTest() {
        super(Diagonal_metric.class);
    }

    @Test
    public void diagonalInMetres() {
        type(R.id.width, "1.2");
        type(R.id.length, "0.5");
        convert();
        // 1.2² + 0.5² = 1.69, whose square root is 1.3.
        assertEquals("1.3", text(R.id.diagonal));
    }

    @Test
    public void emptyLengthIsReported() {
        type(R.id.width, "3");
        convert();
        assertEquals("Length value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
