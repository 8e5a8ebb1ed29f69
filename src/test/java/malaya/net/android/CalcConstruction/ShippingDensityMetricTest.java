package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShippingDensityMetricTest {
    private final ShippingDensityMetric activity = Robolectric.setupActivity(ShippingDensityMetric.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowAndTotalsInCubicMetres() {
        type(R.id.qty1, "2");
        type(R.id.thickness1, "0.5");
        type(R.id.width1, "1");
        type(R.id.length1, "2");
        type(R.id.weight1, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("2.0", text(R.id.cft1));
        assertEquals("50.0", text(R.id.density1));
        assertEquals("2.0", text(R.id.cfto));
        assertEquals("100.0", text(R.id.qtyo));
        assertEquals("50.0", text(R.id.densityo));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.qty1, ".");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
