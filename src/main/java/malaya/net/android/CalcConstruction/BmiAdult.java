/*
 * Calculates an adult's body mass index from height entered as feet plus inches and weight in
 * pounds, and shows the value with a weight category. onCreate binds the layout's buttons and text
 * fields and registers this activity as their click listener. onClick then reads the inputs and
 * writes the BMI and category, or clears the form. The class also holds standalone numeric
 * helpers: rounding a value to the nearest 1/4 up to 1/64 with a text form, rounding to six or two
 * decimals, and turning mixed-fraction text into a decimal.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/*
 BMI calculator for adult using English unit
 */
public class BmiAdult extends BaseActivity implements View.OnClickListener {
    /**
     * onClick tells the calculate and clear buttons apart by reference.
     */
    Button cnv_btn;
    Button clr_btn;
    /**
     * Height is split across two inputs: this one holds whole feet, which onClick multiplies by
     * 12, and hinfld holds extra inches. wfld holds the weight.
     */
    EditText hfld;
    EditText hinfld;
    EditText wfld;
    /**
     * Output-only fields for the rounded BMI and its category text.
     */
    EditText bmifld;
    EditText statusfld;

    /**
     * setContentView must run before the findViewById lookups, or they find no views and the
     * listener registration fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        hfld = (EditText) findViewById(R.id.height);
        hinfld = (EditText) findViewById(R.id.height_in);
        wfld = (EditText) findViewById(R.id.weight);
        bmifld = (EditText) findViewById(R.id.bmi);
        statusfld = (EditText) findViewById(R.id.status);
        // The result fields are disabled and unclickable so the user cannot type into them; only
        // onClick writes their text.
        bmifld.setEnabled(false);
        bmifld.setClickable(false);
        statusfld.setEnabled(false);
        statusfld.setClickable(false);
        hfld.setFocusable(true);
    }

    public void onClick(View v) {
        if (v == cnv_btn) {
            try {
                String h_str;
                String hin_str;
                String w_str;
                double height, height_in, weight, bmi;
                // 703 turns pounds per square inch into the usual BMI scale.
                double factor32 = 703;

                h_str = hfld.getText().toString();
                hin_str = hinfld.getText().toString();
                w_str = wfld.getText().toString();
                height_in = 0.0;
                height = 0.0;
                weight = 0.0;
                bmi = 0.0;
                // This check passes when either height field has text, and either one alone is
                // enough; a missing part counts as zero.
                if (h_str.equals("") && hin_str.equals(""))
                    Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT).show();
                else {
                    // A field holding exactly one space is treated as empty. Other non-numeric
                    // text makes Double.valueOf throw NumberFormatException, which the catch below
                    // turns into a toast.
                    if (!hin_str.equals("") && !hin_str.equals(" "))
                        height_in = Double.valueOf(hin_str);
                    if (!h_str.equals("") && !h_str.equals(" "))
                        height = Double.valueOf(h_str);
                    if (!w_str.equals("") && !w_str.equals(" ")) {
                        // Total height in inches. Example: 5 ft and 10 in give 10 + 5 × 12 = 70.
                        height = height_in + (height * 12.00);
                        weight = Double.valueOf(w_str.trim());
                        // Multiplying by 10 before Math.round and dividing by 10 after keeps one
                        // decimal. Example: 160 lb at 70 in gives 703 × 160 × 10 = 1124800;
                        // dividing by 70 gives 16068.57, and by 70 again gives 229.55. That rounds
                        // to 230, so the BMI is 23.0.
                        bmi = Math.round((factor32 * weight) * 10 / height / height) / 10.00;
                        String status = "Error";

                        // Bands are tested in rising order on the already rounded value, so
                        // exactly 18.5 is Normal and exactly 25.0 is Overweight. The Error and
                        // Obese bands are shown in red.
                        if (bmi <= 12.00) {
                            status = "Error";
                            statusfld.setTextColor(Color.RED);
                        } else if (bmi > 12.00 && bmi < 18.5) {
                            status = "Underweight";
                            statusfld.setTextColor(this.getResources().getColor(R.color.black));
                        } else if (bmi >= 18.5 && bmi < 25.00) {
                            status = "Normal";
                            statusfld.setTextColor(this.getResources().getColor(R.color.black));
                        } else if (bmi >= 25.00 && bmi < 30.00) {
                            status = "Overweight";
                            statusfld.setTextColor(this.getResources().getColor(R.color.black));
                        } else if (bmi >= 30.00) {
                            status = "Obese";
                            statusfld.setTextColor(Color.RED);
                        }

                        bmifld.setText(String.valueOf(bmi));
                        statusfld.setText(status);
                    } else
                        Toast.makeText(this, "Weight value must be set!", Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException ex) {
                // A parse failure aborts before any output is written, so the previous results
                // stay visible.
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        } else if (v == clr_btn) {
            // Empties all five fields; the status text colour keeps its last setting.
            hfld.setText("");
            hinfld.setText("");
            wfld.setText("");
            bmifld.setText("");
            statusfld.setText("");
        } else {
            // Any other view routed here resets the form the same way as the clear button.
            hfld.setText("");
            hinfld.setText("");
            wfld.setText("");
            bmifld.setText("");
            statusfld.setText("");
        }
    }

    /**
     * Rounds input to the nearest 1/64, appends its mixed-fraction form ("whole numerator/64=") to
     * fracstr, and returns the rounded decimal. Example: for 2.3, the whole part is 2 and 0.3 × 64
     * = 19.2 rounds to 19, giving "2 19/64=" and 2.296875. The cast truncates toward zero. A
     * fraction can round up to 64/64: 2.995 gives "2 64/64=" and returns 3.0.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        double val2convert, output;
        long ipart, wholenum;

        val2convert = roundSixDecimals(input);
        ipart = (long) val2convert;
        wholenum = Math.round((val2convert - ipart) * 64);
        output = ipart + roundSixDecimals(wholenum / 64.00);
        // fracstr is appended to, not replaced, so the new text follows anything the builder
        // already holds.
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return (output);
    }

    /**
     * Same steps with 32nds: 2.3 gives 0.3 × 32 = 9.6, which rounds to 10, so the text is "2
     * 10/32=" and the result is 2.3125.
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        double val2convert, output;
        long ipart, wholenum;

        val2convert = roundSixDecimals(input);
        ipart = (long) val2convert;
        wholenum = Math.round((val2convert - ipart) * 32);
        output = ipart + roundSixDecimals(wholenum / 32.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return (output);
    }

    /**
     * Same steps with 16ths: 2.3 gives 4.8, which rounds to 5, so the text is "2 5/16=" and the
     * result is 2.3125.
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        double val2convert, output;
        long ipart, wholenum;

        val2convert = roundSixDecimals(input);
        ipart = (long) val2convert;
        wholenum = Math.round((val2convert - ipart) * 16);
        output = ipart + roundSixDecimals(wholenum / 16.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return (output);
    }

    /**
     * Same steps with 8ths: 2.3 gives 2.4, which rounds to 2, so the text is "2 2/8=" and the
     * result is 2.25.
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        double val2convert, output;
        long ipart, wholenum;

        val2convert = roundSixDecimals(input);
        ipart = (long) val2convert;
        wholenum = Math.round((val2convert - ipart) * 8);
        output = ipart + roundSixDecimals(wholenum / 8.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return (output);
    }

    /**
     * Same steps with quarters: 2.3 gives 1.2, which rounds to 1, so the text is "2 1/4=" and the
     * result is 2.25.
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        double val2convert, output;
        long ipart, wholenum;

        val2convert = roundSixDecimals(input);
        ipart = (long) val2convert;
        wholenum = Math.round((val2convert - ipart) * 4);
        output = ipart + roundSixDecimals(wholenum / 4.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return (output);
    }

    /**
     * Rounds by formatting with at most six fraction digits and parsing the text back. US symbols
     * with '.' as the separator keep the text readable by Double.valueOf on any device locale.
     * DecimalFormat's default half-even rounding applies, e.g. 1.23456789 becomes 1.234568.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols separator = new DecimalFormatSymbols(Locale.US);
        double output;

        separator.setDecimalSeparator('.');
        output = Double.valueOf(new DecimalFormat("#.######", separator).format(d));
        return (output);
    }

    /**
     * Same approach as roundSixDecimals with at most two fraction digits, e.g. 3.14159 becomes
     * 3.14.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols separator = new DecimalFormatSymbols(Locale.US);
        double output;

        separator.setDecimalSeparator('.');
        output = Double.valueOf(new DecimalFormat("#.##", separator).format(d));
        return (output);
    }

    /*
     Convert fraction value to decimal value
     e.g  14 1/2   -> 14.500000
          14 1/16  -> 14.062500
          1 5/16   -> 1.312500
          1/16     -> 0.062500
         (valid separator is space and/or / character)
     */
    double fraction2decimal(String str) {
        // Scans the characters once. The first space after gathered text closes the whole part,
        // the first slash after gathered text closes the numerator, and the text left at the end
        // becomes the denominator. Later spaces and slashes are dropped, which joins their
        // neighbours. Example: "3 5/8" yields 3, 5 and 8, so the method returns 3.625.
        String n1str, n2str, n3str, tmpstr;
        double n1, n2, n3;
        double output = 0.0;
        boolean n1found, n2found, n3found;
        int index;

        n1str = "";
        n2str = "";
        n3str = "";
        n1 = 0.0;
        n2 = 0.0;
        n3 = 0.0;
        n1found = false;
        n2found = false;
        n3found = false;
        tmpstr = "";
        for (index = 0; index < str.length(); index++) {
            char aChar = str.charAt(index);
            if (aChar == ' ') {
                if (n1found == false && !tmpstr.equals("")) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            } else if (aChar == '/') {
                if (n2found == false && !tmpstr.equals("")) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            } else
                tmpstr = tmpstr.concat(Character.toString(aChar));
        }
        if (!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false) {
            n3str = tmpstr;
            n3found = true;
        }
        // Parts not found stay zero. Non-numeric text makes Double.valueOf throw
        // NumberFormatException, which this method does not catch.
        if (n1found == true)
            n1 = Double.valueOf(n1str.trim());
        if (n2found == true)
            n2 = Double.valueOf(n2str.trim());
        if (n3found == true)
            n3 = Double.valueOf(n3str.trim());
        output = n1 + (n2 / n3);
        return (roundSixDecimals(output));
    }
}
