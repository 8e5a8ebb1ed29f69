/*
 * Estimates carpet for up to three rectangular areas plus a stair run, reporting whole square
 * yards and a total price. onCreate binds the inputs and disables the two result fields. onClick
 * parses the inputs, sums the areas, divides by 9 to get square yards, adds a wastage percentage,
 * rounds up and prices the result. onClick rounds the price with roundTwoDecimals; the other
 * helpers convert between decimals and fraction text.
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

public class CarpetV2 extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    EditText a1lfld;
    EditText a1wfld;
    EditText a2lfld;
    EditText a2wfld;
    EditText a3lfld;
    EditText a3wfld;
    EditText nsfld;
    EditText swfld;
    EditText pfld;
    EditText wastefld;
    EditText totalfeetfld;
    EditText totalpricefld;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpetv2_noad);

        // Capture button clicks
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        // Init the Edittext object
        a1lfld = (EditText) findViewById(R.id.a1length);
        a1wfld = (EditText) findViewById(R.id.a1width);
        a2lfld = (EditText) findViewById(R.id.a2length);
        a2wfld = (EditText) findViewById(R.id.a2width);
        a3lfld = (EditText) findViewById(R.id.a3length);
        a3wfld = (EditText) findViewById(R.id.a3width);
        swfld = (EditText) findViewById(R.id.stwidth);
        nsfld = (EditText) findViewById(R.id.nostairs);
        wastefld = (EditText) findViewById(R.id.wastage);
        pfld = (EditText) findViewById(R.id.price);
        totalfeetfld = (EditText) findViewById(R.id.total_carpet);
        totalpricefld = (EditText) findViewById(R.id.total_price);
        // The total fields are output only; disabling them keeps typed text out of them.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);

        // Set focus on the length field initially
        a1lfld.setFocusable(true);
    }

    @Override
    public void onClick(View v)
    {
        if(v == cnv_btn)
        {
            try
            {
                String a1l_str = a1lfld.getText().toString();
                String a1w_str = a1wfld.getText().toString();
                String a2l_str = a2lfld.getText().toString();
                String a2w_str = a2wfld.getText().toString();
                String a3l_str = a3lfld.getText().toString();
                String a3w_str = a3wfld.getText().toString();
                String ns_str = nsfld.getText().toString();
                String sw_str = swfld.getText().toString();
                String p_str = pfld.getText().toString();
                String waste_str = wastefld.getText().toString();
                double area1 = 0, area2 = 0, area3 = 0, sarea = 0;
                double price = 0, wastage=0;

                // An area counts only when both its length and width are filled; a pair with one
                // blank side adds 0 rather than failing.
                if(!a1l_str.equals("") && !a1w_str.equals(""))
                {
                    area1 = Double.valueOf(a1l_str) * Double.valueOf(a1w_str);
                }

                if(!a2l_str.equals("") && !a2w_str.equals(""))
                {
                    area2 = Double.valueOf(a2l_str) * Double.valueOf(a2w_str);
                }

                if(!a3l_str.equals("") && !a3w_str.equals(""))
                {
                    area3 = Double.valueOf(a3l_str) * Double.valueOf(a3w_str);
                }

                if(!ns_str.equals("") && !sw_str.equals(""))
                {
                    // Stair area is step width times the number of steps; the count goes through
                    // Long.valueOf, so a value like 12.5 throws and shows the format toast.
                    sarea = Double.valueOf(sw_str) * Long.valueOf(ns_str);
                }

                if(!p_str.equals(""))
                {
                    price = Double.valueOf(p_str);
                }

                if(!waste_str.equals(""))
                {
                    wastage = Double.valueOf(waste_str);
                }

                double tarea = area1 + area2 + area3 + sarea;

                // Price and wastage alone do not count: with every area blank or zero, nothing is
                // computed and the outputs keep their old text.
                if(tarea == 0)
                {
                    Toast.makeText(this,"Atleast one area length and width must be set!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Worked example: 12 x 10 plus 12 steps of width 3 gives 156, /9 = 17.33
                    // yards, plus 10% wastage = 19.07, rounded up to 20; at price 25.5 the total
                    // is 510.0.
                    double total_yards = tarea / 9;
                    total_yards = total_yards + ((wastage/100) * total_yards);
                    // Casting truncates, so the increment makes this a ceiling for positive
                    // totals: 19.07 becomes 20 while an exact 19.0 stays 19.
                    long total_yards_l = (long)total_yards;
                    if(total_yards_l < total_yards){
                        total_yards_l++;
                    }
                    // Price is charged on the rounded-up whole yards, not the exact figure.
                    double total_price = roundTwoDecimals(total_yards_l * price);
                    String sq_yards_str = Long.toString(total_yards_l);
                    String total_price_str = Double.toString(total_price);
                    totalfeetfld.setText(sq_yards_str);
                    totalpricefld.setText(total_price_str);
                }

            }
            catch(NumberFormatException exception)
            {
                Toast.makeText(this,"ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }

        }
        else if(v == clr_btn)
        {
            a1lfld.setText("");
            a1wfld.setText("");
            a2lfld.setText("");
            a2wfld.setText("");
            a3lfld.setText("");
            a3wfld.setText("");
            nsfld.setText("");
            swfld.setText("");
            // Clearing restores the defaults of 10 percent wastage and a price of 0.0 rather than
            // leaving them blank.
            wastefld.setText("10");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
        }
        else
        {
            // Resets exactly as the clear button does.
            a1lfld.setText("");
            a1wfld.setText("");
            a2lfld.setText("");
            a2wfld.setText("");
            a3lfld.setText("");
            a3wfld.setText("");
            nsfld.setText("");
            swfld.setText("");
            wastefld.setText("10");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
        }
    }


    /**
     * Rounds input to six decimals, splits off the integer part by truncation and rounds the
     * remainder to the nearest 1/64. It then appends the integer, a space, the numerator and
     * "/64=" to fracstr and returns the snapped value. The numerator can reach 64: 2.999 gives "2
     * 64/64=" and 3.0.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert-(double)ipart) * 64);
        double output = (double)ipart+roundSixDecimals((double)wholenum/64.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;
    }

    /**
     * Same steps as roundFractionTo64 on a 1/32 grid.
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert-(double)ipart) * 32);
        double output = (double)ipart+roundSixDecimals((double)wholenum/32.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }

    /**
     * Same steps on a 1/16 grid: 2.53 gives numerator round(0.53*16 = 8.48) = 8, appends "2 8/16="
     * and returns 2.5.
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert-(double)ipart) * 16);
        double output = (double)ipart+roundSixDecimals((double)wholenum/16.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }

    /**
     * Same steps on a 1/8 grid.
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert-(double)ipart) * 8);
        double output = (double)ipart+roundSixDecimals((double)wholenum/8.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }

    /**
     * On a 1/4 grid; for negative input the integer part truncates toward zero and the numerator
     * comes out negative, so -1.3 gives "-1 -1/4=" and -1.25.
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert-(double)ipart) * 4);
        double output = (double)ipart+roundSixDecimals((double)wholenum/4.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Formatting with US symbols fixes '.' as the separator whatever the device locale, so
     * Double.valueOf can parse the text back. DecimalFormat rounds half-even by default, so
     * 1.23456789 becomes 1.234568.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    /**
     * Same approach at two places, used for the total price; 509.999 formats as "510" and returns
     * 510.0.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Parses text of the form "whole num/den", "num/den" or "whole". A space closes the whole
     * part, a slash closes the numerator, and leftover text becomes the denominator, or the whole
     * part when neither marker was seen. "3 1/4" gives 3 + 1/4 = 3.25 and "1/2" gives 0.5.
     */
    double fraction2decimal(String str) {
        String n1str="";
        String n2str="";
        String n3str="";
        double n1=0.0;
        double n2=0.0;
        double n3=0.0;
        boolean n1found=false;
        boolean n2found=false;
        boolean n3found=false;
        String tmpstr="";


        for (int index = 0; index < str.length(); index++) {
            char aChar = str.charAt(index);
            // Only the first space and the first slash with pending text split the input; later
            // spaces are dropped without splitting, so "3 1 /4" still reads as 3 1/4.
            if (aChar==' ') {
                if ( (!n1found) && (!tmpstr.equals("")) ) {
                    n1str=tmpstr;
                    tmpstr="";
                    n1found=true;
                }
            } else if (aChar=='/') {
                if ( (!n2found) && (!tmpstr.equals("")) ) {
                    n2str=tmpstr;
                    tmpstr="";
                    n2found=true;
                }
            } else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        if (tmpstr.equals("") || tmpstr.equals(" ")) {
            // Nothing to do here
        } else if (!n1found && !n2found) {
            n1str=tmpstr;
            n1found=true;
        } else if (!n3found) {
            n3str=tmpstr;
            n3found=true;
        }

        // Any part that is not a number makes Double.valueOf throw NumberFormatException, which
        // this method does not catch.
        if (n1found) {
            n1=Double.valueOf(n1str.trim());
        }
        if (n2found) {
            n2=Double.valueOf(n2str.trim());
        }
        if (n3found) {
            n3=Double.valueOf(n3str.trim());
        }
        // Without a denominator the numerator is ignored, so "3 1/" returns 3.
        return ( roundSixDecimals( n1 + ( n3found ? n2/n3 : 0.0 ) ) );
    }
}
