/*
 * Turns width, length and height from three text fields into a tank capacity in US gallons,
 * treating their product as cubic inches, and into an imperial-gallon figure, both shown in
 * read-only fields. onCreate binds the views and registers the activity as click listener on the
 * Convert and Clear buttons. onClick checks the three inputs in order, computes, rounds to four
 * decimals and writes both outputs, or clears every field. The rounding helpers format with a
 * US-symbol pattern and parse the text back, and the fraction helpers and fraction2decimal build
 * on roundSixDecimals.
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

public class TankRect extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText wfld;
	EditText lfld;
	EditText hfld;
	EditText capacity_fld;
	EditText capacityimp_fld;
	/**
	 * Last parsed dimensions; kept between clicks and not reset by Clear.
	 */
	double width = 0;
	double length = 0;
	double height = 0;
	/**
	 * Unrounded capacity first, then its four-decimal rounding.
	 */
	double capacity_d = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tank_rect);
		
	    Drawable d = getResources().getDrawable(R.drawable.watertank); 
	    // Tints the icon's visible pixels white while keeping its shape.
	    d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
	    getActionBar().setIcon(d);
		
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		// OnClickListener
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		wfld = (EditText)findViewById(R.id.width);
		lfld = (EditText)findViewById(R.id.length);
		hfld = (EditText)findViewById(R.id.height);
		capacity_fld = (EditText)findViewById(R.id.capacity);
		// Result fields are disabled and not clickable, so only setText in onClick changes them.
		capacity_fld.setEnabled(false);
		capacity_fld.setClickable(false);
		capacityimp_fld = (EditText)findViewById(R.id.capacityimp);
		capacityimp_fld.setEnabled(false);
		capacityimp_fld.setClickable(false);
		hfld.setFocusable(true);
	}

	// Handles button click
	public void onClick(View v) {
		if (v == cnv_btn) {
			double impgallons;
			try {
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String h_str = hfld.getText().toString();
				// Checked in the order width, length, height, so only the first empty field is
				// reported. The test runs before trimming, so spaces-only input reaches
				// Double.valueOf as empty text and ends in the invalid-format toast.
				if (w_str.equals("")) {
					Toast.makeText(this, "Tank Width value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if (l_str.equals("")) {
					Toast.makeText(this, "Tank Length value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if (h_str.equals("")) {
					Toast.makeText(this, "Tank Height value must be set!",
							Toast.LENGTH_SHORT).show();					
				} else {
					// Text such as "abc" throws here, skipping the later parses and leaving the
					// result fields as they were.
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
					// height is used as entered
					height = Double.valueOf(h_str.trim());

					// US gal is 231 cu inch

					capacity_d = (1/231d) * (width * length * height);
					//1 US gal = 0.83267384 Imp Gal
					impgallons = capacity_d * 0.83267384;
					
					
				    // Rounding comes after the conversion so the imperial figure does not inherit
				    // this rounding; 44.883117 becomes 44.8831.
				    capacity_d = roundFourDecimals(capacity_d); 
				    impgallons = roundFourDecimals(impgallons); 
					
					capacity_fld.setText(String.valueOf(capacity_d));
					capacityimp_fld.setText(String.valueOf(impgallons));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}
			
		} else if (v == clr_btn) {
			wfld.setText("");
			lfld.setText("");
			hfld.setText("");
			capacity_fld.setText("");
			capacityimp_fld.setText("");
		} else {
			wfld.setText("");
			lfld.setText("");
			hfld.setText("");
			capacity_fld.setText("");			
			capacityimp_fld.setText("");
		}
	}
	
	/**
	 * Rounds input to six decimals, snaps the fraction to the nearest 1/64, appends "whole
	 * numerator/64=" to fracstr and returns the snapped value. Example: 5.7 gives ipart 5,
	 * round(0.7 × 64 = 44.8) = 45, text "5 45/64=" and 5.703125. The cast truncates toward zero,
	 * so the sign carries into both parts for negative input.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert,output;
		long ipart;
		long wholenum;
		
	    val2convert = roundSixDecimals(input);
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*64);
	    output = ipart + roundSixDecimals((double)wholenum/64); 
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64=");
	    return (output);
	}	

	/**
	 * Thirty-seconds: 5.7 gives round(22.4) = 22, "5 22/32=" and 5.6875.
	 */
	double roundFractionTo32(double input, StringBuilder fracstr) {
		double val2convert,output;
		long ipart;
		long wholenum;
		
	    val2convert = roundSixDecimals(input);
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*32);
	    output = ipart + roundSixDecimals((double)wholenum/32); 
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32=");
	    return (output);
	}	
	
	/**
	 * Sixteenths: 5.7 gives round(11.2) = 11, "5 11/16=" and 5.6875.
	 */
	double roundFractionTo16(double input, StringBuilder fracstr) {
		double val2convert,output;
		long ipart;
		long wholenum;
		
	    val2convert = roundSixDecimals(input);
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*16);
	    output = ipart + roundSixDecimals((double)wholenum/16); 
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16=");
	    return (output);
	}	

	/**
	 * Eighths: 5.7 gives round(5.6) = 6, "5 6/8=" and 5.75.
	 */
	double roundFractionTo8(double input, StringBuilder fracstr) {
		double val2convert,output;
		long ipart;
		long wholenum;
		
	    val2convert = roundSixDecimals(input);
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*8);
	    output = ipart + roundSixDecimals((double)wholenum/8); 
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8=");
	    return (output);
	}	

	/**
	 * Quarters: 5.7 gives round(2.8) = 3, "5 3/4=" and 5.75.
	 */
	double roundFractionTo4(double input, StringBuilder fracstr) {
		double val2convert,output;
		long ipart;
		long wholenum;
		
	    val2convert = roundSixDecimals(input);
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*4);
	    output = ipart + roundSixDecimals((double)wholenum/4); 
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4=");
	    return (output);
	}	

	/**
	 * Rounds to at most six decimals by formatting and parsing back, using half-even rounding;
	 * 2.71828183 becomes 2.718282.
	 */
	double roundSixDecimals(double d) {
		double finalval;
		
        // A fixed US locale with '.' keeps the text parseable by Double.valueOf on any device
        // locale.
        DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.US);
        df.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",df);
        finalval = Double.valueOf(twoDForm.format(d));	
        
        return finalval;
	}
	
	/**
	 * Four-decimal version; 44.88311688 becomes 44.8831.
	 */
	double roundFourDecimals(double d) {
		double finalval;
		
        DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.US);
        df.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.####",df);
        finalval = Double.valueOf(twoDForm.format(d));	
        
        return finalval;
	}	

	/**
	 * Two-decimal version; 12.3456 becomes 12.35.
	 */
	double roundTwoDecimals(double d) {
		double finalval;
		
        DecimalFormatSymbols df = new DecimalFormatSymbols(Locale.US);
        df.setDecimalSeparator('.');
        //comma is unwanted character
        DecimalFormat twoDForm = new DecimalFormat("#.##",df);
        finalval = Double.valueOf(twoDForm.format(d));	
        
        return finalval;
	}	
	
	/**
	 * Parses "whole numerator/denominator" text. The first space ends the whole part and the first
	 * slash ends the numerator; spaces are never kept. Whatever is left at the end becomes the
	 * denominator. Example: "3 1/4" gives 3, 1 and 4 and returns 3.25; "7/8" returns 0.875. A
	 * non-numeric piece makes Double.valueOf throw NumberFormatException to the caller.
	 */
	double fraction2decimal(String str) {
		double n1=0,n2=0,n3=0;
		boolean n1found=false,n2found=false,n3found=false;
		char aChar;
		String n1str="",n2str="",n3str="";
		String tmpstr="";
		int index;
		
		for(index=0;index<str.length();index++) {
			aChar=str.charAt(index);
			if (aChar==' ') {
				if (!n1found && !tmpstr.equals("")) {
					n1str=tmpstr;
					tmpstr="";
					n1found=true;
				} 
			} else if (aChar=='/') {
				if (!n2found && !tmpstr.equals("")) {
					n2str=tmpstr;
					tmpstr="";
					n2found=true;
				}
			} else {
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		}
		if (!tmpstr.equals("") && !tmpstr.equals(" ")) {
			n3str=tmpstr;
			n3found=true;
		}
		
		if (n1found) {
			n1 = Double.valueOf(n1str.trim());
		}
		if (n2found) {
			n2 = Double.valueOf(n2str.trim());
		}
		if (n3found) {
			n3 = Double.valueOf(n3str.trim());
		}
		// Adds the fraction to the whole part, which stays 0 when no space came before the slash,
		// and rounds to six decimals; "2 2/3" gives 2.666667.
		return(roundSixDecimals((n2/n3) + n1));
	}
	
}
