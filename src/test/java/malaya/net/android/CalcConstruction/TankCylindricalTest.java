package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TankCylindricalTest {
    private final TankCylindrical activity = Robolectric.setupActivity(TankCylindrical.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void capacityInGallons() {
        type(R.id.diameter, "10");
        type(R.id.height, "8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("4700.0", text(R.id.capacity));
        assertEquals("3913.567", text(R.id.capacityimp));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.height, "8");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Tank Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
