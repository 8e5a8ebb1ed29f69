/*
 * Activity that turns a room's width and length, each in meters plus centimeters, into a floor
 * area with a wastage allowance, then into a whole number of cartons and a total price. onCreate
 * inflates the layout, binds the input fields and the three read-only result fields, and routes
 * both buttons to onClick. The calculate button parses the fields and writes the results, while
 * the clear button restores defaults of 10 for wastage and 0.0 for price. Results are rounded by
 * roundTwoDecimals, which formats with US symbols so the text parses back as a double under any
 * device locale. The fraction helpers and fraction2decimal convert between decimals and
 * whole-plus-fraction forms, and all of them round through roundSixDecimals.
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

public class Laminatemetric extends BaseActivity implements View.OnClickListener 
{
	Button cnv_btn, clr_btn;
	EditText wfld, lfld, winfld, linfld, pfld, cartonsqftfld, wastefld,
			  totalfeetfld, totalcartonsfld, totalpricefld;
	/**
	 * Wastage is a whole-number percentage parsed with Long.valueOf, so input such as "10.5"
	 * throws NumberFormatException and shows the invalid-format toast.
	 */
	long wastage = 0;
	double width = 0.0;
	double length = 0.0;
	double price = 0.0;
	/**
	 * Holds the area after wastage is added, rounded to two decimals; it is recomputed on every
	 * calculation.
	 */
	double total_feet = 0.0;
	double total_price = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.laminatemetric);
		
		// buttons
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		// listeners
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
				
		// set input fields
		wfld = (EditText)findViewById(R.id.width);
		lfld = (EditText)findViewById(R.id.length);
		winfld = (EditText)findViewById(R.id.width_in);
		linfld = (EditText)findViewById(R.id.length_in);
		cartonsqftfld = (EditText)findViewById(R.id.cartonsqft);
		wastefld = (EditText)findViewById(R.id.wastage);
		pfld = (EditText)findViewById(R.id.price);

		// set output fields
		totalfeetfld = (EditText)findViewById(R.id.total_carpetft);
		totalpricefld = (EditText)findViewById(R.id.total_price);
		totalcartonsfld = (EditText)findViewById(R.id.total_cartons);
		// Result fields are disabled and not clickable, so only onClick writes them.
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		totalcartonsfld.setEnabled(false);
		totalcartonsfld.setClickable(false);

		wfld.setFocusable(true);

	}	// onCreate()

	public void onClick(View v) 
	{
		// calculate
		if(v == cnv_btn)
		{
			try
			{
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String win_str = winfld.getText().toString();
				String lin_str = linfld.getText().toString();
				String csqft_str = cartonsqftfld.getText().toString();
				String p_str = pfld.getText().toString();
				String waste_str = wastefld.getText().toString();				
				double width_in = 0.0;
				double length_in = 0.0;
				double cartonsqft = 0.0;
				long totalcartons = 0;
				// Reset on every calculation so that an empty optional field counts as zero
				// instead of keeping the previous run's value.
				wastage = 0;
				price = 0.0;
				total_price =0.0;
				
				// convert strings to numbers
				if(w_str.equals("")) 
				{
					Toast.makeText(this, "Width meters value must be set!",
								   Toast.LENGTH_SHORT).show();
				}
				else if(l_str.equals("")) 
				{
					Toast.makeText(this, "Length meters value must be set!",
								   Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Optional fields that are empty or a single space count as 0. Double.valueOf
					// ignores surrounding whitespace itself, but Long.valueOf does not, which is
					// why the wastage text is trimmed.
					if(!win_str.equals("") && !win_str.equals(" ")) width_in = Double.valueOf(win_str);
					if(!lin_str.equals("") && !lin_str.equals(" ")) length_in = Double.valueOf(lin_str);
					if(!waste_str.equals("") && !waste_str.equals(" ")) wastage = Long.valueOf(waste_str.trim());
					if(!p_str.equals("") && !p_str.equals(" ")) price = Double.valueOf(p_str.trim());
					if(!csqft_str.equals("") && !csqft_str.equals(" "))	cartonsqft = Double.valueOf(csqft_str.trim());
					// Required fields are parsed only after the empty checks above. Text made only
					// of spaces trims to "" and throws into the catch block.
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
					
					// meters + centimeters
					width += (width_in/100.0);
					length += (length_in/100.0);
											
					// calculate total area including wastage
					total_feet = width * length;
					// Adds the wastage percentage: 3.5 × 4.0 = 14.0, and with 10% wastage this
					// becomes 14.0 + 1.4 = 15.4.
					total_feet += total_feet * (double)((double)wastage/100.0f);
					total_feet = roundTwoDecimals(total_feet);
					
					// calculate total cartons
					if(cartonsqft > 0.0)
					{	
						double cartonsd = total_feet/cartonsqft;
						// Rounds the carton count up to a whole carton: 15.4 / 2.0 = 7.7, which
						// truncates to 7 and is bumped to 8; at a price of 25 the total is 200.0.
						totalcartons = (long)cartonsd;
						if(totalcartons < cartonsd) totalcartons++;
						
						// calculate total price
						total_price = (double)totalcartons * price;
						total_price = roundTwoDecimals(total_price);
					}
													
					// convert to string
					String total_price_str = Double.toString(total_price);
					
					// update text fields
					totalfeetfld.setText(String.valueOf(total_feet));
					totalcartonsfld.setText(String.valueOf(totalcartons));
					totalpricefld.setText(total_price_str);
					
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
			wfld.setText("");
			lfld.setText("");
			winfld.setText("");
			linfld.setText("");
			cartonsqftfld.setText("");
			wastefld.setText("10");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			totalcartonsfld.setText("");				
		}
		
		// any other view: clear fields as well
		else
		{				
			wfld.setText("");
			lfld.setText("");
			winfld.setText("");
			linfld.setText("");
			cartonsqftfld.setText("");		
			wastefld.setText("10");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			totalcartonsfld.setText("");			
		}								
			
	} // onClick
	
	// round fraction number to 1/64
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		// Pre-rounding to six decimals removes float noise before the value is split. The whole
		// part comes from truncation toward zero and the numerator from rounding the fraction
		// times 64. For example, 2.3 gives 2 and 19 (from 19.2), returns 2.296875 and appends "2
		// 19/64=" to fracstr. The numerator can reach 64: 2.999 appends "2 64/64=" and returns
		// 3.0.
		double val = roundSixDecimals(input);
		long integer = (long)val;
		long numerator = Math.round((val - integer) * 64);
		double decimal = roundSixDecimals((double)((double)numerator/64.0f));
		val = integer + decimal;
		
		// save fraction string
		fracstr.append("");
		fracstr.append(String.valueOf(integer));
		fracstr.append(" ");
		fracstr.append(String.valueOf(numerator));
		fracstr.append("/64=");
		
		return val;
	
	} // roundFractionTo64()

	// round fraction number to 1/32
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		// Same steps as roundFractionTo64 with 32 parts: 2.3 gives 0.3 × 32 = 9.6, which rounds to
		// 10, so it returns 2.3125 and appends "2 10/32=".
		double val = roundSixDecimals(input);
		long integer = (long)val;
		long numerator = Math.round((val - integer) * 32);
		double decimal = roundSixDecimals((double)((double)numerator/32.0f));
		val = integer + decimal;
		
		// save fraction string
		fracstr.append("");
		fracstr.append(String.valueOf(integer));
		fracstr.append(" ");
		fracstr.append(String.valueOf(numerator));
		fracstr.append("/32=");
			
		return val;
	
	} // roundFractionTo32()

	// round fraction number to 1/16
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		// Same steps with 16 parts: 2.3 gives 4.8, which rounds to 5, so it returns 2.3125 and
		// appends "2 5/16=".
		double val = roundSixDecimals(input);
		long integer = (long)val;
		long numerator = Math.round((val - integer) * 16);
		double decimal = roundSixDecimals((double)((double)numerator/16.0f));
		val = integer + decimal;
		
		// save fraction string
		fracstr.append("");
		fracstr.append(String.valueOf(integer));
		fracstr.append(" ");
		fracstr.append(String.valueOf(numerator));
		fracstr.append("/16=");
				
		return val;
	
	} // roundFractionTo16()
	
	// round fraction number to 1/8
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		// Same steps with 8 parts: 2.3 gives 2.4, which rounds to 2, so it returns 2.25 and
		// appends "2 2/8=".
		double val = roundSixDecimals(input);
		long integer = (long)val;
		long numerator = Math.round((val - integer) * 8);
		double decimal = roundSixDecimals((double)((double)numerator/8.0f));
		val = integer + decimal;
		
		// save fraction string
		fracstr.append("");
		fracstr.append(String.valueOf(integer));
		fracstr.append(" ");
		fracstr.append(String.valueOf(numerator));
		fracstr.append("/8=");
				
		return val;	
	} // roundFractionTo8()
	
	// round fraction number to 1/4
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		// Same steps with 4 parts: 2.3 gives 1.2, which rounds to 1, so it returns 2.25 and
		// appends "2 1/4=".
		double val = roundSixDecimals(input);
		long integer = (long)val;
		long numerator = Math.round((val - integer) * 4);
		double decimal = roundSixDecimals((double)((double)numerator/4.0f));
		val = integer + decimal;
		
		// save fraction string
		fracstr.append("");
		fracstr.append(String.valueOf(integer));
		fracstr.append(" ");
		fracstr.append(String.valueOf(numerator));
		fracstr.append("/4=");
		
		return val;
	
	} // roundFractionTo4()
	
	// format to six decimal precision, value is returned as a double
	double roundSixDecimals(double d) 
	{
		// US symbols force '.' as the separator, and "#.######" has no grouping and drops trailing
		// zeros, so Double.valueOf can always read the formatted text; DecimalFormat rounds
		// half-even by default.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	// format to two decimal precision, value is returned as a double
	double roundTwoDecimals(double d) 
	{
		// Same approach as roundSixDecimals but keeps two fractional digits, for example 15.404
		// becomes 15.4.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
		
	// convert fraction input to its' integer and decimal parts
	
	// fraction string, eg. "7/16", " 5 3/4" etc
	// one space between the whole number and the fraction
	double fraction2decimal(String str)
	{
		// whole number, numerator, denominator
		double n1, n2, n3;
		// A space ends the whole number, a slash ends the numerator, and whatever follows is the
		// denominator: "5 3/4" gives 5 + 3/4 = 5.75, and "7/16" gives 0 + 7/16 = 0.4375.
		n1 = n2 = n3 = 0.0;
		// whole number string, numerator string, denominator string
		String n1str, n2str, n3str;
		n1str = n2str = n3str = "";
		
		boolean n1found, n2found, n3found;
		n1found = n2found = n3found = false;
		 
		String tmpstr = "";
				
		for (int index=0;index<str.length();++index)
		{
			char aChar=str.charAt(index);
	    
			// Only the first non-empty token before a space is taken as the whole number; leading
			// or later spaces are skipped without clearing tmpstr.
			if (aChar==' ') // Space delimiter, trim it
			{
				if(n1found == false)
				{
					if(!tmpstr.equals("")) 
					{
						n1str = tmpstr; // whole number found
						tmpstr = "";
						n1found = true;
					}
				}	
			}
			else if (aChar=='/') // Slash delimiter, trim it
			{
				if(n2found == false)
				{
					if(!tmpstr.equals("")) 
					{
						n2str = tmpstr; // numerator found
						tmpstr = "";
						n2found = true;
					}
				}	
			}
			else // Other character, append it
			{
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
				           
		} // for
				
		// The leftover text always becomes the denominator, so a plain "5" yields numerator 0 and
		// denominator 5, which gives 0.
		if(n3found == false)
		{
			if(!tmpstr.equals("") && !tmpstr.equals(" ")) 
			{
				n3str = tmpstr; // denominator found
				n3found = true;
			}
		}
		
		// convert fraction string digits to numbers
		if(n1found == true) n1 = Double.valueOf(n1str.trim());
		if(n2found == true) n2 = Double.valueOf(n2str.trim());
		if(n3found == true) n3 = Double.valueOf(n3str.trim());
		
		// calculate
		double val = (double)(n2/n3) + n1;
		val = roundSixDecimals(val);
		
		return val;
	}
	
}
