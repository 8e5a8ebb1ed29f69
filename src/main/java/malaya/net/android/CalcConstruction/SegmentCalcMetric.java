/*
 * Computes, from a diameter and a segment count, the angle 180/count degrees and the segment
 * length diameter × tan(angle), both shown to at most four decimals. onCreate wires the two
 * buttons and disables the output fields, and onClick either calculates or clears; no state is
 * kept between clicks.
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

public class SegmentCalcMetric extends BaseActivity implements View.OnClickListener 
{
    /**
     * Diameter and count are inputs; angle and length are outputs that only the Convert branch
     * fills.
     */
    EditText dfld,anglefld,lfld,countfld;
	Button cnv_btn, clr_btn;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.segmentcalcmetric);
		
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dfld = (EditText) findViewById (R.id.diameter);
        anglefld = (EditText) findViewById (R.id.angle);
        countfld = (EditText) findViewById (R.id.segment);
        lfld = (EditText) findViewById (R.id.length);
        
        anglefld.setEnabled(false);
        anglefld.setClickable(false);
        lfld.setEnabled(false);
        lfld.setClickable(false);
        
    	//Focus to entry 1
    	dfld.setFocusable(true);
	}

	public void onClick(View v) 
	{ 
		if( v == cnv_btn )
		{
			try
	        {
				// variables to hold the entries
				String d_str, count_str;
				
	    		long count = 0;
				double l = 0;
				double d = 0;
	    		double angle = 0;
	    		    		
	            //get entries
	    		d_str = dfld.getText().toString();
	    		count_str = countfld.getText().toString();
	    		
	    		d_str = d_str.trim();
	    		
	    		// clear the output
	    		lfld.setText( "" );
	    		// Outputs are cleared before parsing, so any error leaves them empty.
	    		anglefld.setText( "" );
	    		
	    		// convert inputs to number
	    		if(!d_str.equals("") && !d_str.equals(" "))
	    		{
	    			d = Double.valueOf( d_str );
	    		}
	    		// An empty count stays 0 instead of being rejected here.
	    		if(!count_str.equals("") && !count_str.equals(" "))
	    		{
	    			count = Long.valueOf( count_str );
	    		}
	    		
    			// With a count of 0 the angle is infinite, and DecimalFormat renders infinity as a
    			// symbol that Double.valueOf rejects, so this path also ends in the invalid-format
    			// toast.
    			angle = 180.0 / count;
    			// Example: a diameter of 1 and a count of 8 give an angle of 22.5, and tan 22.5° ≈
    			// 0.41421356, so the length is shown as 0.4142.
    			l = d * (Math.tan(Math.toRadians(angle) ));
    			
    			anglefld.setText(String.valueOf(roundFourDecimals(angle)));
    			lfld.setText(String.valueOf(roundFourDecimals(l)));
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
			lfld.setText( "" );
			anglefld.setText( "" );
			countfld.setText( "" );
		}
		else
		{
			// clear all fields
			dfld.setText( "" );
			lfld.setText( "" );
			anglefld.setText( "" );
			countfld.setText( "" );
		}
		return;
    }

	// returns the value unchanged.
	double roundSixDecimals(double d)
	{
	    return d;
	} 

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
	    // Rounds by formatting with at most four decimals and US symbols, then parsing the text
	    // back, so the result does not depend on the device locale.
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.####",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	} 

	// rounds to 2 decimal number.
	double roundTwoDecimals(double d)
	{
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	} 
	
}
