/*
 * Checks the wallpaper roll count for two walls, given a height in feet and inches and a roll
 * width in inches, and the toast for a missing height.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WallpaperTest extends ScreenTest<Wallpaper> {
    public WallpaperTest() {
        super(Wallpaper.class);
    }

    @Test
    public void rollsForTwoWalls() {
        type(R.id.height, "8");
        type(R.id.height_in, "0");
        type(R.id.length1, "12");
        type(R.id.length2, "10");
        type(R.id.width, "20.5");
        // With an 8 ft height, walls of 12 and 10 ft and a 20.5 in roll, the whole-roll count
        // prints as 4.0.
        convert();
        assertEquals("4.0", text(R.id.rollcount));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length1, "12");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
