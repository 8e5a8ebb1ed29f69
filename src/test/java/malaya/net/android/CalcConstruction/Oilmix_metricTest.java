package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Oilmix_metricTest {
    private final Oilmix_metric activity = Robolectric.setupActivity(Oilmix_metric.class);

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
    public void millilitresOfOilForLitresAtRatio() {
        type(R.id.gas, "5");
        type(R.id.ratio, "50");
        convert();
        assertEquals("100.0", text(R.id.oil));
    }

    @Test
    public void emptyPetrolIsReported() {
        type(R.id.ratio, "50");
        convert();
        assertEquals("Petrol value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
