package malaya.net.android.CalcConstruction;

/**
 * The app's Application (named in the manifest; ConverterMainActivity casts getApplication() to it).
 * It holds the base URLs of the two currency-rate services. Each is a setting: the system property
 * of that name if set (the tests and README's start command point it at stubs/ratesserver/RatesServer),
 * else the service the code names.
 */
public class Application extends android.app.Application {

    /** Base URL of the rates service ConverterMainActivity reads (GET /latest?base=CODE&symbols=USD). */
    public String fixerUrl() {
        return System.getProperty("fixer.url", "http://api.fixer.io");
    }

    /** Base URL of the rates service CurrencyConv reads (GET /currencyapi/index.php?curr=CODE). */
    public String currencyApiUrl() {
        return System.getProperty("currencyapi.url", "http://www.rates-service.example");
    }
}
