/*
 * Activity that computes the length of a circular arc from a radius and a central angle in
 * degrees, and shows it rounded to two decimals in a read-only field. onCreate wires the two
 * buttons to onClick, which validates the input and then computes or clears. The remaining methods
 * are numeric helpers: locale-independent rounding to six or two decimals, rounding to the nearest
 * 1/4 to 1/64 with a mixed-number label, and parsing a mixed-fraction string.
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

public class Arc extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	EditText rfld, afld, lfld;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arc_noad);
		Drawable icon = getDrawable(R.drawable.arclength);
		// Tints the action-bar icon white; SRC_ATOP keeps the icon's shape and replaces its
		// colours.
		icon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(icon);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		rfld = (EditText)findViewById(R.id.radius);
		afld = (EditText)findViewById(R.id.angle);
		lfld = (EditText)findViewById(R.id.length);
		// The result field is output only, so it is disabled and the user cannot type into it.
		lfld.setEnabled(false);
		lfld.setClickable(false);
		rfld.setFocusable(true);
	}
	
	@Override
	public void onClick(View v) 
	{   
		if(v == cnv_btn){
			try{
				String r_str = rfld.getText().toString();
				String a_str = afld.getText().toString();
				// Empty fields are reported before any parsing. Text that is not a number makes
				// Double.valueOf throw NumberFormatException, which is caught below.
				if(r_str.equals(""))
				{
					Toast.makeText(Arc.this,
							"Radius value must be set!", Toast.LENGTH_SHORT)
							.show();
				}
				else if(a_str.equals(""))
				{
					Toast.makeText(Arc.this,
							"Central angle value must be set!", Toast.LENGTH_SHORT)
							.show();
				}
				else
				{
					// Arc length = 2πr × angle/360. Example: r=10 and angle=90 give 6.2832 × 10 ×
					// 0.25 = 15.70796…, shown as 15.71.
					lfld.setText(""+roundTwoDecimals(6.283185307179586*Double.valueOf(r_str)*(Double.valueOf(a_str)/360)));
				}
			} catch (NumberFormatException e) {
				Toast.makeText(Arc.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}

		}else if(v == clr_btn){
			rfld.setText("");
			afld.setText("");
			lfld.setText("");
		}else{
			rfld.setText("");
			afld.setText("");
			lfld.setText("");
		}
	}

	/**
	 * Rounds to the nearest 1/64 and appends a mixed-number label to fracstr. The input is first
	 * cut to six decimals and split into a whole part and a fraction, and the fraction's 64ths are
	 * rounded. Example: 2.3 gives ipart 2 and 19.2 → 19, so it returns 2.296875 and appends "2
	 * 19/64="; the fraction is not reduced. The cast to long truncates toward zero, so a negative
	 * input also gives a negative numerator.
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
	 * Same steps with 32nds: 2.3 gives 9.6 → 10, so it returns 2.3125 and appends "2 10/32=".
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
	 * Same steps with 16ths: 2.3 gives 4.8 → 5, so it returns 2.3125 and appends "2 5/16=".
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
	 * Same steps with 8ths: 2.3 gives 2.4 → 2, so it returns 2.25 and appends "2 2/8=".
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
	 * Same steps with quarters: 2.3 gives 1.2 → 1, so it returns 2.25 and appends "2 1/4=". A
	 * rounded fraction can carry: 2.9 gives 3.6 → 4, which returns 3.0 while the label reads "2
	 * 4/4=".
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
	 * Forces '.' as the separator so Double.valueOf can parse the formatted text in any locale.
	 * The pattern has no grouping, so no thousands separators appear. DecimalFormat rounds
	 * half-even, so 1.23456789 → 1.234568.
	 */
	double roundSixDecimals(double d){
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Same approach with two decimals: 15.70796 → 15.71, and a whole result such as 5 comes back
	 * as 5.0.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Parses a mixed fraction such as "1 3/4". Text before the first space is the whole part, text
	 * before the first '/' is the numerator, and what remains is the denominator, giving 1 + 3/4 =
	 * 1.75 after six-decimal rounding. Repeated spaces or slashes are skipped. Without a space the
	 * whole part stays 0, so "3/4" gives 0.75.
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
		// Whatever text is left after the loop becomes the denominator. Only parts that were found
		// are parsed; the others stay 0.0.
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

}
