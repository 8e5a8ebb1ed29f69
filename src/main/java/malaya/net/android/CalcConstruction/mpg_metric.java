/*
 * Computes fuel economy and fuel cost in metric units from kilometres driven, litres used, cost
 * per litre and kilometres per day, and also reports miles per imperial gallon. onCreate binds
 * both buttons to onClick and disables the four result fields. On convert, onClick reports the
 * first empty input; otherwise it parses all four, derives kilometres per litre, monthly and
 * yearly cost and the imperial figure, rounds each to two decimals and writes them out. Clear
 * empties all eight fields. roundSixDecimals supports the roundFractionTo* helpers and
 * fraction2decimal.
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
 * Each convert click works only from the current field text; no numeric result is kept in the
 * activity.
 */
public class mpg_metric   extends BaseActivity
implements View.OnClickListener{
	Button cnv_btn;
	Button clr_btn;
	EditText mdrivenfld;
	EditText galgasfld;
	EditText pergalfld;
	EditText mdayfld;
	EditText mgalfld;     //kilometers per litre
	EditText mimpgalfld; //miles per imperial gallon
	EditText permonthfld;
	EditText peryearfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.mpg_metric);
	   
	   cnv_btn = (Button)findViewById(R.id.convert);
	   clr_btn = (Button)findViewById(R.id.clear);
	   cnv_btn.setOnClickListener(this);
	   clr_btn.setOnClickListener(this);

	   mdrivenfld = (EditText)findViewById(R.id.driven);
	   galgasfld = (EditText)findViewById(R.id.gused);
	   pergalfld = (EditText)findViewById(R.id.gcost);
	   mdayfld = (EditText)findViewById(R.id.milesperday);
	   mgalfld = (EditText)findViewById(R.id.milespergal);
	   mimpgalfld = (EditText)findViewById(R.id.milesperimpgal);
	   permonthfld = (EditText)findViewById(R.id.mcost);
	   peryearfld = (EditText)findViewById(R.id.ycost);

	   mgalfld.setEnabled(false);            // Disable text editing
	   mgalfld.setClickable(false); 
	   mimpgalfld.setEnabled(false);            // Disable text editing
	   mimpgalfld.setClickable(false); 
	   permonthfld.setEnabled(false);  
	   permonthfld.setClickable(false);
	   peryearfld.setEnabled(false);  
	   peryearfld.setClickable(false);
	   
	   mdrivenfld.setFocusable(true );
	}

	
	public void onClick(View v) {
		 // Buttons are matched by reference; a click from any other view clears the fields just
		 // like the clear button.
		 if (v == cnv_btn) {
			 try
			    {
			  	   String mdriven_str =  mdrivenfld.getText().toString();
			  	   String galgas_str = galgasfld.getText().toString();
			  	   String pergal_str = pergalfld.getText().toString();
			  	   String mday_str = mdayfld.getText().toString();
			  	   double mdriven,gused,mpgcalc,moGascalc,ycost,imp_mpgcal;
			  	   // Checks run in this order and stop at the first empty field, so one toast
			  	   // appears per click. Input of only spaces passes here and fails later in
			  	   // Double.valueOf.
			  	   if(mdriven_str.equals(""))
			  	   {
			  		   Toast.makeText(this, "Kilometers Driven value must be set!", Toast.LENGTH_SHORT).show();    			
			  	   }//end if
			  	   else if(galgas_str.equals(""))
			  	   {
			  		   Toast.makeText(this, "Litres used value must be set!", Toast.LENGTH_SHORT).show();    			
			  	   }//end else-if
			  	   else if(pergal_str.equals(""))
			  	   {
			  		   Toast.makeText(this, "Cost per Litre value must be set!", Toast.LENGTH_SHORT).show();    			
			  	   }//end else-if
			  	   else if(mday_str.equals(""))
			  	   {
			  		   Toast.makeText(this, "Kilometers Per Day value must be set!", Toast.LENGTH_SHORT).show();    			
			  	   }//end else-if
			  	   else
			  	   {
			  		   mdriven = Double.valueOf(mdriven_str.trim());
			  		   gused = Double.valueOf(galgas_str.trim());
			  		   // Kilometres per litre: 500 km on 40 L gives 12.5.
			  		   mpgcalc=(mdriven/gused)*1.0;
			  		   // monthly cost based on 30.4 days per month
			  		   moGascalc=((30.40*Double.valueOf(mday_str.trim())/mpgcalc))*Double.valueOf(pergal_str.trim())*1.0;
			  		   // Yearly cost uses the unrounded monthly figure. With 60 km a day at 1.80
			  		   // per litre: 30.4 × 60 / 12.5 = 145.92 L, × 1.80 = 262.656 → 262.66
			  		   // monthly, × 12 = 3151.872 → 3151.87 yearly.
			  		   ycost=moGascalc*(12.0);
			  		   // km to miles and litres to imperial gallons
			  		   imp_mpgcal = (1.0)*(0.621371192) * mdriven  / ((0.219969157)*gused);

			  		   // The imperial figure comes from the raw inputs, not from the
			  		   // kilometres-per-litre value: 500 km on 40 L gives 310.6856 / 8.7988 ≈
			  		   // 35.31. A zero litre count with nonzero distance makes the ratios
			  		   // infinite; formatting infinity yields a symbol Double.valueOf cannot
			  		   // parse, so the catch shows the format toast.
			  		   mpgcalc=roundTwoDecimals(mpgcalc);
			  		   moGascalc=roundTwoDecimals(moGascalc);
			  		   ycost=roundTwoDecimals(ycost);
			  		   imp_mpgcal =roundTwoDecimals(imp_mpgcal);

			  		   // Fields are written only after every rounding has succeeded, so a failure
			  		   // leaves all results unchanged.
			  		   peryearfld.setText(Double.toString(ycost));             
			  		   permonthfld.setText(Double.toString(moGascalc));               
			  		   mgalfld.setText(Double.toString(mpgcalc));             
			  		   mimpgalfld.setText(Double.toString(imp_mpgcal)); 
			  	   }//end else
				        
			    }//end try
			    catch(NumberFormatException e)
			    {
			  	   // Covers parse errors in the inputs and in the rounding round trips.
			  	   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			    }
		 } else if (v == clr_btn) {
			 	mdrivenfld.setText("");             
			 	galgasfld.setText("");               
			 	pergalfld.setText("");      
			 	mdayfld.setText("");
				mgalfld.setText("");
				permonthfld.setText("");             
				peryearfld.setText("");  
				mimpgalfld.setText("");  
		 } else {
			 	mdrivenfld.setText("");             
			 	galgasfld.setText("");               
			 	pergalfld.setText("");      
			 	mdayfld.setText("");
				mgalfld.setText("");
				permonthfld.setText("");             
				peryearfld.setText("");  
				mimpgalfld.setText("");  
		 }
	}




    /**
     * Rounds the number to 1/64"
     * @param input double value to be converted
     * @param fracstr string which contains fraction to be returned
     * @return double value converted to 1/64"
     */
    double roundFractionTo64(double input, StringBuilder  fracstr)
   {
    	// Six-decimal rounding before truncation stops a value like 4.9999999 from splitting into
    	// 4 and 64/64.
    	double val2convert = roundSixDecimals(input);
        final long ipart = (long)val2convert;    
        // Math.round rounds halves up: 0.5 × 64 = 32 exactly, so 7.5 gives "7 32/64=" and 7.5.
        final long wholenum = Math.round((val2convert - ipart) * 64.0);                          
        final double output = ipart + roundSixDecimals(wholenum / 64.0);                                      
        // The builder is only appended to; any existing contents stay ahead of the new text.
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;     
   }//end roundFractionTo64

    
    /**
     * Rounds the number to 1/32"
     * @param input double value to be converted
     * @param fracstr string which contains fraction to be returned
     * @return double value converted to 1/32"
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
         final long ipart = (long)val2convert;    
         // Example: 0.1 gives 3.2 → 3, output 0.09375, text "0 3/32=".
         final long wholenum = Math.round((val2convert - ipart) * 32.0);                          
         final double output = ipart + roundSixDecimals(wholenum / 32.0);                                      
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/32=");
         return output;      
    }//end roundFractionTo32


    /**
     * Rounds the number to 1/16"
     * @param input double value to be converted
     * @param fracstr string which contains fraction to be returned
     * @return double value converted to 1/16"
     */
    double roundFractionTo16(double input,  StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
         final long ipart = (long)val2convert;    
         // Example: 5.6 gives 0.6 × 16 = 9.6 → 10, output 5.625, text "5 10/16=".
         final long wholenum = Math.round((val2convert - ipart) * 16.0);                          
         final double output = ipart + roundSixDecimals(wholenum / 16.0);                                      
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/16=");
         return output;      
    }//end roundFractionTo16


    /**
     * Rounds the number to 1/8"
     * @param input double value to be converted
     * @param fracstr string which contains fraction to be returned
     * @return double value converted to 1/8"
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
         final long ipart = (long)val2convert;    
         // Example: 0.95 gives 7.6 → 8, so the text is "0 8/8=" and the output 1.0.
         final long wholenum = Math.round((val2convert - ipart) * 8.0);                          
         final double output = ipart + roundSixDecimals(wholenum / 8.0);                                      
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/8=");
         return output;      
    }//end roundFractionTo8
    
    
    /**
     * Rounds the number to 1/4"
     * @param input double value to be converted
     * @param fracstr string which contains fraction to be returned
     * @return double value converted to 1/4"
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
         final long ipart = (long)val2convert;    
         // Example: 1.1 gives 0.4 → 0, output 1.0, text "1 0/4=".
         final long wholenum = Math.round((val2convert - ipart) * 4.0);                          
         final double output = ipart + roundSixDecimals(wholenum / 4.0);                                      
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/4=");
         return output;      
    }//end roundFractionTo4

        
        
    /**
     * US symbols keep '.' as the separator on any device locale, so Double.valueOf can read the
     * text back; the pattern allows up to six decimals and drops trailing zeros.
     */
    double roundSixDecimals(double d) {
    	   DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
    	   formatSymbols.setDecimalSeparator('.');
    	   DecimalFormat twoDForm = new DecimalFormat("#.######",formatSymbols);
    	    return Double.valueOf(twoDForm.format(d));
    	}
 

    /**
     * Two-decimal version used for every displayed result; 35.3101 becomes "35.31".
     */
    double roundTwoDecimals(double d) {
    	   DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
    	   formatSymbols.setDecimalSeparator('.');
    	   DecimalFormat twoDForm = new DecimalFormat("#.##",formatSymbols);
    	    return Double.valueOf(twoDForm.format(d));
    	}
    
    
    /**
     * Parses "whole numerator/denominator" by splitting at the first space and the first slash,
     * e.g. "12 3/4" gives 12 + 0.75 = 12.75 after six-decimal rounding.
     */
    double fraction2decimal(String str)
    {
	 double n1,n2,n3;
	 double retdval;
	 String n1str,n2str,n3str;
	 String tmpstr;
	 boolean n1found,n2found,n3found;
	 double n1decval;

	 // Missing parts default to 0.0, so "3/8" gives 0.375.
	 n1 = n2= n3 = 0.0;
	 n1found = n2found = n3found = false;
	 n1str=n2str=n3str="";
	 tmpstr="";
	 // parses "whole numerator/denominator"
	 for (int index = 0; index < str.length(); index++) {	
		  char aChar = str.charAt(index);
		  if(aChar==' ')
		  {
			  if(n1found==false && tmpstr.equals("")==false)
			  {
				  n1str = tmpstr;
				  tmpstr ="";
				  n1found = true;
			  }
		  }
		  else if(aChar=='/')
		  {
			  // Only the first slash that follows collected text marks the numerator; later
			  // slashes are ignored.
			  if(n2found==false && tmpstr.equals("")==false)
			  {
				  n2str = tmpstr;
				  tmpstr ="";
				  n2found = true;	
			  }
		  }
		  else
		  {
			  tmpstr = tmpstr.concat(Character.toString (aChar)) ;		  
		  }
	 }//end for

	 // Whatever text remains after the scan is the denominator.
	 if(tmpstr.equals("")==false && tmpstr.equals(" ")==false && n3found==false)
	 {
		  n3str = tmpstr;
		  n3found = true;	 
	 }
	
	 // Double.valueOf throws NumberFormatException for non-numeric parts, and it propagates to the
	 // caller.
	 if(n1found) n1 = Double.valueOf(n1str.trim());
	 if(n2found) n2 = Double.valueOf(n2str.trim());
	 if(n3found) n3 = Double.valueOf(n3str.trim());
	 n1decval = n2/n3;
	 retdval = n1 + n1decval;
	 
	 retdval = roundSixDecimals(retdval);		
	 return retdval;
   }//end fraction2decimal    
}
