package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoofPitchAngleTest {
    private final RoofPitchAngle activity = Robolectric.setupActivity(RoofPitchAngle.class);


    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    @Test
    public void pickingARatioShowsItsAngle() {
        shadowOf(Looper.getMainLooper()).idle();
        spinner(R.id.ratio).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("18.43\u00b0", spinner(R.id.angle).getSelectedItem());
    }
}
