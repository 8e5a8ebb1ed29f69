/*
 * Checks the FreqWaveEnergy screen. A frequency gives a wavelength and an energy. A wavelength in
 * the unit at spinner position 1 gives a frequency and an energy. A non-number in the energy field
 * raises a toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FreqWaveEnergyTest extends ScreenTest<FreqWaveEnergy> {
    public FreqWaveEnergyTest() {
        super(FreqWaveEnergy.class);
    }

    @Test
    public void frequencyGivesWavelengthAndEnergy() {
        // Each test idles the screen before any input.
        idle();
        type(R.id.freq, "1");
        convert();
        assertEquals("299.79245", text(R.id.wave));
        assertEquals("4.1356691E-9", text(R.id.energy));
    }

    @Test
    public void wavelengthInNanometres() {
        idle();
        // Selects the second wavelength unit before typing, so 500 is read in that unit.
        pick(R.id.waveunit, 1);
        type(R.id.wave, "500");
        convert();
        assertEquals("5.995848999999999E8", text(R.id.freq));
        assertEquals("2.479684758146627", text(R.id.energy));
    }

    @Test
    public void badNumberIsReported() {
        idle();
        // The bad value goes into the energy field, so parsing failures are caught in that field
        // too.
        type(R.id.energy, "x");
        convert();
        assertEquals("ERROR: Invalid number format!", ShadowToast.getTextOfLatestToast());
    }
}
