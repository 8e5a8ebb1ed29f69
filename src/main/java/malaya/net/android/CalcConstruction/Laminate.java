/*
 * Estimates floor covering for a rectangular room. Its inputs are width and length in feet plus
 * optional inches, a wastage percentage, the area one carton covers and a price per carton.
 * onClick validates and parses these, keeps intermediate values in instance fields, and writes
 * total square feet, square yards, carton count and cost into four fields that onCreate disables
 * so they serve only as output. The other methods are numeric helpers: rounding to six or two
 * decimals through a US-locale DecimalFormat, snapping a value to the nearest 1/4 to 1/64 while
 * recording the mixed fraction, and parsing a "whole numerator/denominator" string.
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

public class Laminate extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText wfld, lfld, winfld, linfld, wastefld, pfld, cartonsqftfld;
	EditText totalfeetfld, totalyardfld, totalpricefld, totalcartonsfld;
	
	/**
	 * After inches are folded in these are decimal feet; wastage is a whole-number percentage.
	 */
	double width = 0, length = 0;
	long wastage = 0;
	double price = 0, total_yards = 0, total_feet = 0, total_price = 0;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laminate);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);

        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        wfld = (EditText)findViewById(R.id.width);
        lfld = (EditText)findViewById(R.id.length);
        winfld = (EditText)findViewById(R.id.width_in);
        linfld = (EditText)findViewById(R.id.length_in);
        cartonsqftfld = (EditText)findViewById(R.id.cartonsqft);
        wastefld = (EditText)findViewById(R.id.wastage);
        pfld = (EditText)findViewById(R.id.price);
        totalfeetfld = (EditText)findViewById(R.id.total_carpetft);
        totalyardfld = (EditText)findViewById(R.id.total_carpet);
        totalpricefld = (EditText)findViewById(R.id.total_price);
        totalcartonsfld = (EditText)findViewById(R.id.total_cartons);

        // The four result fields are disabled and made unclickable so the user cannot edit them;
        // only onClick fills them.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalyardfld.setEnabled(false);
        totalyardfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        totalcartonsfld.setEnabled(false);
        totalcartonsfld.setClickable(false);
        
        wfld.setFocusable(true);
    }
    
    @Override 
    public void onClick(View v) {
    	if (v == cnv_btn) {    		
			try {
	            String w_str = wfld.getText().toString();
	            String l_str = lfld.getText().toString();
	            String win_str = winfld.getText().toString();
	            String lin_str = linfld.getText().toString();
	            String csqft_str = cartonsqftfld.getText().toString();
	            String p_str = pfld.getText().toString();
	            String waste_str = wastefld.getText().toString();
	            double width_in = 0.0, length_in = 0.0, cartonsqft = 0.0;
	            long totalcartons = 0;
	            // These are instance fields, so they are reset on every click; otherwise a blank
	            // price or wastage field would reuse the previous click's value.
	            wastage = 0;
	            price = 0.0;
	            total_price = 0.0;
	            
	            // Only the width and length feet are required. If either raw text is empty, a
	            // toast is shown and nothing is parsed or written.
	            if (w_str.equals("")) {
	            	Toast.makeText(this, "Width feet value must be set!", Toast.LENGTH_SHORT).show();
	            }
	            else if (l_str.equals("")) {
	            	Toast.makeText(this, "Length feet value must be set!", Toast.LENGTH_SHORT).show();
	            }
	            else {
	            	// Optional inputs stay 0 when empty or a single space; any other text is
	            	// parsed, and a failure jumps to the catch, leaving the result fields as they
	            	// were. Wastage uses Long.valueOf, so a decimal such as 10.5 is rejected.
	            	if (!win_str.equals("") && !win_str.equals(" ")) {
	            		width_in = Double.valueOf(win_str);
	            	}
	            	if (!lin_str.equals("") && !lin_str.equals(" ")) {
	            		length_in = Double.valueOf(lin_str);
	            	}
	            	if (!waste_str.equals("") && !waste_str.equals(" ")) {
	            		wastage = Long.valueOf(waste_str.trim());
	            	}
	            	if (!p_str.equals("") && !p_str.equals(" ")) {
	            		price = Double.valueOf(p_str.trim());
	            	}
	            	if (!csqft_str.equals("") && !csqft_str.equals(" ")) {
	            		cartonsqft = Double.valueOf(csqft_str.trim());
	            	}

	            	width = Double.valueOf(w_str.trim());
	            	length = Double.valueOf(l_str.trim());

	            	// Inches become fractions of a foot: 10 ft 6 in gives 10.5.
	            	width = width + (width_in / 12);
	            	length = length + (length_in / 12);

	            	total_feet = width * length;
	            	// Wastage raises the area by its percentage: 10.5 by 12 ft is 126 sq ft, and
	            	// 10% wastage makes it 138.6.
	            	total_feet = total_feet + (total_feet * ((double)wastage/100));
	            	
	            	// A square yard is 9 sq ft, so 126 sq ft is 14 sq yd, or 15.4 with 10%
	            	// wastage; wastage is applied to this figure separately rather than derived
	            	// from total_feet.
	            	total_yards = (width * length) / 9;
	            	total_yards = total_yards + (total_yards * ((double)wastage/100)); 
	            	
                    // Without a positive carton size, the carton count and price stay 0 and are
                    // shown as 0 and 0.0.
                    if (cartonsqft > 0) {
                        // The carton count is the quotient rounded up, taken from total_feet
                        // before rounding: 138.6 / 20 is 6.93, truncated to 6 and then raised to
                        // 7, and at 25 per carton the price is 175.0. An exact quotient such as
                        // 140 / 20 stays at 7.
                        double cartonsd = total_feet / cartonsqft;
                        totalcartons = (long)cartonsd;
                        if (totalcartons < cartonsd)
                            totalcartons++;

                        total_price = (double)totalcartons * price;
                        total_price = roundTwoDecimals(total_price);
                    }

	            	// Rounding comes after the carton count, so cartons and price rest on the
	            	// unrounded area.
	            	total_feet = roundTwoDecimals(total_feet);
	            	total_yards = roundTwoDecimals(total_yards);
	            	
	        	    String total_price_str = Double.toString(total_price);
	            	totalfeetfld.setText(String.valueOf(total_feet));
	            	totalyardfld.setText(String.valueOf(total_yards));
	            	totalcartonsfld.setText(String.valueOf(totalcartons));
	            	totalpricefld.setText(total_price_str);
	            }
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			  };
    	}
    	else if (v == clr_btn) {
        wfld.setText("");
        lfld.setText("");
        winfld.setText("");
        linfld.setText("");
        cartonsqftfld.setText("");
        // Clearing restores defaults of 10% wastage and a 0.0 price instead of leaving those
        // fields blank.
        wastefld.setText("10");
        pfld.setText("0.0");
        totalpricefld.setText("");
        totalfeetfld.setText("");
        totalyardfld.setText("");
        totalcartonsfld.setText("");
    	}
    	else {
            wfld.setText("");
            lfld.setText("");
            winfld.setText("");
            linfld.setText("");
            cartonsqftfld.setText("");
            wastefld.setText("10");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            totalyardfld.setText("");
            totalcartonsfld.setText("");
    	}
    }
    
    /**
     * The long cast truncates toward zero, splitting the six-decimal value into an integer part
     * and a remainder that is rounded to the nearest 64th. For 2.3, 0.3 * 64 = 19.2 rounds to 19,
     * so "2 19/64=" is appended and 2.296875 returned. A remainder near 1 can round to 64: 2.999
     * gives "2 64/64=" and 3.0. For -1.3 both parts are negative: "-1 -19/64=".
     */
    double roundFractionTo64 (double input, StringBuilder fracstr) {
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*64);
    	double output = ipart + roundSixDecimals((wholenum/(double)64));
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/64=");
		return output;
    }
    
    /**
     * Works like roundFractionTo64 in 32nds: for 2.3, 0.3 * 32 = 9.6 rounds to 10, giving "2
     * 10/32=" and 2.3125.
     */
    double roundFractionTo32 (double input, StringBuilder fracstr) {
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*32);
    	double output = ipart + roundSixDecimals((wholenum/(double)32));
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/32=");
		return output;
    }
    
    /**
     * Works like roundFractionTo64 in 16ths: for 2.3, 0.3 * 16 = 4.8 rounds to 5, giving "2 5/16="
     * and 2.3125.
     */
    double roundFractionTo16 (double input, StringBuilder fracstr) {
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*16);
    	double output = ipart + roundSixDecimals((wholenum/(double)16));
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/16=");
		return output;
    }
    
    /**
     * Works like roundFractionTo64 in 8ths: for 2.3, 0.3 * 8 = 2.4 rounds to 2, giving "2 2/8="
     * and 2.25.
     */
    double roundFractionTo8 (double input, StringBuilder fracstr) {
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*8);
    	double output = ipart + roundSixDecimals((wholenum/(double)8));
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/8=");
		return output;
    }
    
    /**
     * Works like roundFractionTo64 in quarters: for 2.3, 0.3 * 4 = 1.2 rounds to 1, giving "2
     * 1/4=" and 2.25.
     */
    double roundFractionTo4 (double input, StringBuilder fracstr) {
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*4);
    	double output = ipart + roundSixDecimals((wholenum/(double)4));
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/4=");
		return output;
    }
    
   	/**
   	 * Rounds by formatting with at most six fraction digits and parsing the text back. US symbols
   	 * with '.' as the separator keep the text parseable by Double.valueOf whatever the device
   	 * locale, where a comma separator would make the parse fail. Example: 3.14159265 becomes
   	 * "3.141593", then 3.141593.
   	 */
   	double roundSixDecimals (double d) {
   		DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
   		sym.setDecimalSeparator('.');
   		DecimalFormat df = new DecimalFormat("#.######",sym);    
   		double a=Double.valueOf(df.format(d));
   		return a;
    }
    
   	/**
   	 * Uses the same format-and-parse approach with at most two fraction digits: 12.3456 becomes
   	 * 12.35, and a sum such as 15.400000000000002 becomes 15.4.
   	 */
   	double roundTwoDecimals (double d) {
   		DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
   		sym.setDecimalSeparator('.');
   	    DecimalFormat twoDForm = new DecimalFormat("#.##",sym);
   	    return Double.valueOf(twoDForm.format(d));
	}

   	/**
   	 * Characters other than space and slash build up in tmpstr. The first space after text ends
   	 * the whole number, the first slash ends the numerator, and what remains at the end is the
   	 * denominator. For "3 5/8", n1 = 3, n2 = 5 and n3 = 8, giving 3.625. Without a whole part,
   	 * "5/8" yields 0.625.
   	 */
   	double fraction2decimal (String str) {
   		
   		String n1str = "", n2str = "", n3str = ""; 
   		double n1 = 0, n2 = 0, n3 = 0;
   		char aChar;
   	    boolean n1found = false, n2found = false, n3found = false;
   	    String tmpstr = "";
   	    
   	    for (int index = 0; index < str.length(); index++){
   	        aChar = str.charAt(index);
   	        if (aChar != ' '){
   	        	if (aChar != '/')
   	        	{
   	        		tmpstr = tmpstr.concat(Character.toString(aChar));
   	        	}
   	        	else
   	        	{
	            	if (!n2found && !tmpstr.equals("")){
	                	n2str = tmpstr;
	                	tmpstr = "";
	                	n2found = true;
	                }
   	        	}
   	        }
   	        else if (!n1found && !tmpstr.equals(""))
            {
                n1str = tmpstr;
                tmpstr = "";
                n1found = true;
            }
   	    }
   	    if (!(tmpstr.equals("")) && !(tmpstr.equals(" ")) && !n3found){
   	        n3str = tmpstr;
   	        n3found = true;
           }
   	    if (n1found)
   	    	n1 = Double.valueOf(n1str.trim());
   	    if (n2found)
   	    	n2 = Double.valueOf(n2str.trim());
   	    if (n3found)
   	    	n3 = Double.valueOf(n3str.trim());
   	    
   	    // The result passes through roundSixDecimals, so "1/3" returns 0.333333.
   	    return roundSixDecimals(n1 + (n2 / n3));
   	}
}
