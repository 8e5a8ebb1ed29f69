package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DateDurationTest {
    private final DateDuration activity = Robolectric.setupActivity(DateDuration.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void daysBetweenTwoDates() {
        type(R.id.year1, "2024");
        type(R.id.month1, "1");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "3");
        type(R.id.day2, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("60", text(R.id.days));
        assertEquals("1440", text(R.id.hours));
        assertEquals("86400", text(R.id.minutes));
        assertEquals("5184000", text(R.id.seconds));
    }

    @Test
    public void endDateIncludedAddsOneDay() {
        activity.findViewById(R.id.enddate).performClick();
        type(R.id.year1, "2024");
        type(R.id.month1, "1");
        type(R.id.day1, "1");
        type(R.id.year2, "2024");
        type(R.id.month2, "3");
        type(R.id.day2, "1");
        activity.findViewById(R.id.convert).performClick();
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
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid Month!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.days));
    }
}
