/*
 * Activity that sizes one current-limiting resistor feeding several LEDs in parallel, so the
 * resistor carries the LED count times the per-LED current. onClick checks the supply voltage,
 * drop, current and count in that order, toasting at the first empty field. It rejects a zero
 * count or zero current and a supply below the drop, then writes the exact resistance, the E12
 * step from standardResistor, the dissipated power and a suggested rating. Four-decimal rounding
 * uses US symbols so the formatted text parses back under any locale.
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

public class LedResistorParallel extends BaseActivity implements View.OnClickListener 
{
	Button cnv_btn, clr_btn;
	EditText supplyfld, vdropfld, currentfld, countfld, limitingfld, standardfld,
			calcresistorfld, powerratingfld;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.led_resistor_parallel);
		
		// buttons
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		// listeners
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
				
		// set input fields
		supplyfld = (EditText)findViewById(R.id.vsupply);
		vdropfld = (EditText)findViewById(R.id.vdrop);
		currentfld = (EditText)findViewById(R.id.current);
		countfld = (EditText)findViewById(R.id.parallel);
		
		// set output fields
		limitingfld = (EditText)findViewById(R.id.limiting);
		standardfld = (EditText)findViewById(R.id.nearest);
		calcresistorfld = (EditText)findViewById(R.id.calcresistor);
		powerratingfld = (EditText)findViewById(R.id.powerrating);
		limitingfld.setEnabled(false);
		limitingfld.setClickable(false);
		standardfld.setEnabled(false);
		standardfld.setClickable(false);
		calcresistorfld.setEnabled(false);
		calcresistorfld.setClickable(false);
		powerratingfld.setEnabled(false);
		powerratingfld.setClickable(false);
		
		supplyfld.setFocusable(true);

	}	// onCreate()

	public void onClick(View v) 
	{
		// calculate
		if(v == cnv_btn)
		{
			try
			{	
				String vsupply_str = supplyfld.getText().toString();
				String vdrop_str = vdropfld.getText().toString();
				String current_str = currentfld.getText().toString();
				String count_str = countfld.getText().toString();
											
				if(!vsupply_str.equals("") && !vsupply_str.equals("")) 
				{
					double vsupply = Double.valueOf(vsupply_str);
					if(!vdrop_str.equals("") && !vdrop_str.equals("")) 
					{
						double vdrop = Double.valueOf(vdrop_str);
						if(!current_str.equals("") && !current_str.equals("")) 
						{
							double current = Double.valueOf(current_str);
							if(!count_str.equals("") && !count_str.equals("")) 
							{
								// Long.valueOf accepts only whole numbers without spaces, so "3.0"
								// or " 3" goes to the invalid-format toast.
								long count = Long.valueOf(count_str);
								// Either value being zero makes the total current, and so the
								// divisor, zero. The early return leaves the earlier results
								// shown.
								if(count == 0 || current == 0)
								{
									Toast.makeText(this, "ERROR: LED Current and Parallel LED count must not be zero!",
												   Toast.LENGTH_SHORT).show();
									return;
								}
								if(vsupply < vdrop)
								{
									Toast.makeText(this, "ERROR: Voltage Supply is lower than the LED Voltage Drop!",
												   Toast.LENGTH_SHORT).show();
									return;
								}
												
								// calculate limiting resistor value
								double limiting = (double)( (double)( vsupply - vdrop) / (double)( (count*current)/1000.0) );
								limiting = roundFourDecimals(limiting);
								limitingfld.setText(String.valueOf(limiting) + " Ohms");
								
								// nominal resistor value
								standardfld.setText(standardResistor(limiting));
								
								// calculate resistor power dissipation and recommended rating
								double calcresistor = (double) ( (double)( vsupply - vdrop) * (double)( (count*current)/1000.0) );
								double powerrating = (double)( (double)( calcresistor * 100.0) / 60.0);
													
								// round to four decimals
								calcresistor = roundFourDecimals(calcresistor);
								calcresistorfld.setText(String.valueOf(calcresistor) + " Watts");
								powerrating = roundFourDecimals(powerrating);
								powerratingfld.setText(String.valueOf(powerrating) + " Watts");
							}
							else
							{
								Toast.makeText(this, "ERROR: Parallel LED count value must be set!",
											   Toast.LENGTH_SHORT).show();
							}
						}
						else
						{
							Toast.makeText(this, "ERROR: LED Current must be set!",
										   Toast.LENGTH_SHORT).show();
						}
					}
					else
					{
						Toast.makeText(this, "ERROR: LED Voltage Drop value must be set!",
									   Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					Toast.makeText(this, "ERROR: Voltage Supply value must be set!",
								   Toast.LENGTH_SHORT).show();
				}							
			}	
			catch(NumberFormatException nfe)
			{		
				Toast.makeText(this, "ERROR: Invalid number format!",
						  Toast.LENGTH_SHORT).show();
			}
		}
		
		// clear fields
		else if(v ==  clr_btn)
		{
			supplyfld.setText("");
			vdropfld.setText("");
			currentfld.setText("");
			countfld.setText("");
			limitingfld.setText("");
			standardfld.setText("");
			calcresistorfld.setText("");
			powerratingfld.setText("");
		}
		
		// any other view: clear fields as well
		else
		{				
			supplyfld.setText("");
			vdropfld.setText("");
			currentfld.setText("");
			countfld.setText("");
			limitingfld.setText("");
			standardfld.setText("");
			calcresistorfld.setText("");
			powerratingfld.setText("");
		}								
			
	} // onClick

	
	// calculate standard resistor closest to limiting value
	String standardResistor(double limiting)
	{		
		// get decades
		double Power10 = 1.0;
		// Divides the value down into one decade and counts the powers of ten, then rounds up to
		// the next E12 step. For example, 50 becomes 5.0 with Power10 10, then 5.6, giving "56.0
		// Ohm". Anything of 1.0 or less, including 0, gives "1.0 Ohm".
		String Units;
		while(limiting > 8.2){ limiting/=10.0; Power10*=10.0; }
		
		// determine standard resistor value
		if(limiting <= 1.0) limiting = 1.0;
		else if(limiting <= 1.2) limiting = 1.2;
		else if(limiting <= 1.5) limiting = 1.5;
		else if(limiting <= 1.8) limiting = 1.8;
		else if(limiting <= 2.2) limiting = 2.2;
		else if(limiting <= 2.7) limiting = 2.7;
		else if(limiting <= 3.3) limiting = 3.3;
		else if(limiting <= 3.9) limiting = 3.9;
		else if(limiting <= 4.7) limiting = 4.7;
		else if(limiting <= 5.6) limiting = 5.6;
		else if(limiting <= 6.8) limiting = 6.8;
		else limiting = 8.2;
		
		// update units
		if(Power10 >= 1000000.0){ Power10/=1000000.0; Units=" Mega Ohm"; }
		else if(Power10 >= 1000.0){ Power10/=1000.0; Units=" Kilo Ohm"; }
		else Units=" Ohm";
		
		// update value
		limiting*=Power10;
		// Rounding to four decimals removes float noise left by the multiply before the unit is
		// appended.
		String str = String.valueOf(roundFourDecimals(limiting)); str+=Units;
		
		return str;
	}
	
	// format to four decimals, value is returned as a double
		double roundFourDecimals(double d) 
		{
			// US symbols force '.' as the separator, and "#.####" drops trailing zeros, so
			// Double.valueOf can read the formatted text.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			symbols.setDecimalSeparator('.');
			DecimalFormat Form = new DecimalFormat("#.####",symbols);
			return Double.valueOf(Form.format(d));
		}

		// format to two decimal precision, value is returned as a double
		double roundTwoDecimals(double d) 
		{
			// Same pattern as roundFourDecimals but with two fractional digits.
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			symbols.setDecimalSeparator('.');
			DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
			return Double.valueOf(twoDForm.format(d));
		}
	
}
