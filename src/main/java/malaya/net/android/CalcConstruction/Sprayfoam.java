/*
 * Computes spray-foam quantities from a cured thickness in inches and an area in square feet. The
 * convert button reads the input fields, derives board feet and cubic feet, grows both by an
 * optional waste percentage, prices the board feet and writes the rounded results into read-only
 * fields. onCreate must run first, because it binds every field and registers this activity as the
 * click listener for both buttons; onClick then does all the work. The rounding helpers format the
 * value through DecimalFormat and parse it back. The fraction helpers convert between decimals and
 * whole-plus-fraction text using the same six-decimal rounding.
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

/**
 * Acts as its own click listener, so one onClick serves both buttons and tells them apart by
 * reference.
 */
public class Sprayfoam extends BaseActivity implements View.OnClickListener {

    /**
     * The inputs are thickness, area, price and waste; cuftfld, totalfeetfld and totalpricefld
     * only display results and are disabled in onCreate.
     */
    EditText tfld, afld, pfld, cuftfld, totalfeetfld, totalpricefld, wastefld;
    Button cnv_btn, clr_btn;
    /**
     * These hold the values of the latest convert. price is reset to zero at the start of each
     * convert, so an empty price field yields a total of 0 rather than reusing the previous price.
     */
    double thickness = 0.000000000, area = 0.00000000, price = 0.00, board_feet = 0.0000, total_price = 0.00;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which look views up in this layout.
        setContentView(R.layout.sprayfoam);

        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        tfld = (EditText) findViewById(R.id.thickness);
        afld = (EditText) findViewById(R.id.area);
        pfld = (EditText) findViewById(R.id.price);

        cuftfld = (EditText) findViewById(R.id.total_cuft);
        wastefld = (EditText) findViewById(R.id.waste);
        totalfeetfld = (EditText) findViewById(R.id.total_feet);
        totalpricefld = (EditText) findViewById(R.id.total_price);

        // Output fields are disabled so the user cannot type into them; only onClick writes their
        // text.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        cuftfld.setEnabled(false);
        cuftfld.setClickable(false);

