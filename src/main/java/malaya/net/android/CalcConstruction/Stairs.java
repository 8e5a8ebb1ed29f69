/*
 * Android screen that works out a stair layout from a total rise and a wanted riser height and
 * tread run, each typed as whole inches plus an optional numerator and denominator, with feet
 * allowed for the total rise. onClick parses the input fields into the shared double fields and
 * converts everything to inches, then calls getAnswer. getAnswer runs validateNumbers, which can
 * clear the valid flag, and only then calcNumbers, which sets steps, crise, length and totalrun.
 * It then writes the results, rounded to 32nds, into read-only fields. Because every step reads
 * and writes the same instance fields, this parse, validate, calculate, format order has to be
 * kept.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class Stairs extends BaseActivity implements View.OnClickListener 
{

    Button cnv_btn;
    Button clr_btn;
	
	/**
	 * The first ten fields are user input; the seven after orisefld are output only and are
	 * disabled in onCreate.
	 */
	EditText triseftfld, 	// Total Rise Feet
			trisefld,		// Total Rise inches
			trise_fp1fld,	// Total Rise fraction-numerator
			trise_fp2fld,	// Total Rise fraction-denominator
			
			crisefld,		// Custom Rise
			crise_fp1fld,  	// Custom Rise fraction-numerator
			crise_fp2fld,  	// Custom Rise fraction-denominator
			
			crunfld,    	// Custom Run
			crun_fp1fld,    // Custom Run fraction-numerator
			crun_fp2fld,    // Custom Run fraction-denominator
			
			orisefld,		// Calculated Rise
			orunfld,		// Calculated Run
			trunfld,  		// Total Run
			runsfld,  		// Total number of Runs
			risesfld, 		// Total number of Risers
			stringerfld, 	// Stringer length
			anglefld; 		// Stringer angle
					
	/**
	 * All lengths are in inches; the min and max limits are checked by validateNumbers, and
	 * maxrise and minrise are also used again by calcNumbers after it recomputes the riser height.
	 */
	double triseft	= 0, 	// Total Rise Feet
			 trise	= 0, 	// Total Rise inches
			 trise_fp1 = 0,
			 trise_fp2 = 0,
			 	
			 trun	= 0,	// Total Run
			 
			 crise 	= 0, 	// Custom Rise
			 crise_fp1  = 0,   // Custom Rise fraction-numerator
			 crise_fp2  = 0,   // Custom Rise fraction-denominator
			 crun	= 0,	// Custom Run
			 crun_fp1   = 0,	// Custom Run fraction-numerator
			 crun_fp2   = 0,   // Custom Run fraction-denominator
			 stringers 	= 0, 	// Stringer length
			 runs 		= 0, 	// Total number of Runs
			 rises 		= 0, 	// Total number of Risers
			 units 		= 0,
			 maxrun 	= 14.0, 
			 minrun 	= 8.3125, 
			 maxrise 	= 7.875, 
			 minrise 	= 5.0, 
			 totalrun   = 0;
			 
	/**
	 * valid is set back to true at the start of every getAnswer because validateNumbers can only
	 * set it to false.
	 */
	boolean valid 	= true, 
			changed = false;
	double length; 	// The total length of stringer covering the entire run	
	/**
	 * steps holds the riser count set by calcNumbers; temp holds the leftover rise after the whole
	 * risers are taken out.
	 */
	double steps;
	double temp;

	@Override
    public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.stairs);
              
        
        final Drawable icon = getResources().getDrawable(R.drawable.stairs);        
		// SRC_ATOP keeps the icon's own alpha shape and paints only its visible pixels white.
		icon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(icon);
        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        triseftfld      = (EditText) findViewById(R.id.triseft);
        trisefld        = (EditText) findViewById(R.id.trise);
        trise_fp1fld    = (EditText) findViewById(R.id.trise_fp1);
        trise_fp2fld    = (EditText) findViewById(R.id.trise_fp2);
        
        crisefld        = (EditText) findViewById(R.id.crise);      
        crise_fp1fld    = (EditText) findViewById(R.id.crise_fp1);
        crise_fp2fld    = (EditText) findViewById(R.id.crise_fp2);
        
        crunfld         = (EditText) findViewById(R.id.crun);
        crun_fp1fld     = (EditText) findViewById(R.id.crun_fp1);
        crun_fp2fld     = (EditText) findViewById(R.id.crun_fp2);

        orisefld        = (EditText) findViewById(R.id.orise);
        orunfld         = (EditText) findViewById(R.id.orun);
        trunfld         = (EditText) findViewById(R.id.trun);
        runsfld         = (EditText) findViewById(R.id.runs);
        risesfld        = (EditText) findViewById(R.id.rises);
        stringerfld     = (EditText) findViewById(R.id.stringer);
        anglefld        = (EditText) findViewById(R.id.angle);

        // Result fields are disabled so that only getAnswer and the clear branch write to them.
        orisefld.setEnabled(false);	
        orisefld.setClickable(false);		
        orunfld.setEnabled(false);
        orunfld.setClickable(false);
        trunfld.setEnabled(false);
        trunfld.setClickable(false);
        runsfld.setEnabled(false);
        runsfld.setClickable(false);
        risesfld.setEnabled(false);
        risesfld.setClickable(false);
        stringerfld.setEnabled(false);
        stringerfld.setClickable(false);
        anglefld.setEnabled(false);
        anglefld.setClickable(false);

        triseftfld.setFocusable(true);        
	}

	@Override
	public void onClick(View v) 
	{
		// Views are compared by reference against the two buttons that onCreate registered.
		if(v == cnv_btn)
		{
			try
			{
				String triseft_str = triseftfld.getText().toString(), 		// Total Rise Feet
					     trise_str = trisefld.getText().toString(),
				        trise_fp1_str = trise_fp1fld.getText().toString(),
				        trise_fp2_str = trise_fp2fld.getText().toString(),
				         crise_str = crisefld.getText().toString(),
				      crise_fp1_str = crise_fp1fld.getText().toString(),	// Custom Rise fraction-numerator
					  crise_fp2_str = crise_fp2fld.getText().toString(),     // Custom Rise fraction-denominator
					    crun_str = crunfld.getText().toString(),
					  crun_fp1_str = crun_fp1fld.getText().toString(),
					  crun_fp2_str = crun_fp2fld.getText().toString();

				// Each run starts from zero so a blank field never keeps a value from an earlier
				// calculation.
				triseft = 0; 	// Total Rise Feet
				trise 	= 0; 	// Total Rise inches
			    trise_fp1 = 0;
			    trise_fp2 = 0;
			    trun	= 0;	// Total Run
				crise 	= 0; 	// Custom Rise
				crise_fp1   = 0;   // Custom Rise fraction-numerator
				crise_fp2   = 0;   // Custom Rise fraction-denominator
				crun	= 0;		// Custom Run
				crun_fp1	= 0;		// Custom Run fraction-numerator
				crun_fp2   = 0;   // Custom Run fraction-denominator
				totalrun   = 0;
				stringers 	= 0; // stringer length
				runs 		= 0;  // total number of runs
				rises 		= 0;  // total number of risers
	    	    

				// Only the whole and numerator fields are checked, so a rise given as a
				// denominator alone counts as missing.
				if(triseft_str.equals("") && trise_str.equals("") && trise_fp1_str.equals("")) // No total rise value
				{
					Toast.makeText(this, "Total rise value must be set!",Toast.LENGTH_SHORT).show();
				}else if(crise_str.equals("") && crise_fp1_str.equals("")) // No custom rise value
				{
					Toast.makeText(this, "Custom rise value must be set!",Toast.LENGTH_SHORT).show();
				}else if(crun_str.equals("") && crun_fp1_str.equals("")) // No custom run value
				{
					Toast.makeText(this, "Custom run value must be set!",Toast.LENGTH_SHORT).show();
				}else
				{				
					// A single space is skipped like an empty field; any other padding goes to
					// Double.valueOf, which trims it, but text of only two or more spaces trims to
					// nothing and raises NumberFormatException.
					if(!triseft_str.equals("") && !triseft_str.equals(" "))
					{
						triseft  = Double.valueOf(triseft_str);
					}
					if(!trise_str.equals("") && !trise_str.equals(" "))
					{
						trise  = Double.valueOf(trise_str);
					}
					
					if(!trise_fp1_str.equals("") && !trise_fp1_str.equals(" ") )
					{
						trise_fp1  = Double.valueOf(trise_fp1_str);
					}
					if(!trise_fp2_str.equals("") && !trise_fp2_str.equals(" "))
					{
						trise_fp2  = Double.valueOf(trise_fp2_str);
					}
					if(!crise_str.equals("") && !crise_str.equals(" "))
					{
						crise  = Double.valueOf(crise_str);
					}
					if(!crise_fp1_str.equals("") && !crise_fp1_str.equals(" "))
					{
						crise_fp1  = Double.valueOf(crise_fp1_str);
					}
					if(!crise_fp2_str.equals("") && !crise_fp2_str.equals(" "))
					{
						crise_fp2  = Double.valueOf(crise_fp2_str);
					}
														
					if(!crun_str.equals("") && !crun_str.equals(" "))
					{
						crun  = Double.valueOf(crun_str);
					}
					if(!crun_fp1_str.equals("") && !crun_fp1_str.equals(" "))
					{
						crun_fp1  = Double.valueOf(crun_fp1_str);
					}
					if(!crun_fp2_str.equals("") && !crun_fp2_str.equals(" "))
					{
						crun_fp2  = Double.valueOf(crun_fp2_str);
					}					
					
					// The fraction is added only when both parts are nonzero, so something like
					// 3/0 is ignored instead of dividing by zero; for example 8 ft, 3 and 1/2 in
					// gives 3.5, then 96 + 3.5 = 99.5 inches.
					if(trise_fp1 != 0 && trise_fp2 != 0)
					{
						trise += trise_fp1/trise_fp2;
					}
					trise = triseft*12 + trise;
					
					if(crise_fp1 != 0 && crise_fp2 != 0)
					{
						crise += crise_fp1/crise_fp2;
					}
					if(crun_fp1 != 0 && crun_fp2 != 0)
					{
						crun += crun_fp1/crun_fp2;
					}

					getAnswer(); // output
				}
			}catch(NumberFormatException n)
			{
				// A parse failure in any field stops before getAnswer, so the result fields keep
				// their earlier text.
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}
		else if(v == clr_btn)
		{
		    triseftfld.setText("");
		    trisefld.setText("");
		    trise_fp1fld.setText("");
		    trise_fp2fld.setText("");
		    
		    crisefld.setText("");		    
		    crise_fp1fld.setText("");
		    crise_fp2fld.setText("");
		    
		    crunfld.setText("");
		    crun_fp1fld.setText("");
		    crun_fp2fld.setText("");
	
	        orisefld.setText("");
	        orunfld.setText("");
	        trunfld.setText("");
	        runsfld.setText("");
	        risesfld.setText("");
	        stringerfld.setText("");
	        anglefld.setText("");
	        
		}
		else
		{
		    // Any other clicked view clears every field just as the clear button does.
		    triseftfld.setText("");
		    trisefld.setText("");
		    trise_fp1fld.setText("");
		    trise_fp2fld.setText("");
		    
		    crisefld.setText("");		    
		    crise_fp1fld.setText("");
		    crise_fp2fld.setText("");
		    
		    crunfld.setText("");
		    crun_fp1fld.setText("");
		    crun_fp2fld.setText("");
	
	        orisefld.setText("");
	        orunfld.setText("");
	        trunfld.setText("");
	        runsfld.setText("");
	        risesfld.setText("");
	        stringerfld.setText("");
	        anglefld.setText("");
		}
	}
	

	/**
	 * Works through fields instead of a return value: it replaces crise with the evened-out riser
	 * height and sets steps, length and totalrun. Example with trise 99.5, crise 7.5, crun 10:
	 * steps = floor(13.27) = 13, temp = 2.0, which is at most 3.75, so crise = 99.5/13 ≈ 7.6538.
	 */
	boolean calcNumbers()
	{
	  // number of risers is one more than the number of treads
	  
	  // Calculate the number of risers needed based on the total rise using the +/- half riser method.
	  // First we determine the closest whole number of risers only.
	  // Then we check and see if the difference between the original rise and the actual total rise is
	  // equal to or less than half the actual riser height.

	  steps = Math.floor(trise / crise); // number of whole risers needed
	  
	  temp = trise - (crise * steps);
	  // If the leftover is at most half a riser it is spread over the existing risers; if not, one
	  // more riser is added and the height is recomputed.
	  if (temp <= (crise / 2))
	      crise = trise / steps;
	  else
	  {
	      steps += 1;
	      crise = trise / steps;    // use + half a riser
	  }
  
	  // Only one correction is made, and the new height is not checked against the limits again;
	  // the steps > 1 guard keeps the riser count from dropping to zero.
	  if (crise > maxrise) // steep
	  {
	      steps += 1.0;     // add a riser and recalculate
	      crise = trise / steps;
	  }else if (crise < minrise && steps > 1) // too flat
	  {
	      steps -= 1.0;
	    crise = trise / steps;
	  }
	 
	  // Each step adds one hypotenuse of run and rise; for the example, 13 × √(100 + 58.58) ≈
	  // 163.71 inches.
	  length = steps * Math.sqrt(crun*crun + crise*crise); // The total length of stringer covering the entire run
	  
	  // Compute total run
	  totalrun = (steps - 1) * crun;
	 
	  // The result is always false and getAnswer ignores it.
	  return(false);
	}
	
	void getAnswer()
	{
		valid = true;
		
		StringBuilder fracstr = new StringBuilder(32);
		
		// When a limit is broken, validateNumbers clamps crun or crise but also clears valid, so
		// the clamped values are never used; the next click parses the fields again.
		validateNumbers();
		  
		if(valid) 
		{
		     calcNumbers(); 
		     
		     fracstr.trimToSize();
		     // The argument is worked out before the append, so the builder first gets "7in 21/32"
		     // from roundFractionTo32 and then "=7.65625" from its return value (0.6538 × 32 =
		     // 20.9, rounded to 21).
		     fracstr.append("="+String.valueOf(roundFractionTo32(crise, fracstr)));
		     
		     orisefld.setText(fracstr.toString());
		     
		     fracstr = new StringBuilder(32);		     
		     fracstr.append("="+String.valueOf(roundFractionTo32(crun, fracstr)));
		     orunfld.setText(fracstr.toString());
		     
		     // There is one fewer tread than there are risers.
		     runs = steps - 1;
		     runsfld.setText(String.valueOf(runs));
		     
		     rises = steps;
		     risesfld.setText(String.valueOf(rises));

		     fracstr = new StringBuilder(32);
		     // Splits the stringer length in inches into whole feet and leftover inches; 163.71
		     // becomes 13 ft and 7.71 in, shown as "13ft 7in 23/32".
		     double feet = Math.round(length * 32) / 32.0 / 12;
		     long lf = (long) feet;
		     double inch = (feet - lf) *12;
		     
		     stringers = roundFractionTo32(inch, fracstr);
		     stringerfld.setText(String.valueOf(lf)+"ft "+fracstr.toString());
	
		     fracstr = new StringBuilder(32);
		     feet = Math.round(totalrun * 32) / 32.0 / 12;
		     lf = (long) feet;
		     inch = (feet - lf) *12;
		     
		     // totalrun is overwritten with the rounded leftover inches, so after this line it no
		     // longer holds the full run; onClick resets it before the next calculation. For
		     // example 120 in is shown as "10ft 0in 0/32".
		     totalrun = roundFractionTo32(inch, fracstr);
		     trunfld.setText(String.valueOf(lf)+"ft "+fracstr.toString());
		  		    	  
		     // Uses the riser height as changed by calcNumbers; atan(7.6538/10) comes out at about
		     // 37.43 degrees.
		     double angle = roundTwoDecimals(Math.toDegrees(Math.atan(crise/crun)));
		     anglefld.setText(String.valueOf(angle));
		}
	}
	
	
	/**
	 * The checks are an else-if chain, so only the first limit that fails is reported. A total
	 * rise that is not positive clears valid and returns at once.
	 */
	void validateNumbers()
	{
	
	  if (trise <= 0) // cannot calculate without a rise value
	  {
	      Toast.makeText(this, "Total rise value must be set!", Toast.LENGTH_SHORT).show();
	      valid = false;
	      return;
	  }
	  if (crun < minrun)
	  {
	      Toast.makeText(this, "Run cannot be less than "+minrun+" inches", Toast.LENGTH_SHORT).show();
	      valid = false;
	      crun = minrun;
	  }else if (crun > maxrun)
	  {
	      Toast.makeText(this, "Run cannot exceed "+maxrun+" inches", Toast.LENGTH_SHORT).show();
	      valid = false;
	      crun = maxrun;
	  }  
	  else if (crise < minrise)
	  {
	      Toast.makeText(this, "Rise cannot be less than "+minrise+" inches", Toast.LENGTH_SHORT).show();
	      valid = false;
	      crise = minrise;
	  }else if (crise > maxrise)
	  {
	      Toast.makeText(this, "Rise cannot exceed "+maxrise+" inches", Toast.LENGTH_SHORT).show();
	      valid = false;
	      crise = maxrise;
	  }
	}

	/**
	 * Rounds the fractional part to the nearest 64th and appends "whole n/64=". The 16, 8 and 4
	 * versions below differ only in the denominator, and the 32 version adds "in" and leaves out
	 * "=". The (long) cast cuts toward zero, so a negative input gives a negative numerator.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		
		long ipart = (long) val2convert;
		// The rounded numerator can reach the full denominator: 2.999 gives ipart 2 and
		// round(0.999 × 64) = 64, so the text reads "2 64/64=" while the returned value is 3.0.
		long wholenum = Math.round((val2convert - ipart)*64);
		double output = ipart + roundSixDecimals(wholenum/64.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		
		return(output);
	}
	
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		
		long ipart = (long) val2convert;
		// Rounds to 32nds, carrying a full 32/32 into the whole inches: 7.6538 gives 7 and 21,
		// and the return value is 7.65625.
		long wholenum = Math.round((val2convert - ipart)*32);
		if (wholenum == 32) { ipart += 1; wholenum = 0; }
		double output = ipart + roundSixDecimals(wholenum/32.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append("in");
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32");
		
		return(output);
	}
	
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		
		long ipart = (long) val2convert;
		// Same scheme in 16ths; 2.3 gives round(4.8) = 5, so the result is 2.3125.
		long wholenum = Math.round((val2convert - ipart)*16);
		double output = ipart + roundSixDecimals(wholenum/16.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		
		return(output);
	}	
	
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		
		long ipart = (long) val2convert;
		// Same scheme in 8ths; 2.3 gives round(2.4) = 2, so the result is 2.25.
		long wholenum = Math.round((val2convert - ipart)*8);
		double output = ipart + roundSixDecimals(wholenum/8.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		
		return(output);
	}

	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		
		long ipart = (long) val2convert;
		// Same scheme in quarters; 2.3 gives round(1.2) = 1, so the result is 2.25.
		long wholenum = Math.round((val2convert - ipart)*4);
		double output = ipart + roundSixDecimals(wholenum/4.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");

		return(output);
	}	
	
	// accepts a double, rounds to 6 decimal places
	// and returns the result as a double
	double roundSixDecimals(double d)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		// The separator is forced to '.' so that Double.valueOf can parse the text back even in
		// locales that write a decimal comma.
		otherSymbols.setDecimalSeparator('.');
		// With no grouping in the pattern, no thousands separators appear; DecimalFormat rounds
		// half-even by default, and a value below one prints without a leading zero, such as ".5",
		// which Double.valueOf still parses.
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}	
	
	// accepts a double, rounds to two decimal places
	// and returns the result as a double
	double roundTwoDecimals(double d)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		// Same as roundSixDecimals but with two places, used for the displayed angle.
		DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}


//	accepts a string formatted with a space character and 
//	a slash
//	the string represents a mixed number "xx xx/xx"
//	it then returns the calculated fractional value as a double
	double fraction2decimal(String str)
	{
		boolean n1found = false, n2found = false, n3found = false;
		double n1 = 0,n2 = 0, n3 = 0;
		String n1str = "",n2str = "", n3str = "";
		String tmpstr = "";
		
		char aChar;

		for(int index = 0; index < str.length(); index++)             // go through string
		{
			aChar = str.charAt(index);
			if(aChar == ' ')											// found space character
			{
				// Later spaces and slashes are ignored, and their neighbouring characters simply
				// run together in tmpstr.
				if( !n1found && !tmpstr.equals("") )					// must be temp string data
				{
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
			}
			else if(aChar == '/')										// found slash character
			{
				if( !n2found && !tmpstr.equals("") )					// must be temp string data
				{
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				}				
			}
			else
				// must be a number char so put in temp string
				tmpstr = tmpstr.concat( Character.toString(aChar) );
		}
		
		// get last string value
		if( !tmpstr.equals("") && !tmpstr.equals(" ") && n3found==false )
		{ n3str = tmpstr; n3found = true; }
		
		// convert strings to numbers
		if( n1found==true )
			n1 = Double.valueOf(n1str.trim());
		
		// The trimmed parts still go to Double.valueOf, so a non-numeric character raises
		// NumberFormatException to the caller.
		if( n2found==true )
			n2 = Double.valueOf(n2str.trim());		
		
		if( n3found==true )
			n3 = Double.valueOf(n3str.trim());
		
		// calculate the decimal equivalent of fraction
		return( roundSixDecimals(n1 + (n2 / n3)) );
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the help item is handled here; every item, handled or not, is still passed on to
        // the superclass.
        switch (item.getItemId()) {
            
            case R.id.help:
                // The dialog text carries the common rise and run pairs, from least steep to
                // steepest, for the user to compare with the results.
                new MaterialDialog.Builder(this)
                    .content("Note: This calculator is for informational purpose only." +
                    		" 5\" rise and 13\" run (least steep), 6\" " +
                    		"rise and 12\" run (for elderly), 7\" rise and 11\" run " +
                    		"(intermediate), 7 5/8\" rise and 10 1/2\" run (for house), " +
                    		"8 1/4\" rise and 10\" run (steepest).")
                    .positiveText("Ok")
                    .show();
                    break;
        }
        // Whatever the superclass returns is what the menu system sees, even after the help dialog
        // has been shown.
        return super.onOptionsItemSelected(item);
    }	
	
}
