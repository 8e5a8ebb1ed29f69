/*
 * Checks the metric wallpaper roll count, with height and wall lengths as metres plus centimetres,
 * and the toast when the roll width is missing.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class Wallpaper_metricTest extends ScreenTest<Wallpaper_metric> {
    public Wallpaper_metricTest() {
        super(Wallpaper_metric.class);
    }

    @Test
    public void rollsForTwoWalls() {
        type(R.id.height, "2");
        type(R.id.height_in, "50");
        type(R.id.length1, "4");
        type(R.id.length2, "3");
        type(R.id.length2_in, "50");
        type(R.id.width, "53");
        // With a 2.5 m height, walls of 4 m and 3.5 m and a 53 cm roll, the count prints as 4.0.
        convert();
        assertEquals("4.0", text(R.id.rollcount));
    }

    @Test
    public void emptyRollWidthIsReported() {
        type(R.id.height, "2");
        // Only the height is set, and the roll width is the field named in the toast.
        convert();
        assertEquals("Roll width value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
