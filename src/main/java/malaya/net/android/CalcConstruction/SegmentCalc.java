/*
 * Computes the angle and segment length for a shape split into a given number of segments. The
 * angle is 180/count degrees, and the length is (whole diameter + numerator/denominator) ×
 * tan(angle). Seven radio buttons hold the rounding choice, and seven boolean fields mirror them.
 * onCreate restores the choice from the "SEGMENTCALC" preferences; each Convert copies the radios
 * into the fields and saves them once the calculation succeeds. With no rounding the length is
 * shown to four decimals; otherwise roundFraction writes the whole number, numerator and
 * denominator into the three length fields.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SegmentCalc extends BaseActivity implements View.OnClickListener 
{
    /**
     * The diameter is entered as a whole part, a numerator and a denominator, alongside the
     * segment count; the angle and the three length fields are outputs that only code writes.
     */
    EditText dfld, d_1fld, d_2fld, anglefld, lfld, l_1fld, l_2fld, countfld;
	/**
	 * round2set holds whichever option onCreate restored, so it can be checked after all seven are
	 * cleared.
	 */
	RadioButton round64,round32,round16,round8,round4,round2,noround,round2set;
	Button cnv_btn, clr_btn;
	/**
	 * Each flag mirrors one radio button and is refreshed from it on every Convert; roundFraction
	 * tests them in the order 64, 32, 16, 8, 4, 2, none, so the first true flag decides.
	 */
	boolean isRoundFraction64= false;
	boolean isRoundFraction32= false;
	boolean isRoundFraction16= false;
	boolean isRoundFraction8= false;
	boolean isRoundFraction4= false;
	boolean isRoundFraction2= false;
	boolean isNoRound= false;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.segmentcalc);
		
	    // Restore preferences
		SharedPreferences settings = getSharedPreferences("SEGMENTCALC", 0);
		// A missing key reads as false, so on first launch every flag is false and the chain below
		// falls through to sixty-fourths.
		isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);
		isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);
		isRoundFraction8 = settings.getBoolean("ROUNDTO8", false);
		isRoundFraction4 = settings.getBoolean("ROUNDTO4", false);
		isRoundFraction2 = settings.getBoolean("ROUNDTO2", false);
		isNoRound = settings.getBoolean("NOROUND", false);
		
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dfld = (EditText) findViewById (R.id.diameter);
        d_1fld = (EditText) findViewById (R.id.diameter_fp1);
        d_2fld = (EditText) findViewById (R.id.diameter_fp2);
        anglefld = (EditText) findViewById (R.id.angle);
        countfld = (EditText) findViewById (R.id.segment);
        lfld = (EditText) findViewById (R.id.length);
        l_1fld = (EditText) findViewById (R.id.length_fp1);
        l_2fld = (EditText) findViewById (R.id.length_fp2);
        
        // Output fields are disabled so the user cannot type into them; only the Convert branch
        // and the fraction routines fill them.
        anglefld.setEnabled(false);
        anglefld.setClickable(false);
        lfld.setEnabled(false);
        lfld.setClickable(false);
        l_1fld.setEnabled(false);
        l_1fld.setClickable(false);
        l_2fld.setEnabled(false);
        l_2fld.setClickable(false);
        
        round64 = (RadioButton) findViewById (R.id.round64);
        round32 = (RadioButton) findViewById (R.id.round32);
        round16 = (RadioButton) findViewById (R.id.round16);
        round8 = (RadioButton) findViewById (R.id.round8);
        round4 = (RadioButton) findViewById (R.id.round4);
        round2 = (RadioButton) findViewById (R.id.round2);
        noround = (RadioButton) findViewById (R.id.noround);
        
        // Restores the first stored option in the order 64, 32, 16, 8, 4, 2, none, and falls back
        // to sixty-fourths when none was saved.
        if(isRoundFraction64)
        {
        	round2set= round64;
        }
        else if(isRoundFraction32)
        {
        	round2set= round32;
        }
        else if(isRoundFraction16)
        {
        	round2set= round16;
        }
        else if(isRoundFraction8)
        {
        	round2set= round8;
        }
        else if(isRoundFraction4)
        {
        	round2set= round4;
        }
        else if(isRoundFraction2)
        {
        	round2set= round2;
        }
        else if(isNoRound)
        {
        	round2set= noround;
        }
        else
        {
        	round2set= round64;
        }

        // Every option is unchecked before the restored one is checked, so exactly one starts
        // selected.
        round64.setChecked(false);
        round32.setChecked(false);
        round16.setChecked(false);
        round8.setChecked(false);
        round4.setChecked(false);
        round2.setChecked(false);
        noround.setChecked(false);
        round2set.setChecked(true);
        
        // Radio clicks reach onClick, which unchecks the other options and so keeps at most one
        // checked.
        round64.setOnClickListener(this);
        round32.setOnClickListener(this);
        round16.setOnClickListener(this);
        round8.setOnClickListener(this);
        round4.setOnClickListener(this);
        round2.setOnClickListener(this);
        noround.setOnClickListener(this);
        
    	//Focus to entry 1
    	dfld.setFocusable(true);

	}

	/**
	 * Dispatches on the identity of the clicked view: a radio option clears the other options,
	 * Convert calculates, and Clear or any other view blanks every text field.
	 */
	public void onClick(View v) 
	{ 
		if( v == round64 )
		{
			// Acts only if the click left this option checked; unchecking the others never checks
			// a different one.
			if(round64.isChecked())
			{
				round32.setChecked(false);
		        round16.setChecked(false);
		        round8.setChecked(false);
		        round4.setChecked(false);
		        round2.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if( v == round32 )
		{
			if(round32.isChecked())
			{
				round64.setChecked(false);
		        round16.setChecked(false);
		        round8.setChecked(false);
		        round4.setChecked(false);
		        round2.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if ( v == round16 )
		{
			if(round16.isChecked())
			{
				round64.setChecked(false);
				round32.setChecked(false);
		        round8.setChecked(false);
		        round4.setChecked(false);
		        round2.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if( v == round8 )
		{
			if(round8.isChecked())
			{
				round64.setChecked(false);
				round32.setChecked(false);
		        round16.setChecked(false);
		        round4.setChecked(false);
		        round2.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if( v == round4 )
		{
			if(round4.isChecked())
			{
				round64.setChecked(false);
				round32.setChecked(false);
		        round16.setChecked(false);
		        round8.setChecked(false);
		        round2.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if( v == round2 )
		{
			if(round2.isChecked())
			{
				round64.setChecked(false);
				round32.setChecked(false);
		        round16.setChecked(false);
		        round8.setChecked(false);
		        round4.setChecked(false);
		        noround.setChecked(false);
			}
		}
		else if( v == noround )
		{
			if(noround.isChecked())
			{
				round64.setChecked(false);
				round32.setChecked(false);
		        round16.setChecked(false);
		        round8.setChecked(false);
		        round4.setChecked(false);
		        round2.setChecked(false);
			}
		}
		else if( v == cnv_btn )
		{
			// A NumberFormatException from any of the parses below ends up in the catch, which
			// shows a toast; the outputs are already blank by then.
			try
	        {
				// variables to hold the entries
				String d_str, d_1_str, d_2_str, count_str;
				
	    		// Zero stands for an empty field: an empty diameter part adds nothing, and an
	    		// empty count stays zero and is rejected below.
	    		long count = 0;
				double l = 0;
				double d = 0;
	    		double d_1 = 0;
	    		double d_2 = 0;
	    		double angle = 0;
	    		    		
	            //get entries
	    		d_str = dfld.getText().toString();
	    		d_1_str = d_1fld.getText().toString();
	    		d_2_str = d_2fld.getText().toString();
	    		count_str = countfld.getText().toString();
	    		
	    		// get rounding fractions
				isRoundFraction64 = round64.isChecked();
				// The flags come from the radios before validation, but they are written to
				// preferences only when the calculation succeeds.
				isRoundFraction32 = round32.isChecked();
				isRoundFraction16 = round16.isChecked();
				isRoundFraction8 = round8.isChecked();
				isRoundFraction4 = round4.isChecked();
				isRoundFraction2 = round2.isChecked();
				isNoRound = noround.isChecked();
	    		
	    		d_str = d_str.trim();
	    		d_1_str = d_1_str.trim();
	    		d_2_str = d_2_str.trim();
	    		
	    		// clear the output
	    		lfld.setText( "" );
	    		// Outputs are cleared before validation, so an error toast leaves them empty; the
	    		// fixed-denominator routines also rely on this when a fraction rounds up to a
	    		// whole and they leave the numerator fields untouched.
	    		l_1fld.setText( "" );
	    		l_2fld.setText( "" );
	    		anglefld.setText( "" );
	    		
	    		// convert inputs to number
	    		if(!d_str.equals("") && !d_str.equals(" "))
	    		{
	    			d = Double.valueOf( d_str );
	    		}
	    		if(!count_str.equals("") && !count_str.equals(" "))
	    		{
	    			count = Long.valueOf( count_str );
	    		}
	    		if(!d_1_str.equals("") && !d_1_str.equals(" "))
	    		{
	    			d_1 = Double.valueOf( d_1_str );
	    		}
	    		if(!d_2_str.equals("") && !d_2_str.equals(" "))
	    		{
	    			d_2 = Double.valueOf( d_2_str );
	    		}
	    		
	    		// A zero count would make 180.0/count infinite, so it is rejected before any
	    		// division.
	    		if( count == 0 )
	    		{
	    			Toast.makeText(this, "ERROR: Segment count cannot be zero!!", Toast.LENGTH_SHORT).show();
	    		}
	    		else if( ((d_1 != 0) && (d_2 == 0)) || ((d_1 != 0) && (d_2 == 0)))
	    		{
	    			Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_SHORT).show();
	    		}
	    		else
	    		{
	    			// With no numerator the denominator becomes 1, so d_1/d_2 evaluates to 0/1
	    			// rather than 0/0, which would give NaN.
	    			if( d_1 == 0 ) {d_2 = 1;}
	    			if( d_1 == 0 ) {d_2 = 1;}
	    			// Example: a diameter of 10 and 1/2 with a count of 4 gives an angle of 45,
	    			// tan 45° = 1, so the length is 10.5.
	    			angle = 180.0 / count;
	    			l = ( d + (d_1 / d_2) ) * (Math.tan(Math.toRadians(angle) ));
	    			
	    	        if(isNoRound)
	    	        {
	    	        	lfld.setText(String.valueOf(roundFourDecimals(l)));
	    	        	anglefld.setText(String.valueOf(roundTwoDecimals(angle)));
	    	        }
	    	        else
	    	        {
	    	        	// roundFraction writes the length fields itself; its return value lands in
	    	        	// l but is not displayed here.
	    	        	l = roundFraction(l);
	    	        	anglefld.setText(String.valueOf(roundTwoDecimals(angle)));
	    	        }
	    	        
	    	        // We need an Editor object to make preference changes.
	    			SharedPreferences settings = getSharedPreferences("SEGMENTCALC", 0);
	    			// Each key matches one read in onCreate; commit writes synchronously before
	    			// returning.
	    			SharedPreferences.Editor editor = settings.edit();
	    			String str;
	    			str = "ROUNDTO64";
	    			editor.putBoolean(str, isRoundFraction64);
	    			str = "ROUNDTO32";
	    			editor.putBoolean(str, isRoundFraction32);
	    			str = "ROUNDTO16";
	    			editor.putBoolean(str, isRoundFraction16);
	    			str = "ROUNDTO8";
	    			editor.putBoolean(str, isRoundFraction8);
	    			str = "ROUNDTO4";
	    			editor.putBoolean(str, isRoundFraction4);
	    			str = "ROUNDTO2";
	    			editor.putBoolean(str, isRoundFraction2);
	    			str = "NOROUND";
	    			editor.putBoolean(str, isNoRound);
	    			
	    			// Commit the edits
	    			editor.commit();
	    		}
			}
			catch( NumberFormatException e )
	        {
	            // 0 is the value of Toast.LENGTH_SHORT.
	            Toast.makeText( this, "ERROR: Invalid number format!", 0 ).show();
	        }
		}
		else if( v == clr_btn )
		{
			// clear all fields
			dfld.setText( "" );
			d_1fld.setText( "" );
			d_2fld.setText( "" );
			lfld.setText( "" );
			l_1fld.setText( "" );
			l_2fld.setText( "" );
			anglefld.setText( "" );
			countfld.setText( "" );
		}
		else
		{
			// clear all fields
			dfld.setText( "" );
			d_1fld.setText( "" );
			d_2fld.setText( "" );
			lfld.setText( "" );
			l_1fld.setText( "" );
			l_2fld.setText( "" );
			anglefld.setText( "" );
			countfld.setText( "" );
		}
		return;
    }

	/**
	 * Splits the input into a whole part and the nearest sixty-fourth without reducing the
	 * fraction. For example, 10.5 gives ipart 10 and wholenum round(0.5×64) = 32, so the fields
	 * show 10 and 32/64 and the method returns 10.5.
	 */
	double roundFractionTo64( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		// Rounding can reach 64 when the fraction is at least 63.5/64; for example, 2.999 gives
		// 63.936, which rounds to 64.
		long wholenum = Math.round((val2convert - ipart) * 64);
		output = ipart + roundSixDecimals((double)wholenum/64);

		// A fraction that rounded up to a full unit shows only the next whole number, leaving the
		// numerator and denominator fields as Convert cleared them.
		if(wholenum==64)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(64) );
		}
		return(output);
	}

	/**
	 * Same steps with a denominator of 32; for example, 10.3 gives round(0.3×32) = round(9.6) =
	 * 10, shown as 10 and 10/32.
	 */
	double roundFractionTo32( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		long wholenum = Math.round((val2convert - ipart) * 32);
		output = ipart + roundSixDecimals((double)wholenum/32);

		if(wholenum==32)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(32) );
		}
		return(output);
	}

	/**
	 * Denominator 16: 10.3 gives round(4.8) = 5, shown as 10 and 5/16.
	 */
	double roundFractionTo16( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		long wholenum = Math.round((val2convert - ipart) * 16);
		output = ipart + roundSixDecimals((double)wholenum/16);

		if(wholenum==16)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(16) );
		}
		return(output);
	}

	/**
	 * Denominator 8: 10.3 gives round(2.4) = 2, shown as 10 and 2/8.
	 */
	double roundFractionTo8( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		long wholenum = Math.round((val2convert - ipart) * 8);
		output = ipart + roundSixDecimals((double)wholenum/8);

		if(wholenum==8)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(8) );
		}
		return(output);
	}

	/**
	 * Denominator 4: 10.3 gives round(1.2) = 1, shown as 10 and 1/4.
	 */
	double roundFractionTo4( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		long wholenum = Math.round((val2convert - ipart) * 4);
		output = ipart + roundSixDecimals((double)wholenum/4);

		if(wholenum==4)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(4) );
		}
		return(output);
	}

	/**
	 * Denominator 2: 10.3 gives round(0.6) = 1, so 10 and 1/2, while 10.2 gives round(0.4) = 0, so
	 * 10 and 0/2.
	 */
	double roundFractionTo2( double input )
	{
		double output = 0;
				
		double val2convert = roundSixDecimals(input);

		// Get whole number
		long ipart = (long) (val2convert);
		long wholenum = Math.round((val2convert - ipart) * 2);
		output = ipart + roundSixDecimals((double)wholenum/2);

		if(wholenum==2)
		{
			// set output fields
			lfld.setText( String.valueOf(ipart + 1) );
		}
		else
		{
			// set output fields
			lfld.setText( String.valueOf(ipart) );
			l_1fld.setText( String.valueOf(wholenum) );
			l_2fld.setText( String.valueOf(2) );
		}
		return(output);
	}

	/**
	 * Rounds to the nearest sixty-fourth and then halves the numerator and denominator while the
	 * numerator stays even. For example, 10.375 gives 24/64, then 12/32, 6/16 and 3/8, shown as 10
	 * and 3/8.
	 */
	double roundFractionTox( double input )
	{
		double output = 0, numerator = 0;
		long ipart = 0, denominator = 0;
				
		double val2convert = roundTwelveDecimals(input);

		// Get whole number
		ipart = (long) (val2convert);
		// 0.015625 is 1/64, so numerator counts sixty-fourths from 0 to 64.
		numerator = Math.round((val2convert - ipart) /0.015625);
		// The halving loop runs only for a positive numerator, because zero passes the evenness
		// test forever and would never exit.
		denominator = 64;
		
		// if there is a fractional part
		if (numerator > 0)
		{
		    // simplify the fraction by dividing the numerator and denominator by 2
		    while ( numerator / 2 == Math.floor( numerator / 2 ) ) {
		        // simplify
		        numerator = numerator / 2;
		        denominator = denominator / 2;
		    }
		}
		// if the numerator is equal to the denominator we need to change this into
		// another whole number
		if ( numerator == denominator )
		{
		    // increase the whole number
		    ipart = ipart + 1;
		}
		
		// add the whole number to the decimal representation of the fraction
		output = ipart + roundTwelveDecimals((double)numerator/(double)denominator);
		
		// numerator is a double, so the long copy keeps the displayed text free of a ".0" suffix.
		long numerator_l = (long)numerator;

		// set output fields
		lfld.setText( String.valueOf(ipart) );
		// When the numerator reduced to equal the denominator (64/64 becomes 1/1), ipart has
		// already gone up by one and only the whole number is shown.
		if(numerator != denominator)
		{
			l_1fld.setText( String.valueOf(numerator_l) );
			l_2fld.setText( String.valueOf(denominator) );
		}

		return(output);
	}

	/**
	 * Dispatches on the first true flag in the order 64, 32, 16, 8, 4, 2, none, and falls back to
	 * sixty-fourths when none is set; only the chosen routine writes the output fields.
	 */
	double roundFraction( double input )
	{
		double output = 0;

		if(isRoundFraction64)
		{
			output = roundFractionTo64(input);
		}
		else if(isRoundFraction32)
		{
        	output = roundFractionTo32(input);
        }
		else if(isRoundFraction16)
		{
        	output = roundFractionTo16(input);
        }
		else if(isRoundFraction8)
		{
        	output = roundFractionTo8(input);
        }
		else if(isRoundFraction4)
		{
        	output = roundFractionTo4(input);
        }
		else if(isRoundFraction2)
		{
        	output = roundFractionTo2(input);
        }
        else if(isNoRound)
        {
        	output = roundFractionTox(input);
        }
        else
        {
        	output = roundFractionTo64(input);
        }
		
		return(output);
	}

	// returns the value unchanged.
	double roundSixDecimals(double d)
	{
	    return d;
	} 

	/**
	 * Formats with at most twelve fractional digits, using '.' whatever the device locale so
	 * Double.valueOf can parse the text back; DecimalFormat rounds half-even by default.
	 */
	double roundTwelveDecimals(double d)
	{
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.############",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	} 

	// rounds to 4 decimal number.
	double roundFourDecimals(double d)
	{
	    // Same format-and-parse with at most four digits; for example, 0.41421356 becomes 0.4142,
	    // and 10.5 stays 10.5 because '#' drops trailing zeros.
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.####",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	} 

	// rounds to 2 decimal number.
	double roundTwoDecimals(double d)
	{
	    // Two digits: an angle of 180/7 = 25.714… becomes 25.71.
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	} 
}
