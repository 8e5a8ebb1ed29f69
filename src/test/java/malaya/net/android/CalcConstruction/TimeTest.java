package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimeTest {
    private final Time activity = Robolectric.setupActivity(Time.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void oneDayInAllUnits() {
        type(R.id.day, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("24.0", text(R.id.hour));
        assertEquals("86400.0", text(R.id.sec));
        assertEquals("0.14285714285714", text(R.id.week));
        assertEquals("0.0027397260273973", text(R.id.year));
        assertEquals("8.64E13", text(R.id.nanosec));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.day, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
