/*
 * Computes the tonnage and total price of aggregate for a rectangular area. It reads thickness,
 * width, length, density, wastage percentage and unit price from the layout's fields. onCreate
 * binds the views and routes both buttons to onClick, which validates and parses the inputs,
 * derives tons and price into instance fields, and writes them to two disabled output fields. The
 * rounding helpers turn values into two- or six-decimal doubles through a dot-separated
 * DecimalFormat. The fraction helpers and fraction2decimal convert between decimals and
 * whole-plus-fraction text but are not called from onClick.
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

/**
 * Fields hold the views found in onCreate and the last parsed inputs and results, so they are only
 * meaningful after onCreate has run.
 */
public class Aggregate_metric extends BaseActivity implements View.OnClickListener {
	
	Button cnv_btn;
	Button clr_btn;
	EditText tfld;
	EditText wfld;
	EditText lfld;
	EditText dfld;
	EditText wastefld;
	EditText pfld;
	EditText totalpricefld;
	EditText totaltonsfld;
	double thickness = 0.0;
	double width = 0.0;
	double length = 0.0;
	double density = 0.0;
	/**
	 * Wastage is a whole-number percentage parsed with Long.valueOf, so an entry such as 5.5 is
	 * rejected as an invalid number.
	 */
	long wastage = 0;
	double price = 0.0;
	double total_price = 0.0;
	double tons = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aggregate_metric);
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        tfld = (EditText)findViewById(R.id.thickness);        
        wfld = (EditText)findViewById(R.id.width);     
        lfld = (EditText)findViewById(R.id.length);
        dfld = (EditText)findViewById(R.id.density);
        wastefld = (EditText)findViewById(R.id.wastage);
        pfld = (EditText)findViewById(R.id.price);
        totaltonsfld = (EditText)findViewById(R.id.total_tons);
        totalpricefld = (EditText)findViewById(R.id.total_price);
        // The two result fields are disabled so they only display computed values and cannot be
        // edited.
        totaltonsfld.setEnabled(false);
        totaltonsfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        tfld.setFocusable(true);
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
		// Views are compared by reference against the buttons stored in onCreate.
		if(v == cnv_btn) {			
			try
			{
				String t_str = tfld.getText().toString();
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String d_str = dfld.getText().toString();
				String p_str = pfld.getText().toString();
				String waste_str = wastefld.getText().toString();
				
				// Only the four dimension fields are checked for blank text; an empty wastage or
				// price field makes Long.valueOf or Double.valueOf throw NumberFormatException,
				// which the catch below reports as an invalid number.
				if(t_str.equals(""))
				{
					Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_SHORT).show();
					return;			
				}
				else if(w_str.equals(""))
				{
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				else if(l_str.equals(""))
				{
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				else if(d_str.equals(""))
				{
					Toast.makeText(this, "Density value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Inputs are trimmed so surrounding spaces are accepted; if any parse fails, the
				// result fields keep their previous text.
				thickness = Double.valueOf(t_str.trim());
				width = Double.valueOf(w_str.trim());
				length = Double.valueOf(l_str.trim());
				density = Double.valueOf(d_str.trim());
				wastage = Long.valueOf(waste_str.trim());
				price = Double.valueOf(p_str.trim());
				
				// Thickness is divided by 100 and the product by 1000; for example, thickness 10,
				// width 2, length 5 and density 2373.15 give 0.1*2*5*2373.15/1000 = 2.37315.
				tons = ((((thickness/100.0)*width)*length)*density)/1000.0; //calculate volume and tons				
				if(wastage>0) //add wastage
				{
					// Dividing by 100.0 keeps the percentage in floating point even though wastage
					// is a long; with wastage 10 the example becomes 2.37315 + 0.237315 =
					// 2.610465.
					tons = tons + (tons*(wastage/100.0));					
				}
				// Tons are rounded before the price is computed, so the price uses the displayed
				// value: 2.61 at a price of 50 gives 130.5.
				tons = roundTwoDecimals(tons); //round to 2 decimal places	
				total_price = tons*price; //calculate total price
				total_price = roundTwoDecimals(total_price);
				String total_price_str = Double.toString(total_price);										
				totaltonsfld.setText(Double.toString(tons));
				totalpricefld.setText(total_price_str);
			}
			catch(NumberFormatException nfex)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				return;
			}	        	
			}
		else if(v == clr_btn) {
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			dfld.setText("2373.15");
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totaltonsfld.setText("");
		}
		else {
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			dfld.setText("2373.15");
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totaltonsfld.setText("");
		}				
	}	
	
	/**
	 * Rounds input to six decimals, splits it into its integer part and the nearest count of
	 * 64ths, appends text like "2 19/64=" to fracstr and returns the snapped value; for 2.3,
	 * 0.3*64 = 19.2 rounds to 19, giving 2.296875. A fraction that rounds up to 64 appears as
	 * 64/64 rather than being carried into the integer part.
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
	 * Same steps with 32nds: 2.3 gives 9.6, rounded to 10, returning 2.3125 and appending "2
	 * 10/32=".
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
	 * Formats with at most six fraction digits and parses the text back. The separator is forced
	 * to '.' so Double.valueOf can read it under locales that use a comma, and DecimalFormat
	 * rounds half-even by default.
	 */
	double roundSixDecimals(double d) {		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat six = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(six.format(d));
	}
	
	/**
	 * Two-decimal counterpart used for tons and price; 2.610465 becomes 2.61.
	 */
	double roundTwoDecimals(double d) {		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat two = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(two.format(d));
	}
	
	/**
	 * Parses "whole numerator/denominator" text: the token before the first space is the whole
	 * part, the token before the first slash the numerator, and the remaining text the
	 * denominator. For "1 3/4" it returns 3/4 + 1 = 1.75, rounded to six decimals.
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
		// Spaces are never appended to tmpstr, so whatever remains after the last separator is
		// taken as the denominator.
		if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found==false)
		{
			n3str = tmpstr;
			n3found = true;
		}
		// Each part is parsed only when found, so missing parts stay 0.0, and a non-numeric token
		// throws NumberFormatException to the caller.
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
	    
	    // Help shows a dialog explaining wastage, and the item is still passed on to the
	    // superclass handler.
	    case R.id.help:
	    	new MaterialDialog.Builder(this)
	    	.content("Note: This calculator is for informational purpose only. Add wastage in persentage of total tons to include it in total tons and price.")
	    	.positiveText("Ok")
	    	.show();	    	
	        break;	  
	    default:
	        break;
	    }
	    return super.onOptionsItemSelected(item);
	}
}
