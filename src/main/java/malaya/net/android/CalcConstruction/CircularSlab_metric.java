/*
 * Computes the concrete volume and cost of a round slab in metric units. onClick reads diameter,
 * depth, a wastage percentage and a unit price, then writes the volume and total price into two
 * read-only fields. Missing or unparsable input is reported with toasts. The volume is the
 * cylinder formula with no unit conversion, so it comes out in the cube of the input length unit.
 * The roundFractionTo* and fraction2decimal helpers convert between decimals and mixed fractions,
 * and the help menu describes the wastage input.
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

public class CircularSlab_metric extends BaseActivity implements View.OnClickListener {
    Button cnv_btn, clr_btn;
    EditText dfld;
    EditText depthfld;
    EditText wastefld;
    EditText pfld;
    EditText totalfeetfld;
    EditText totalpricefld;

    /**
     * Values of the last calculation. The volume is kept in a local inside onClick, so the
     * cubic_yards field keeps its initial 0.0.
     */
    double depth = 0.0;
    double diameter = 0.0;
    long wastage = 0;
    double price = 0.0;
    double cubic_yards = 0.0;
    double total_price = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.circularslab_metric);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dfld = (EditText) findViewById(R.id.diameter);
        depthfld = (EditText) findViewById(R.id.depth);
        wastefld = (EditText) findViewById(R.id.wastage);
        pfld = (EditText) findViewById(R.id.price);
        totalfeetfld = (EditText) findViewById(R.id.total_feet);
        totalpricefld = (EditText) findViewById(R.id.total_price);

        // Outputs are disabled and not clickable, which leaves them for display only.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);

        dfld.setFocusable(true);
    }

    public void onClick(View v) {
        if (v == cnv_btn) {
            try {
                String d_str = dfld.getText().toString();
                String depth_str = depthfld.getText().toString();
                String p_str = pfld.getText().toString();
                String waste_str = wastefld.getText().toString();
                double radia = 0.0;
                // Empty diameter or depth text stops the calculation with a toast. Price and
                // wastage are not checked, so empty or malformed text there throws
                // NumberFormatException into the catch below.
                if(d_str.equals("")) Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_SHORT).show();
                else if(depth_str.equals("")) Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_SHORT).show();
                else{
                    diameter = Double.valueOf(d_str.trim());
                    depth = Double.valueOf(depth_str.trim());
                    // Wastage must be an integer percentage; a decimal such as 2.5 fails to parse
                    // as a long.
                    wastage = Long.valueOf(waste_str.trim());
                    price =  Double.valueOf(p_str.trim());

                    radia = diameter / 2;
                    // There is no divisor here: diameter 4 and depth 0.1 give 3.1416 * 2 * 2 * 0.1
                    // = 1.2566 cubic units.
                    double cubic_yards = Math.PI * radia * radia * depth ;
                    // A positive wastage adds that percentage of the volume. 1.2566 at 5% becomes
                    // 1.3195, rounded to 1.32, and a price of 80 then gives 105.6.
                    if( wastage>0 ) cubic_yards = cubic_yards + ((((double)wastage)/100.0)*cubic_yards);
                    cubic_yards = roundTwoDecimals(cubic_yards);
                    total_price = price * cubic_yards;
                    total_price = roundTwoDecimals(total_price);

                    String cubic_yards_str = Double.toString(cubic_yards);
                    String total_price_str = Double.toString(total_price)  ;

                    totalfeetfld.setText(cubic_yards_str);
                    totalpricefld.setText(total_price_str);
                }
            }
            catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        }
        else if (v == clr_btn) {
            dfld.setText("");
            depthfld.setText("");
            // Defaults of 0 and 0.0 keep wastage and price parsable on the next calculation.
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
       } else {
            // Clicks from any other view clear the form like the Clear button.
            dfld.setText("");
            depthfld.setText("");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
        }
    }

    /**
     * Snaps input to the nearest 1/64 and appends the mixed-fraction text to the caller's fracstr
     * without clearing it. Example: 1.2 has fraction 0.2, and 0.2 * 64 = 12.8 rounds to 13. This
     * returns 1.203125 and appends "1 13/64="; the fraction is left unreduced.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        // Casting truncates toward zero, so for -1.2 the whole part is -1 and the numerator
        // becomes negative.
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        // A fraction near 1 can round up to 64/64: 1.999 returns 2.0 with text "1 64/64=".
        wholenum = Math.round(fracnum * 64.0);
        fracnum = ipart + roundSixDecimals((wholenum / 64.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/64=");
        return output;
    }

    /**
     * Thirty-seconds: for 1.2, 6.4 rounds to 6, returning 1.1875 and appending "1 6/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 32.0);
        fracnum = ipart + roundSixDecimals((wholenum / 32.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/32=");
        return output;
    }

    /**
     * Sixteenths: for 1.2, 3.2 rounds to 3, returning 1.1875 and "1 3/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 16.0);
        fracnum = ipart + roundSixDecimals((wholenum / 16.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/16=");
        return output;
    }

    /**
     * Eighths: for 1.2, 1.6 rounds to 2, returning 1.25 and "1 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 8.0);
        fracnum = ipart + roundSixDecimals((wholenum / 8.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/8=");
        return output;
    }

    /**
     * Quarters: for 1.2, 0.8 rounds to 1, returning 1.25 and "1 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 4.0);
        fracnum = ipart + roundSixDecimals((wholenum / 4.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/4=");
        return output;
    }

    /**
     * Rounds through text with at most six decimals. Fixing the separator to '.' keeps the text
     * readable by Double.valueOf in locales that use a comma, and rounding is half-even.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * The same text round trip with two decimals, used for volume and price; 105.60 is returned as
     * 105.6.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Turns text such as "2 3/4" into 2.75. The token ending at the first space is the whole part,
     * the token ending at the first slash is the numerator, and the remaining text is the
     * denominator. The sum is rounded to six decimals.
     */
    double fraction2decimal(String str) {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0, n2 = 0, n3 = 0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";
        char aChar;

        for( int index=0; index < str.length(); index++){

            aChar = str.charAt(index);

            // Spaces after the first one are dropped without closing a token, so "2 3 4" leaves
            // "34" as the final token.
            if( aChar == ' ' ){
                if( !n1found && !tmpstr.equals("") ){
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                    continue;
                }
                else
                    continue;
            }
            else if( aChar == '/' ){
                if( !n2found && !tmpstr.equals("") ){
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                    continue;
                }
                else
                    continue;
            }
            else{
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        // Whatever is left becomes the denominator, or the whole part over 1 when there was
        // neither a space nor a slash. With no space, as in "3/4", the whole part
        // stays 0 and the result is 0.75. Non-numeric tokens make Double.valueOf throw
        // NumberFormatException.
        if( !tmpstr.equals("") && !tmpstr.equals(" ")  && !n3found ){
            if( !n1found && !n2found ){
                n1str = tmpstr;
                n1found = true;
                tmpstr = "1";
            }
            n3str = tmpstr;
            n3found = true;
        }

        if( n1found ) n1 = Double.valueOf(n1str.trim());
        if( n2found ) n2 = Double.valueOf(n2str.trim());
        if( n3found ) n3 = Double.valueOf(n3str.trim());

        n1 = roundSixDecimals( n1 + n2/n3 );

        return n1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The help entry opens a dialog about the wastage field. All items, including help, are then
     * passed to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.help:
                new MaterialDialog.Builder(this)
                        .content("Note: Add wastage in persentage of total cubic meters to include it in total cubic meters and price. 5% is typical wastage.")
                        .positiveText("Ok")
                        .show();break;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }
}
