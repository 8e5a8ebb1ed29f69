/*
 * Estimates an air-conditioning capacity figure for a room from its width, length, window count
 * and people count. onCreate tints the action bar icon, binds the fields and routes both buttons
 * to onClick. onClick validates, parses and combines the inputs and shows a rounded whole number
 * in a disabled output field. The rounding, fraction and fraction2decimal helpers match those in
 * Aggregate_metric and are not used by onClick.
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

/**
 * Room size is kept as doubles and counts as longs; capacity_d holds the unrounded sum and
 * capacity the value shown.
 */
public class Airconditioning extends BaseActivity implements View.OnClickListener {
	
	Button cnv_btn;
	Button clr_btn;	
	EditText wfld;
	EditText lfld;
	EditText pfld;
	EditText numw_fld;
	EditText capacity_fld;
	double width = 0.0;
	double length = 0.0;
	long numwindows = 0;
	long numpeople = 0;
	long capacity = 0;
	double capacity_d = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airconditioning);
        
        // The drawable is tinted white with SRC_ATOP, which recolours its opaque pixels while
        // keeping transparency, before it becomes the action bar icon.
        final Drawable upArrow = getDrawable(R.drawable.airconditioning);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(upArrow);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        wfld = (EditText)findViewById(R.id.width);     
        lfld = (EditText)findViewById(R.id.length);
        pfld = (EditText)findViewById(R.id.nump);
        numw_fld = (EditText)findViewById(R.id.numw);
        capacity_fld = (EditText)findViewById(R.id.capacity);
        // Capacity is output only, so the field is disabled and not clickable.
        capacity_fld.setEnabled(false);
        capacity_fld.setClickable(false);
    }

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		if(v == cnv_btn) {			
			try
			{
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String p_str = pfld.getText().toString();
				String numw_str = numw_fld.getText().toString();
				
				// Only width and length are checked for blank text. Empty people or window fields,
				// or non-whole counts, make Long.valueOf throw, and the catch reports an invalid
				// number.
				if(w_str.equals(""))
				{
					Toast.makeText(this, "Room Width value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				else if(l_str.equals(""))
				{
					Toast.makeText(this, "Room Length value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
								
				width = Double.valueOf(w_str.trim());
				length = Double.valueOf(l_str.trim());
				numpeople = Long.valueOf(p_str.trim());
				numwindows = Long.valueOf(numw_str.trim());
				
				// Each square unit of floor adds 25, each window 1000 and each person 400; a 4 by
				// 5 room with 2 windows and 3 people gives 500 + 2000 + 1200 = 3700.
				capacity_d = width*length*25 + numwindows*1000 + numpeople*400;
				// Math.round rounds half up to a long, so 3700.5 becomes 3701 and the field shows
				// no decimals.
				capacity = Math.round(capacity_d);								
				capacity_fld.setText(Long.toString(capacity));										
			}
			catch(NumberFormatException nfex)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				return;
			}	        	
			}
		else if(v == clr_btn) {
			wfld.setText("");
			lfld.setText("");
			pfld.setText("0");
			numw_fld.setText("0");
			capacity_fld.setText("");
		}
		else {
			wfld.setText("");
			lfld.setText("");
			pfld.setText("0");
			numw_fld.setText("0");
			capacity_fld.setText("");
		}				
	}	
	
	/**
	 * Snaps to the integer part plus the nearest 64ths: 2.3 returns 2.296875 and appends "2
	 * 19/64=". A fraction rounding to 64/64 is not carried into the integer part.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		double output = 0.0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*64);
		output = (double)(ipart) + roundSixDecimals(((double)(wholenum))/64.0);		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");		
		return output;
	}
	
	/**
	 * Same steps with 32nds: 2.3 returns 2.3125 and appends "2 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		double output = 0.0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*32);
		output = (double)(ipart) + roundSixDecimals(((double)(wholenum))/32.0);		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");		
		return output;
	}
	
	/**
	 * Same steps with 16ths: 2.3 gives 4.8, rounded to 5, returning 2.3125.
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		double output = 0.0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*16);
		output = (double)(ipart) + roundSixDecimals(((double)(wholenum))/16.0);		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");		
		return output;
	}
	
	/**
	 * Same steps with 8ths: 2.3 gives 2.4, rounded to 2, returning 2.25.
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		double output = 0.0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*8);
		output = (double)ipart + roundSixDecimals(((double)wholenum)/8.0);		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");		
		return output;
	}
	
	/**
	 * Same steps with quarters: 2.3 gives 1.2, rounded to 1, returning 2.25.
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		double output = 0.0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*4);
		output = (double)ipart + roundSixDecimals(((double)wholenum)/4.0);		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");		
		return output;
	}
	
	/**
	 * Rounds to six decimals by formatting with a '.' separator and parsing back, so the parse
	 * does not depend on the locale's decimal mark.
	 */
	double roundSixDecimals(double d) {		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat six = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(six.format(d));
	}
	
	/**
	 * Two-decimal variant of the same format-and-parse rounding.
	 */
	double roundTwoDecimals(double d) {		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat two = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(two.format(d));
	}
	
	/**
	 * Reads "whole numerator/denominator" text; "1 3/4" yields 1.75, and missing parts stay 0.0.
	 */
	double fraction2decimal(String str) {
		double result = 0.0;
		String tmpstr = "";
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0.0, n2 = 0.0, n3 = 0.0;
		boolean n1found = false, n2found = false, n3found = false;
		for(int index = 0; index < str.length(); index++)
		{
			char aChar = str.charAt(index);
			if(aChar == ' ')
			{
				if(!n1found && !tmpstr.equals(""))
				{
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;					
				}
			}
			else if(aChar == '/')
			{
				if(!n2found && !tmpstr.equals(""))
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
		if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found==false)
		{
			n3str = tmpstr;
			n3found = true;
		}
		if(n1found) n1 = Double.valueOf(n1str.trim());
		if(n2found) n2 = Double.valueOf(n2str.trim());		
		if(n3found) n3 = Double.valueOf(n3str.trim());
		result = (n2/n3)+n1;		
		return roundSixDecimals(result);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    
	    // Help shows the kitchen note in a dialog, and the superclass handler is still called
	    // afterward.
	    case R.id.help:
	    	new MaterialDialog.Builder(this)
	    	.content("Note: For Kitchens add additional 4000 BTUs to the calculated results. This calculator is for informational purpose only.")
	    	.positiveText("Ok")
	    	.show();
	    	
	        break;    
	    default:
	        break;
	    }

	    return super.onOptionsItemSelected(item);
	}
}
