/*
 * Checks the log-volume screen: the chosen log rule, diameter, length and log count give the total
 * board feet, the rule choice carries over to a newly created screen, and a missing diameter is
 * reported by toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WoodlogvolumeTest extends ScreenTest<Woodlogvolume> {
    public WoodlogvolumeTest() {
        super(Woodlogvolume.class);
    }

    @Test
    public void doyleRule() {
        activity.findViewById(R.id.doyle).performClick();
        type(R.id.diameter, "20");
        type(R.id.length, "16");
        type(R.id.numlogs, "3");
        convert();
        // 768 agrees with Doyle's rule, (20 − 4)² × 16 / 16 = 256 board feet per log, times 3
        // logs.
        assertEquals("768", text(R.id.total_feet));
    }

    @Test
    public void savedScribnerChoiceIsCheckedOnOpen() {
        activity.findViewById(R.id.scribner).performClick();
        type(R.id.diameter, "20");
        type(R.id.length, "16");
        type(R.id.numlogs, "3");
        convert();
        assertEquals("816", text(R.id.total_feet));
        // setupActivity builds a fresh instance, so the Scribner button can only be checked there
        // if the choice was kept beyond the first screen.
        Woodlogvolume reopened = Robolectric.setupActivity(Woodlogvolume.class);
        assertTrue(((RadioButton) reopened.findViewById(R.id.scribner)).isChecked());
        ((EditText) reopened.findViewById(R.id.diameter)).setText("20");
        ((EditText) reopened.findViewById(R.id.length)).setText("16");
        reopened.findViewById(R.id.convert).performClick();
        // The log count is left as the new screen opens, and 272 is a third of the 816 for three
        // logs, so the screen counts one log.
        assertEquals("272", ((EditText) reopened.findViewById(R.id.total_feet)).getText().toString());
    }

    @Test
    public void emptyDiameterIsReported() {
        type(R.id.length, "16");
        convert();
        assertEquals("Diameter value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
