package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShippingDensityTest {
    private final ShippingDensity activity = Robolectric.setupActivity(ShippingDensity.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowAndTotalsInCubicFeet() {
        type(R.id.qty1, "10");
        type(R.id.thickness1, "12");
        type(R.id.width1, "12");
        type(R.id.length1, "24");
        type(R.id.weight1, "200");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("20.0", text(R.id.cft1));
        assertEquals("10.0", text(R.id.density1));
        assertEquals("0.0", text(R.id.cft2));
        assertEquals("20.0", text(R.id.cfto));
        assertEquals("200.0", text(R.id.qtyo));
        assertEquals("10.0", text(R.id.densityo));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.qty1, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
