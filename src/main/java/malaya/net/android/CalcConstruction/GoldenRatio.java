/*
 * Splits a length by the golden ratio. The user fills one of three fields: the whole length (a+b),
 * the larger part a, or the smaller part b. Convert derives the other two using the factor 1.61803
 * and rounds them to two decimals, and Clear empties all three. Further helpers round a value to
 * the nearest 64th, 32nd, 16th, 8th or quarter, or parse a mixed fraction string; each of them
 * relies on roundSixDecimals.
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

//
// Main class for the Golden ratio calculator activity.
//
public class GoldenRatio extends BaseActivity implements View.OnClickListener 
{
	// Global widget and variable declarations 
	Button cnv_btn, clr_btn;
	/**
	 * abfld holds the whole length a+b, afld the larger part a (the whole divided by 1.61803), and
	 * bfld the smaller remainder b.
	 */
	EditText abfld, afld, bfld;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		
		// Load view from the XML file.
		setContentView(R.layout.golden_ratio_noad);
		
		// Tints the shared drawable white with SRC_ATOP so only its opaque pixels take the colour,
		// then sets it as the action bar icon.
		Drawable d = getResources().getDrawable(R.drawable.goldenratio);
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP); 
		getActionBar().setIcon(d);
		
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		abfld = (EditText)findViewById(R.id.ab_width);
		afld = (EditText)findViewById(R.id.a_width);
		bfld = (EditText)findViewById(R.id.b_width);
		abfld.setFocusable(true);
		
	}

	@Override
	public void onClick(View v) 
	{
		if (v == cnv_btn)
		{
			try
			{
				// Zero stands for "not entered", so a field holding 0 counts the same as a blank
				// one.
				double ab=0, a=0,b=0;


				// Retrieve the input width values, a & b and calculate the width lengths.

				String ab_str = abfld.getText().toString();
				String a_str = afld.getText().toString();
				String b_str = bfld.getText().toString();

				// Blank fields keep their zero; any non-numeric text makes Double.valueOf throw
				// NumberFormatException, which the catch below turns into a toast.
				if (!ab_str.equals("") && !ab_str.equals(""))
					ab = Double.valueOf(ab_str);

				if (!a_str.equals("") && !a_str.equals(""))
					a = Double.valueOf(a_str);

				if (!b_str.equals("") && !b_str.equals(""))
					b = Double.valueOf(b_str);

				// With nothing entered there is no value to scale from, so the method stops here
				// and changes no field.
				if (a==0 && ab==0 && b==0)
				{
					Toast.makeText(this,"ERROR: Atleast one input width value must be set!",Toast.LENGTH_SHORT).show();
					return;
				}

				// The fields take priority in the order whole, then a, then b; lower-priority
				// inputs are ignored and overwritten. With ab=10, a=10/1.61803=6.18034 shows as
				// 6.18, and b=10-6.18034=3.81966 shows as 3.82, because b is taken from the
				// unrounded a.
				if (ab!=0)
				{
					//
					// a+b = 1.618a, a=(a+b)/1.618
					//
					a = ab/1.61803;
					b = ab-a;;
					a = roundTwoDecimals(a);
					b = roundTwoDecimals(b);
					afld.setText(String.valueOf(a));
					bfld.setText(String.valueOf(b));
				}
				else if (a!=0)
				{
					//
					// a+b = 1.618a
					//
					ab = a*1.61803;
					// With a=10, ab=16.1803 shows as 16.18 and b=6.1803 shows as 6.18.
					b = (ab-a);
					ab = roundTwoDecimals(ab);
					b = roundTwoDecimals(b);
					abfld.setText(String.valueOf(ab));
					bfld.setText(String.valueOf(b));
				}
				else
				{
					// Only b was set. With b=10, a=16.1803 shows as 16.18, and ab is rounded from
					// the unrounded sum 26.1803 to 26.18.
					a = b*1.61803;
					ab = roundTwoDecimals(a+b);
					a = roundTwoDecimals(a);
					abfld.setText(String.valueOf(ab));
					afld.setText(String.valueOf(a));
				}
			}
			// If invalid or bad numbers entered then flag error
			catch (NumberFormatException e)
			{
				// The fields keep whatever the user typed.
				Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}		
		}
		else if (v == clr_btn)
		{
			afld.setText("");
			bfld.setText("");
			abfld.setText("");
		}
		else
		{
			afld.setText("");
			bfld.setText("");
			abfld.setText("");
		}		
	}
	
    // Round the numbers to the nearest fractions of 64.
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
    	// Rounds to six decimals first, then truncates toward zero for the integer part and scales
    	// the remainder to 64ths. With 2.3, ipart=2 and 0.3*64=19.2 rounds to 19, giving 2.296875
    	// and appending "2 19/64=". A remainder near 1, such as 2.999, rounds to 64 and yields "2
    	// 64/64=". A negative input gives a negative numerator as well.
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
    	long wholenum = Math.round((val2convert-ipart)*64);
    	double output = ipart+roundSixDecimals((double)wholenum/64);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/64=");
    	return output;
    }

    // Round the numbers to the nearest fractions of 32.
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
    	// Same steps with 32nds: for 2.3, 0.3*32=9.6 rounds to 10, so the result is 2.3125 and "2
    	// 10/32=" is appended.
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
    	long wholenum = Math.round((val2convert-ipart)*32);
    	double output = ipart+roundSixDecimals((double)wholenum/32);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/32=");
    	return output;
    }

    // Round the numbers to the nearest fractions of 16.
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
    	// For 2.3, 0.3*16=4.8 rounds to 5, so the result is 2.3125 and "2 5/16=" is appended.
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
    	long wholenum = Math.round((val2convert-ipart)*16);
    	double output = ipart+roundSixDecimals((double)wholenum/16);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/16=");
    	return output;
    }

    // Round the numbers to the nearest fractions of 8.
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
    	// For 2.3, 0.3*8=2.4 rounds to 2, so the result is 2.25 and "2 2/8=" is appended.
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
    	long wholenum = Math.round((val2convert-ipart)*8);
    	double output = ipart+roundSixDecimals((double)wholenum/8);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/8=");
    	return output;
    }

    // Round the numbers to the nearest fractions of 4.
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
    	// For 2.3, 0.3*4=1.2 rounds to 1, so the result is 2.25 and "2 1/4=" is appended.
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long)val2convert;
    	long wholenum = Math.round((val2convert-ipart)*4);
    	double output = ipart+roundSixDecimals((double)wholenum/4);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));
    	fracstr.append("/4=");
    	return output;
    }

   // Round the numbers to 6 decimal places
    double roundSixDecimals(double d) 
    {
    	// US symbols with '.' as the separator keep the formatted text parseable by Double.valueOf
    	// in any device locale. DecimalFormat rounds half-even and drops trailing zeros.
    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
    	dfs.setDecimalSeparator('.');
        DecimalFormat sixDForm = new DecimalFormat("#.######",dfs);
        return Double.valueOf(sixDForm.format(d));
    }

    // Round the numbers to 2 decimal places
    double roundTwoDecimals(double d) 
    {
    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
    	dfs.setDecimalSeparator('.');
        // "#.##" keeps at most two decimals with no grouping, so 6.18034 becomes "6.18" and 3.0
        // becomes "3".
        DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    // Convert a mixed fraction such as "1 3/4" into its decimal value.
    double fraction2decimal(String str)
    {
    	char aChar;
    	double n1=0,n2=0,n3=0;
    	String n1str="";
    	String n2str="";
    	String n3str="";
    	String tmpstr="";
    	boolean n1found=false;
    	boolean n2found=false;
    	boolean n3found=false;
    	double value=0;
    	
    	// The first space ends the whole-number part and the first slash ends the numerator, and
    	// later spaces and slashes are dropped. For "1 3/4", n1="1", n2="3" and "4" is left over
    	// as the denominator.
    	for (int i =0 ; i < str.length() ; i++)
    	{
    		aChar = str.charAt(i);

    		if (aChar == ' ')
    		{
    			if( !n1found && !tmpstr.equals(""))
    			{
    				n1str=tmpstr;
    				tmpstr="";
    				n1found=true;
    			}
    		}
    		else if (aChar == '/')
    		{
    			if( !n2found && !tmpstr.equals(""))
    			{
    				n2str=tmpstr;
    				tmpstr="";
    				n2found=true;
    			}
    		}
    		else
    			tmpstr = tmpstr.concat(Character.toString(aChar));
    	}
		// The leftover text is the whole number if no separator was seen; otherwise it is the
		// denominator. So "3/4" gives 0+3/4=0.75, "2.5" gives 2.5, and "1 3" gives 1+0/3=1.
		if( !tmpstr.equals("") && !tmpstr.equals(" ") && !n3found)
		{
			if (!n1found && !n2found)
			{
				n1str=tmpstr;
				n1found=true;
			}
			else
			{
				n3str=tmpstr;
				n3found=true;
			}
		}
    	
		if (n1found)
			n1 = Double.valueOf(n1str.trim());
		if (n2found)
			n2 = Double.valueOf(n2str.trim());
		if (n3found)
			n3 = Double.valueOf(n3str.trim());
		
		// Without a denominator only the whole part counts, so an empty string returns 0.
		value = n3found ? n1 + (n2/n3) : n1;
		
    	return roundSixDecimals(value);    
    }
}
