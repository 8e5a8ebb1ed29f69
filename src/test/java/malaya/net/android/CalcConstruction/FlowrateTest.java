/*
 * Checks the Flowrate screen. Litres per second fill the other flow units, and a non-number raises
 * a toast. A second value typed into the same field after a conversion must be converted afresh
 * rather than leaving the earlier result in place.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FlowrateTest extends ScreenTest<Flowrate> {
    public FlowrateTest() {
        super(Flowrate.class);
    }

    @Test
    public void litresPerSecondFillTheOtherUnits() {
        type(R.id.ls, "1");
        convert();
        // 1 L/s is 0.001 m³/s, 3.6 m³/h and 60 L/min.
        assertEquals("0.001", text(R.id.cms));
        assertEquals("3.6", text(R.id.cmh));
        assertEquals("60.0", text(R.id.lm));
        assertEquals("2.1188801972423197", text(R.id.cfm));
        assertEquals("15.850322237051081", text(R.id.ugm));
    }

    @Test
    public void badNumberIsReported() {
        type(R.id.ls, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newValueTypedAfterAConversionIsConverted() {
        activity.findViewById(R.id.lm).requestFocus();
        type(R.id.lm, "60");
        convert();
        // The same field is overwritten after a first conversion has already filled the others.
        type(R.id.lm, "120");
        convert();
        // 120 L/min is 2.0 L/s, which shows the second entry replaced the first.
        assertEquals("2.0", text(R.id.ls));
    }
}
