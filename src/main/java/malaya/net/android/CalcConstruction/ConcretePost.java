/*
 * Estimates the concrete for a number of round post holes: diameter and depth in inches become
 * feet, the cylinder volume is turned into cubic yards, optional wastage is added, and the volume
 * is priced and converted into counts of premixed bags of several sizes. onCreate binds the
 * inputs, the two totals and six bag-count fields, makes every result display-only, and registers
 * the activity as listener for both buttons. onClick either computes and writes all results or
 * clears the form. Each displayed number is rounded to two places, and the bag counts are derived
 * from that rounded volume.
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

public class ConcretePost extends BaseActivity implements View.OnClickListener{

	/**
	 * Diameter and depth are entered in inches and count is the number of holes; the bag fields
	 * are written only by a successful calculation.
	 */
	EditText diameterfld, 
	         depthfld, 
			 countfld,
			 wastefld, // wastage in percent
			 pfld,   // price per cubic yard
			 totalfeetfld, // total cubic yards
			 totalpricefld, // total price
			 bags80fld,  // number of 80 lbs bags
			 bags60fld,  // number of 60 lbs bags
			 bags40fld,  // number of 40 lbs bags
			 bags90fld,  // number of 90 lbs bags
			 bags25kgfld,  // number of 25 kg bags
			 bags30kgfld;  // number of 30 kg bags
	Button cnv_btn,
		   clr_btn;
	/**
	 * Kept from the last successful calculation; clearing the form does not reset them.
	 */
	long    wastage=0;                            // wastage in percent
	double   price=0,                             // price per cubic yard
             cubic_yards=0,                       // cubic yards
             total_price=0;                       // total price   

  @Override
  public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // Always call the superclass first

        setContentView(R.layout.concretepost);
        
        cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);    
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
				
		diameterfld = (EditText) findViewById(R.id.diameter);
		depthfld = (EditText) findViewById(R.id.depth);
        countfld = (EditText) findViewById(R.id.count);
		wastefld = (EditText) findViewById(R.id.wastage);
		pfld = (EditText) findViewById(R.id.price);
		totalfeetfld = (EditText) findViewById(R.id.total_feet);
		totalpricefld = (EditText) findViewById(R.id.total_price);
		
		bags80fld =  (EditText) findViewById(R.id.bags80);
		bags60fld =  (EditText) findViewById(R.id.bags60);
		bags40fld =  (EditText) findViewById(R.id.bags40);
		bags90fld =  (EditText) findViewById(R.id.bags90);
		bags25kgfld = (EditText) findViewById(R.id.bags25);
		bags30kgfld = (EditText) findViewById(R.id.bags30);
		
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);		
		
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		
		// Bag fields are disabled like the totals so they only display values that onClick sets.
		bags80fld.setEnabled(false);
		bags80fld.setClickable(false);
		bags60fld.setEnabled(false);
		bags60fld.setClickable(false);
		bags40fld.setEnabled(false);
		bags40fld.setClickable(false);
		bags90fld.setEnabled(false);
		bags90fld.setClickable(false);
		bags25kgfld.setEnabled(false);
		bags25kgfld.setClickable(false);
		bags30kgfld.setEnabled(false);
		bags30kgfld.setClickable(false);
		
		diameterfld.setFocusable(true);
				
  }

  @Override
	public void onClick(View v) {
		  if(v == cnv_btn )
		  {
			  
		    	try {
				  
					String diameter_str = diameterfld.getText().toString(); 
					String  depth_str = depthfld.getText().toString ();	
					String  count_str = countfld.getText().toString ();	
					String  p_str = pfld.getText().toString ();	
					String  waste_str = wastefld.getText().toString  ();	
									
					// Diameter, depth and hole count are checked in that order, and the first
					// empty one stops with its own toast; wastage and price are not checked, so an
					// empty one reaches the parse and shows the generic format error.
					if (diameter_str.equals(""))	 
					 		Toast.makeText(ConcretePost.this, "Diameter value must be set!", Toast.LENGTH_SHORT).show();
					else
				     if (depth_str.equals(""))	 
				 		  Toast.makeText(ConcretePost.this, "Depth value must be set!", Toast.LENGTH_SHORT).show();
					else
				     if (count_str.equals(""))	 
				 		  Toast.makeText(ConcretePost.this, "Number of Holes value must be set!", Toast.LENGTH_SHORT).show();
		    	    else		    	 
				    {
					        double diameter = Double.valueOf(diameter_str.trim());
							double depth = Double.valueOf(depth_str.trim());
							// The hole count must be a whole number; input such as 2.5 throws
							// NumberFormatException and nothing is written.
							long count = Long.valueOf(count_str.trim());
							wastage = Long.valueOf(waste_str.trim());
							price = Double.valueOf(p_str.trim());

							// Example: diameter 12, depth 36 and 4 holes give 1 ft and 3 ft, then
							// 0.25*3.14*3*0.037*4 = 0.34854 cubic yards, rounded to 0.35.
							diameter /= (double)12; // convert from inch to feet
							
							depth /= (double)12; // convert from inch to feet
														
							// cylinder volume in cubic feet, 0.037 converts to cubic yards
							cubic_yards = ((diameter/2)*(diameter/2))* (double)3.14 * depth * (double)0.037 * count;
							
							// include wastage
							if (wastage>0)
							   cubic_yards = cubic_yards + (cubic_yards * (wastage/100.0));
							
							// round to 2 decimal
							cubic_yards = roundTwoDecimals(cubic_yards);
												
							// total price
							total_price = cubic_yards * price;
							
							// round to 2 decimal
							total_price = roundTwoDecimals(total_price);
								
						  	  
						    // convert result to string
						    String cubic_yards_str = Double.toString(cubic_yards);
							// With 0.35 cubic yards and price 120 the total is 42.0; the price
							// uses the rounded volume, so it matches the displayed volume.
							String total_price_str = Double.toString(total_price);						
						   
							// display result
							totalfeetfld.setText(cubic_yards_str);						
							totalpricefld.setText(total_price_str);
							
						    // number of bags
							double iBags40 = Math.round((cubic_yards * (double)90.0)*100)/100.0;
							double iBags60 = Math.round((cubic_yards * (double)60.0)*100)/100.0;
							double iBags80 = Math.round((cubic_yards * (double)45.0)*100)/100.0;
							double iBags90 = Math.round((cubic_yards * (double)40.0)*100)/100.0;

							// weight of material in kg = (number of 60 lbs bags) * 27.2 kg per 60 lbs bag
							// number of bags = (material needed in kg) / (weight per bag in kg)
							//
							double iBags30kg = Math.round(((((cubic_yards  * (double)60.0))* (double)27.2)/(double)30.0) * 100)/100.0;
							double iBags25kg = Math.round(((((cubic_yards * (double)60.0))* (double)27.2)/(double)25.0) * 100)/100.0;
							// Math.ceil turns any partial bag into a whole one; the counts stay
							// doubles, so they display as, for example, '23.0'.
							iBags90 = Math.ceil(iBags90);
							bags90fld.setText(Double.toString(iBags90));
							iBags40 = Math.ceil(iBags40);
							iBags60 = Math.ceil(iBags60);
							iBags80 = Math.ceil(iBags80);
							iBags30kg = Math.ceil(iBags30kg);
							iBags25kg = Math.ceil(iBags25kg);
							bags80fld.setText(Double.toString(iBags80));
							bags60fld.setText(Double.toString(iBags60));
							bags40fld.setText(Double.toString(iBags40));
							bags25kgfld.setText(Double.toString(iBags25kg));
							bags30kgfld.setText(Double.toString(iBags30kg));
														
						
			   }
			} 
			catch (NumberFormatException e) 
			{
				// Parse failures land here before the first setText, so every result and bag field
				// keeps its previous contents.
				Toast.makeText(ConcretePost.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		 }
		 else if(v == clr_btn )
		 {
			 // Every output, including all six bag counts, is emptied, and wastage and price go
			 // back to 0 and 0.0 so they parse on the next run.
			 diameterfld.setText("");	
			 depthfld.setText("");	
			 countfld.setText("");	
			 wastefld.setText("0");  // waste	
			 pfld.setText("0.0");    // price
			 totalpricefld.setText(""); // total price
			 totalfeetfld.setText(""); // total cubic_yards
			 bags80fld.setText("");
			 bags60fld.setText("");
			 bags40fld.setText("");
			 bags90fld.setText("");
			 bags25kgfld.setText("");
			 bags30kgfld.setText("");
		 }
		 else 
		 {
			 // Any view other than the two buttons clears the form the same way.
			 diameterfld.setText("");	
			 depthfld.setText("");	
			 countfld.setText("");	
			 wastefld.setText("0");  // waste	
			 pfld.setText("0.0");    // price
			 totalpricefld.setText(""); // total price
			 totalfeetfld.setText(""); // total cubic_yards
			 bags80fld.setText("");
			 bags60fld.setText("");
			 bags40fld.setText("");
			 bags90fld.setText("");
			 bags25kgfld.setText("");
			 bags30kgfld.setText("");
		 }
		
		 }
		    
		      
	 /* round to nearest 1/64 of fraction */		   
	 double roundFractionTo64(double input, StringBuilder fracstr)
	 {
	   // Returns the input snapped to 64ths and appends the whole part, a space and the unreduced
	   // numerator with '/64=' to fracstr; 0.8 gives 51 (51.2 rounded), returns 0.796875 and
	   // appends '0 51/64='.
	   double output;
	   long ipart;     // integer part
	   long wholenum;  // whole number to be converted into fraction
	   double val2convert;
	   
	   val2convert = roundSixDecimals(input);
	   // Truncation toward zero gives a negative input a negative numerator as well as a negative
	   // whole part.
	   ipart = (long)val2convert;
	   wholenum = Math.round((val2convert - ipart) * 64);
	   
	   output = ipart + roundSixDecimals(wholenum/64.0);
	   
	   fracstr.append("");
	   fracstr.append(String.valueOf(ipart));
	   fracstr.append(" ");
	   fracstr.append(String.valueOf(wholenum));
	   fracstr.append("/64=");
	   
	   return output;
	   
	 }
		 
	 /* round to nearest 1/32 of fraction */		   
	 double roundFractionTo32(double input,  StringBuilder fracstr)
	 {
	   // For 5.1, 0.1*32 = 3.2 rounds to 3, returning 5.09375 with label '5 3/32='.
	   double output;
	   long ipart;    // integer part
	   long wholenum; // whole number to be converted into fraction
	   double val2convert;
	   
	   val2convert = roundSixDecimals(input);
	   ipart = (long)val2convert;
	   wholenum = Math.round((val2convert - ipart) * 32);
	   
	   output = ipart + roundSixDecimals(wholenum/32.0);
	    
	   fracstr.append("");
	   fracstr.append(String.valueOf(ipart));
	   fracstr.append(" ");
	   fracstr.append(String.valueOf(wholenum));
	   fracstr.append("/32=");
	   return output;
	   
	 }
	 
	 /* round to nearest 1/16 of fraction */		   
	 double roundFractionTo16(double input,  StringBuilder fracstr)
	 {
	   // For 2.97, 0.97*16 = 15.52 rounds to 16, so 3.0 is returned while the label reads '2
	   // 16/16='.
	   double output;
	   long ipart;    // integer part
	   long wholenum; // whole number to be converted into fraction
	   double val2convert;
	   
	   val2convert = roundSixDecimals(input);
	   ipart = (long)val2convert;
	   wholenum = Math.round((val2convert - ipart) * 16);
	   
	   output = ipart + roundSixDecimals(wholenum/16.0);
	    
	   fracstr.append("");
	   fracstr.append(String.valueOf(ipart));
	   fracstr.append(" ");
	   fracstr.append(String.valueOf(wholenum));
	   fracstr.append("/16=");
	   return output;
	   
	 }
	 
	 /* round to nearest 1/8 of fraction */		   
	 double roundFractionTo8(double input, StringBuilder fracstr)
	 {
	   // For 0.3125, 2.5 rounds up to 3 under Math.round, returning 0.375 with label '0 3/8='.
	   double output;
	   long ipart;    // integer part
	   long wholenum; // whole number to be converted into fraction
	   double val2convert;
	   
	   val2convert = roundSixDecimals(input);
	   ipart = (long)val2convert;
	   wholenum = Math.round((val2convert - ipart) * 8);
	   
	   output = ipart + roundSixDecimals(wholenum/8.0);
	    
	   fracstr.append("");
	   fracstr.append(String.valueOf(ipart));
	   fracstr.append(" ");
	   fracstr.append(String.valueOf(wholenum));
	   fracstr.append("/8=");
	   return output;
	 
	 }
	 
	 /* round to nearest 1/4 of fraction */		   
	 double roundFractionTo4(double input,  StringBuilder fracstr)
	 {
	   // For 7.1 the quarter count rounds to 0, returning 7.0 with label '7 0/4='.
	   double output;
	   long ipart;    // integer part
	   long wholenum; // whole number to be converted into fraction
	   double val2convert;
	   
	   val2convert = roundSixDecimals(input);
	   ipart = (long)val2convert;
	   wholenum = Math.round((val2convert - ipart) * 4);
	   
	   output = ipart + roundSixDecimals(wholenum/4.0);
	    
	   fracstr.append("");
	   fracstr.append(String.valueOf(ipart));
	   fracstr.append(" ");
	   fracstr.append(String.valueOf(wholenum));
	   fracstr.append("/4=");
	   return output;
	 
	 }
		  
	 /* round to 6 decimals */
	 double roundSixDecimals(double d){
		   
		   // Values below 1 format without a leading zero, for example '.123457', which
		   // Double.valueOf still parses; the explicit '.' keeps parsing working on comma-decimal
		   // locales.
		   DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		   otherSymbols.setDecimalSeparator('.');
		   DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		   return Double.valueOf(twoDForm.format(d));
	 }
	 
	  /* round to 2 decimals */
	 double roundTwoDecimals(double d){
		   
		   // Uses DecimalFormat's default half-even rounding at two places: 0.34854 formats as
		   // '.35' and parses to 0.35.
		   DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		   otherSymbols.setDecimalSeparator('.');
		   DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		   return Double.valueOf(twoDForm.format(d));
	 }
	        
	  /* convert fraction into decimal */
	  double fraction2decimal(String str)
	  {
	    // Splits on the first space and the first '/': '2 1/8' gives 2 + 1/8 = 2.125, and parts
	    // that never appear stay 0.
	    double n1=0, n2=0, n3=0;
	    String n1str = "",
	           n2str = "",
	           n3str = "";
	    char aChar;   
	    
	    boolean n1found = false,
	    		n2found = false,
	    		n3found = false;
	    String tmpstr="";
	    

	    
	    for (int index=0; index < str.length(); index++)
	    {
	    	aChar = str.charAt(index);
	    	if (aChar == ' ')
	    	{
	    		
	    		// A space closes the whole-number token only once, after some text; leading and
	    		// later spaces are dropped.
	    		if ((n1found == false) && (!tmpstr.equals("")))
	    		{
	    			n1str = tmpstr;
	    			tmpstr = "";
	    			n1found = true;
	    		}
	    		
	    	} else
	    	if (aChar == '/')
	    	{
	    		
	    		// A '/' seen before any text is skipped, so for '/4' the 4 becomes the denominator
	    		// and the numerator stays 0.
	    		if ((n2found == false) && (!tmpstr.equals("")))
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
	    
	    if ((!tmpstr.equals("")) && (!tmpstr.equals(" ")) && (n3found == false))
	    {
	    	if ((str.indexOf('/') < 0) && (n1found == false))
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
	    
	    // Only tokens actually found are parsed; non-numeric text throws NumberFormatException to
	    // the caller.
	    if (n1found)// whole number
	    	n1 = Double.valueOf(n1str.trim());
	        
	    if (n2found)// numerator
	    	n2 = Double.valueOf(n2str.trim());

	    if (n3found)// denominator
	    	n3 = Double.valueOf(n3str.trim());
	    
	    // Rounded to six places, so 2/3 returns 0.666667.
	    return roundSixDecimals((n1 + (n2found ? (n2 / n3) : 0))); // round to 6 decimal places
	    
	  }

}
