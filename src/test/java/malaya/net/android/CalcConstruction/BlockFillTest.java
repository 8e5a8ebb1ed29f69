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
public class BlockFillTest {
    private final BlockFill activity = Robolectric.setupActivity(BlockFill.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void pick(int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void twelveInchBlocksGiveYardsPriceAndBags() {
        pick(R.id.block, 1);
        type(R.id.width, "4");
        type(R.id.length, "20");
        type(R.id.wastage, "5");
        type(R.id.price, "100");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("1.59", text(R.id.total_feet));
        assertEquals("159.0", text(R.id.total_price));
        assertEquals("144.0", text(R.id.bags40));
        assertEquals("96.0", text(R.id.bags60));
        assertEquals("72.0", text(R.id.bags80));
        assertEquals("64.0", text(R.id.bags90));
    }

    @Test
    public void emptyHeightIsReported() {
        type(R.id.length, "20");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Height value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
