/*
 * Computes floor area from a length and a width, each given in feet plus inches, multiplied by a
 * quantity. It reports square feet, square yards and a price per square foot in read-only fields.
 * onCreate binds the views and registers this activity for both buttons. onClick parses the
 * inputs, adds the result into the total_feet and total_price fields, displays the rounded totals
 * and then sets both back to zero, while clear empties the form and restores defaults. The options
 * menu offers a help dialog, and the rounding and fraction helpers snap or parse values as
 * decimals.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * One onClick handles both buttons, matched by reference.
 */
public class SqftCalc extends BaseActivity implements View.OnClickListener {

    /**
     * The inputs are feet and inches for length and width, plus price and quantity; totalfeetfld,
     * ydsfld and totalpricefld only display results.
     */
    EditText lfld, wfld, linfld, winfld, pfld, totalfeetfld, qtyfld, ydsfld, totalpricefld;
    Button cnv_btn, clr_btn;
    /**
     * total_feet and total_price are sums that onClick adds to and zeroes after display, so every
     * convert starts them at 0. The sqyards field is written only by clear.
     */
    double total_feet = 0.0000000000, total_price = 0.0000000, sqyards = 0.000000000;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // findViewById below reads this layout, so the layout must be set first.
        setContentView(R.layout.sqft_noad);

        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        lfld = (EditText) findViewById(R.id.length);
        wfld = (EditText) findViewById(R.id.width);
        linfld = (EditText) findViewById(R.id.length_in);
        winfld = (EditText) findViewById(R.id.width_in);
        pfld = (EditText) findViewById(R.id.price);

        totalfeetfld = (EditText) findViewById(R.id.sqfeet);
        ydsfld = (EditText) findViewById(R.id.sqyards);
        qtyfld = (EditText) findViewById(R.id.quantity);
        totalpricefld = (EditText) findViewById(R.id.total_price);

        // Result fields are disabled so that only code writes them.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        ydsfld.setEnabled(false);
        ydsfld.setClickable(false);

