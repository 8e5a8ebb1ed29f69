/*
 * Drives the unit converter against a local rates server. Setup points the fixer.url property at
 * the server and runs background tasks inline, so the rates update finishes during setup. The
 * convert helper picks type, source and target spinners one at a time, types a value, clicks
 * convert and reads the result. Tests cover length, temperature and fuel units, swapping, a
 * currency rate taken from the server, and input that is no number.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ratesserver.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class ConverterMainActivityTest {
    private RatesServer server;
    private ConverterMainActivity activity;

    @Before
    public void open() throws Exception {
        // Port 0 is passed in and the address is read back through url(), so no test hard-codes
        // where the server listens.
        server = new RatesServer(0);
        server.setRate("EUR", 1.1); // the table's seed is 1.24
        // Set before setupActivity, since the rates update runs while the activity is set up and
        // must find the server.
        System.setProperty("fixer.url", server.url());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the rates update runs within setup
        activity = Robolectric.setupActivity(ConverterMainActivity.class);
        // Runs whatever setup posted to the main looper before any test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        // Clearing the property stops the server address from reaching later tests that never set
        // it.
        System.clearProperty("fixer.url");
        server.stop();
    }

    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after each spinner pick lets that pick's listener finish before the next spinner is
     * set, so type, then from, then to are applied in order.
     */
    private String convert(int type, int from, int to, String value) {
        for (int[] pick : new int[][] {{R.id.spinnerType, type}, {R.id.spinnerFrom, from}, {R.id.spinnerTo, to}}) {
            spinner(pick[0]).setSelection(pick[1], false); // one event, as a user's pick gives
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((TextView) activity.findViewById(R.id.editTextFrom)).setText(value);
        activity.findViewById(R.id.buttonConvert).performClick();
        return text(R.id.textViewTo);
    }

    @Test
    public void lengthTemperatureAndFuel() {
        // 1 ft = 0.3048 m, shown as 0.305; 100 × 9/5 + 32 = 212 °F; 0 + 273.15 = 273.15 K; 235.215
        // / 30 mpg = 7.84 l/100km.
        assertEquals("0.305", convert(1, 6, 3, "1")); // ft -> m
        assertEquals("212", convert(5, 0, 1, "100")); // °C -> °F
        assertEquals("273.15", convert(5, 0, 2, "0")); // °C -> K
        assertEquals("7.84", convert(11, 2, 1, "30")); // MPG (US) -> l/100km
    }

    @Test
    public void swapExchangesUnits() {
        // After the swap, positions 6 and 3 trade places and the last result, 0.305, becomes the
        // new input.
        convert(1, 6, 3, "1");
        activity.findViewById(R.id.buttonSwap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, spinner(R.id.spinnerFrom).getSelectedItemPosition());
        assertEquals(6, spinner(R.id.spinnerTo).getSelectedItemPosition());
        assertEquals("0.305", text(R.id.editTextFrom));
    }

    @Test
    public void currencyUsesRatesFromServer() {
        // 100 × 1.1 = 110 proves the served rate replaced the seed 1.24, which would have given
        // 124.
        assertEquals("110", convert(0, 1, 0, "100")); // EUR -> USD
    }

    @Test
    public void valueThatIsNoNumberIsReported() {
        convert(1, 6, 3, "abc");
        // Comparing against the resource string keeps the test independent of the message's
        // wording.
        assertEquals(activity.getString(R.string.error_input), ShadowToast.getTextOfLatestToast());
    }
}
