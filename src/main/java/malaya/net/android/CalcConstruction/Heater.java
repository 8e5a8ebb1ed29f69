/*
 * Estimates the heating output a room needs and shows it in BTU and watts. onCreate fills the
 * insulation spinner, wires both buttons to onClick and makes the two result fields read-only. The
 * spinner listener copies the chosen label into selectedInsulation, and onClick turns that label
 * into a factor when Convert is pressed. Convert then checks, parses and computes the four inputs,
 * and Clear empties all six fields. The rounding helpers and the fraction parser cover six-decimal
 * rounding, nearest-fraction rounding and "whole numerator/denominator" strings.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Heater extends BaseActivity implements View.OnClickListener {
    /**
     * The spinner's labels. onClick compares selectedInsulation against these exact strings, so
     * any rename here must also be made there.
     */
    ArrayList<String> insulationList;
    ArrayAdapter<String> insulationAdapter;
    Spinner insulationSpinner;
    /**
     * Written only by InsulationSelectionListener. If it matches none of the four labels in
     * onClick, the factor stays 0 and both results come out 0.
     */
    String selectedInsulation;
    EditText lengthField, widthField, heightField, temperatureField, btuField,
            wattsField;
    Button convertButton, clearButton;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heater);
        // The icon is tinted white with SRC_ATOP, so only its opaque pixels take the colour, and
        // then it becomes the action bar icon.
        Drawable icon = getResources().getDrawable(R.drawable.heatercalculator);
        icon.setColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(icon);

        insulationList = new ArrayList<String>();
        insulationList.add("No Insulation");
        insulationList.add("Poor Insulation");
        insulationList.add("Average Insulation");
        insulationList.add("Good Insulation");

        insulationSpinner = (Spinner) findViewById(R.id.insulation);
        insulationSpinner
                .setOnItemSelectedListener(new InsulationSelectionListener());

        insulationAdapter = new ArrayAdapter<String>(this,
                R.layout.simple_list_item_1, insulationList);

        insulationAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        insulationSpinner.setAdapter(insulationAdapter);

        // buttons

        convertButton = (Button) findViewById(R.id.convert);
        clearButton = (Button) findViewById(R.id.clear);

        convertButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        lengthField = (EditText) findViewById(R.id.length);
        widthField = (EditText) findViewById(R.id.width);
        heightField = (EditText) findViewById(R.id.height);
        temperatureField = (EditText) findViewById(R.id.temperature);
        btuField = (EditText) findViewById(R.id.btu);
        wattsField = (EditText) findViewById(R.id.watts);

        // disable result text fields so they are not clickable
        btuField.setEnabled(false);
        btuField.setClickable(false);
        wattsField.setEnabled(false);
        wattsField.setClickable(false);
        temperatureField.setFocusable(true);

    }

    // implement view/button clicks

    public void onClick(View v) {
        // Only the Convert branch parses input. Any NumberFormatException from the four parses is
        // caught below and shown as one generic toast.
        if (v == convertButton) {
            try {
                String lengthStr = lengthField.getText().toString();
                String widthStr = widthField.getText().toString();
                String heightStr = heightField.getText().toString();
                String temperatureStr = temperatureField.getText().toString();
                double btu = 0;
                double watts = 0;
                double insulationUnit = 0;
                // The fields are checked in order and only the first empty one is reported. The
                // check does not trim, so a field holding only spaces passes here and then fails
                // in Double.valueOf, which lands in the catch.
                if (lengthStr.equals("")) {
                    Toast.makeText(this, "Length value must be set!",
                            Toast.LENGTH_SHORT).show();
                } else if (widthStr.equals("")) {
                    Toast.makeText(this, "Width value must be set!",
                            Toast.LENGTH_SHORT).show();
                } else if (heightStr.equals("")) {
                    Toast.makeText(this, "Height value must be set!",
                            Toast.LENGTH_SHORT).show();
                } else if (temperatureStr.equals("")) {
                    Toast.makeText(this, "Temperature value must be set!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // continue processing data
                    if (selectedInsulation.equals("No Insulation")) {
                        insulationUnit = 5.0;
                    } else if (selectedInsulation.equals("Poor Insulation")) {
                        insulationUnit = 1.5;
                    } else if (selectedInsulation.equals("Average Insulation")) {
                        insulationUnit = 1;
                    } else if (selectedInsulation.equals("Good Insulation")) {
                        insulationUnit = 0.5;
                    }
                    double length = Double.valueOf(lengthStr.trim());
                    double width = Double.valueOf(widthStr.trim());
                    double height = Double.valueOf(heightStr.trim());
                    double temperature = Double.valueOf(temperatureStr.trim());
                    // For example, length 10, width 10, height 8, Average (1) and temperature 20
                    // give 10*10*8*1*20 = 16000, and 16000/1.6 = 10000. The floor drops any
                    // fractional part.
                    btu = Math
                            .floor((length * width * height * insulationUnit * temperature) / 1.6);
                    // Continuing the example, 0.29296875*10000 = 2929.6875, which rounds to 2930.
                    // Because watts is a double, the field shows "2930.0", and likewise btu shows
                    // "10000.0".
                    watts = Math.round(0.29296875 * btu);
                    btuField.setText(String.valueOf(btu));
                    wattsField.setText(String.valueOf(watts));
                }

            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (v == clearButton) {
            lengthField.setText("");
            widthField.setText("");
            heightField.setText("");
            temperatureField.setText("");
            btuField.setText("");
            wattsField.setText("");
        } else {
            lengthField.setText("");
            widthField.setText("");
            heightField.setText("");
            temperatureField.setText("");
            btuField.setText("");
            wattsField.setText("");
        }
    }

    /**
     * Splits the value into a whole part and the nearest count of 64ths. It appends "whole n/64="
     * to text and returns the rounded value. For example, 2.3 gives n1=2 and round(0.3*64)=19, so
     * text gets "2 19/64=" and 2.296875 is returned. A remainder that rounds up to 64 gives "2
     * 64/64=" and returns 3.0. The cast truncates toward zero, so negative inputs give a negative
     * n2.
     */
    double roundFractionTo64(double input, StringBuilder text) {
        double valueToConvert = roundSixDecimals(input);
        long n1 = (long) valueToConvert;
        long n2 = 0;
        long temp = 0;
        temp = Math.round((valueToConvert - n1) * 64);
        n2 = temp;
        double result = roundSixDecimals(n2 / 64.0) + n1;
        String space = "";
        text.append(space);
        text.append(String.valueOf(n1));
        text.append(" " + String.valueOf(n2) + "/64=");
        return result;
    }

    /**
     * Same method as roundFractionTo64 but with 32nds, so 2.3 gives "2 10/32=" and 2.3125.
     */
    double roundFractionTo32(double input, StringBuilder text) {
        double valueToConvert = roundSixDecimals(input);
        long n1 = (long) valueToConvert;
        long n2 = 0;
        long temp = 0;
        temp = Math.round((valueToConvert - n1) * 32);
        n2 = temp;
        double result = roundSixDecimals(n2 / 32.0) + n1;
        String space = "";
        text.append(space);
        text.append(String.valueOf(n1));
        text.append(" " + String.valueOf(n2) + "/32=");
        return result;
    }

    /**
     * Same method with 16ths, so 2.3 gives round(4.8)=5, "2 5/16=" and 2.3125.
     */
    double roundFractionTo16(double input, StringBuilder text) {
        double valueToConvert = roundSixDecimals(input);
        long n1 = (long) valueToConvert;
        long n2 = 0;
        long temp = 0;
        temp = Math.round((valueToConvert - n1) * 16);
        n2 = temp;
        double result = roundSixDecimals(n2 / 16.0) + n1;
        String space = "";
        text.append(space);
        text.append(String.valueOf(n1));
        text.append(" " + String.valueOf(n2) + "/16=");
        return result;
    }

    /**
     * Same method with 8ths, so 2.3 gives round(2.4)=2, "2 2/8=" and 2.25.
     */
    double roundFractionTo8(double input, StringBuilder text) {
        double valueToConvert = roundSixDecimals(input);
        long n1 = (long) valueToConvert;
        long n2 = 0;
        long temp = 0;
        temp = Math.round((valueToConvert - n1) * 8);
        n2 = temp;
        double result = roundSixDecimals(n2 / 8.0) + n1;
        String space = "";
        text.append(space);
        text.append(String.valueOf(n1));
        text.append(" " + String.valueOf(n2) + "/8=");
        return result;
    }

    /**
     * Same method with quarters, so 2.3 gives round(1.2)=1, "2 1/4=" and 2.25.
     */
    double roundFractionTo4(double input, StringBuilder text) {
        double valueToConvert = roundSixDecimals(input);
        long n1 = (long) valueToConvert;
        long n2 = 0;
        long temp = 0;
        temp = Math.round((valueToConvert - n1) * 4);
        n2 = temp;
        double result = roundSixDecimals(n2 / 4.0) + n1;
        String space = "";
        text.append(space);
        text.append(String.valueOf(n1));
        text.append(" " + String.valueOf(n2) + "/4=");
        return result;
    }

    /**
     * Rounds by formatting to at most six decimals and parsing the text back. The separator is
     * forced to '.' so that Double.valueOf can parse the text whatever the device locale is.
     * DecimalFormat rounds half-even by default.
     */
    double roundSixDecimals(double value) {
        DecimalFormatSymbols decimalSeperator = new DecimalFormatSymbols(Locale.US);
        decimalSeperator.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("#.######",
                decimalSeperator);
        return Double.valueOf(decimalFormat.format(value));
    }

    /**
     * Same as roundSixDecimals but keeps at most two decimals. For example, 2.345 becomes "2.34"
     * under half-even rounding, subject to the binary value of the double.
     */
    double roundTwoDecimals(double value) {
        DecimalFormatSymbols decimalSeperator = new DecimalFormatSymbols(Locale.US);
        decimalSeperator.setDecimalSeparator('.');
        DecimalFormat decimalFormat = new DecimalFormat("#.##", decimalSeperator);
        return Double.valueOf(decimalFormat.format(value));
    }

    /**
     * Parses "whole numerator/denominator" text. A space ends the whole part, a slash ends the
     * numerator, and whatever follows the slash is the denominator. For example, "2 3/4" gives 2 +
     * 3/4 = 2.75, and "3/4" with no space gives 0.75. Only the first space and the first slash
     * count, and later ones are skipped.
     */
    double fraction2decimal(String fraction) {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0;
        double n2 = 0;
        double n3 = 0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";
        for (int index = 0; index < fraction.length(); index++) {
            char aChar = fraction.charAt(index);
            if (aChar == ' ') {
                if ((n1found == false) && (tmpstr.equals("") == false)) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            } else if (aChar == '/') { // forward slash
                if ((n2found == false) && (tmpstr.equals("") == false)) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            } else { // could be numeric or decimal point
                // Every character other than a space or slash is gathered, so stray letters only
                // fail later in Double.valueOf with a NumberFormatException, which this method
                // does not catch.
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        } // for loop
        // Text left after the loop becomes the denominator. A lone number such as "5" therefore
        // ends up in n3 with n2 = 0 and returns 0.
        if ((tmpstr.equals("") == false) && (tmpstr.equals(" ") == false)
                && (n3found == false)) {
            n3str = tmpstr;
            n3found = true;
        }
        if (n1found)
            n1 = Double.valueOf(n1str.trim());
        if (n2found)
            n2 = Double.valueOf(n2str.trim());
        if (n3found)
            n3 = Double.valueOf(n3str.trim());
        // Parts that were not found stay 0, so with no text after the slash the division is by
        // zero.
        double result = roundSixDecimals(n1 + (n2 / n3));
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.help:

            // The help item only shows this note. Control still falls through to the super call,
            // which gets every item.
            new MaterialDialog.Builder(this)
                    .content("Note: Temperature increase(F): Number of degrees warmer than current temperature. This calculator is for informational purpose only.")
                    .positiveText("Ok").show();
        }
        return super.onOptionsItemSelected(item);
    }

    // Spinner Listener
    class InsulationSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parentView,
                final View selectedItemView, int position, long id) {
            // Reads the label straight from insulationList by position, which works because the
            // adapter was built on that same list.
            selectedInsulation = insulationList.get(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    }
}
