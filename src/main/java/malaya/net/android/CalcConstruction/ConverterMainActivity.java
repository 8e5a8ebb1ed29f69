/*
 * Converts a typed number between units of one chosen quantity and shows the result, with currency
 * values read from a local SQLite table that a background task refreshes over the network.
 * onCreate opens the database, starts the refresh, and wires three spinners and two buttons.
 * Choosing a quantity reloads both unit lists. Choosing a unit or pressing Convert runs
 * ConvertClickListener, which turns each selected position into a factor toward a common base unit
 * (and, for temperature, an offset), then computes (value + fromOffset) * fromFactor / toFactor -
 * toOffset. The refresh task writes USD-per-unit values into the Currencies table through the same
 * db handle the converter reads, so a conversion uses whatever rates are stored when it runs.
 */
package malaya.net.android.CalcConstruction;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the views, formatter and open database in fields so the non-static listener inner classes
 * can reach them directly.
 */
public class ConverterMainActivity extends BaseActivity {

    /**
     * Quantity chooser. Its selected position picks both the unit arrays loaded into SFrom and STo
     * and the factor table ConvertClickListener uses, so positions 0 to 11 must stay in step with
     * the order of conversion_types_array.
     */
    Spinner SType;
    /**
     * The positions of SFrom and STo index into the loaded unit array, and ConvertClickListener
     * switches on those numbers. Reordering entries in any unit array therefore silently changes
     * which factor a label gets.
     */
    Spinner SFrom;
    Spinner STo;
    /**
     * Holds the input text, which is parsed with Double.parseDouble on each conversion and each
     * swap.
     */
    EditText ETFrom;
    /**
     * Shows the formatted result; SwapClickListener also parses this text back into a number.
     */
    TextView TVTo;
    Button BConvert;
    Button BSwap;
    /**
     * Pattern "#0.###" gives at least one integer digit, at most three decimals and no grouping,
     * for example 1234.56789 becomes "1234.568" and 0.0001 becomes "0". US symbols make the
     * decimal separator '.' whatever the device locale is.
     */
    DecimalFormat df = new DecimalFormat("#0.###", new DecimalFormatSymbols(Locale.US));

    /**
     * Kept only so onCreate can open the database below.
     */
    DbHelper dbHelper;
    /**
     * Used by the refresh task to get the base address for rate requests.
     */
    Application app;

    /**
     * One handle opened in onCreate and closed in onDestroy. The UI thread reads through it in
     * ConvertClickListener, and the background task writes through it in updateCurrency.
     */
    SQLiteDatabase db;
    /**
     * Shared cursor field, reused for both currency lookups in one conversion; each query is
     * closed before the next one is assigned.
     */
    Cursor cursor;

    /**
     * Sets up the screen. The database must be open before the refresh task starts, because that
     * task writes through db.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.converter_activity_main);

        app = (Application) getApplication();

        dbHelper = new DbHelper(this);
        // Assigned before the refresh task is launched; updateCurrency would otherwise have no
        // handle to write with.
        db = dbHelper.getReadableDatabase();

        // Run data update task
        new UpdateCurrencies().execute();

        ETFrom = (EditText) findViewById(R.id.editTextFrom);
        TVTo = (TextView) findViewById(R.id.textViewTo);

        SType = (Spinner) findViewById(R.id.spinnerType);
        // Fills the quantity list. When this spinner reports its selection,
        // UnitTypeSpinnerListener fills both unit lists.
        setAdapterFromResource(SType, R.array.conversion_types_array);
        // Registered after the adapter is set, so the first reported selection loads the unit
        // lists for position 0.
        SType.setOnItemSelectedListener(new UnitTypeSpinnerListener());
        SFrom = (Spinner) findViewById(R.id.spinnerFrom);
        // A unit change in either list reruns the conversion without pressing Convert.
        SFrom.setOnItemSelectedListener(new FromSpinnerListener());
        STo = (Spinner) findViewById(R.id.spinnerTo);
        STo.setOnItemSelectedListener(new ToSpinnerListener());

        BSwap = (Button) findViewById(R.id.buttonSwap);
        // Swaps units and numbers between the two sides.
        BSwap.setOnClickListener(new SwapClickListener());

        BConvert = (Button) findViewById(R.id.buttonConvert);
        // Performs the actual conversion; both unit listeners trigger it through performClick.
        BConvert.setOnClickListener(new ConvertClickListener());

    }

    /**
     * Reacts to a quantity choice by loading the matching unit array into both unit spinners. Both
     * sides always get the same array, so the from and to units belong to one quantity.
     */
    class UnitTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

