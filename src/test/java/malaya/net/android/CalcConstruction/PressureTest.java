/*
 * Tests the pressure unit converter: one bar entered is shown in each other unit, and non-numeric
 * text gives a format toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PressureTest extends ScreenTest<Pressure> {
    public PressureTest() {
        super(Pressure.class);
    }

    @Test
    public void oneBarInEveryUnit() {
        type(R.id.bar, "1");
        convert();
        // The source field keeps its typed text, while the computed fields use Java double
        // formatting.
        assertEquals("1", text(R.id.bar));
        assertEquals("0.98692326671601", text(R.id.atm));
        assertEquals("1000.0", text(R.id.hectopascal));
        assertEquals("100.0", text(R.id.kilopascal));
        assertEquals("1000.0", text(R.id.millibar));
        // 100000.0 stays in plain form because Double.toString only switches to exponent form at
        // 10^7.
        assertEquals("100000.0", text(R.id.pascal));
        assertEquals("1.0197162129779", text(R.id.ksqcm));
        assertEquals("10197.162129779", text(R.id.ksqm));
        assertEquals("750.06168270417", text(R.id.mmhg));
        // mmHg and torr show the same value, as do pascal and N/m², and kilopascal and kN/m².
        assertEquals("750.06168270417", text(R.id.torr));
        // Several values here have fewer digits than the others, so each field has its own
        // displayed precision.
        assertEquals("29.530058647", text(R.id.inhg));
        assertEquals("401.46307867", text(R.id.inh2o));
        assertEquals("10197.16213", text(R.id.mmh2o));
        assertEquals("2088.5456325465", text(R.id.psf));
        assertEquals("14.503789114906", text(R.id.psi));
        assertEquals("100000.0", text(R.id.nsqm));
        assertEquals("100.0", text(R.id.knsqm));
    }

    @Test
    public void letterIsReported() {
        // The invalid text goes into the psi field rather than bar, so that field is also parsed
        // and checked.
        type(R.id.psi, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
