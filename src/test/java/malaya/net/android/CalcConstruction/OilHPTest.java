package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OilHPTest {
    private final OilHP activity = Robolectric.setupActivity(OilHP.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void convert() {
        activity.findViewById(R.id.convert).performClick();
    }

    @Test
    public void pressureIsMudWeightTimesDepth() {
        type(R.id.ppg, "10");
        type(R.id.tvd, "10000");
        convert();
        assertEquals("5200.0", text(R.id.hp));
    }

    @Test
    public void emptyMudWeightIsReported() {
        type(R.id.tvd, "10000");
        convert();
        assertEquals("Mud weight value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
