/*
 * Computes miter, bevel and level angles from a wall angle and a spring angle typed in degrees,
 * and writes them into three read-only fields. onCreate binds the views once; every later click
 * goes through onClick, which either validates, converts to radians, evaluates two trigonometric
 * formulas and rounds to two decimals, or clears all five fields. The fraction rounding and
 * fraction parsing helpers all finish through roundSixDecimals, which formats with a fixed '.'
 * separator so the text parses back into a double.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Crown extends BaseActivity implements View.OnClickListener {

    Button cnv_btn, clr_btn;
    /**
     * Only wallfld and springfld take user input; miterfld, bevelfld and levelfld are disabled in
     * onCreate and are written only by onClick.
     */
    EditText wallfld, springfld, miterfld, bevelfld, levelfld;
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views can only be found after setContentView inflates the layout, otherwise findViewById
        // would return null; the activity registers itself for both buttons, and onClick tells
        // them apart by reference.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crown);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        wallfld = (EditText)findViewById(R.id.wall);
        springfld = (EditText)findViewById(R.id.spring);
        miterfld = (EditText)findViewById(R.id.miter);
        bevelfld = (EditText)findViewById(R.id.bevel);
        levelfld = (EditText)findViewById(R.id.level);

        // Disabled, non-clickable result fields keep the computed angles from being typed over.
        miterfld.setEnabled(false);
        miterfld.setClickable(false);
        bevelfld.setEnabled(false);
        bevelfld.setClickable(false);
        levelfld.setEnabled(false);
        levelfld.setClickable(false);

        wallfld.setFocusable(true);
    }

    /**
     * Dispatches on the identity of the clicked view; a NumberFormatException from Double.valueOf
     * on non-numeric input is caught and shown as a toast, leaving the result fields unchanged.
     */
    @Override
    public void onClick (View v) {
        if (v == cnv_btn) {
            try {

                String wall_str = wallfld.getText().toString();
                String spring_str = springfld.getText().toString();
                String miter_str = miterfld.getText().toString();
                String bevel_str = bevelfld.getText().toString();
                String level_str = levelfld.getText().toString();

                // Both inputs must be non-empty; on either failed check nothing is computed and
                // the old results stay.
                if (wall_str.equals(""))
                    Toast.makeText(this, "Wall angle value must be set!",
                            Toast.LENGTH_SHORT).show();
                else if (spring_str.equals(""))
                    Toast.makeText(this, "Spring angle value must be set!",
                            Toast.LENGTH_SHORT).show();
                else {
                    double miter = 0.0, bevel = 0.0, level = 0.0;
                    // Degrees become radians because the Math trigonometric functions take
                    // radians.
                    double angle_rad1 = Double.valueOf(wall_str) * (Math.PI / 180.0);
                    double angle_rad2 = Double.valueOf(spring_str) * (Math.PI / 180.0);

                    // Dividing by PI/180 turns radians back into degrees. Example: wall 90 and
                    // spring 45 give a half-wall of 45, cos45 * cos45 = 0.5, asin(0.5) = 30
                    // degrees bevel, so level is 60; miter is atan(sin45 / tan45) = atan(0.7071) =
                    // 35.264, shown as 35.26.
                    bevel = Math.asin(Math.cos(angle_rad2) * Math.cos(angle_rad1 / 2.0)) / (Math.PI / 180.0);
                    level = 90.0 - bevel;
                    miter = Math.atan(Math.sin(angle_rad2) / Math.tan(angle_rad1 / 2.0)) / (Math.PI / 180.0);

                    //setting to 2 digits after the decimal point
                    miter = roundTwoDecimals(miter);
                    bevel = roundTwoDecimals(bevel);
                    level = roundTwoDecimals(level);

                    // String.valueOf prints whole results with a trailing '.0', for example 30.0.
                    miterfld.setText( String.valueOf(miter) );
                    bevelfld.setText( String.valueOf(bevel) );
                    levelfld.setText( String.valueOf(level) );
                }
            }
            catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (v == clr_btn) {
            // Nothing is kept between clicks, so emptying the five fields is the whole reset.
            miterfld.setText( "" );
            bevelfld.setText( "" );
            springfld.setText( "" );
            wallfld.setText( "" );
            levelfld.setText( "" );
        }
        else{
            // Any other view routed here is handled exactly like the clear button.
            miterfld.setText( "" );
            bevelfld.setText( "" );
            springfld.setText( "" );
            wallfld.setText( "" );
            levelfld.setText( "" );
        }
    } //end of onClick() function

    //method for rounding fractional numbers to closest of 1/64 fraction
    double roundFractionTo64(double input, StringBuilder fracstr) {
        // The cast truncates toward zero, and the remainder is rounded to the nearest count of
        // sixty-fourths; 'whole count/64=' is appended to the caller's builder. Example: 2.3 gives
        // ipart 2, 0.3 * 64 = 19.2 rounds to 19, output 2.296875, text '2 19/64='. A remainder of
        // 63.5/64 or more rounds to 64, so 2.999 yields '2 64/64=' and 3.0.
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
        // Thirty-seconds: 1.1 gives 0.1 * 32 = 3.2, rounded to 3, output 1.09375, text '1 3/32='.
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
        // Sixteenths: 4.7 gives 0.7 * 16 = 11.2, so 11, output 4.6875, text '4 11/16='.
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
        // Eighths: 0.45 gives ipart 0 and 0.45 * 8 = 3.6 rounded to 4, output 0.5, text '0 4/8='
        // because the count is never reduced.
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
        // Quarters; negatives keep the sign in both parts: -2.3 gives ipart -2, -0.3 * 4 = -1.2
        // rounds to -1, output -2.25, text '-2 -1/4='.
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
        // The separator is forced to '.' because Double.valueOf only accepts '.', and a locale
        // using ',' would produce text it cannot parse. The pattern has no grouping and keeps at
        // most six fraction digits, dropping trailing zeros; 1/3 becomes 0.333333.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator( '.' );
        return Double.valueOf(new DecimalFormat("#.######", symbols).format(d));
    }
    //method for rounding number using 2 digits after the decimal point
    double roundTwoDecimals(double d) {
        // Same approach with two digits: 35.2644 is formatted as '35.26' and parsed back.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator( '.' );
        return Double.valueOf(new DecimalFormat("#.##", symbols).format(d));
    }

    //method for converting fraction number to decimal number
    //e.g. 7 1/32 to 7.03125
    double fraction2decimal(String str) {
        // One pass: the token before the first space becomes the whole part n1, the token before
        // the first '/' the numerator n2, and what is left after the loop the denominator n3. For
        // '7 1/32' that is 7, 1 and 32, giving 1/32 + 7 = 7.03125. Later spaces and slashes are
        // dropped, so text on both sides joins the current token.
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

            // Empty tokens are not recorded, so leading or doubled spaces before the whole part
            // are skipped.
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
            if (n1found == false && n2found == false) {
                n1str = tmpstr;
                n1found = true;
                n3str = "1";
                n3found = true;
            }
            else if (n3found == false) {
                n3str = tmpstr;
                n3found = true;
            }

        // Parts not found stay 0.0; a non-numeric token makes Double.valueOf throw
        // NumberFormatException back to the caller.
        if (n1found == true)
            n1 = Double.valueOf(n1str.trim());
        if (n2found == true)
            n2 = Double.valueOf(n2str.trim());
        if (n3found == true)
            n3 = Double.valueOf(n3str.trim());

        return roundSixDecimals( n2 / n3 + n1 );
    }
} //end of main class