        lfld.setFocusable(true);

    }


    @Override
    public void onClick(View v){
        if (v == cnv_btn) {

            try {
                String l_str = lfld.getText().toString();
                String w_str = wfld.getText().toString();
                String lin_str = linfld.getText().toString();
                String win_str = winfld.getText().toString();
                String p_str = pfld.getText().toString();
                String qty_str = qtyfld.getText().toString();

                // qty defaults to 1 so an empty quantity field counts one piece; every other value
                // defaults to 0.
                double qty = 1.0000000000, width = 0.00000000000, width_in = 0.0000000000;
                double length = 0.0000000000, length_in = 0.0000000000, price = 0.00000000000;

                // Each dimension needs feet or inches, not both; a missing part simply stays 0.
                if (l_str.equals("") && lin_str.equals("")) {
                    Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
                } else if (w_str.equals("") && win_str.equals("")) {
                    Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
                } else {

                    // Only the exact strings "" and " " are skipped here. Other whitespace-only
                    // text reaches Double.valueOf, throws, and ends in the format-error toast.
                    if(!lin_str.equals("") && !lin_str.equals(" ")) { length_in = Double.valueOf(lin_str); }
                    if(!win_str.equals("") && !win_str.equals(" ")) { width_in = Double.valueOf(win_str); }
                    if(!w_str.equals("") && !w_str.equals(" ")) {
                        width = Double.valueOf(w_str);
                    }
                    if(!l_str.equals("") && !l_str.equals(" ")) {
                        length = Double.valueOf(l_str);
                    }
                    if(!p_str.equals("")  && !p_str.equals(" ")) { price = Double.valueOf(p_str.trim()); }
                    if(!qty_str.equals("") && !qty_str.equals(" ")) { qty = Double.valueOf(qty_str.trim());  }

                    // Inches are converted to feet and added to each side before multiplying: 10
                    // ft 6 in by 12 ft with quantity 2 gives 10.5 × 12 × 2 = 252 square feet.
                    double tfeet = (length_in / 12.0 + length) * (width_in / 12.0 + width) * qty;
                    total_feet = total_feet + tfeet;

                    // Price is per square foot and uses this measurement's unrounded area, so at
                    // 2.0 the example adds 504.0.
                    total_price = total_price + (price * tfeet);
                    // A square yard is 9 square feet, so 252 becomes 28.0; this local variable
                    // hides the sqyards field.
                    double sqyards = total_feet/9.0000000000;

                    // Values are rounded to two decimals just before they are displayed.
                    total_feet = roundTwoDecimals(total_feet);
                    sqyards = roundTwoDecimals(sqyards);
                    total_price = roundTwoDecimals(total_price);

                    totalfeetfld.setText(String.valueOf(total_feet));
                    ydsfld.setText(String.valueOf(sqyards));
                    totalpricefld.setText(String.valueOf(total_price));

                    // Zeroing here makes the next convert start its sums afresh, so each press
                    // shows only its own measurement.
                    total_feet = 0.00000000000;
                    total_price = 0.0000000000;
                }
            } catch (NumberFormatException e) {
                // Only parse failures are caught. They occur before either sum changes, so the
                // results already on screen remain.
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }

        } else if(v == clr_btn){
            // Clear restores price 0.0 and quantity 1 and zeroes all three totals along with the
            // text.
            lfld.setText("");
            wfld.setText("");
            linfld.setText("");
            winfld.setText("");
            pfld.setText("0.0");
            qtyfld.setText("1");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            ydsfld.setText("");
            total_feet = 0.000000000;
            total_price = 0.0000000;
            sqyards = 0.0;

        }
    }




    /**
     * Rounds to the nearest 64th. The six-decimal value is truncated to a long for the whole part,
     * the remainder times 64 is rounded to a count, and count/64 is added back. For 5.1, the
     * remainder 0.1 gives 6.4, which rounds to 6, so the result is 5.09375 and fracstr gains "5
     * 6/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long x = 0;
        double whole = 0.000000000000;
        double fractnum1 = 0.000000000;
        double fractnum = 0.000000000;
        long wholenum = 0;
        double output = 0.0000000000000;

        // Truncation goes toward zero, so negative inputs give a negative remainder and count.
        x = (long) val2convert;
        fractnum1 = val2convert - x;
        whole = x;
        fractnum = (double) fractnum1 * 64;
        wholenum = Math.round(fractnum);
        output = whole + roundSixDecimals(((double)wholenum / (double)64));

        fracstr.append("");
        fracstr.append(String.valueOf(x)); fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); fracstr.append("/64=");

        return output;
    }


    /**
     * Uses a denominator of 32: for 5.1, 0.1 × 32 = 3.2 rounds to 3, so it returns 5.09375 and
     * appends "5 3/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long x = 0;
        double whole = 0.000000000000;
        double fractnum1 = 0.000000000;
        double fractnum = 0.000000000;
        long wholenum = 0;
        double output = 0.0000000000000;

        x = (long) val2convert;
        fractnum1 = val2convert - x;
        whole = x;
        fractnum = (double) fractnum1 * 32;
        wholenum = Math.round(fractnum);
        output = whole + roundSixDecimals(((double)wholenum / (double)32));

        fracstr.append("");
        fracstr.append(String.valueOf(x)); fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); fracstr.append("/32=");

        return output;
    }


    /**
     * Uses a denominator of 16: for 5.1, 1.6 rounds to 2, so it returns 5.125 and appends "5
     * 2/16=", left unreduced.
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long x = 0;
        double whole = 0.000000000000;
        double fractnum1 = 0.000000000;
        double fractnum = 0.000000000;
        long wholenum = 0;
        double output = 0.0000000000000;

        x = (long) val2convert;
        fractnum1 = val2convert - x;
        whole = x;
        fractnum = (double) fractnum1 * 16;
        wholenum = Math.round(fractnum);
        output = whole + roundSixDecimals(((double)wholenum / (double)16));

        fracstr.append("");
        fracstr.append(String.valueOf(x)); fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); fracstr.append("/16=");

        return output;
    }


    /**
     * Uses a denominator of 8: for 5.1, 0.8 rounds to 1, so it returns 5.125 and appends "5 1/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long x = 0;
        double whole = 0.000000000000;
        double fractnum1 = 0.000000000;
        double fractnum = 0.000000000;
        long wholenum = 0;
        double output = 0.0000000000000;

        x = (long) val2convert;
        fractnum1 = val2convert - x;
        whole = x;
        fractnum = (double) fractnum1 * 8;
        wholenum = Math.round(fractnum);
        output = whole + roundSixDecimals(((double)wholenum / (double)8));

        fracstr.append("");
        fracstr.append(String.valueOf(x)); fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); fracstr.append("/8=");

        return output;
    }

    /**
     * Uses a denominator of 4: for 5.1, 0.4 rounds to 0, so it returns 5.0 and appends "5 0/4=";
     * remainders of 0.875 or more give 4/4 and the next whole number.
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long x = 0;
        double whole = 0.000000000000;
        double fractnum1 = 0.000000000;
        double fractnum = 0.000000000;
        long wholenum = 0;
        double output = 0.0000000000000;

        x = (long) val2convert;
        fractnum1 = val2convert - x;
        whole = x;
        fractnum = (double) fractnum1 * 4;
        wholenum = Math.round(fractnum);
        output = whole + roundSixDecimals(((double)wholenum / (double)4));

        fracstr.append("");
        fracstr.append(String.valueOf(x)); fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); fracstr.append("/4=");

        return output;
    }


    /**
     * Formats with up to six fraction digits using '.' as the separator, so the text parses back
     * under any locale; the default half-even rounding applies.
     */
    double roundSixDecimals(double d)
    {
        DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat dec = new DecimalFormat("#.######", symbols);
        String str = dec.format(d);
        return Double.valueOf(str);
    }


    /**
     * Formats the value with two fraction digits and parses it back; for example, 28.0 formats as
     * "28" and returns 28.0.
     */
    double roundTwoDecimals(double d)
    {
        DecimalFormatSymbols symbols = new java.text.DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat dec = new DecimalFormat("#.##", symbols);
        String str = dec.format(d);
        return Double.valueOf(str);
    }




    /**
     * Turns text like "2 3/4" into 2.75. Characters build up in tmpstr until the first space,
     * which yields the whole part, then the first slash, which yields the numerator, and the
     * remaining characters form the denominator.
     */
    double fraction2decimal(String str)
    {
        int index = 0;
        boolean n1found = false, n2found = false, n3found = false;
        char aChar = 0x00;

        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0.0000000;
        double n2 = 0.0000000;
        double n3 = 0.0000000;
        String tmpstr = "";


        for(index = 0; index < str.length(); index++)
        {
            aChar = (char) str.charAt(index);
            // A space ends the whole part only once and only when characters have gathered; later
            // spaces are discarded.
            if(aChar == ' ')
            {
                if(n1found == false)
                {
                    if(!tmpstr.equals(""))
                    {
                        n1str = tmpstr;
                        tmpstr = "";
                        n1found = true;
                    }
                }
            }
            else if(aChar == '/')
            {
                // Only the first slash closes the numerator; later slashes are discarded.
                if(n2found == false)
                {
                    if(!tmpstr.equals(""))
                    {
                        n2str = tmpstr;
                        tmpstr = "";
                        n2found = true;
                    }
                }
            }
            else
            {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        // Characters left when the loop ends become the denominator.
        if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false)
        {
            if(n1found == false && n2found == false)
            {
                n1str = tmpstr;
                n1found = true;
            }
            else
            {
                n3str = tmpstr;
                n3found = true;
            }
        }

        // Parts that were never found stay 0, and non-numeric text throws NumberFormatException to
        // the caller.
        if(n1found) n1 = Double.valueOf(n1str.trim());
        if(n2found) n2 = Double.valueOf(n2str.trim());
        if(n3found) n3 = Double.valueOf(n3str.trim());


        double output = roundSixDecimals(n3found ? n1 + (n2 /n3) : n1);

        return output;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item opens a dialog, and every selection is then still passed to the
        // superclass, whose result is returned.
        switch (item.getItemId()) {
        case R.id.help:
            new MaterialDialog.Builder(this)
                    .content("Note: Click on 'Add Next' button to add multiple measurements, and to calculate cumulative square feet, yards and price.")
                    .positiveText("Ok")
                    .show();
            break;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }


}
