package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GandLTest {
    private final GandL activity = Robolectric.setupActivity(GandL.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void usGallonFillsTheOtherUnits() {
        type(R.id.gallons, "1");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("0.83267384", text(R.id.impgallons));
        assertEquals("3.78541178", text(R.id.litres));
        assertEquals("3785.41178", text(R.id.millilitres));
        assertEquals("4.0", text(R.id.quart));
        assertEquals("256.0", text(R.id.tspoon));
        assertEquals("231.0", text(R.id.ci_fld));
        assertEquals("0.00378541178", text(R.id.cm_fld));
    }
}
