/*
 * Works out how much carpet to buy and what it costs from up to three rectangular areas plus a run
 * of stairs, each given by length and width. onCreate binds the input and output fields and the
 * two buttons, and onClick either computes the totals or clears the form. The total adds a wastage
 * percentage, is rounded up to a whole unit and is multiplied by the unit price. The
 * fraction-rounding and fraction-parsing helpers share the roundSixDecimals and roundTwoDecimals
 * formatters with the price step.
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

public class CarpetV2Metric extends BaseActivity implements View.OnClickListener 
{
	/**
	 * Both buttons send their clicks to this activity's onClick, which tells them apart by
	 * reference.
	 */
	Button cnv_btn, clr_btn;
	/**
	 * The input fields are read as text on every Convert press, so nothing entered is cached
	 * between clicks.
	 */
	EditText a1lfld, a1wfld, a2lfld, a2wfld, a3lfld, a3wfld, swfld,nsfld, totalfeetfld;
	EditText wastefld, pfld, totalpricefld;
	
    @Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.carpetv2_metric_noad);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
	
		cnv_btn.setOnClickListener(this); 
		clr_btn.setOnClickListener(this);
		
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
		// The two result fields are disabled so they show output only and cannot be typed into.
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		a1lfld.setFocusable(true);
    }
	

    @Override
	public void onClick(View v)
    {
	    // Any view other than the two buttons falls through to the final branch, which resets the
	    // form the same way Clear does.
	    if (v == cnv_btn)
	    {
	    	try{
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
	    		double area1 = 0.0;
	    		double area2 = 0.0;
	    		double area3 = 0.0;
	    		double sarea = 0.0;
	    		double price = 0.0;
	    		double wastage = 0.0;
	    		// An area counts only when both its length and width are filled; a half-filled
	    		// pair is skipped and stays 0.0 rather than raising an error.
	    		if (!a1l_str.equals("") && !a1w_str.equals(""))
	    				area1 = Double.valueOf(a1l_str) * Double.valueOf(a1w_str);
	    		if (!a2l_str.equals("") && !a2w_str.equals(""))
    				area2 = Double.valueOf(a2l_str) * Double.valueOf(a2w_str);
	    		if (!a3l_str.equals("") && !a3w_str.equals(""))
    				area3 = Double.valueOf(a3l_str) * Double.valueOf(a3w_str);
	    		// The stair count goes through Long.valueOf, so a decimal such as 4.5 throws
	    		// NumberFormatException and shows the format toast instead of a result.
	    		if (!ns_str.equals("") && !sw_str.equals(""))
    				sarea = Double.valueOf(sw_str) * Long.valueOf(ns_str);
	    		if (!p_str.equals(""))
	    			price = Double.valueOf(p_str);
	    		if (!waste_str.equals(""))
	    			wastage = Double.valueOf(waste_str);	    					
	    		
	    		// Example: area1 4 x 3 = 12 and stairs 0.9 x 5 = 4.5, with the other areas empty,
	    		// gives tarea = 16.5.
	    		double tarea = area1 + area2 + area3 + sarea;	   
	    	    
	    		// A price or wastage with no area still totals zero, so the user is told to fill
	    		// an area and the result fields are left as they were.
	    		if (tarea == 0.0)
	    		{
	    			Toast.makeText(this, "Atleast one area length and width must be set!", Toast.LENGTH_SHORT).show();
	    		}
	    		else
	    		{
	    			// add wastage to total
	    			double total_yards = tarea;
	    			// Wastage is a percentage of the area: with 16.5 and 10, this adds 1.65 to
	    			// give 18.15.
	    			total_yards += (wastage/100.0) * total_yards;
		    		// Casting truncates, and bumping by one when the cast dropped a fraction
		    		// rounds up: 18.15 becomes 19, while exactly 18.0 stays 18.
		    		long total_yards_l = (long)total_yards;
		    		if(total_yards_l < total_yards)
		    			total_yards_l += 1;
	    			// The price uses the rounded-up quantity, so 19 x 12.5 gives 237.5.
	    			double total_price = roundTwoDecimals(total_yards_l * price);
	    			
	    			String sq_yards_str= Long.toString(total_yards_l);
	    			// Double.toString may drop a trailing zero (237.5 rather than 237.50), because
	    			// the value was rounded, not formatted.
	    			String total_price_str = Double.toString(total_price);
					totalfeetfld.setText(sq_yards_str);
					totalpricefld.setText(total_price_str);
	    		}				
			}
	    	catch (NumberFormatException e)
	    	{
	    		Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
	    	}
	    }
	    else if(v == clr_btn)
	    {
	    		// Clear blanks every input and result but puts back the defaults of 10 for wastage
	    		// and 0.0 for price.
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
	    else // reset fields if other than cnv_btn is clicked
	    {
    		// Same reset as Clear, so a maintainer changing the defaults has to change both
    		// branches.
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
	 * Snaps a value to the nearest 1/64 and appends "whole numerator/64=" to fracstr. Example: 2.3
	 * gives ipart 2 and 0.3 x 64 = 19.2, which rounds to 19, so it returns 2.296875 and appends "2
	 * 19/64=". A fraction near 1, such as 2.999, rounds to 64 and appends "2 64/64=".
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - (double)ipart) * 64);
		double output = (double)ipart + roundSixDecimals((double)wholenum/64.0);
  	    fracstr.append("");
  	    fracstr.append(String.valueOf(ipart));
	  	fracstr.append(" ");
	  	fracstr.append(String.valueOf(wholenum));   	
	  	fracstr.append("/64=");
	  	// format: x y/64 = x
		return output; 
	}
	/**
	 * Same steps as roundFractionTo64 with a denominator of 32: 2.3 gives round(9.6) = 10, so it
	 * returns 2.3125 and appends "2 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - (double)ipart) * 32);
		double output = (double)ipart + roundSixDecimals((double)wholenum/32.0);
      	fracstr.append("");
      	fracstr.append(String.valueOf(ipart));
	  	fracstr.append(" ");
	  	fracstr.append(String.valueOf(wholenum));   	
	  	fracstr.append("/32=");
	  	// format: x y/32 = x
		return output; 
	}
	/**
	 * Same steps with a denominator of 16: 2.3 gives round(4.8) = 5, so it returns 2.3125 and
	 * appends "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - (double)ipart) * 16);
		double output = (double)ipart + roundSixDecimals((double)wholenum/16.0);
      	fracstr.append("");
      	fracstr.append(String.valueOf(ipart));
	  	fracstr.append(" ");
	  	fracstr.append(String.valueOf(wholenum));   	
	  	fracstr.append("/16=");
	  	// format: x y/16 = x
		return output; 
	}
	/**
	 * Same steps with a denominator of 8: 2.3 gives round(2.4) = 2, so it returns 2.25 and appends
	 * "2 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - (double)ipart) * 8);
		double output = (double)ipart + roundSixDecimals((double)wholenum/8.0);
      	fracstr.append("");
      	fracstr.append(String.valueOf(ipart));
	  	fracstr.append(" ");
	  	fracstr.append(String.valueOf(wholenum));   	
	  	fracstr.append("/8=");
	  	// format: x y/8 = x
		return output; 
	}	
	/**
	 * Same steps with a denominator of 4: 2.3 gives round(1.2) = 1, so it returns 2.25 and appends
	 * "2 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - (double)ipart) * 4);
		double output = (double)ipart + roundSixDecimals((double)wholenum/4.0);
      	fracstr.append("");
      	fracstr.append(String.valueOf(ipart));
	  	fracstr.append(" ");
	  	fracstr.append(String.valueOf(wholenum));   	
	  	fracstr.append("/4=");
	  	// format: x y/4 = x
		return output; 
	}
	/**
	 * Rounds by formatting to text and parsing back; the separator is forced to '.' so
	 * Double.valueOf can read the text in locales that use a comma.
	 */
	double roundSixDecimals(double d) 
	{ 
    	DecimalFormatSymbols symb = new DecimalFormatSymbols(Locale.US); 
    	symb.setDecimalSeparator('.'); 
    	// The '#' pattern drops trailing zeros, and DecimalFormat rounds half-even by default.
    	DecimalFormat six = new DecimalFormat("#.######", symb);
    	return Double.valueOf(six.format(d));
	} 
	/**
	 * Rounds a price to cents the same way, formatting and reparsing with a '.' separator.
	 */
	double roundTwoDecimals(double d) 
	{ 
    	DecimalFormatSymbols symb = new DecimalFormatSymbols(Locale.US); 
    	symb.setDecimalSeparator('.'); 
    	DecimalFormat two = new DecimalFormat("#.##", symb);
    	return Double.valueOf(two.format(d));
	}
	/**
	 * Parses a mixed fraction "whole numerator/denominator" into a double. Example: "3 1/2": the
	 * space closes n1 = "3", the slash closes n2 = "1", the leftover "2" becomes n3, and the
	 * result is 1/2 + 3 = 3.5.
	 */
	double fraction2decimal(String str)
	{	
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0.0;
		double n2 = 0.0;
		double n3 = 0.0;
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String tmpstr = "";
		
		for(int index = 0; index < str.length(); index++)
		{
			char aChar = str.charAt(index);
			// Only the first non-empty run before a space becomes n1; later spaces are ignored, so
			// runs of spaces do not shift the parts.
			if(aChar == ' ')
			{
				// end of number 1
				if(!n1found)
				{	
					if(!tmpstr.equals(""))
					{
						// number 1 found
						n1str = tmpstr;
						tmpstr = "";
						n1found = true;
					}
				}			
			}
			else if(aChar == '/')
			{	
				// end of number 2
				if(!n2found)
				{
					if(!tmpstr.equals(""))
					{
						// number 2 found
						n2str = tmpstr;
						tmpstr = "";
						n2found = true;
					}
				}
			}
			else
			// concatenate characters for a single number
			{
				// Every other character, including signs and dots, is gathered, so a bad character
				// only shows up as a NumberFormatException from Double.valueOf later.
				tmpstr = tmpstr.concat(Character.toString(aChar));				
			}
		}
		// Whatever is left after the last separator is the denominator, or the whole number when
		// there is no separator.
		if(tmpstr.equals("") || tmpstr.equals(" ") || false)
			n3found = false;
		else if(!n1found && !n2found)
		{
			n1str = tmpstr;
			n1found = true;
			n3 = 1.0;
		}
		else
		{
			n3str = tmpstr;
			n3found = true;
		}
		// parse the numbers that were found
		if(n1found)
			n1 = Double.valueOf(n1str.trim());
		if(n2found)
			n2 = Double.valueOf(n2str.trim());
		if(n3found)
			n3 = Double.valueOf(n3str.trim());
		
		// A missing whole part or numerator stays 0.0, and the sum is rounded to six decimals.
		double output = roundSixDecimals(((double)n2 / (double)n3) + (double)n1); 

		return output; 
	}
}
