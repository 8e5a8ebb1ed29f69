/*
 * Holds numeric helpers for this activity: snapping a decimal length to the nearest 1/4 through
 * 1/64 while building its whole-and-fraction text, rounding to two or six places with
 * DecimalFormat, and parsing typed mixed fractions into decimals. Each snapping helper cuts its
 * input to six decimals and truncates it to the whole part. It rounds the remainder to a count of
 * the chosen unit, appends that pair to the caller's StringBuilder and returns the snapped value.
 * fraction2decimal goes the other way and also passes its result through roundSixDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DropCeiling extends BaseActivity implements View.OnClickListener {
Button cnv_btn; 
Button clr_btn;
EditText length;
EditText width;
EditText perimeter;
EditText mains8ft2x2;
EditText mains8ft2x4;
EditText ctees2ft2x2; // cross
EditText ctees2ft2x4;
EditText stiles2x2;
EditText stiles2x4;
EditText hanger;
EditText smold2x2;
EditText smold2x4;
EditText mold2x2;
EditText mold2x4;
EditText cmold2x2;
EditText cmold2x4;
EditText metal2x2;
EditText metal2x4;
EditText vinal2x2;
EditText vinal2x4;
EditText tophangers2x2;
EditText tophangers2x4;
EditText cmains2x2;
EditText cmains2x4;
EditText smains8ft2x2;
EditText smains8ft2x4;
EditText cctees2x2;
EditText sctees2ft2x2;
EditText sctees2ft2x4;
EditText tiles2x2;
EditText tiles2x4;


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

   }

	
	public void onClick(View v) {

		if (v == cnv_btn) {
			
		}
		
	}
	
	
	/**
	 * Snaps to 64ths: 3.7 gives ipart 3, round(44.8) = 45, output 3.703125 and "3 45/64=" appended
	 * to fracstr.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
	         double output=0;
	         long ipart = 0;
	         long wholenum = 0;
	         double val2convert = 0;
	         val2convert = roundSixDecimals(input);
	         ipart = (long) val2convert;
	         wholenum = Math.round((val2convert - ipart)  * 64);
	         output = ipart + roundSixDecimals((wholenum/64.0));
	         fracstr.append("");
	         fracstr.append(String.valueOf(ipart));
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/64=");

	         return output;
	         
	}

	/**
	 * Unlike the other sizes, the text here puts "in" after the whole part and ends without "=":
	 * 2.5 gives round(16.0) = 16, output 2.5 and "2in 16/32".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
	         double output=0;
	         long ipart = 0;
	         long wholenum = 0;
	         double val2convert = 0;
	         val2convert = roundSixDecimals(input);
	         ipart = (long) val2convert;
	         wholenum = Math.round((val2convert - ipart)  * 32);
	         output = ipart + roundSixDecimals((wholenum/32.0));
	         fracstr.append("");
	         fracstr.append(String.valueOf(ipart));
	         fracstr.append("in");
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/32");

	         return output;
	         
	}
	

	/**
	 * Snaps to 16ths without reducing the fraction: 0.49 gives round(7.84) = 8, output 0.5 and "0
	 * 8/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
	         double output=0;
	         long ipart = 0;
	         long wholenum = 0;
	         double val2convert = 0;
	         val2convert = roundSixDecimals(input);
	         ipart = (long) val2convert;
	         wholenum = Math.round((val2convert - ipart)  * 16);
	         output = ipart + roundSixDecimals((wholenum/16.0));
	         fracstr.append("");
	         fracstr.append(String.valueOf(ipart));
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/16=");

	         return output;
	         
	}
	

	/**
	 * Snaps to eighths: 4.06 gives round(0.48) = 0, output 4.0 and "4 0/8=", so a zero count is
	 * still written.
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
	         double output=0;
	         long ipart = 0;
	         long wholenum = 0;
	         double val2convert = 0;
	         val2convert = roundSixDecimals(input);
	         ipart = (long) val2convert;
	         wholenum = Math.round((val2convert - ipart)  * 8);
	         output = ipart + roundSixDecimals((wholenum/8.0));
	         fracstr.append("");
	         fracstr.append(String.valueOf(ipart));
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/8=");

	         return output;
	         
	}
	               
	/**
	 * Snaps to quarters: 1.875 gives round(3.5) = 4, output 2.0 and "1 4/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
	         double output=0;
	         long ipart = 0;
	         long wholenum = 0;
	         double val2convert = 0;
	         val2convert = roundSixDecimals(input);
	         ipart = (long) val2convert;
	         wholenum = Math.round((val2convert - ipart)  * 4);
	         output = ipart + roundSixDecimals((wholenum/4.0));
	         fracstr.append("");
	         fracstr.append(String.valueOf(ipart));
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/4=");

	         return output;
	         
	}
	
	 /**
	  * Six-decimal rounding by formatting with a US-symbol DecimalFormat and parsing back. The '.'
	  * separator parses on any device locale. All five snapping helpers and fraction2decimal
	  * depend on it.
	  */
	 double roundSixDecimals(double d)
	{
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	symbols.setDecimalSeparator('.');
	NumberFormat formatter = new DecimalFormat("#.######",symbols);
	return Double.valueOf(formatter.format(d));
	  }
	
	 /**
	  * Same approach with "#.##", so 3.14159 becomes 3.14.
	  */
	 double roundTwoDecimals(double d)
	  {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  	symbols.setDecimalSeparator('.');
  	NumberFormat formatter = new DecimalFormat("#.##",symbols);
  	return Double.valueOf(formatter.format(d));
  	  }
	 
	 
	 /**
	  * Parses text like "2 1/2" into 2.5. Characters gather in tmpstr; the first space after some
	  * text ends the whole part, the first slash after some text ends the numerator, and the
	  * leftover becomes n3. With a slash the result is n1 + n2/n3. Without one, the leftover is a
	  * plain number added to n1, so "7" gives 7.
	  */
	 double fraction2decimal(String str)
	 { 
		 String n1str = "";
		 String n2str = "";
		 String n3str = "";
		 double n1 = 0;
		 double n2 = 0;
		 double n3 = 0;
		 boolean n1found = false;
		 boolean n2found = false;
		 boolean n3found = false;
		 char aChar;
		 String tmpstr = "";

		 for (int index = 0; index < str.length(); index++)
		 {
		    aChar = str.charAt( index );
		    if (aChar == ' ')  // space
		    {
		    	if ((n1found == false) && (tmpstr.equals("") == false))
		    	{
		    		n1str = tmpstr;
		    		tmpstr = "";
		    		n1found = true;
		    	}
		    }
		    else if (aChar == '/')
		    {
		    	if ((n2found == false) && (tmpstr.equals("") == false))
		    	{
		    		n2str = tmpstr;
		    		tmpstr = "";
		    		n2found = true;

		    	}
		    }
		    else
		    {
		    	tmpstr = tmpstr.concat(Character.toString(aChar));
		    }
		 }
	    	if ((tmpstr.equals("") == false) && (tmpstr.equals(" ") == false) && ((n3found == false)))
	    	{
	    		n3str = tmpstr;
	    		n3found = true;

	    	}
		 
		 
		 if (n1found)
		 n1 = Double.valueOf(n1str.trim());
		 
		 if (n2found)
		 n2 = Double.valueOf(n2str.trim());
		 
		 if (n3found)
		 n3 = Double.valueOf(n3str.trim());
		 
		 return roundSixDecimals(n2found ? n1 + (n2 / n3) : n1 + n3);
	 }
	 

}
