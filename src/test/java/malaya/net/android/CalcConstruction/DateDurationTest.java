/*
 * Checks the date-span screen: two dates entered as year, month and day fields give days, hours,
 * minutes and seconds. An end-date toggle counts the last day too. An invalid month and an end
 * before the start are reported, with the results left empty.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DateDurationTest extends ScreenTest<DateDuration> {
    public DateDurationTest() {
        super(DateDuration.class);
    }

    @Test
    public void daysBetweenTwoDates() {
        type(R.id.year1, "2024");
        type(R.id.month1, "1");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "3");
        type(R.id.day2, "1");
        convert();
        assertEquals("60", text(R.id.days));
        assertEquals("1440", text(R.id.hours));
        assertEquals("86400", text(R.id.minutes));
        assertEquals("5184000", text(R.id.seconds));
    }

    @Test
    public void endDateIncludedAddsOneDay() {
        // The toggle is clicked before the dates are typed; the span becomes 61 days, and 61 ×
        // 86400 = 5270400 s.
        activity.findViewById(R.id.enddate).performClick();
        type(R.id.year1, "2024");
        type(R.id.month1, "1");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "3");
        type(R.id.day2, "1");
        convert();
        assertEquals("61", text(R.id.days));
        assertEquals("5270400", text(R.id.seconds));
    }

    @Test
    public void monthOverTwelveIsReported() {
        type(R.id.year1, "2024");
        type(R.id.month1, "1");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "13");
        type(R.id.day2, "1");
        convert();
        assertEquals("ERROR: Invalid Month!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.days));
    }

    @Test
    public void endBeforeStartIsReported() {
        type(R.id.year1, "2024");
        type(R.id.month1, "3");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "1");
        type(R.id.day2, "1");
        convert();
        assertEquals("ERROR: End Date must not be before Start Date!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.days));
    }
}
