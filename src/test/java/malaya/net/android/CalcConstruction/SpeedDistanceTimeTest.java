package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedDistanceTimeTest {
    private final SpeedDistanceTime activity = Robolectric.setupActivity(SpeedDistanceTime.class);

    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeFromDistanceAndSpeed() {
        type(R.id.distance, "100");
        type(R.id.speed, "50");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2", text(R.id.hour));
        assertEquals("0", text(R.id.min));
        assertEquals("0.0", text(R.id.sec));
    }

    @Test
    public void distanceFromSpeedAndTime() {
        pick(R.id.distanceunit, 1);
        pick(R.id.speedunit, 1);
        type(R.id.speed, "60");
        type(R.id.hour, "1");
        type(R.id.min, "30");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("90.0", text(R.id.distance));
    }

    @Test
    public void speedFromDistanceAndTime() {
        pick(R.id.distanceunit, 4);
        pick(R.id.speedunit, 7);
        type(R.id.distance, "1000");
        type(R.id.sec, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("10.0", text(R.id.speed));
    }

    @Test
    public void oneValueIsReportedAndClearEmpties() {
        type(R.id.distance, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Input data for two units to calculate third unit.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.distance));
    }
}
