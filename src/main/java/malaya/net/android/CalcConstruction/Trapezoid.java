/*
 * Computes a trapezoid's area from a height and two parallel lengths, each entered as a main value
 * plus an optional second value counted in twelfths. onCreate tints the action-bar icon, registers
 * both buttons with onClick and makes the area field display-only; onClick validates each pair,
 * parses it, folds the twelfths in and writes the area after roundTwoDecimals. The rounding
 * helpers format through DecimalFormat with a US '.' separator and parse the text back to double.
 * The roundFractionToN methods turn a decimal into whole-plus-fraction text, and fraction2decimal
 * reads such text back into a decimal.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Trapezoid extends BaseActivity implements android.view.View.OnClickListener
{
	Button cnv_btn;
	Button clr_btn;
	EditText hfld;
	EditText lafld;
	EditText lbfld;
	EditText hinfld;
	EditText lainfld;
	EditText lbinfld;
	EditText areafld;
	/**
	 * Combined height and lengths from each field pair, zeroed at the start of every convert
	 * click.
	 */
	double height = 0.0;
	double lengtha = 0.0;
	double lengthb = 0.0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trapezoid);
		Drawable d = getResources().getDrawable(R.drawable.trapezoid);
		// SRC_ATOP paints the white colour only over the drawable's opaque pixels, so the icon
		// keeps its outline.
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        hfld = (EditText) findViewById(R.id.height);
        lafld = (EditText) findViewById(R.id.length);
        lbfld = (EditText) findViewById(R.id.depth);
        hinfld = (EditText) findViewById(R.id.height_in);
        lainfld = (EditText) findViewById(R.id.length_in);
        lbinfld = (EditText) findViewById(R.id.depth_in);
        areafld = (EditText) findViewById(R.id.area);
		// The area field only shows results: it can be neither edited nor clicked.
		areafld.setEnabled(false);
		areafld.setClickable(false);
        hfld.setFocusable(true);
    }
    
 	public void onClick(View v)
 	{
 		if (v == cnv_btn)
 		{
 			try
			{
		 		String h_str = hfld.getText().toString();	
		 		String la_str = lafld.getText().toString();
		 		String lb_str = lbfld.getText().toString();
		 		String hin_str = hinfld.getText().toString();	
		 		String lain_str = lainfld.getText().toString();
		 		String lbin_str = lbinfld.getText().toString();
		 		double area = 0.0;
		 		double height_in = 0.0 ;
		 		double lengtha_in = 0.0;
		 		double lengthb_in = 0.0;

		 	    height = lengtha = lengthb = 0.0;
				// Checks run height, top, bottom in that order and stop at the first pair whose
				// fields are both empty, so only one message shows per click.
				if ( h_str.equals("") && hin_str.equals("") )
				{
		            Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT).show();
		            return;
				}
				else if ( la_str.equals("") && lain_str.equals("") )
				{
		            Toast.makeText(this, "Top Length value must be set!", Toast.LENGTH_SHORT).show();
		            return;
				}
				else if ( lb_str.equals("") && lbin_str.equals("") )
				{
		            Toast.makeText(this, "Bottom Length value must be set!", Toast.LENGTH_SHORT).show();
		            return;
				}

		 	    // Text that is exactly empty or a single space leaves the value at 0.0; any other
		 	    // text goes to Double.valueOf and may throw. A pair whose only filled field is a
		 	    // single space passes validation yet counts as zero.
		 	    if (!(hin_str.equals("") || hin_str.equals(" ")) ) height_in = Double.valueOf(hin_str);
		 	    if (!(lain_str.equals("") || lain_str.equals(" ")) ) lengtha_in = Double.valueOf(lain_str);
		 	    if (!(lbin_str.equals("") || lbin_str.equals(" ")) ) lengthb_in = Double.valueOf(lbin_str);
		 	    
		 	    if (!(lb_str.equals("") || lb_str.equals(" ")) ) lengthb = Double.valueOf(lb_str);
		 	    if (!(h_str.equals("") || h_str.equals(" ")) ) height = Double.valueOf(h_str);
		 	    if (!(la_str.equals("") || la_str.equals(" ")) ) lengtha = Double.valueOf(la_str);
		 	    // The second field of each pair is divided by 12 and added, so hfld 2 with hinfld
		 	    // 6 gives a height of 2.5.
		 	    height += height_in / 12.0;
		 	    lengtha += lengtha_in / 12.0;
		 	    lengthb += lengthb_in / 12.0;
		 	    // Area is the height times the mean of the two lengths: height 2.5 with lengths 3
		 	    // and 5 gives 2.5 × 4 = 10.0.
		 	    area = roundTwoDecimals(height * ((lengtha + lengthb)/2.0));
				areafld.setText(String.valueOf(area));
			}
			catch (NumberFormatException e)
			{
	            Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
	}
 		else 
 		{
	 		if (v == clr_btn)
	 		{
		   		hfld.setText("");
				lafld.setText("");
				lbfld.setText("");
		   		hinfld.setText("");
				lainfld.setText("");
				lbinfld.setText("");
				areafld.setText("");
	 		}
	 		else
	 		{
		   		hfld.setText("");
				lafld.setText("");
				lbfld.setText("");
		   		hinfld.setText("");
				lainfld.setText("");
				lbinfld.setText("");
				areafld.setText("");
	 		}
	 		
 		}
 	}
 	
	/**
	 * Rounds to six decimals, splits off the integer part, rounds the remainder to the nearest
	 * 64th, appends "whole num/64=" to fracstr and returns the rounded decimal. The fraction is
	 * not reduced, so 1.5 yields "1 32/64=" and 1.5.
	 */
	double roundFractionTo64(double input,StringBuilder fracstr)
	{
	    double output = 0.0;
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long) val2convert;
	    double dpart = val2convert - ipart;
	    long wholenum = Math.round(dpart*64.0);
	    output = ipart+roundSixDecimals((double)wholenum/64.0);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64=");
	    return output;
   }

	/**
	 * Same steps in 32nds: 0.1 gives 0.1 × 32 = 3.2, which rounds to 3, so the result is 0.09375
	 * and the text "0 3/32=".
	 */
	double roundFractionTo32(double input,StringBuilder fracstr)
	{
	    double output = 0.0;
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long) val2convert;
	    double dpart = val2convert - ipart;
	    long wholenum = Math.round(dpart*32.0);
	    output = ipart+roundSixDecimals((double)wholenum/32.0);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32=");
	    return output;
  }
	/**
	 * In 16ths, 2.3 gives 0.3 × 16 = 4.8, which rounds to 5, so the result is 2.3125 and the text
	 * "2 5/16=".
	 */
	double roundFractionTo16(double input,StringBuilder fracstr)
	{
	    double output = 0.0;
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long) val2convert;
	    double dpart = val2convert - ipart;
	    long wholenum = Math.round(dpart*16.0);
	    output = ipart+roundSixDecimals((double)wholenum/16.0);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16=");
	    return output;
  }
	/**
	 * A remainder can round up to a full unit: 1.94 gives 0.94 × 8 = 7.52, which rounds to 8, so
	 * the result is 2.0 while the text reads "1 8/8=".
	 */
	double roundFractionTo8(double input,StringBuilder fracstr)
	{
	    double output = 0.0;
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long) val2convert;
	    double dpart = val2convert - ipart;
	    long wholenum = Math.round(dpart*8.0);
	    output = ipart+roundSixDecimals((double)wholenum/8.0);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8=");
	    return output;
  }
	/**
	 * The long cast truncates toward zero, so negatives keep a negative remainder: -1.3 gives
	 * ipart -1 and Math.round(-1.2) = -1, so the result is -1.25 and the text "-1 -1/4=".
	 */
	double roundFractionTo4(double input,StringBuilder fracstr)
	{
	    double output = 0.0;
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long) val2convert;
	    double dpart = val2convert - ipart;
	    long wholenum = Math.round(dpart*4.0);
	    output = ipart+roundSixDecimals((double)wholenum/4.0);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4=");
	    return output;
  }

	/**
	 * US symbols keep '.' as the separator whatever the device locale, so Double.valueOf can read
	 * the text back; "#.######" keeps at most six decimals and drops trailing zeros, turning
	 * 1.23456789 into 1.234568.
	 */
	double roundSixDecimals(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.######",dfs);
    	return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * DecimalFormat rounds half-even by default, so 12.3456 becomes 12.35 but 0.125 becomes 0.12.
	 */
	double roundTwoDecimals(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
    	return Double.valueOf(twoDForm.format(d));
	}
 	
	/**
	 * Parses text such as "2 3/8" as whole, numerator and denominator and returns their sum
	 * rounded to six decimals: 2 + 3/8 = 2.375. "3/4" gives 0.75, and a lone "5" is read as the
	 * denominator, giving 0/5 + 0 = 0.0.
	 */
	double fraction2decimal(String str)
	{
		double n1 = 0.0;
		double n2 = 0.0;
		double n3 = 0.0;
		int index = 0;
		char aChar;
		String n1str = "";
		String n2str = "";
		String n3str = "";
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String tmpstr = "";

		for (index = 0; index < str.length(); index++)
		{
			aChar = str.charAt(index);
			// Spaces are never added to tmpstr; only the first space after some text ends the
			// whole part, and later spaces are dropped.
			if (aChar == ' ')
			{
				if (!n1found)
				{
					if (!tmpstr.equals(""))
					{
						n1str = tmpstr;
						tmpstr = "";
						n1found = true;
					}
				}
			}
			else
			{
				// Only the first '/' after some text ends the numerator; a later '/' is dropped
				// and the digits around it run together into the denominator.
				if ( aChar == '/')
				{
					if (!n2found)
					{
						if (!tmpstr.equals(""))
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
		}
		// whatever remains after the loop is the denominator
		if (!tmpstr.equals(""))
		{
			if (!tmpstr.equals(" "))
			{
				n3str = tmpstr;
				n3found=true;
			}
		}
		// Parts never found stay 0.0, so missing whole or numerator parts add nothing to the sum.
		if (n1found == true)
		{
			n1 = Double.valueOf(n1str.trim());
		}
		if (n2found == true)
		{
			n2 = Double.valueOf(n2str.trim());
		}
		if (n3found == true)
		{
			n3 = Double.valueOf(n3str.trim());
		}
		double result = (n2/n3) + n1;
		result = roundSixDecimals(result);
		return result;
		
	}
}