        afld.setFocusable(true);

    }


    @Override
    public void onClick(View v){
        // Buttons are compared by identity against the references captured in onCreate.
        if (v == cnv_btn) {

            try {
                String t_str = tfld.getText().toString();
                String a_str = afld.getText().toString();
                String p_str = pfld.getText().toString();
                String waste_str = wastefld.getText().toString();
                double waste = 0.00000;

                price = 0.000000;

                // Emptiness is tested on the raw text, so a field holding only spaces passes this
                // check. It then trims to an empty string that Double.valueOf rejects, which ends
                // in the format-error toast.
                if (t_str.equals("")) {
                    Toast.makeText(this, "Cured Thickness value must be set!", Toast.LENGTH_SHORT).show();
                } else if (a_str.equals("")) {
                    Toast.makeText(this, "Total area value must be set!", Toast.LENGTH_SHORT).show();
                } else {
                    // Waste is a percentage and stays 0 when its field is empty, which skips the
                    // adjustment below.
                    if(!waste_str.equals("")) waste = Double.valueOf(waste_str.trim());
                    thickness = Double.valueOf(t_str.trim());
                    area = Double.valueOf(a_str.trim());

                    if (!p_str.equals("")) { price = Double.valueOf(p_str.trim()); }

                    // Thickness is in inches and area is in square feet, so their product is board
                    // feet and dividing thickness by 12 gives cubic feet; for example, 3 in over
                    // 100 sq ft gives 300 board feet and 25 cubic feet.
                    double bf = thickness * area;
                    double cubic_ft = ((thickness / 12) * area);
                    board_feet = bf;
                    // Both totals grow by the waste percentage of themselves: with waste 10, the
                    // example becomes 330 board feet and 27.5 cubic feet.
                    if (waste > 0.00000) {
                        cubic_ft += ( (waste/100.00000)*cubic_ft);
                        board_feet += (board_feet * (waste/100.00000));
                    }
                    // Rounding happens before pricing, so the price multiplies the two-decimal
                    // board-feet figure that is shown.
                    board_feet = roundTwoDecimals(board_feet);
                    cubic_ft = roundTwoDecimals(cubic_ft);
                    total_price = 0.000000;
                    // Price is charged per board foot, so at 0.5 the example costs 165.0; a zero
                    // or negative price leaves the total at 0.
                    if (price > 0.000000) {
                        total_price = board_feet * price;
                    }
                    total_price = roundTwoDecimals(total_price);

                    String board_feet_str = Double.toString(board_feet);

                    totalfeetfld.setText(board_feet_str);
                    cuftfld.setText(Double.toString(cubic_ft));
                    totalpricefld.setText(Double.toString(total_price));

                }
            } catch (NumberFormatException e) {
                // Only parse failures are caught, and the output fields keep whatever results they
                // showed before.
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }

        } else if(v == clr_btn){
            // Clearing empties the thickness, area and result fields and puts 0.0 back into the
            // price field.
            tfld.setText("");
            afld.setText("");
            cuftfld.setText("");
            totalfeetfld.setText("");
            pfld.setText("0.0");
            totalpricefld.setText("");

        } else {
            // Any other view that reaches this listener gets the same reset as the clear button.
            tfld.setText("");
            afld.setText("");
            cuftfld.setText("");
            totalfeetfld.setText("");
            pfld.setText("0.0");
            totalpricefld.setText("");
        }
    }




    /**
     * Snaps input to the nearest 64th. After six-decimal rounding, the whole part is split off by
     * truncating to long, the remainder is scaled by 64 and rounded, and the count over 64 is
     * added back. For 2.3, the remainder 0.3 becomes 19.2, which rounds to 19; the method returns
     * 2.296875 and appends "2 19/64=" to fracstr. A remainder of about 0.9922 or more rounds to
     * 64/64, so the result reaches the next whole number while the text still shows the lower
     * whole part.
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

        // The cast truncates toward zero, so for negative input the remainder and the count are
        // negative too.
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
     * Works like the 64ths version with a denominator of 32: for 2.3, 0.3 × 32 = 9.6 rounds to 10,
     * so it returns 2.3125 and appends "2 10/32=". The count is not reduced to lowest terms.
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
     * Denominator 16: for 2.3, 0.3 × 16 = 4.8 rounds to 5, so it returns 2.3125 and appends "2
     * 5/16=".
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
     * Denominator 8: for 2.3, 0.3 × 8 = 2.4 rounds to 2, so it returns 2.25 and appends "2 2/8=".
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
     * Denominator 4: for 2.3, 0.3 × 4 = 1.2 rounds to 1, so it returns 2.25 and appends "2 1/4=".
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
     * Rounds by formatting with at most six fraction digits and parsing the text back. The
     * separator is forced to '.' so Double.valueOf can read the output under any device locale,
     * and the pattern has no grouping. DecimalFormat rounds half-even by default and drops
     * trailing zeros, so 1.23456789 becomes 1.234568.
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
     * Does the same round trip with two fraction digits, so 27.4999 formats as "27.5" and 300.0 as
     * "300", and both parse back to doubles.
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
     * Parses mixed-number text such as "3 1/2". Text before the first space becomes the whole
     * part, text before the first slash becomes the numerator, and whatever remains after the loop
     * becomes the denominator, or the whole part when the text has no space or slash, giving
     * roundSixDecimals(3 + 1/2) = 3.5. With no space, "1/2" yields
     * 0.5 because the whole part stays 0.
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
            // Only the first space and the first slash split fields. Later ones are dropped
            // without being added to tmpstr, so the characters around them join into one field.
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

        // Characters left over after the loop form the denominator, or the whole part when no
        // space or slash came before them.
        if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false)
        {
            if(!n1found && !n2found)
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

        // Parts that were never found stay 0, and non-numeric parts make Double.valueOf throw
        // NumberFormatException to the caller.
        if(n1found) n1 = Double.valueOf(n1str.trim());
        if(n2found) n2 = Double.valueOf(n2str.trim());
        if(n3found) n3 = Double.valueOf(n3str.trim());


        double output = roundSixDecimals(n3found ? n1 + (n2 /n3) : n1);

        return output;
    }


}
