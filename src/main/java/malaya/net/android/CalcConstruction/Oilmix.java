/*
 * Computes an oil amount from a gasoline amount and a ratio, rounds it to two decimals and writes
 * it to a disabled field. onCreate wires the buttons to onClick, which either computes the result
 * or blanks the fields. Helper methods snap a decimal to the nearest 1/64, 1/32, 1/16, 1/8 or 1/4
 * while appending a mixed-fraction text, and fraction2decimal parses such text back into a number.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Oilmix extends BaseActivity implements View.OnClickListener {
	
	EditText gasfld;
	EditText rfld;
	EditText oilfld;
	
	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.oilmix_noad);
		
		Drawable d = getResources().getDrawable(R.drawable.gasoil);
		// Draws the source layer on top of the destination layer, tinting the icon white
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		gasfld = (EditText) findViewById(R.id.gas);
		rfld = (EditText) findViewById(R.id.ratio);
		oilfld = (EditText) findViewById(R.id.oil);
        // The output field is disabled so only onClick fills it.
        oilfld.setEnabled(false);
        oilfld.setClickable(false);
        gasfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String gas_str = gasfld.getText().toString();
				String r_str = rfld.getText().toString();
			
				if (gas_str.equals(""))
					Toast.makeText(this, "Gasoline value must be set!", Toast.LENGTH_SHORT).show();
				else if (r_str.equals(""))
					Toast.makeText(this, "Ratio value must be set!", Toast.LENGTH_SHORT).show();
				else {  

					double gas = Double.valueOf(gas_str.trim());
					double ratio = Double.valueOf(r_str.trim());
					
					// 128 fluid ounces per gallon of gasoline
					double oil = 128.0 * gas / ratio;
					
					// Example: 1 gallon at a ratio of 50 gives 128 / 50 = 2.56; 2.5 at a ratio of
					// 40 gives 8.0, shown as "8.0".
					oilfld.setText(Double.toString(roundTwoDecimals(oil)));
				}
			} catch (NumberFormatException e1) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();						
			}
		}
		else if (v == clr_btn) {
			gasfld.setText("");
			rfld.setText("");
			oilfld.setText("");
		}
		else {

			// Any other view passed to this listener clears the fields the same way the clear
			// button does.
			gasfld.setText("");
			rfld.setText("");
			oilfld.setText("");

		}
	}

	/**
	 * The whole part comes from a cast that truncates toward zero, and the remainder times 64 is
	 * rounded to a numerator. Example: 2.3 gives 0.3 * 64 = 19.2, which rounds to 19, returns
	 * 2.296875 and appends "2 19/64=" to ret without clearing what ret already holds. For 2.999
	 * the numerator rounds to 64, giving "2 64/64=" and 3.0.
	 */
	double roundFractionTo64(double a, StringBuilder ret)
	{
		double valtoconvert = roundSixDecimals(a);
		long iparta = (long)valtoconvert;
		double fparta = valtoconvert - (double)iparta;
		long mantissa = Math.round(fparta * 64.0);
		double r = (double)iparta + roundSixDecimals((double)mantissa/64.0);
		ret.append("");
		ret.append( String.valueOf( iparta ) );	

		ret.append(" ");
		ret.append(String.valueOf(mantissa));
		ret.append("/64=");
		
		return r;
	}

	/**
	 * The same steps with 32: 2.3 gives 9.6, which rounds to 10, returns 2.3125 and appends "2
	 * 10/32=".
	 */
	double roundFractionTo32(double a, StringBuilder ret)
	{
		double valtoconvert = roundSixDecimals(a);
		long iparta = (long)valtoconvert;
		double fparta = valtoconvert - (double)iparta;
		long mantissa = Math.round(fparta * 32.0);
		double r = (double)iparta + roundSixDecimals((double)mantissa/32.0);
		ret.append("");
		ret.append(String.valueOf( iparta ) );	

		ret.append(" ");
		ret.append(String.valueOf(mantissa));
		ret.append("/32=");
		
		return r;
	}

	/**
	 * The same steps with 16: 2.3 gives 4.8, which rounds to 5, returns 2.3125 and appends "2
	 * 5/16=".
	 */
	double roundFractionTo16(double a, StringBuilder ret)
	{
		double valtoconvert = roundSixDecimals(a);
		long iparta = (long)valtoconvert;
		double fparta = valtoconvert - (double)iparta;
		long mantissa = Math.round(fparta * 16.0);
		double r = (double)iparta + roundSixDecimals((double)mantissa/16.0);
		ret.append("");
		ret.append(String.valueOf( iparta ) );	

		ret.append(" ");
		ret.append(String.valueOf(mantissa));
		ret.append("/16=");
		
		return r;
	}

	/**
	 * The same steps with 8: 2.3 gives 2.4, which rounds to 2, returns 2.25 and appends "2 2/8=".
	 */
	double roundFractionTo8(double a, StringBuilder ret)
	{
		double valtoconvert = roundSixDecimals(a);
		long iparta = (long)valtoconvert;
		double fparta = valtoconvert - (double)iparta;
		long mantissa = Math.round(fparta * 8.0);
		double r = (double)iparta + roundSixDecimals((double)mantissa/8.0);
		ret.append("");
		ret.append( String.valueOf( iparta ) );	

		ret.append(" ");
		ret.append(String.valueOf(mantissa));
		ret.append("/8=");
		
		return r;
	}

	/**
	 * The same steps with 4: 2.3 gives 1.2, which rounds to 1, returns 2.25 and appends "2 1/4=".
	 */
	double roundFractionTo4(double a, StringBuilder ret)
	{
		double valtoconvert = roundSixDecimals(a);
		long iparta = (long)valtoconvert;
		double fparta = valtoconvert - (double)iparta;
		long mantissa = Math.round(fparta * 4.0);
		double r = (double)iparta + roundSixDecimals((double)mantissa/4.0);
		ret.append("");
		ret.append(String.valueOf( iparta ) );	

		ret.append(" ");
		ret.append(String.valueOf(mantissa));
		ret.append("/4=");
		
		return r;
	}

	double roundSixDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	/**
	 * Used by onClick; 2.566 formats as "2.57" and parses back to 2.57.
	 */
	double roundTwoDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	// parses a mixed fraction such as "1 3/4" into a decimal value
	double fraction2decimal(String value)
	{
		// Characters collect in tempstr. A space ends the whole part and a slash ends the
		// numerator, each only once and only if something has been collected. Example: "1 3/4"
		// gives 1 + 3/4 = 1.75, and "3/4" leaves n1 at 0 and returns 0.75.
		String n1str = "", n2str = "", n3str = "";
		double n1 = 0.0, n2 = 0.0,  n3 = 0.0;
		boolean f1 = false, f2 = false, f3 = false;
		
		String tempstr = "";

		for (int i = 0; i < value.length(); ++i)
		{
			int tmp = value.charAt(i);
			
			if (tmp == ' ')
			{
				if (!f1)
				{
					if (!tempstr.equals("")){
					    n1str = tempstr;
					    tempstr = "";
					    f1 = true;
					}
				}
			}
			
			else if (tmp == '/')
			{
				if (!f2)
				{
					if (!tempstr.equals("")){
					    n2str = tempstr;
					    tempstr = "";
					    f2 = true;
					}
					
				}
			}
			else
			{
				// Every other character is kept, so non-numeric text fails only later in
				// Double.valueOf, and that NumberFormatException reaches the caller.
				tempstr = tempstr.concat(Character.toString((char)tmp));
			}
		}
		
		if (!tempstr.equals("") && !tempstr.equals(" "))
		{
			n3str = tempstr;
			f3 = true;
		}
		
		if (f1){
			n1 = Double.valueOf(n1str.trim());
            
		}
		if (f2){
			n2 = Double.valueOf(n2str.trim());
            
		}
		if (f3){
		    n3 = Double.valueOf(n3str.trim());
            
		}

		return roundSixDecimals(n1 + n2 / n3);
	}

	
}
