/*
 * Drives the currency screen against a local rates server reached through the currencyapi.url
 * property. Background tasks run inline, so a click on the refresh button completes the whole
 * fetch before the test checks anything. Tests cover a successful refresh followed by a
 * conversion, an empty amount, a stopped server and a server that lacks a requested code. The last
 * two end in a warning dialog.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ratesserver.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyConvTest {
    private RatesServer server;
    private CurrencyConv activity;

    @Before
    public void open() throws Exception {
        server = new RatesServer(0);
        System.setProperty("currencyapi.url", server.url());
        // Overridden before the activity exists, so every task it starts runs inline on the
        // clicking thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // a refresh runs within the click
        activity = Robolectric.setupActivity(CurrencyConv.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        System.clearProperty("currencyapi.url");
        server.stop();
    }

    private void click(int id) {
        // Idling after the click lets toasts and dialogs posted by the handler appear before the
        // test asserts on them.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the server a rate for every three-letter code, so that each code the refresh asks for is known. */
    private void knowEveryCode() {
        // 26³ = 17,576 codes each get the rate 1.0, and any later setRate overwrites one of them.
        for (char a = 'A'; a <= 'Z'; a++)
            for (char b = 'A'; b <= 'Z'; b++)
                for (char c = 'A'; c <= 'Z'; c++)
                    server.setRate("" + a + b + c, 1.0);
    }

    @Test
    public void fetchesRatesAndConverts() {
        knowEveryCode();
        // Set after knowEveryCode so 1.25 replaces the blanket 1.0; 100 USD / 1.25 = 80.0 EUR.
        server.setRate("EUR", 1.25); // 0.8 EUR per USD
        click(R.id.getcurrency);
        assertEquals("Currency data refreshed successfully!", ShadowToast.getTextOfLatestToast());
        ((Spinner) activity.findViewById(R.id.to_cur)).setSelection(1); // USD -> EUR
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.fromcurval)).setText("100");
        click(R.id.convert_cur);
        assertEquals("80.0", ((EditText) activity.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void emptyAmountIsReported() {
        // The server knows no codes here, so the refresh fails, yet convert still checks the
        // amount first and reports it empty.
        click(R.id.getcurrency);
        click(R.id.convert_cur);
        assertEquals("From Currency value is empty!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshWithServerStoppedReportsFailure() throws Exception {
        // Stopping the server first makes the fetch fail to connect.
        server.stop();
        click(R.id.getcurrency);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Warning: Currency refresh operation incomplete!", shadowOf(dialog).getMessage());
    }

    @Test
    public void refreshWithAnUnknownCodeReportsFailure() {
        click(R.id.getcurrency); // the server lacks YER, the first code asked for
        // No success toast was shown in this test, so the dialog is the only feedback.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Warning: Currency refresh operation incomplete!", shadowOf(dialog).getMessage());
    }
}
