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
public class SteelWeightTest {
    private final SteelWeight activity = Robolectric.setupActivity(SteelWeight.class);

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
    public void circleWeightAndPrice() {
        type(R.id.diameter, "10");
        type(R.id.thickness, "1");
        type(R.id.price, "2");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("22.2626", text(R.id.lb));
        assertEquals("10.098249", text(R.id.kg));
        assertEquals("44.53", text(R.id.total_price));
    }

    @Test
    public void aluminiumPlateInMillimetres() {
        pick(R.id.metal, 7);
        pick(R.id.shape, 2);
        pick(R.id.length_sp, 3);
        pick(R.id.width_sp, 3);
        pick(R.id.thickness_sp, 3);
        type(R.id.nump, "2");
        type(R.id.price, "1.5");
        type(R.id.length, "1000");
        type(R.id.width, "500");
        type(R.id.thickness, "10");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("61.023744", text(R.id.lb));
        assertEquals("27.680189", text(R.id.kg));
        assertEquals("91.54", text(R.id.total_price));
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.thickness, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
