/*
 * Computes the area a mower covers per hour from its cutting width, speed and overlap percentage.
 * On Convert, onClick adds the width in feet to the width in inches and multiplies by 5280 times
 * the speed. It deducts the overlap share and shows the result in square feet and in acres, both
 * rounded to two decimals. Clear empties all six fields. The other methods are standalone helpers:
 * the roundFractionTo methods snap a decimal to the nearest 1/64 through 1/4 and write it as a
 * mixed fraction, and fraction2decimal parses such text back to a number.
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

public class Mower extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	/**
	 * wfld and winfld take the width in feet and in inches, pfld the overlap percent and speedfld
	 * the speed; sqftfld and acresfld are disabled outputs.
	 */
	EditText wfld, pfld,acresfld,sqftfld,speedfld,winfld ;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mower);
           
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        wfld = (EditText) findViewById(R.id.width);
        winfld = (EditText) findViewById(R.id.width_in);
        pfld = (EditText) findViewById(R.id.overlap);
        speedfld = (EditText) findViewById(R.id.speed);
        sqftfld = (EditText) findViewById(R.id.sqftmowed);
        acresfld = (EditText) findViewById(R.id.acresmowed);
        
        sqftfld.setEnabled(false);
        sqftfld.setClickable(false);
        acresfld.setEnabled(false);
        acresfld.setClickable(false);
        
        wfld.setFocusable(true); 
       
    }

	
	@Override
	public void onClick(View v) {
   // Locals, so every press starts from zero and any input left empty counts as 0.
   double w = 0, p = 0, w_in = 0;
   double speed = 0;
   //If CONVERT button is pressed...
   if(v == cnv_btn)
   { 
    try
    {	
       String w_str = wfld.getText().toString();
       String win_str = winfld.getText().toString();
       String p_str = pfld.getText().toString();   
       String speed_str = speedfld.getText().toString();
       
       w_in = 0; w =0; 
       p = 0; speed = 0;
       // Either width field is enough, and the other counts as 0. Overlap and speed may stay
       // empty; with speed empty, both results come out 0.
       if(w_str.equals("") && win_str.equals(""))
       {
    	 Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
       }
       else{
    	   // A single space is treated as empty. Double.valueOf ignores surrounding whitespace
    	   // itself, so the width fields need no trim.
    	   if(!win_str.equals("")&&!win_str.equals(" ")){ 
    	   w_in = Double.valueOf(win_str);}
    	   
    	   if(!w_str.equals("")&&!w_str.equals(" ")){  
        	   w  = Double.valueOf(w_str);}
    	   
    	   if(!p_str.equals("")&&!p_str.equals(" ")){ 
       	   p = Double.valueOf(p_str.trim());}
    	   
    	   if(!speed_str.equals("")&&!speed_str.equals(" ")){ 
          	speed = Double.valueOf(speed_str.trim());}
    	   
	       // Holds the combined width in feet at this point; for example, 3 ft plus 6 in gives 3 +
	       // 6 / 12 = 3.5.
	       double sqft = w_in/12+w;
	       double acrehr;
	       double feetdist = 5280*speed;// 5280 feet in a mile
	       // Example: width 3.5 at speed 4 gives 3.5 * 21120 = 73920. An overlap of 10 removes
	       // 7392, leaving 66528, and 66528 / 43560 is about 1.527, shown as 1.53.
	       acrehr = sqft*feetdist;
	       // Only a positive overlap is deducted; zero or a negative value leaves the area
	       // unchanged.
	       if(p>0)
	       acrehr = acrehr-(acrehr*(p/100));//deduct overlap percentages
	       sqft = acrehr;//sq.ft. covered per hour after overlap
	       acrehr = acrehr/43560;//number of sq.ft. [feet*feet] in 1 acre 
	       
	       acrehr  = roundTwoDecimals(acrehr);//rounding to 2 decimals points
	       sqft = roundTwoDecimals(sqft);//rounding to 2 decimals points 
	       sqftfld.setText(String.valueOf(sqft));
	       acresfld.setText(String.valueOf(acrehr));
       }
    }
    catch (NumberFormatException e)
    {
        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
    }
} 
   //If CLEAR button is pressed...
   else if (v == clr_btn)
   {
    wfld.setText("");  
    winfld.setText(""); 
    speedfld.setText("");
    pfld.setText("");
    sqftfld.setText("");
    acresfld.setText("");
       
   }
		
	}
	
	/**
	 * Rounds input to six decimals, splits off the whole part by casting to long (which truncates
	 * toward zero), and rounds the remainder times 64 to a numerator. It appends 'whole
	 * numerator/64=' to the caller's builder without clearing it and returns the snapped value. A
	 * remainder near one becomes 64/64: 1.999 gives '1 64/64=' and returns 2.0. A negative input
	 * gives a negative whole part and numerator: -1.5 gives '-1 -32/64='.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		// 0.015625 is smallest fraction to detect
		// example: 1.109375 is 1 and 7/64
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long)val2convert;// the whole number 
	    double rem = val2convert-ipart;
	    long wholenum =  Math.round(rem*64);//numerator in the fraction
	    
	    double output = ipart+roundSixDecimals((double)wholenum/64);
	    	    
	    fracstr.append("");
	          
	    fracstr.append(String.valueOf(ipart)); //the whole number
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64=");
	    
	    return output;	
	}
	/**
	 * Same steps in 32nds. For 2.3 the remainder 0.3 times 32 is 9.6, which rounds to 10, so the
	 * method appends '2 10/32=' and returns 2.3125; the numerator is not reduced.
	 */
	double roundFractionTo32(double input, StringBuilder fracstr) {
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long)val2convert;// the whole number 
	    double rem = val2convert-ipart;
	    long wholenum =  Math.round(rem*32);//numerator in the fraction
	    
	    double output = ipart+roundSixDecimals((double)wholenum/32);
	    	    
	    fracstr.append("");
	          
	    fracstr.append(String.valueOf(ipart)); //the whole number
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32=");
	    
	    return output;	
	}
	/**
	 * Sixteenths version. For 0.1, round(1.6) = 2, so it appends '0 2/16=' and returns 0.125.
	 */
	double roundFractionTo16(double input, StringBuilder fracstr) {
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long)val2convert;// the whole number 
	    double rem = val2convert-ipart;
	    long wholenum =  Math.round(rem*16);//numerator in the fraction
	    
	    double output = ipart+roundSixDecimals((double)wholenum/16);
	    	    
	    fracstr.append("");
	          
	    fracstr.append(String.valueOf(ipart)); //the whole number
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16=");
	    
	    return output;	
	}
	/**
	 * Eighths version. For 5.06, round(0.48) = 0, so it appends '5 0/8=' and returns 5.0.
	 */
	double roundFractionTo8(double input, StringBuilder fracstr) {
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long)val2convert;// the whole number 
	    double rem = val2convert-ipart;
	    long wholenum =  Math.round(rem*8);//numerator in the fraction
	    
	    double output = ipart+roundSixDecimals((double)wholenum/8);
	    	    
	    fracstr.append("");
	          
	    fracstr.append(String.valueOf(ipart)); //the whole number
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8=");
	    
	    return output;	
	}
	/**
	 * Quarters version. For 0.375, Math.round(1.5) rounds the half up to 2, so it appends '0 2/4='
	 * and returns 0.5.
	 */
	double roundFractionTo4(double input, StringBuilder fracstr) {
	    double val2convert = roundSixDecimals(input);
	    long ipart = (long)val2convert;// the whole number 
	    double rem = val2convert-ipart;
	    long wholenum =  Math.round(rem*4);//numerator in the fraction
	    
	    double output = ipart+roundSixDecimals((double)wholenum/4);
	    	    
	    fracstr.append("");
	          
	    fracstr.append(String.valueOf(ipart)); //the whole number
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4=");
	    
	    return output;	
	}
	
	/**
	 * Rounds through US-formatted text with at most six fraction digits, so the '.' separator
	 * always parses back. The fraction helpers use it to clear float noise, such as turning
	 * 0.30000000000000004 into 0.3, before splitting.
	 */
	double roundSixDecimals(double d) {//handles locality issues
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');  
	    DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
	    String tmp = df.format(d);	    
        return (Double.valueOf(tmp));
	}
	/**
	 * Two-digit version of the same round trip; onClick uses it for both outputs.
	 */
	double roundTwoDecimals(double d) {//handles locality issues
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');  
	    DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
	    String tmp = df.format(d);	    
        return (Double.valueOf(tmp));
	}
	
	/**
	 * Parses 'whole num/den', 'num/den' or a plain number by collecting characters into a token.
	 * The first space that ends a non-empty token makes it the whole part, the first '/' that ends
	 * one makes it the numerator, and the token left at the end is the denominator. Spaces are
	 * never added to a token, so extra spaces are skipped. For example, '1 7/64' gives 1 + 7/64 =
	 * 1.109375 and '3/4' gives 0.75.
	 */
	double fraction2decimal(String str){
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0, n2 = 0, n3 = 0;
		boolean  n1found = false, n2found = false, n3found = false;
	
		String tmpstr ="";
		char aChar;
		for (int index = 0; index < str.length(); index++)
		  {
			aChar = str.charAt(index);
			if(aChar == 32)//" " space
			  { 
				if(n1found == false && !tmpstr.equals("")){
				  n1str = tmpstr;
				  tmpstr = "";
				  n1found = true;
				 }
				  
			  }
			else if(aChar == 47)// "/"
			  { 
				if(n2found == false && !tmpstr.equals("")){
				  n2str = tmpstr;
					  tmpstr = "";
					  n2found = true;
					 } 			
			  }else 
				  tmpstr = tmpstr.concat(Character.toString(aChar));
			
		  }
		if(!tmpstr.equals("")  && !tmpstr.equals(" ") && n3found == false){
		    n3str = tmpstr;//what is left after the "/" is the denominator
		    n3found = true;
		}
		// A token that is not a number makes Double.valueOf throw NumberFormatException, which
		// reaches the caller.
		if(n1found == true)
			n1 = Double.valueOf(n1str.trim());
		if(n2found == true)
			n2 = Double.valueOf(n2str.trim());
		if(n3found == true)
			n3 = Double.valueOf(n3str.trim());
		
		// Example: '5' has only a trailing token, so it becomes 5 / 1 + 0 = 5.
		if(n1found == false && n2found == false && n3found == true){
			n2 = n3;//no "/" found, the value is a whole number
			n3 = 1;
		}
		double input = n2/n3+n1;
		input = roundSixDecimals(input);
		return input;
	}
	
}
