/*
 * Checks the trapezoid area in square feet, the same result under a locale with its own digits,
 * and the toast for a missing height.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrapezoidTest extends ScreenTest<Trapezoid> {
    public TrapezoidTest() {
        super(Trapezoid.class);
    }

    @Test
    public void areaInSquareFeet() {
        type(R.id.height, "10");
        type(R.id.length, "6");
        type(R.id.depth, "8");
        type(R.id.depth_in, "6");
        // The parallel sides are 6 ft and 8 ft 6 in, with a height of 10 ft: (6 + 8.5) / 2 × 10 =
        // 72.5 sq ft.
        convert();
        assertEquals("72.5", text(R.id.area));
    }

    @Test
    public void areaUnderALocaleWithItsOwnDigits() {
        Locale before = Locale.getDefault();
        // Under ar-EG, default number formatting can use Arabic-Indic digits, yet the output must
        // stay "72.5". The finally block restores the locale for later tests.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            areaInSquareFeet();
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "6");
        convert();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