        /**
         * Colors the displayed selection text black, then replaces both unit adapters according to
         * the quantity position.
         */
        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            // A position outside 0 to 11 matches no case and leaves the current unit lists in
            // place.
            switch (position) {
                case 0: // Currency
                    // For currency the labels double as lookup keys, so each entry in
                    // currency_units_array must equal a Name in the Currencies table.
                    setAdapterFromResource(SFrom, R.array.currency_units_array);
                    setAdapterFromResource(STo, R.array.currency_units_array);
                    break;
                case 1: // Length
                    setAdapterFromResource(SFrom, R.array.length_units_array);
                    setAdapterFromResource(STo, R.array.length_units_array);
                    break;
                case 2: // Area
                    setAdapterFromResource(SFrom, R.array.area_units_array);
                    setAdapterFromResource(STo, R.array.area_units_array);
                    break;
                case 3: // Volume
                    setAdapterFromResource(SFrom, R.array.volume_units_array);
                    setAdapterFromResource(STo, R.array.volume_units_array);
                    break;
                case 4: // Weight
                    setAdapterFromResource(SFrom, R.array.weight_units_array);
                    setAdapterFromResource(STo, R.array.weight_units_array);
                    break;
                case 5: // Temperature
                    // Temperature loads temperature2_units_array; ConvertClickListener expects its
                    // first three positions to be C, F and K in that order.
                    setAdapterFromResource(SFrom, R.array.temperature2_units_array);
                    setAdapterFromResource(STo, R.array.temperature2_units_array);
                    break;
                case 6: // Data size
                    setAdapterFromResource(SFrom, R.array.data_units_array);
                    setAdapterFromResource(STo, R.array.data_units_array);
                    break;
                case 7: // Speed
                    setAdapterFromResource(SFrom, R.array.speed_units_array);
                    setAdapterFromResource(STo, R.array.speed_units_array);
                    break;
                case 8: // Pressure
                    setAdapterFromResource(SFrom, R.array.pressure_units_array);
                    setAdapterFromResource(STo, R.array.pressure_units_array);
                    break;
                case 9: // Power
                    setAdapterFromResource(SFrom, R.array.power_units_array);
                    setAdapterFromResource(STo, R.array.power_units_array);
                    break;
                case 10: // Energy and work
                    setAdapterFromResource(SFrom, R.array.work_units_array);
                    setAdapterFromResource(STo, R.array.work_units_array);
                    break;
                case 11: // Fuel
                    setAdapterFromResource(SFrom, R.array.fuel_units_array);
                    setAdapterFromResource(STo, R.array.fuel_units_array);
                    break;
            }
        }

        /**
         * Nothing to do; the previous unit lists stay loaded.
         */
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Recomputes the result whenever the source unit changes, so TVTo always reflects the current
     * pair of units.
     */
    class FromSpinnerListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            // performClick runs ConvertClickListener.onClick synchronously on the UI thread,
            // exactly as a tap would. If ETFrom does not parse, the error toast therefore appears
            // on each unit change too.
            BConvert.performClick();
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Same behavior as FromSpinnerListener, for the target unit.
     */
    class ToSpinnerListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            ((TextView) parent.getChildAt(0)).setTextColor(Color.BLACK);
            // Reruns the conversion with the new target unit.
            BConvert.performClick();
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Computes the converted value. Each unit is described by a factor to a base unit of its
     * quantity, plus an offset that only temperature uses, and both sides share one formula.
     */
    class ConvertClickListener implements View.OnClickListener {
        /**
         * The defaults of factor 1 and offset 0 act as an identity, so any unmatched quantity or
         * unit position passes the number through with that side unscaled.
         */
        public void onClick(View v) {
            // Stays 1 if the input fails to parse, so a conversion still runs and shows the value
            // of one source unit.
            double fromValue = 1;
            double fromFactor = 1;
            double fromOffset = 0;
            double toFactor = 1;
            double toOffset = 0;
            try {
                // Accepts anything Double.parseDouble accepts, such as "12.5", "1e3" or text with
                // surrounding spaces. A comma decimal like "1,5" or an empty field throws.
                fromValue = Double.parseDouble(ETFrom.getText().toString());
            } catch (Exception e) {
                // Only warns the user; execution continues with fromValue equal to 1.
                Toast toast = Toast.makeText(getBaseContext(), R.string.error_input, Toast.LENGTH_LONG);
                toast.show();
            }

            // Quantity position selects which pair of factor tables is used below; the numbering
            // matches the cases in UnitTypeSpinnerListener.
            switch (SType.getSelectedItemPosition()) {
                case 0: /* Currency */
                    // Looks up the source currency by its label, bound as a parameter. The Value
                    // column holds the USD worth of one unit, with USD itself stored as 1, so USD
                    // acts as the base unit for currency.
                    cursor = db.rawQuery("SELECT * FROM Currencies WHERE Name=?", new String[]{SFrom.getSelectedItem().toString()});
                    // moveToFirst returns false when no row matches. The following getString then
                    // throws, and the empty catch leaves the factor at 1.
                    cursor.moveToFirst();
                    try {
                        // The value is read as text and parsed. A missing column (index -1), a
                        // null value or a non-numeric string all land in the catch and keep factor
                        // 1. Example: EUR stored as 1.1 and USD as 1 gives 10 EUR = 10 * 1.1 / 1 =
                        // 11 USD.
                        fromFactor = Double.parseDouble(cursor.getString(cursor.getColumnIndex("Value")));
                    } catch (Exception e) {
                    }
                    // Closed before the field is reassigned for the target lookup; otherwise that
                    // first cursor would stay open.
                    cursor.close();
                    // Same lookup for the target currency; its value becomes the divisor in the
                    // final formula.
                    cursor = db.rawQuery("SELECT * FROM Currencies WHERE Name=?", new String[]{STo.getSelectedItem().toString()});
                    cursor.moveToFirst();
                    try {
                        toFactor = Double.parseDouble(cursor.getString(cursor.getColumnIndex("Value")));
                    } catch (Exception e) {
                    }
                    cursor.close();
                    break;
                case 1: /* Length */
                    // Length factors are metres per unit. Example: 1 mi to km gives 1 * 1609.344 /
                    // 1000 = 1.609344, shown as "1.609".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* mm */
                            fromFactor = 0.001;
                            break;
                        case 1: /* cm */
                            fromFactor = 0.01;
                            break;
                        case 2: /* dm */
                            fromFactor = 0.1;
                            break;
                        case 3: /* m */
                            fromFactor = 1;
                            break;
                        case 4: /* km */
                            fromFactor = 1000;
                            break;
                        case 5: /* in */
                            fromFactor = 0.0254;
                            break;
                        case 6: /* ft */
                            fromFactor = 0.3048;
                            break;
                        case 7: /* yd */
                            fromFactor = 0.9144;
                            break;
                        case 8: /* mi */
                            fromFactor = 1609.344;
                            break;
                        case 9: /* nmi */
                            fromFactor = 1853.184;
                            break;
                    }

                    // The target table repeats the source table, so converting a unit to itself
                    // gives factor / factor = 1.
                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* mm */
                            toFactor = 0.001;
                            break;
                        case 1: /* cm */
                            toFactor = 0.01;
                            break;
                        case 2: /* dm */
                            toFactor = 0.1;
                            break;
                        case 3: /* m */
                            toFactor = 1;
                            break;
                        case 4: /* km */
                            toFactor = 1000;
                            break;
                        case 5: /* in */
                            toFactor = 0.0254;
                            break;
                        case 6: /* ft */
                            toFactor = 0.3048;
                            break;
                        case 7: /* yd */
                            toFactor = 0.9144;
                            break;
                        case 8: /* mi */
                            toFactor = 1609.344;
                            break;
                        case 9: /* nmi */
                            toFactor = 1853.184;
                            break;
                    }
                    break;
                case 2: /* Area */
                    // Area factors are square metres per unit. Example: 1 ha to m2 gives 1 * 10000
                    // / 1 = 10000.
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* cm2 */
                            fromFactor = 0.0001;
                            break;
                        case 1: /* m2 */
                            fromFactor = 1;
                            break;
                        case 2: /* km2 */
                            fromFactor = 1000000;
                            break;
                        case 3: /* ha */
                            fromFactor = 10000;
                            break;
                        case 4: /* in2 */
                            fromFactor = 0.00064516;
                            break;
                        case 5: /* ft2 */
                            fromFactor = 0.0929;
                            break;
                        case 6: /* yd2 */
                            fromFactor = 0.8361;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* cm2 */
                            toFactor = 0.0001;
                            break;
                        case 1: /* m2 */
                            toFactor = 1;
                            break;
                        case 2: /* km2 */
                            toFactor = 1000000;
                            break;
                        case 3: /* ha */
                            toFactor = 10000;
                            break;
                        case 4: /* in2 */
                            toFactor = 0.00064516;
                            break;
                        case 5: /* ft2 */
                            toFactor = 0.0929;
                            break;
                        case 6: /* yd2 */
                            toFactor = 0.8361;
                            break;
                    }
                    break;

                case 3: /* Volume */
                    // Volume factors are litres per unit. Example: 1 galUS to l gives 3.785412,
                    // shown as "3.785".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* ml */
                            fromFactor = 0.001;
                            break;
                        case 1: /* dl */
                            fromFactor = 0.1;
                            break;
                        case 2: /* l */
                            fromFactor = 1;
                            break;
                        case 3: /* cm3 */
                            // cm3 shares factor 0.001 with ml, so converting between the two
                            // returns the input unchanged.
                            fromFactor = 0.001;
                            break;
                        case 4: /* m3 */
                            fromFactor = 1000;
                            break;
                        case 5: /* in3 */
                            fromFactor = 0.016387;
                            break;
                        case 6: /* ft3 */
                            fromFactor = 28.32;
                            break;
                        case 7: /* yd3 */
                            fromFactor = 764.554858;
                            break;
                        case 8: /* galUK */
                            fromFactor = 4.54609;
                            break;
                        case 9: /* galUS */
                            fromFactor = 3.785412;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* ml */
                            toFactor = 0.001;
                            break;
                        case 1: /* dl */
                            toFactor = 0.1;
                            break;
                        case 2: /* l */
                            toFactor = 1;
                            break;
                        case 3: /* cm3 */
                            toFactor = 0.001;
                            break;
                        case 4: /* m3 */
                            toFactor = 1000;
                            break;
                        case 5: /* in3 */
                            toFactor = 0.016387;
                            break;
                        case 6: /* ft3 */
                            toFactor = 28.32;
                            break;
                        case 7: /* yd3 */
                            toFactor = 764.554858;
                            break;
                        case 8: /* galUK */
                            toFactor = 4.54609;
                            break;
                        case 9: /* galUS */
                            toFactor = 3.785412;
                            break;
                    }
                    break;
                case 4: /* Weight */
                    // Weight factors are kilograms per unit. Example: 1 lb to g gives 0.45359237 /
                    // 0.001 = 453.59237, shown as "453.592".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* g */
                            fromFactor = 0.001;
                            break;
                        case 1: /* kg */
                            fromFactor = 1;
                            break;
                        case 2: /* t */
                            fromFactor = 1000;
                            break;
                        case 3: /* lb */
                            fromFactor = 0.45359237;
                            break;
                        case 4: /* oz */
                            fromFactor = 0.028349523125;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* g */
                            toFactor = 0.001;
                            break;
                        case 1: /* kg */
                            toFactor = 1;
                            break;
                        case 2: /* t */
                            toFactor = 1000;
                            break;
                        case 3: /* lb */
                            toFactor = 0.45359237;
                            break;
                        case 4: /* oz */
                            toFactor = 0.028349523125;
                            break;
                    }
                    break;
                case 5: /* Temperature */
                    // The source side maps the value to Celsius as (v + fromOffset) * fromFactor.
                    // Example: 212 F gives (212 - 32) * 0.5555555 = 99.99999.
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* C */
                            fromFactor = 1;
                            break;
                        case 1: /* F */
                            fromFactor = 0.5555555;
                            // The offset is added before the factor is applied, so Fahrenheit
                            // first shifts by -32 and is then scaled.
                            fromOffset = -32;
                            break;
                        case 2: /* K */
                            fromFactor = 1;
                            fromOffset = -273.15;
                            break;
                    }

                    // The target side inverts the mapping as C / toFactor - toOffset. Example: 100
                    // C to F gives 100 / 0.5555555 + 32 = 212.000018, shown as "212"; 0 C to K
                    // gives 0 / 1 + 273.15 = 273.15.
                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* C */
                            toFactor = 1;
                            break;
                        case 1: /* F */
                            toFactor = 0.5555555;
                            // Subtracting the negative toOffset in the final formula adds 32 back
                            // after the division.
                            toOffset = -32;
                            break;
                        case 2: /* K */
                            toFactor = 1;
                            toOffset = -273.15;
                            break;
                    }
                    break;
                case 6: /* Data Size */
                    // Data-size factors are multiples of the unit at position 0, with each step
                    // above kb a power of 1024. Example: 1 MB to kB gives 8388608 / 8192 = 1024.
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* B */
                            fromFactor = 1;
                            break;
                        case 1: /* kb */
                            fromFactor = 8;
                            break;
                        case 2: /* kB */
                            fromFactor = 8*1024;
                            break;
                        case 3: /* MB */
                            // 8 * 1024 * 1024 = 8388608 still fits in int arithmetic before it
                            // widens to double.
                            fromFactor = 8*1024*1024;
                            break;
                        case 4: /* GB */
                            // Math.pow keeps the arithmetic in double. An all-int 8 * 1024 * 1024
                            // * 1024 would be 2^33, which overflows int.
                            fromFactor = 8* Math.pow(2,30);
                            break;
                        case 5: /* TB */
                            fromFactor = 8* Math.pow(2,40);
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* B */
                            toFactor = 1;
                            break;
                        case 1: /* kb */
                            toFactor = 8;
                            break;
                        case 2: /* kB */
                            toFactor = 8*1024;
                            break;
                        case 3: /* MB */
                            toFactor = 8*1024*1024;
                            break;
                        case 4: /* GB */
                            toFactor = 8* Math.pow(2,30);
                            break;
                        case 5: /* TB */
                            toFactor = 8* Math.pow(2,40);
                            break;
                    }
                    break;
                case 7: /* Speed */
                    // Speed factors are km/h per unit. Example: 10 m/s to km/h gives 10 * 3.6 / 1
                    // = 36.
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* m/s */
                            fromFactor = 3.6;
                            break;
                        case 1: /* km/h */
                            fromFactor = 1;
                            break;
                        case 2: /* m/h */
                            fromFactor = 1.609344;
                            break;
                        case 3: /* knot */
                            fromFactor = 1.852;
                            break;
                        case 4: /* mach */
                            fromFactor = 1224;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* m/s */
                            toFactor = 3.6;
                            break;
                        case 1: /* km/h */
                            toFactor = 1;
                            break;
                        case 2: /* m/h */
                            toFactor = 1.609344;
                            break;
                        case 3: /* knot */
                            toFactor = 1.852;
                            break;
                        case 4: /* mach */
                            toFactor = 1224;
                            break;
                    }
                    break;
                case 8: /* Pressure */
                    // Pressure factors are pascals per unit. Example: 1 bar to psi gives 100000 /
                    // 6894.75672 = 14.50377, shown as "14.504".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* Pa */
                            fromFactor = 1;
                            break;
                        case 1: /* hPa */
                            fromFactor = 100;
                            break;
                        case 2: /* kPa */
                            fromFactor = 1000;
                            break;
                        case 3: /* MPa */
                            fromFactor = 1000000;
                            break;
                        case 4: /* bar */
                            fromFactor = 100000;
                            break;
                        case 5: /* mbar */
                            fromFactor = 100;
                            break;
                        case 6: /* psi*/
                            fromFactor = 6894.75672;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* Pa */
                            toFactor = 1;
                            break;
                        case 1: /* hPa */
                            toFactor = 100;
                            break;
                        case 2: /* kPa */
                            toFactor = 1000;
                            break;
                        case 3: /* MPa */
                            toFactor = 1000000;
                            break;
                        case 4: /* bar */
                            toFactor = 100000;
                            break;
                        case 5: /* mbar */
                            toFactor = 100;
                            break;
                        case 6: /* psi*/
                            toFactor = 6894.75672;
                            break;
                    }
                    break;
                case 9: /* Power */
                    // Power factors are watts per unit. Example: 1 hp (mech) to kW gives 745.7 /
                    // 1000 = 0.7457, shown as "0.746".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* W */
                            fromFactor = 1;
                            break;
                        case 1: /* kW */
                            fromFactor = 1000;
                            break;
                        case 2: /* MW */
                            fromFactor = 1000000;
                            break;
                        case 3: /* hp (mech) */
                            fromFactor = 745.7;
                            break;
                        case 4: /* hp (metric) */
                            fromFactor = 735.5;
                            break;
                        case 5: /* kcal/h (metric) */
                            fromFactor = 1.162222;
                            break;
                        case 6: /* Btu/h (UK) */
                            fromFactor = 0.29307107;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* W */
                            toFactor = 1;
                            break;
                        case 1: /* kW */
                            toFactor = 1000;
                            break;
                        case 2: /* MW */
                            toFactor = 1000000;
                            break;
                        case 3: /* hp (mech) */
                            toFactor = 745.7;
                            break;
                        case 4: /* hp (metric) */
                            toFactor = 735.5;
                            break;
                        case 5: /* kcal/h (metric) */
                            toFactor = 1.162222;
                            break;
                        case 6: /* Btu/h (UK) */
                            toFactor = 0.29307107;
                            break;
                    }
                    break;
                case 10: /* Work/Energy */
                    // Energy factors are joules per unit. Example: 1 kWh to Kcal gives 3600000 /
                    // 4184 = 860.4206, shown as "860.421".
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* J */
                            fromFactor = 1;
                            break;
                        case 1: /* kJ */
                            fromFactor = 1000;
                            break;
                        case 2: /* kWh */
                            // int product 3600 * 1000 = 3600000, within int range.
                            fromFactor = 3600*1000;
                            break;
                        case 3: /* cal */
                            fromFactor = 4.184;
                            break;
                        case 4: /* Kcal */
                            fromFactor = 4184;
                            break;
                    }

                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* J */
                            toFactor = 1;
                            break;
                        case 1: /* kJ */
                            toFactor = 1000;
                            break;
                        case 2: /* kWh */
                            toFactor = 3600*1000;
                            break;
                        case 3: /* cal */
                            toFactor = 4.184;
                            break;
                        case 4: /* Kcal */
                            toFactor = 4184;
                            break;
                    }
                    break;
                case 11: /* Fuel */
                    // Fuel factors are km/l per unit. l/100km is a reciprocal measure, so instead
                    // of a factor it is turned into km/l here and turned back after the formula.
                    switch (SFrom.getSelectedItemPosition()) {
                        case 0: /* km/l */
                            fromFactor = 1;
                            break;
                        case 1: /* l/100km */
                            fromFactor = 1;
                            // Rewrites the input itself as 100 / v km/l. Example: 5 l/100km
                            // becomes 20 km/l. An input of 0 gives pow(0, -1) = Infinity.
                            fromValue = Math.pow(fromValue/100., -1);
                            break;
                        case 2: /* MPG(US) */
                            fromFactor = 0.4251437;
                            break;
                        case 3: /* MPG(UK) */
                            fromFactor = 0.354006;
                            break;
                    }

                    // Example: 30 MPG(US) to km/l gives 30 * 0.4251437 / 1 = 12.754311, shown as
                    // "12.754".
                    switch (STo.getSelectedItemPosition()) {
                        case 0: /* km/l */
                            toFactor = 1;
                            break;
                        case 1: /* l/100km */
                            // Factor 1 leaves toValue in km/l; the reciprocal step after the
                            // formula turns it into l/100km.
                            toFactor = 1;
                            break;
                        case 2: /* MPG(US) */
                            toFactor = 0.4251437;
                            break;
                        case 3: /* MPG(UK) */
                            toFactor = 0.354006;
                            break;
                    }
                    break;
            }

            // Shared formula for every quantity. Offsets are zero except for temperature. Example:
            // 3 ft to m gives (3 + 0) * 0.3048 / 1 - 0 = 0.9144, shown as "0.914".
            double toValue = (fromValue + fromOffset)*fromFactor/toFactor - toOffset;

            // Exception for fuel conversion
            if (SType.getSelectedItemPosition() == 11 && STo.getSelectedItemPosition() == 1) {
                // Turns km/l into l/100km as 100 / toValue, for example 20 becomes 5, so l/100km
                // to l/100km gives 5 to 20 and back to 5. The hard-coded positions 11 and 1 tie
                // this step to the order of the quantity list and fuel_units_array.
                toValue = Math.pow(toValue, -1) * 100;
            }

            // Rounds to at most three decimals for display only; the unrounded double is not kept
            // anywhere.
            TVTo.setText(df.format(toValue).replace(',', '.'));
        }
    }

    // Switches values in 'from' and 'to' fields
    class SwapClickListener implements View.OnClickListener {
        /**
         * Exchanges the unit selections and the two numbers. The positions are read first, because
         * setSelection below changes them.
         */
        public void onClick(View v) {
            // Both positions index the same unit array, since UnitTypeSpinnerListener always loads
            // one array into both spinners; each is therefore valid on the other side.
            int selFrom = SFrom.getSelectedItemPosition();
            int selTo = STo.getSelectedItemPosition();

            // If the input fails to parse, the second parse is never reached and both stay 1. If
            // only the result fails to parse, vFrom keeps its parsed value and vTo stays 1.
            double vFrom = 1;
            double vTo = 1;
            try {
                vFrom = Double.parseDouble(ETFrom.getText().toString());
                // Reads back the displayed text, which df has already rounded to three decimals.
                vTo = Double.parseDouble(TVTo.getText().toString());
            } catch (Exception e) {
            }
            // When the two positions differ, the selection changes can fire the From and To
            // listeners. These rerun the conversion from the new ETFrom text and replace TVTo with
            // a freshly computed value.
            SFrom.setSelection(selTo);
            STo.setSelection(selFrom);
            // The new input is the rounded result. Example: 1 in to m shows "0.025"; after a swap,
            // 0.025 m to in gives 0.025 / 0.0254 = 0.98425, shown as "0.984", not 1.
            ETFrom.setText(df.format(vTo).replace(',', '.'));
            TVTo.setText(df.format(vFrom).replace(',', '.'));
        }
    }

    // Sets adapters for spinners from string resources
    private void setAdapterFromResource(Spinner sp, int resource) {
        // Builds the adapter from a string-array resource, so spinner labels and their order come
        // straight from that resource.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                resource, android.R.layout.simple_spinner_item);
        // Separate layout for the open drop-down list, while simple_spinner_item is used for the
        // closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter replaces the list, so the previous selection position no longer
        // refers to the same label.
        sp.setAdapter(adapter);
    }

    // Updates selected currency
    private void updateCurrency(String curr, double val) {
        // Writes the USD value of one unit of curr. Values are bound as parameters, not spliced
        // into the SQL.
        try {
            // Affects only rows whose Name equals curr; if no such row exists nothing changes. Any
            // SQL error is swallowed, leaving the old value in place.
            db.execSQL("UPDATE Currencies SET " +
                    "Value = ?" +
                    " WHERE Name = ?", new Object[]{val, curr});
        } catch (Exception e) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle opened in onCreate after the superclass teardown.
        db.close();
    }

    /**
     * Background task that fetches the USD rate of each currency
     */
    private class UpdateCurrencies extends AsyncTask<Void, Void, Void> {

        /**
         * No setup before the requests; only the superclass behavior runs.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a background thread, so network calls do not block the UI. Each currency is
         * fetched one at a time, and its USD price is stored in the Currencies table.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();
            // Base address supplied by the Application object; each request appends a "/latest"
            // query to it.
            String fixer = app.fixerUrl();

            // USD is the pivot of the currency formula, so its row is pinned to 1 before any other
            // rate is written.
            updateCurrency("USD", 1);

            // ----- EUR -----
            String url = fixer + "/latest?base=EUR&symbols=USD";
            // Asks for the USD price of one EUR: base is the currency being stored and symbols is
            // USD. The returned number therefore fits directly into the USD-per-unit meaning of
            // the Value column.
            String jsonStr = sh.makeServiceCall(url, 1);
            // A null result means no data arrived; the stored EUR value is left unchanged and the
            // next currency is tried.
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    // getJSONObject throws JSONException when the response has no "rates" object,
                    // which the catch below handles.
                    JSONObject rates = root.getJSONObject("rates");
                    // getDouble accepts a number or numeric string and throws JSONException when
                    // the "USD" key is absent.
                    updateCurrency("EUR", rates.getDouble("USD"));

                } catch (JSONException e) {
                    // A parse failure only prints the trace; the previously stored rate stays and
                    // the remaining currencies are still fetched.
                    e.printStackTrace();
                }
            } else {
                // Logged under the "ServiceHandler" tag for each currency whose request returned
                // nothing.
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- GBP -----
            url = fixer + "/latest?base=GBP&symbols=USD";
            // Same pattern for GBP. Every block has its own null check and catch, so one failed
            // currency never stops the ones after it.
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("GBP", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- HRK -----
            url = fixer + "/latest?base=HRK&symbols=USD";
            // The code string passed to updateCurrency must match the Name in the table and the
            // label in currency_units_array, or the update changes no row.
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("HRK", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- CHF -----
            url = fixer + "/latest?base=CHF&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("CHF", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- HUF -----
            url = fixer + "/latest?base=HUF&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("HUF", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- CZK -----
            url = fixer + "/latest?base=CZK&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("CZK", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- PLN -----
            url = fixer + "/latest?base=PLN&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("PLN", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- NOK -----
            url = fixer + "/latest?base=NOK&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("NOK", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- SEK -----
            url = fixer + "/latest?base=SEK&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("SEK", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- DKK -----
            url = fixer + "/latest?base=DKK&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("DKK", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- AUD -----
            url = fixer + "/latest?base=AUD&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("AUD", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- CAD -----
            url = fixer + "/latest?base=CAD&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("CAD", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- TRY -----
            url = fixer + "/latest?base=TRY&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("TRY", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- BGN -----
            url = fixer + "/latest?base=BGN&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("BGN", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- RON -----
            url = fixer + "/latest?base=RON&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("RON", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- JPY -----
            url = fixer + "/latest?base=JPY&symbols=USD";
            // The blocks run strictly in sequence on this one thread, so the refresh takes as long
            // as all the requests combined. Rates arrive in table rows one by one while
            // conversions may already be reading them.
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("JPY", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- RUB -----
            url = fixer + "/latest?base=RUB&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("RUB", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- BRL -----
            url = fixer + "/latest?base=BRL&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("BRL", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- CNY -----
            url = fixer + "/latest?base=CNY&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("CNY", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- HKD -----
            url = fixer + "/latest?base=HKD&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("HKD", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- IDR -----
            url = fixer + "/latest?base=IDR&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("IDR", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- KRW -----
            url = fixer + "/latest?base=KRW&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("KRW", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- MXN -----
            url = fixer + "/latest?base=MXN&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("MXN", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- MYR -----
            url = fixer + "/latest?base=MYR&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("MYR", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- NZD -----
            url = fixer + "/latest?base=NZD&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("NZD", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- PHP -----
            url = fixer + "/latest?base=PHP&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("PHP", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- SGD -----
            url = fixer + "/latest?base=SGD&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("SGD", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- THB -----
            url = fixer + "/latest?base=THB&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("THB", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- ZAR -----
            url = fixer + "/latest?base=ZAR&symbols=USD";
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("ZAR", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // ----- ILS -----
            url = fixer + "/latest?base=ILS&symbols=USD";
            // Last currency fetched; after it the task ends with no further processing.
            jsonStr = sh.makeServiceCall(url, 1);
            if (jsonStr != null) {
                try {
                    // Getting JSON Object
                    JSONObject root = new JSONObject(jsonStr);
                    JSONObject rates = root.getJSONObject("rates");
                    updateCurrency("ILS", rates.getDouble("USD"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // Void task, so there is no result to pass to onPostExecute.
            return null;
        }

        /**
         * Only calls the superclass. TVTo keeps any value computed with older rates until the next
         * conversion reads the refreshed table.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
