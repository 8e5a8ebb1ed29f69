/*
 * Activity that estimates asphalt for a rectangular area. From a thickness (divided by 12), a
 * width, a length, a density per cubic foot and a price per ton, it fills read-only fields with
 * cubic feet, cubic yards, tons and the total price. onClick either validates, computes into the
 * instance fields and writes the results, or resets the form. The options menu adds a help note.
 * It also carries the same rounding and fraction-parsing helpers as Arc.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AsphaltCalc extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	EditText tfld, wfld, lfld,poundperfeetfld, pfld, totalfeetfld, 
	totalyardfld, totaltonfld, totalpricefld;
	
	/**
	 * These fields hold the inputs and results of the last calculation; each Convert click
	 * overwrites them all.
	 */
	double thickness = 0.0;
	double width = 0.0;
	double length = 0.0;
	double poundperfeet = 0.0;
	double price = 0.0;
	double cubic_yards = 0.0;
	double cubic_feet = 0.0;
	double tons = 0.0;
	double total_price= 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asphalt);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		tfld = (EditText) findViewById(R.id.thickness);
		wfld = (EditText) findViewById(R.id.width);
		lfld = (EditText) findViewById(R.id.length);

		poundperfeetfld =  (EditText) findViewById(R.id.percubicfeet);
		
		pfld = (EditText) findViewById(R.id.price);
		
		totalfeetfld = (EditText) findViewById(R.id.total_feet);
		totalyardfld = (EditText) findViewById(R.id.total_yards);
		totaltonfld = (EditText) findViewById(R.id.total_tons);		
		totalpricefld = (EditText) findViewById(R.id.total_price);
		
		// The result fields are output only, so they are disabled and cannot be edited.
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);
		totalyardfld.setEnabled(false);
		totalyardfld.setClickable(false);
		totaltonfld.setEnabled(false);
		totaltonfld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		tfld.setFocusable(true);

	}

	@Override
	public void onClick(View v) 
	{   
		if(v == cnv_btn){
			try{
				String t_str = tfld.getText().toString();
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String p_str = pfld.getText().toString();
				String poundperfeet_str = poundperfeetfld.getText().toString();
				
				StringBuilder t_str_builder = new StringBuilder("");
				StringBuilder w_str_builder = new StringBuilder("");
				StringBuilder l_str_builder = new StringBuilder("");
				StringBuilder p_str_builder = new StringBuilder("");

				// Only thickness, width and length are checked for emptiness. An empty density or
				// price field reaches Double.valueOf and ends in the "Invalid number format"
				// toast.
				if(t_str.equals(""))
				{
					Toast.makeText(AsphaltCalc.this,
							"Thickness value must be set!", Toast.LENGTH_SHORT)
							.show();
				}
				else if(w_str.equals(""))
				{
					Toast.makeText(AsphaltCalc.this,
							"Width value must be set!", Toast.LENGTH_SHORT)
							.show();
				}
				else if(l_str.equals(""))
				{
					Toast.makeText(AsphaltCalc.this,
							"Length value must be set!", Toast.LENGTH_SHORT)
							.show();
				}
				else
				{
					thickness = Double.valueOf(t_str.trim());
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
					poundperfeet = Double.valueOf(poundperfeet_str.trim());
					price = Double.valueOf(p_str.trim());
					
					// Thickness is divided by 12 before the multiplication. Example: thickness 3,
					// width 10 and length 20 give 0.25 × 10 × 20 = 50 cubic feet.
					cubic_feet = thickness/12*width*length;
					// Divides by 2000 pounds per ton and uses the unrounded cubic feet. With
					// density 150, 50 × 150 / 2000 = 3.75 tons.
					tons = cubic_feet*poundperfeet/2000;
					// Divides by 27 cubic feet per cubic yard: 50 / 27 = 1.85185…, which is
					// rounded below to 1.85.
					cubic_yards = (thickness/12*width*length)/27;
					
					cubic_feet = roundTwoDecimals(cubic_feet);
					
					cubic_yards = roundTwoDecimals(cubic_yards);
					
					tons = roundTwoDecimals(tons);
					
					// The price is applied to the already rounded tons, so the total matches the
					// tons shown: 3.75 × 80 = 300.0.
					total_price = tons * price;
					
					total_price = roundTwoDecimals(total_price);
										
					String cubic_yards_str = Double.toString(cubic_yards);
					
					String cubic_feet_str = Double.toString(cubic_feet);
					
					String tons_str = Double.toString(tons);

					String total_price_str = Double.toString(total_price);
					
					
					// Double.toString always prints a decimal part, so whole values appear as, for
					// example, 50.0.
					totalfeetfld.setText(cubic_feet_str);
					totalyardfld.setText(cubic_yards_str);
					totaltonfld.setText(tons_str);
					totalpricefld.setText(total_price_str);

				}
			} catch (NumberFormatException e) {
				Toast.makeText(AsphaltCalc.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}

		}else if(v == clr_btn){
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			// Density and price are reset to 145 and 0.0 instead of being blanked, so the next
			// Convert can still parse them.
			poundperfeetfld.setText("145");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			totalyardfld.setText("");
			totaltonfld.setText("");
		}else{
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			poundperfeetfld.setText("145");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			totalyardfld.setText("");
			totaltonfld.setText("");
		}
	}

	/**
	 * Rounds to the nearest 1/64 after cutting the input to six decimals, and appends a "whole
	 * numerator/64=" label to fracstr. For 2.3 it returns 2.296875 and appends "2 19/64=". The
	 * numerator is not reduced, and a fraction that rounds up to 64/64 raises the returned value
	 * but not the whole part in the label.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		double frac = val2convert - ipart;
		long wholenum = Math.round(frac*64);
		double output = ipart + roundSixDecimals((double)wholenum/64);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}

	/**
	 * Same steps with 32nds: 1.1 gives 3.2 → 3, so it returns 1.09375 and appends "1 3/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		double frac = val2convert - ipart;
		long wholenum = Math.round(frac*32);
		double output = ipart + roundSixDecimals((double)wholenum/32);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}

	/**
	 * Same steps with 16ths: 1.1 gives 1.6 → 2, so it returns 1.125 and appends "1 2/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		double frac = val2convert - ipart;
		long wholenum = Math.round(frac*16);
		double output = ipart + roundSixDecimals((double)wholenum/16);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}

	/**
	 * Same steps with 8ths: 1.1 gives 0.8 → 1, so it returns 1.125 and appends "1 1/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		double frac = val2convert - ipart;
		long wholenum = Math.round(frac*8);
		double output = ipart + roundSixDecimals((double)wholenum/8);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}

	/**
	 * Same steps with quarters: 1.1 gives 0.4 → 0, so it returns 1.0 and appends "1 0/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		double frac = val2convert - ipart;
		long wholenum = Math.round(frac*4);
		double output = ipart + roundSixDecimals((double)wholenum/4);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}
	
	/**
	 * Rounds to six decimals with '.' as the separator, so the formatted text parses back in any
	 * locale. Rounding is half-even; for example, 2.0000004 formats as "2" and returns 2.0.
	 */
	double roundSixDecimals(double d){
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Two-decimal version used for every displayed result: 1.85185 → 1.85.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Parses "whole numerator/denominator": "2 1/2" gives 2 + 1/2 = 2.5, and "3/8" gives 0.375.
	 * Extra spaces or slashes after the first are skipped. The denominator is whatever text
	 * remains after the loop.
	 */
	double fraction2decimal(String str)
	{
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1=0.0;
		double n2=0.0;
		double n3=0.0;
		boolean n1found= false;
		boolean n2found= false;
		boolean n3found= false;
		String tmpstr="";
		for(int index=0; index < str.length(); index++)
		{
			char aChar = str.charAt(index);
			if(aChar == ' ')
			{
				if(n1found == false && !tmpstr.equals(""))
				{
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
				else
				{
					continue;
				}
			}
			else if(aChar == '/')
			{
				if(n2found == false && !tmpstr.equals(""))
				{
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				}
				else
				{
					continue;
				}
			}
			else
			{
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		}
		if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false)
		{
			n3str = tmpstr;
			n3found = true;
		}
		if(n1found)
		{
			n1 = Double.valueOf(n1str.trim()).doubleValue();
		}
		if(n2found)
		{
			n2 = Double.valueOf(n2str.trim()).doubleValue();
		}
		if(n3found)
		{
			n3 = Double.valueOf(n3str.trim()).doubleValue();
		}
		double result = roundSixDecimals(n1+(n2/n3));
		return result;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates R.menu.main; returning true makes the menu show.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the help item is handled here, and every selection still goes on to the superclass.
		switch (item.getItemId()) {
		case R.id.help:
			// Shows the fixed note text in a MaterialDialog with a single Ok button.
			new MaterialDialog.Builder(AsphaltCalc.this)
			   .content("Note: This calculator rounds thickness value to next 1/4 and thickness value less than 1.0(4/4) is round to 1(4/4).")
			   .positiveText("Ok")
			   .show();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
