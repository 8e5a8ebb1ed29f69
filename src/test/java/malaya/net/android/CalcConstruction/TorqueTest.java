package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TorqueTest {
    private final Torque activity = Robolectric.setupActivity(Torque.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newtonMetresToAllUnits() {
        type(R.id.nm, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.0E8", text(R.id.dcm));
        assertEquals("1000.0", text(R.id.ncm));
        assertEquals("1.0197162129779282", text(R.id.kgm));
        assertEquals("7.375621472815548", text(R.id.lbft));
        assertEquals("88.50745767378658", text(R.id.lbin));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.nm, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
