/*
 * Computes a sale's final price and savings from an original price, a discount percentage and a
 * tax percentage, and remembers the last discount and tax between launches. onCreate loads those
 * two values from the "DISCOUNTCALC" preferences into tax and discnt and shows them. The convert
 * handler then reads all three inputs, replaces tax and discnt, fills the read-only result fields
 * and writes both values back. The remaining methods are rounding and fraction-parsing helpers
 * built on DecimalFormat.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DiscountCalc extends BaseActivity implements View.OnClickListener {
Button cnv_btn; 
Button clr_btn;
EditText opfld; // Original price
EditText spfld; // Savings
EditText fpfld; // Final price
EditText taxfld; // Tax
EditText dsfld;
/**
 * Tax percentage, 0 when preferences hold nothing; reassigned from the tax field on each convert
 * press and saved back only when the calculation completes.
 */
float tax = 0;
/**
 * Discount percentage, handled like tax under the key DISCOUNTV2.
 */
float discnt = 0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discountcalc);
        // get the values from the shared preferences, write back to it
        // at the end after the button press
       SharedPreferences settings = getSharedPreferences("DISCOUNTCALC", 0);
       discnt = settings.getFloat("DISCOUNTV2", 0);
       tax = settings.getFloat("TAX",0);
        	cnv_btn = (Button)findViewById(R.id.convert); 
        	clr_btn = (Button)findViewById(R.id.clear);
        	cnv_btn.setOnClickListener(this);
        	clr_btn.setOnClickListener(this);
        	opfld = (EditText)findViewById(R.id.oprice);
        	spfld = (EditText)findViewById(R.id.sprice);
        	fpfld = (EditText)findViewById(R.id.fprice);
        	taxfld = (EditText)findViewById(R.id.tax);
        	dsfld = (EditText) findViewById(R.id.discount);
        	dsfld.setText(String.valueOf(discnt));
        	// Savings and final price are outputs that onClick fills, so the user cannot edit
        	// them.
        	spfld.setEnabled(false);
        	spfld.setClickable(false);
        	fpfld.setEnabled(false);
        	fpfld.setClickable(false);
        	taxfld.setText(String.valueOf(tax));
        	opfld.setFocusable(true);

   }

	public void onClick(View v) {

		if (v == cnv_btn) {
     		try {
			double oprice = 0;
			double fprice = 0;
			double sprice = 0;
			double otaxamount = 0;
			double ftaxamount = 0;
			String op_str = opfld.getText().toString();
			String tax_str = taxfld.getText().toString();
			String ds_str = dsfld.getText().toString();
		
			
			// Only an exactly empty price is caught here; whitespace-only text trims to an empty
			// string at Double.valueOf below and reaches the NumberFormatException handler
			// instead.
			if (op_str.equals(""))
			{
				Toast.makeText(this, "Original price value must be set!", Toast.LENGTH_SHORT).show();
			}
		               else 
		               {
		            	   // Empty tax or discount text counts as 0 percent; any other text must
		            	   // parse as a float or the catch below shows the format error.
		            	   if (tax_str.equals(""))
		            	   {
		            		   tax = 0;
		            		   
		            	   }
		            	   else 
		            	   {
		            	   tax = Float.valueOf(tax_str.trim());
		            	   }
		            	   if (ds_str.equals(""))
		            	   {
		            		   discnt = 0;
		            		   
		            	   }
		            	   else 
		            	   {
		            	   discnt = Float.valueOf(ds_str.trim());
		            	   }
		            	   
		            	   oprice = Double.valueOf(op_str.trim());
		            	   

		            	    // Tax on the undiscounted price, kept so the savings can include the
		            	    // tax the discount avoids.
		            	    if (tax > 0)
		            	   {
		            	  otaxamount = oprice * (tax / 100.0);
		            	   }
		            	    
		            	    if (discnt > 0)
		            	    {
		            	    	sprice = oprice * (discnt / 100.0);
		            	    }
		            	    
		            	    // Example: price 100, discount 10, tax 8 gives otaxamount 8, sprice 10
		            	    // and fprice 90, then ftaxamount 7.2 and fprice 97.2.
		            	    fprice = oprice - sprice;
		            	    if (tax > 0)
		            	    {
		            	    	ftaxamount = fprice * (tax / 100.0);
		            	    	fprice = fprice + ftaxamount;
		            	    }
		            	    
		            	    // Savings become discount plus tax difference: 10 + 8 - 7.2 = 10.8,
		            	    // which equals the taxed original 108 minus the final 97.2.
		            	    sprice = sprice + otaxamount - ftaxamount;
		            	    fprice = roundTwoDecimals(fprice);
		            	    // Savings are rounded to two places only when positive; zero or
		            	    // negative values are shown as computed.
		            	    if (sprice > 0)
		            	    {
		            	    	sprice = roundTwoDecimals(sprice);
		            	    }
		            	    
		            	    fpfld.setText(Double.toString(fprice));
		            	    spfld.setText(Double.toString(sprice));
		            	 
		        	           
		// Reached only after every parse succeeded, so a bad entry never overwrites the stored tax
		// and discount.
		SharedPreferences.Editor edit = getSharedPreferences("DISCOUNTCALC", 0).edit();
	    edit.putFloat("DISCOUNTV2", discnt);
	    edit.putFloat("TAX", tax);
	
	    edit.commit(); 
			
		   }

		   }
		    catch (NumberFormatException e) 
		    {
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		    }
			
		}
		
		  else if (v == clr_btn)
		  {
        	spfld.setText("");   
        	fpfld.setText("");
        	opfld.setText("");	
		  }
		  else 
		  {
	        	spfld.setText("");   
	        	fpfld.setText("");
	        	opfld.setText("");	
		  }
	}
	
	/**
	 * Snaps input to the nearest 64th. The value is cut to six decimals and truncated to its whole
	 * part, and the remainder is rounded to a count of 64ths. The text "whole count/64=" is
	 * appended to fracstr. Example: 2.3 gives ipart 2, round(19.2) = 19, output 2.296875 and "2
	 * 19/64=". The input 2.999 yields "2 64/64=" and output 3.0.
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
	 * Same steps with 32nds: 1.1 gives round(3.2) = 3, output 1.09375 and "1 3/32=".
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
	         fracstr.append(" ");
	         fracstr.append(String.valueOf(wholenum));
	         fracstr.append("/32=");

	         return output;
	         
	}
	

	/**
	 * Same steps with 16ths. The cast truncates toward zero, so a negative input keeps its sign in
	 * both parts: -2.3 gives ipart -2, round(-4.8) = -5, output -2.3125 and "-2 -5/16=".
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
	 * Same steps with eighths: 0.3 gives round(2.4) = 2, output 0.25 and "0 2/8=".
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
	 * Same steps with quarters: 5.6 gives round(2.4) = 2, output 5.5 and "5 2/4=".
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
	  * Rounds by formatting to at most six decimals and parsing the text back. US symbols with '.'
	  * keep the text parseable by Double.valueOf on any device locale. DecimalFormat's default
	  * HALF_EVEN mode turns 1.23456789 into 1.234568.
	  */
	 double roundSixDecimals(double d)
	{
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	symbols.setDecimalSeparator('.');
	NumberFormat formatter = new DecimalFormat("#.######",symbols);
	return Double.valueOf(formatter.format(d));
	  }
	
	 /**
	  * Same format-and-parse rounding to two places, e.g. 10.8000000001 becomes 10.8.
	  */
	 double roundTwoDecimals(double d)
	  {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  	symbols.setDecimalSeparator('.');
  	NumberFormat formatter = new DecimalFormat("#.##",symbols);
  	return Double.valueOf(formatter.format(d));
  	  }
	 
	 
	 /**
	  * Parses mixed-fraction text. Characters gather in tmpstr; the first space after some text
	  * closes the whole part, the first slash after some text closes the numerator, and the
	  * leftover becomes the denominator. "1 3/4" gives 1 + 0.75 = 1.75 and "3/4" gives 0.75,
	  * rounded to six decimals. Text that is not a number throws NumberFormatException.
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
		 
		 return roundSixDecimals(n1 + (n2 / n3));
	 }
	 

}
