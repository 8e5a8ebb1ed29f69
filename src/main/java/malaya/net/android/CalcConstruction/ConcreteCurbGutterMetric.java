/*
 * Computes the concrete volume in cubic metres and its cost for a run of curb and gutter, from
 * cross-section sizes in centimetres and a length in metres. onCreate binds the fields and makes
 * the activity the click listener for both buttons. onClick then either parses, checks and
 * computes, writing two rounded totals, or resets the form. The last parsed inputs and results
 * stay in instance fields between clicks. The options menu adds a help dialog about wastage.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ConcreteCurbGutterMetric extends BaseActivity implements View.OnClickListener{
	EditText tfld,   // flag thickness in cm
             wfld,   // gutter width in cm
             hfld,   // curb height in cm
			 lfld,   // length in m
			 wastefld, // wastage in percent
			 pfld,   // price per cubic metre
			 totalfeetfld, // total cubic metres
			 totalpricefld; // total price
   Button cnv_btn,
		  clr_btn;		 
		     
	/**
	 * These are overwritten on each successful calculation; the clear button empties the views but
	 * leaves these values unchanged.
	 */
	double thickness=0, // flag thickness in cm
           width=0,     // gutter width in cm
           length=0;    // length in m
		     /**
		      * Parsed with Long.valueOf, so a decimal percentage such as 2.5 fails the whole
		      * calculation with the invalid-format toast.
		      */
		     long  wastage=0;                            // wastage in percent
		     double   price=0,              // price per cubic metre
		             cubic_yards=0,                       // cubic metres
		             total_price=0;                       // total price
	
	 @Override
	    public void onCreate( Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);  // Always call the superclass first

	        setContentView(R.layout.concrete_curb_gutter_metric_noad);
	        
			cnv_btn = (Button) findViewById(R.id.convert);
			clr_btn = (Button) findViewById(R.id.clear);    
			cnv_btn.setOnClickListener(this);
			clr_btn.setOnClickListener(this);
					
			tfld = (EditText) findViewById(R.id.flag_thickness); // flag thickness
			wfld = (EditText) findViewById(R.id.gutter_width); // gutter width
			hfld = (EditText) findViewById(R.id.curb_height); // curb height
			lfld = (EditText) findViewById(R.id.length); // length
			wastefld = (EditText) findViewById(R.id.wastage); // wastage
			pfld = (EditText) findViewById(R.id.price); // price
			totalfeetfld = (EditText) findViewById(R.id.total_feet); // total cubic_yards
			totalpricefld = (EditText) findViewById(R.id.total_price); // total price
			
			// Disabling the result fields makes them display-only; onClick still fills them with
			// setText.
			totalfeetfld.setEnabled(false);
			totalfeetfld.setClickable(false);		
			
			totalpricefld.setEnabled(false);
			totalpricefld.setClickable(false);
			
			tfld.setFocusable(true);

	 }
	  
	 @Override
	public void onClick(View v) {
	  // The buttons are told apart by comparing references, since this activity is the single
	  // listener for both.
	  if(v == cnv_btn )
	  {
		  
	    	try {
			   
			   String t_str = tfld.getText().toString(); 
			   String w_str = wfld.getText().toString(); 
			   String h_str = hfld.getText().toString(); 
			   String l_str = lfld.getText().toString(); 
			   String p_str = pfld.getText().toString();
			   String waste_str = wastefld.getText().toString();
							
				// Only the four dimension fields are checked, in this order, and the first empty
				// one stops the calculation with its toast; a field of only spaces passes here and
				// then fails to parse.
				if (t_str.equals(""))	 
				 		Toast.makeText(ConcreteCurbGutterMetric.this, "Flag Thickness value must be set!", Toast.LENGTH_SHORT).show();
				else
			     if (w_str.equals(""))	 
			 		  Toast.makeText(ConcreteCurbGutterMetric.this, "Gutter Width value must be set!", Toast.LENGTH_SHORT).show();
				else
			     if (h_str.equals(""))	 
			 		  Toast.makeText(ConcreteCurbGutterMetric.this, "Curb Height value must be set!", Toast.LENGTH_SHORT).show();
				else
				 if (l_str.equals(""))	 
				 		Toast.makeText(ConcreteCurbGutterMetric.this, "Length value must be set!", Toast.LENGTH_SHORT).show();
	    	    else		    	 
			    {
				        // Any parse failure, including an empty wastage or price field, jumps to
				        // the catch before a result is written, so old results stay on screen.
				        thickness = Double.valueOf(t_str.trim());
						width = Double.valueOf(w_str.trim());
						double height = Double.valueOf(h_str.trim());
						length = Double.valueOf(l_str.trim());
						// Wastage is later divided by 100.0 so the fraction stays a double; a long
						// divided by 100 would give 0 for anything under 100.
						wastage = Long.valueOf(waste_str.trim());
						price = Double.valueOf(p_str.trim());
					  
					            
						// length*(thickness*(width+height) + height*height)
						cubic_yards = length*((thickness/100)*((width/100)+(height/100))) + length*((height/100)*(height/100)); // in cubic metre
						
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
						// Example: thickness 10, width 30, height 15 and length 2 give 0.09 +
						// 0.045 = 0.135 cubic metres; wastage 5 makes it 0.14175, shown as 0.14,
						// and price 100 gives 14.0, since price is applied to the rounded volume.
						String total_price_str = Double.toString(total_price);						
					   
						// display result
						totalfeetfld.setText(cubic_yards_str);						
						totalpricefld.setText(total_price_str);
									
						
		   }
		} 
		catch (NumberFormatException e) 
		{
			Toast.makeText(ConcreteCurbGutterMetric.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		}
	 }
	 else if(v == clr_btn )
	 {
		   // Wastage and price are reset to 0 and 0.0 rather than empty, so they parse on the next
		   // calculation.
		   tfld.setText("");   // flag thickness
		   wfld.setText("");	// gutter width
		   hfld.setText("");	// curb height
		   lfld.setText("");	
		   wastefld.setText("0");  // waste	
		   pfld.setText("0.0");    // price
		   totalpricefld.setText(""); // total price
		   totalfeetfld.setText(""); // total cubic_yards
		   
	 }
	 else 
	 {
		 // Any other view clears the form the same way as the clear button.
		 tfld.setText("");   // flag thickness
		 wfld.setText("");	 // gutter width
		 lfld.setText("");   // length
		 hfld.setText("");
		 wastefld.setText("0");  // waste	
		 pfld.setText("0.0");    // price
		 totalpricefld.setText(""); // total price
		 totalfeetfld.setText(""); // total cubic_yards
	 }
	
	 }
	    
	      
 /* round to nearest 1/64 of fraction */		   
 double roundFractionTo64(double input, StringBuilder fracstr)
 {
   // Snaps to the nearest 64th and appends an unreduced mixed-number label to the caller's builder
   // without clearing it; 2.3 gives numerator 19 (19.2 rounded), returns 2.296875 and appends '2
   // 19/64='.
   double output;
   long ipart;     // integer part
   long wholenum;  // whole number to be converted into fraction
   double val2convert;
   
   val2convert = roundSixDecimals(input);
   // The cast truncates toward zero, so -2.3 gives whole part -2 and numerator -19.
   ipart = (long)val2convert;
   // A fraction near 1 can round to 64: 2.999 returns 3.0 while the label reads '2 64/64='.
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
   // Same steps with 32 parts: 1.7 gives 22.4, rounded to 22, returning 1.6875 with label '1
   // 22/32='.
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
   // With 16 parts, 0.55 gives 8.8, rounded to 9, returning 0.5625 with label '0 9/16='.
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
   // With quarters, 3.375 gives 1.5, which Math.round turns into 2, returning 3.5 with label '3
   // 2/4='.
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
	   
	   // Rounds by formatting to at most six fraction digits and parsing back; the '.' separator
	   // is forced because default symbols follow the device locale and a comma would make
	   // Double.valueOf fail.
	   DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	   otherSymbols.setDecimalSeparator('.');
	   DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
	   return Double.valueOf(twoDForm.format(d));
 }
 
  /* round to 2 decimals */
 double roundTwoDecimals(double d){
	   
	   // Two-place version of the same round trip; '#' drops trailing zeros, so 14.0 formats as
	   // '14' and parses back to 14.0.
	   DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	   otherSymbols.setDecimalSeparator('.');
	   DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
	   return Double.valueOf(twoDForm.format(d));
 }
        
  /* convert fraction into decimal */
  double fraction2decimal(String str)
  {
    // Text before the first space is the whole part, text before the first '/' the numerator, and
    // the rest the denominator: '1 3/4' gives 1.75 and '3/4' gives 0.75.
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
    		
    		if ((n1found == false) && (!tmpstr.equals("")))
    		{
    			n1str = tmpstr;
    			tmpstr = "";
    			n1found = true;
    		}
    		
    	} else
    	if (aChar == '/')
    	{
    		
    		if ((n2found == false) && (!tmpstr.equals("")))
    		{
    			n2str = tmpstr;
    			tmpstr = "";
    			n2found = true;
    		}

    	} 
    	else
        {
    		// Other characters are collected as they are; non-numeric text surfaces only as a
    		// NumberFormatException from Double.valueOf, which this method does not catch.
    		tmpstr = tmpstr.concat(Character.toString(aChar));
    		
    	}
    }
    
    if ((!tmpstr.equals("")) && (!tmpstr.equals(" ")) && (n3found == false))
    {
    	n3str = tmpstr;
    	n3found = true;
    }
    
    if (n1found)// whole number
    	n1 = Double.valueOf(n1str.trim());
        
    if (n2found)// numerator
    	n2 = Double.valueOf(n2str.trim());

    if (n3found)// denominator
    	n3 = Double.valueOf(n3str.trim());
    
    // Rounded through roundSixDecimals, so 1/3 returns 0.333333.
    return roundSixDecimals((n1 + (n2 / n3))); // round to 6 decimal places
    
  }
  
  	
  // handle action bar event
  @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	} 
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items;
		switch (item.getItemId()) {
    	// The help item shows a dialog; after the switch every item still goes to the superclass
    	// handler.
    	case R.id.help:
    		new MaterialDialog.Builder(this)
    		.content("Note: Add wastage in persentage of total cubic metres to include it in total cubic metres and price. 5% is typical wastage.")
    		.positiveText("Ok")
    		.show();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}  
	
  
}
