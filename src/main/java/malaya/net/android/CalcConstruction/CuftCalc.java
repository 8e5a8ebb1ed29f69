/*
 * Computes the volume of a rectangular piece from length and width, each in feet plus inches, and
 * a thickness in inches with an optional fraction, multiplied by a quantity, then shows cubic
 * feet, cubic yards and price in three read-only fields. onCreate binds the views and tints the
 * action bar icon, onClick does all validation, parsing and arithmetic, and the options menu opens
 * a help dialog. The three totals are instance fields that onClick adds to, rounds, displays and
 * then sets back to zero; clearing zeroes them as well. The fraction rounding and parsing helpers
 * all finish through roundSixDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class CuftCalc extends BaseActivity implements View.OnClickListener {

    Button cnv_btn, clr_btn;
    EditText lfld, wfld, linfld, winfld, pfld,
             totalfeetfld, qtyfld, thicknessfld,
             thickness_fp1fld, thickness_fp2fld,
             totalpricefld, ydsfld;

    /**
     * Shared by onClick's calculate and clear paths; both end by resetting them to 0.0, so the
     * displayed totals always come from the current set of inputs only.
     */
    double total_feet = 0.0, total_price = 0.0, cuyards = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cuftcalc_noad);

        cnv_btn = (Button)findViewById(R.id.convert);

        // The drawable is tinted white with SRC_ATOP, which keeps its alpha shape and replaces its
        // colours, before becoming the action bar icon; getActionBar() must return a bar here or
        // the call fails.
        Drawable d = getResources().getDrawable(R.drawable.cubicfeet);
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(d);

        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        lfld = (EditText)findViewById(R.id.length);
        wfld = (EditText)findViewById(R.id.width);
        linfld = (EditText)findViewById(R.id.length_in);
        winfld = (EditText)findViewById(R.id.width_in);
        pfld = (EditText)findViewById(R.id.price);
        totalfeetfld = (EditText)findViewById(R.id.sqfeet);
        qtyfld = (EditText)findViewById(R.id.quantity);
        thicknessfld = (EditText)findViewById(R.id.thickness);
        thickness_fp1fld = (EditText)findViewById(R.id.thickness_fp1);
        thickness_fp2fld = (EditText)findViewById(R.id.thickness_fp2);
        totalpricefld = (EditText)findViewById(R.id.total_price);
        ydsfld = (EditText)findViewById(R.id.cuyards);

        // Output fields are display-only; only onClick writes them.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        ydsfld.setEnabled(false);
        ydsfld.setClickable(false);

        thicknessfld.setFocusable(true);

    }

    @Override
    public void onClick (View v) {
        // Dispatches on the identity of the clicked view; a NumberFormatException from any
        // Double.valueOf below is caught and shown as a toast, with no totals changed.
        if (v == cnv_btn) {
            try {

                String l_str = lfld.getText().toString();
                String w_str = wfld.getText().toString();
                String lin_str = linfld.getText().toString();
                String win_str = winfld.getText().toString();

                String p_str = pfld.getText().toString();
                String qty_str = qtyfld.getText().toString();

                String thickness_str = thicknessfld.getText().toString();
                String thickness_fp1_str = thickness_fp1fld.getText().toString();
                String thickness_fp2_str = thickness_fp2fld.getText().toString();

                // Each dimension may come from either of two sources: thickness from the whole-inch
                // field or both fraction fields, length and width from the feet or the inches
                // field; the user is stopped only when neither source of a dimension is filled.
                if (thickness_str.equals("") && (thickness_fp1_str.equals("") || thickness_fp2_str.equals("")))
                    Toast.makeText(this, "Thickness value must be set!",
                            Toast.LENGTH_SHORT).show();
                else if (l_str.equals("") && lin_str.equals("") )
                    Toast.makeText(this, "Length value must be set!",
                            Toast.LENGTH_SHORT).show();
                else if (w_str.equals("") && win_str.equals("") )
                    Toast.makeText(this, "Width value must be set!",
                            Toast.LENGTH_SHORT).show();
                else {
                    // qty starts at 1.0 so a blank quantity multiplies by one; every other blank
                    // value contributes 0.0.
                    double qty = 1.0, width = 0.0, width_in = 0.0,
                            length = 0.0, length_in = 0.0,
                            thickness = 0.0, thickness_fp1 = 0.0,
                            thickness_fp2 = 0.0, price = 0.0, tfeet = 0.0;

                    // Empty or single-space fields are skipped; anything else goes to
                    // Double.valueOf, and only price and quantity are trimmed first.
                    if (!lin_str.equals("") && !lin_str.equals(" "))
                        length_in = Double.valueOf(lin_str);
                    if (!win_str.equals("") && !win_str.equals(" "))
                        width_in = Double.valueOf(win_str);
                    if (!w_str.equals("") && !w_str.equals(" "))
                        width = Double.valueOf(w_str);
                    if (!l_str.equals("") && !l_str.equals(" "))
                        length = Double.valueOf(l_str);
                    if (!thickness_str.equals("") && !thickness_str.equals(" "))
                        thickness = Double.valueOf(thickness_str);
                    if (!thickness_fp1_str.equals("") && !thickness_fp1_str.equals(" "))
                        thickness_fp1 = Double.valueOf(thickness_fp1_str);
                    if (!thickness_fp2_str.equals("") && !thickness_fp2_str.equals(" "))
                        thickness_fp2 = Double.valueOf(thickness_fp2_str);
                    if (!p_str.equals("") && !p_str.equals(" "))
                        price = Double.valueOf(p_str.trim());
                    if (!qty_str.equals("") && !qty_str.equals(" "))
                        qty = Double.valueOf(qty_str.trim());


                    //if both thickness fractional parts are set,
                    //then add the converted value of divided part
                    //to the thickness value
                    if (!(thickness_fp1 == 0.0) && !(thickness_fp2 == 0.0))
                        thickness += thickness_fp1 / thickness_fp2;

                    // Feet and inches combine as feet + inches / 12, and inch thickness / 12 gives
                    // feet. Example: 10 ft by 5 ft 6 in, thickness 3 with fraction 1/2, qty 1
                    // gives 10 * 5.5 * (3.5 / 12) = 16.0417 cubic feet. The fraction is added
                    // above only when both parts are nonzero, which keeps a zero denominator out
                    // of the division.
                    tfeet = (length + length_in / 12.0) * (width + width_in / 12.0) *
                            (thickness / 12.0) * qty;

                    total_feet += tfeet; // calculate cumulative value
                    total_price += tfeet * price; //calculate cumulative value

                    // A cubic yard is 27 cubic feet, and yards come from the unrounded feet since
                    // rounding happens afterwards: 16.0417 / 27 = 0.594, shown as 0.59, with feet
                    // shown as 16.04 and, at price 2, a total of 32.08.
                    cuyards = total_feet / 27.0; //calculate cubic yards

                    //setting to 2 digits after the decimal point
                    total_feet = roundTwoDecimals(total_feet);
                    cuyards = roundTwoDecimals(cuyards);
                    total_price = roundTwoDecimals(total_price);

                    totalfeetfld.setText( String.valueOf(total_feet) );
                    ydsfld.setText( String.valueOf(cuyards) );
                    totalpricefld.setText( String.valueOf(total_price) );

                    //reset cumulative (total) values after calculations
                    total_feet = 0.0;
                    total_price = 0.0;
                    cuyards = 0.0;
                }
            }
            catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (v == clr_btn) {
            // Price goes back to 0.0 and quantity to 1, the same neutral values onClick assumes
            // for blank fields; everything else is emptied.
            lfld.setText( "" );
            wfld.setText( "" );
            linfld.setText( "" );
            winfld.setText( "" );
            pfld.setText( "0.0" );
            qtyfld.setText( "1" );
            totalpricefld.setText( "" );
            totalfeetfld.setText( "" );
            thicknessfld.setText( "" );
            thickness_fp1fld.setText( "" );
            thickness_fp2fld.setText( "" );
            ydsfld.setText( "" );

            //reset cumulative (total) values after clearing
            total_feet = 0.0;
            total_price = 0.0;
            cuyards = 0.0;
        }
    } //end of onClick()

    //method for rounding fractional numbers to closest of 1/64 fraction
    double roundFractionTo64(double input, StringBuilder fracstr) {
        // Rounds to the nearest sixty-fourth of the remainder after truncating to ipart, appending
        // 'whole count/64=' to the caller's builder: 3.2 gives 0.2 * 64 = 12.8, rounded to 13,
        // output 3.203125, text '3 13/64='. A count of 64 is possible when the remainder is
        // 63.5/64 or more.
        long ipart = 0;
        long wholenum = 0;
        double output = 0.0;
        //first call roundSixDecimals() to round 'input' number
        //to six digits after the decimal point
        double val2convert = roundSixDecimals( input );
        ipart = (long)val2convert;
        wholenum = Math.round( (val2convert - ipart) * 64.0 );
        output = ipart + roundSixDecimals( wholenum / 64.0 );
        fracstr.append("");
        fracstr.append( String.valueOf(ipart) );
        fracstr.append(" ");
        fracstr.append( String.valueOf(wholenum) );
        fracstr.append( "/64=" );

        return output;
    }

    //method for rounding fractional numbers to closest of 1/32 fraction
    double roundFractionTo32(double input, StringBuilder fracstr) {
        // Thirty-seconds: 6.55 gives 0.55 * 32 = 17.6, so 18, output 6.5625, text '6 18/32='.
        long ipart = 0;
        long wholenum = 0;
        double output = 0.0;
        //first call roundSixDecimals() to round 'input' number
        //to six digits after the decimal point
        double val2convert = roundSixDecimals( input );
        ipart = (long)val2convert;
        wholenum = Math.round( (val2convert - ipart) * 32.0 );
        output = ipart + roundSixDecimals( wholenum / 32.0 );
        fracstr.append("");
        fracstr.append( String.valueOf(ipart) );
        fracstr.append(" ");
        fracstr.append( String.valueOf(wholenum) );
        fracstr.append( "/32=" );

        return output;
    }

    //method for rounding fractional numbers to closest of 1/16 fraction
    double roundFractionTo16(double input, StringBuilder fracstr) {
        // Sixteenths: 2.4 gives 0.4 * 16 = 6.4, so 6, output 2.375, text '2 6/16='.
        long ipart = 0;
        long wholenum = 0;
        double output = 0.0;
        //first call roundSixDecimals() to round 'input' number
        //to six digits after the decimal point
        double val2convert = roundSixDecimals( input );
        ipart = (long)val2convert;
        wholenum = Math.round( (val2convert - ipart) * 16.0 );
        output = ipart + roundSixDecimals( wholenum / 16.0 );
        fracstr.append("");
        fracstr.append( String.valueOf(ipart) );
        fracstr.append(" ");
        fracstr.append( String.valueOf(wholenum) );
        fracstr.append( "/16=" );

        return output;
    }

    //method for rounding fractional numbers to closest of 1/8 fraction
    double roundFractionTo8(double input, StringBuilder fracstr) {
        // Eighths: 7.3 gives 0.3 * 8 = 2.4, so 2, output 7.25, text '7 2/8=', unreduced.
        long ipart = 0;
        long wholenum = 0;
        double output = 0.0;
        //first call roundSixDecimals() to round 'input' number
        //to six digits after the decimal point
        double val2convert = roundSixDecimals( input );
        ipart = (long)val2convert;
        wholenum = Math.round( (val2convert - ipart) * 8.0 );
        output = ipart + roundSixDecimals( wholenum / 8.0 );
        fracstr.append("");
        fracstr.append( String.valueOf(ipart) );
        fracstr.append(" ");
        fracstr.append( String.valueOf(wholenum) );
        fracstr.append( "/8=" );

        return output;
    }

    //method for rounding fractional numbers to closest of 1/4 fraction
    double roundFractionTo4(double input, StringBuilder fracstr) {
        // Quarters: 9.9 gives 0.9 * 4 = 3.6, so 4, output 10.0, text '9 4/4=', since the whole
        // part is never carried.
        long ipart = 0;
        long wholenum = 0;
        double output = 0.0;
        //first call roundSixDecimals() to round 'input' number
        //to six digits after the decimal point
        double val2convert = roundSixDecimals( input );
        ipart = (long)val2convert;
        wholenum = Math.round( (val2convert - ipart) * 4.0 );
        output = ipart + roundSixDecimals( wholenum / 4.0 );
        fracstr.append("");
        fracstr.append( String.valueOf(ipart) );
        fracstr.append(" ");
        fracstr.append( String.valueOf(wholenum) );
        fracstr.append( "/4=" );

        return output;
    }

    //method for rounding number using 6 digits after decimal point
    double roundSixDecimals(double d) {
        // The separator is fixed to '.' so Double.valueOf can parse the text in any locale; the
        // pattern has no grouping, keeps up to six fraction digits and drops trailing zeros, so
        // 2/3 becomes 0.666667.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator( '.' );
        return Double.valueOf(new DecimalFormat("#.######", symbols).format(d));
    }
    //method for rounding number using 2 digits after the decimal point
    double roundTwoDecimals(double d) {
        // Two-digit variant used for every displayed total: 0.5941 becomes '0.59' and is parsed
        // back.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator( '.' );
        return Double.valueOf(new DecimalFormat("#.##", symbols).format(d));
    }

    //method for converting fraction number to decimal number
    //e.g. 7 1/32 to 7.03125
    double fraction2decimal(String str) {
        // The token before the first space becomes the whole part, the token before the first '/'
        // the numerator, and the remainder after the loop the denominator; '2 3/8' gives 3/8 + 2 =
        // 2.375. Later spaces and slashes are dropped, joining their neighbours into one token,
        // and a non-numeric token throws NumberFormatException to the caller.
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0.0;
        double n2 = 0.0;
        double n3 = 0.0;
        String tmpstr = "";
        for (int i = 0; i < str.length(); i++) {
            char tmpchar = str.charAt(i);

            if (tmpchar == ' ') { //if we have found space char
                if (n1found == false) {
                    //reject empty strings
                    if (!tmpstr.equals("")) {
                        n1str = tmpstr;
                        tmpstr = "";
                        n1found = true;
                    }
                }
            }
            else if (tmpchar == '/') { //if we have found '/' char
                if (n2found == false) {
                    if (!tmpstr.equals("")) {//reject empty strings
                        n2str = tmpstr;
                        tmpstr = "";
                        n2found = true;
                    }
                }
            }
            else tmpstr = tmpstr.concat( Character.toString(tmpchar) );
            //update string with newly found char

        } //end of for loop

        if (!tmpstr.equals("") && !tmpstr.equals(" "))
            if (n3found == false) {
                n3str = tmpstr;
                n3found = true;
            }

        if (n1found == true)
            n1 = Double.valueOf(n1str.trim());
        if (n2found == true)
            n2 = Double.valueOf(n2str.trim());
        if (n3found == true)
            n3 = Double.valueOf(n3str.trim());

        return roundSixDecimals( n2 / n3 + n1 );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item has its own action; every item, help included, is still passed to the
        // superclass and its result returned.
        switch (item.getItemId()) {
            case R.id.help:
                // Built with the material-dialogs builder and shown at once, with a single Ok
                // button.
                new MaterialDialog.Builder(this)
                        .content("Note: Click on 'Add Next' button to add multiple " +
                                "measurements, and to calculate cumulative cubic feet, " +
                                "yards and price.")
                        .positiveText("Ok")
                        .show();
                break;
            default:
                break;
        } //end of switch statement

        return super.onOptionsItemSelected(item);
    }

} //end of main class
