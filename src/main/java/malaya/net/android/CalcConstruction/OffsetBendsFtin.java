/*
 * Computes the travel of an offset bend: a rise given in feet, inches and a fraction is multiplied
 * by 1/sin(angle), and the result is shown as whole feet, inches and a rounded fraction of an
 * inch. onCreate restores the chosen fraction precision from shared preferences and checks the
 * matching radio button. onClick keeps the radio buttons mutually exclusive, runs the calculation
 * on Convert, and saves the precision flags after a successful run. The seven
 * isRoundFraction/isNoRound flags are the shared state: Convert copies them from the radios,
 * roundFraction dispatches on them, and the roundFractionTo* helpers write the inch and fraction
 * output fields directly instead of returning text.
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

public class OffsetBendsFtin extends BaseActivity implements View.OnClickListener {

	
	/**
	 * The f1 fields and anglefld are inputs (feet, inches, numerator, denominator, angle); the f3
	 * fields and canglefld are outputs, and onCreate disables them.
	 */
	EditText f1fld, i1fld, f1_1fld, f1_2fld, f3fld, i3fld, f3_1fld, f3_2fld, anglefld, canglefld ;
	Button cnv_btn, clr_btn;
	RadioButton round64, round32, round16, round8, round4, round2, noround, round2set;
	boolean isRoundFraction64=false, isRoundFraction32=false, isRoundFraction16=false, isRoundFraction8=false, isRoundFraction4=false, isRoundFraction2=false, isNoRound = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offset_bends_ftin);
		
		// Absent keys read as false, and with every flag false the chain below picks round64.
		SharedPreferences settings = getSharedPreferences("OFFSETBENDSCALC", MODE_PRIVATE);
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
		
		f1fld = (EditText) findViewById(R.id.feet1);
		i1fld = (EditText) findViewById(R.id.inch1);
		f1_1fld = (EditText) findViewById(R.id.fractionp1_1);
		f1_2fld = (EditText) findViewById(R.id.fractionp1_2);
		anglefld = (EditText) findViewById(R.id.angle);
		canglefld = (EditText) findViewById(R.id.cangle);
		f3fld = (EditText) findViewById(R.id.feet3);
		i3fld = (EditText) findViewById(R.id.inch3);
		f3_1fld = (EditText) findViewById(R.id.fractionp3_1);
		f3_2fld = (EditText) findViewById(R.id.fractionp3_2);
		
		
		// Output fields are written only by Convert, so they are disabled for input.
		f3fld.setEnabled(false);
		f3fld.setClickable(false);

		i3fld.setEnabled(false);
		i3fld.setClickable(false);

		f3_1fld.setEnabled(false);
		f3_1fld.setClickable(false);

		f3_2fld.setEnabled(false);
		f3_2fld.setClickable(false);
		
		canglefld.setEnabled(false);
		canglefld.setClickable(false);

		round64 = (RadioButton) findViewById(R.id.round64);
		round32 = (RadioButton) findViewById(R.id.round32);
		round16 = (RadioButton) findViewById(R.id.round16);
		round8 = (RadioButton) findViewById(R.id.round8);
		round4 = (RadioButton) findViewById(R.id.round4);
		round2 = (RadioButton) findViewById(R.id.round2);
		noround = (RadioButton) findViewById(R.id.noround);
		
		//settings
		if(isRoundFraction64) {
			round2set = round64;
		} else if(isRoundFraction32) {
			round2set = round32;
		} else if(isRoundFraction16) {
			round2set = round16;
		} else if(isRoundFraction8) {
			round2set = round8;
		} else if(isRoundFraction4) {
			round2set = round4;
		} else if(isRoundFraction2) {
			round2set = round2;
		} else if(isNoRound) {
			round2set = noround;
		} else {
			round2set = round64;
		}
		// All buttons are cleared before round2set is checked, so only the restored choice shows
		// as checked whatever the layout declares.
		round64.setChecked(false);
		round32.setChecked(false);
		round16.setChecked(false);
		round8.setChecked(false);
		round4.setChecked(false);
		round2.setChecked(false);
		noround.setChecked(false);
		round2set.setChecked(true);

		round64.setOnClickListener(this);
		round32.setOnClickListener(this);
		round16.setOnClickListener(this);
		round8.setOnClickListener(this);
		round4.setOnClickListener(this);
		round2.setOnClickListener(this);
		noround.setOnClickListener(this);

		f1fld.setFocusable(true);
	}
	
	

	@Override
	public void onClick(View v) {
		// Each radio branch unchecks the other six when its own button is checked, keeping a
		// single precision selected; the flags themselves change only on Convert.
		if (v == round64) {
			if(round64.isChecked()) {
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round32) {
			if(round32.isChecked()) {
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round16) {
			if(round16.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round8) {
			if(round8.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round4) {
			if(round4.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round2) {
			if(round2.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == noround) {
			if(noround.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
			}
		} else if (v == cnv_btn) {
			try{
				String f1_str = f1fld.getText().toString();
				String i1_str = i1fld.getText().toString();
				String f1_1_str = f1_1fld.getText().toString();
				String f1_2_str = f1_2fld.getText().toString();
				String angle_str = anglefld.getText().toString();
				// The flags are taken from the radios before any parsing, so roundFraction below
				// sees the current choice.
				isRoundFraction64 = round64.isChecked();
				isRoundFraction32 = round32.isChecked();
				isRoundFraction16 = round16.isChecked();
				isRoundFraction8 = round8.isChecked();
				isRoundFraction4 = round4.isChecked();
				isRoundFraction2 = round2.isChecked();
				isNoRound =  noround.isChecked();
				
				// Trimming lets space-only fields count as empty; empty fields stay 0.0, and a
				// non-numeric entry throws NumberFormatException, which the handler below reports
				// with a toast.
				f1_str=f1_str.trim();
				i1_str=i1_str.trim();
				f1_1_str=f1_1_str.trim();
				f1_2_str=f1_2_str.trim();
				
				double feet = 0.0, inch = 0.0, fraction1 = 0.0, fraction2 = 0.0, feet3=0.0;
				
				// The inch and fraction outputs are cleared first because the rounding helpers
				// skip the fraction fields when the fraction rounds up to a whole inch, and stale
				// values would otherwise remain.
				i3fld.setText("");
				f3_1fld.setText("");
				f3_2fld.setText("");
				
				if (!(f1_str.equals("") || f1_str.equals(" ")))
					feet = Double.valueOf(f1_str);
				if (!(i1_str.equals("") || i1_str.equals(" ")))
					inch = Double.valueOf(i1_str);
				if (!(f1_1_str.equals("") || f1_1_str.equals(" ")))
					fraction1 = Double.valueOf(f1_1_str);
				if (!(f1_2_str.equals("") || f1_2_str.equals(" ")))
					fraction2 = Double.valueOf(f1_2_str);
				
				// A numerator with a blank or zero denominator is rejected; a zero numerator
				// forces the denominator to 1, so the fraction term is 0 even when the denominator
				// is blank.
				if(fraction1 != 0 && fraction2 == 0) {
					Toast.makeText(this,"ERROR: Denominator cannot be zero!!",Toast.LENGTH_SHORT).show();
				} else {
					if(fraction1==0) {fraction2=1;}
					
					// Only an empty angle is caught here; an unparseable angle goes to the
					// NumberFormatException handler.
					if(angle_str.equals("")) {
						Toast.makeText(this,"ERROR: Angle degrees value must be set!!",Toast.LENGTH_SHORT).show();
					} else {
						double angle = Double.valueOf(angle_str);
						
						// Degrees become radians, and the multiplier is 1/sin(angle). Example:
						// rise 1 ft 6 in at 30°: base_rise = 1 + 6/12 = 1.5 ft, multiplier = 1/0.5
						// = 2, feet3 = 3.0 ft.
						double a = ((double) Math.PI) / 180d;
						double angle_cos = 1/(double) Math.sin(angle * a);
						double base_rise = feet + (inch + fraction1/fraction2)/12d;
						feet3 = base_rise * angle_cos;
						// Rounding happens after feet3 is computed, so only the displayed
						// multiplier is rounded; at 45° the calculation uses 1.41421… while
						// canglefld shows 1.41.
						angle_cos = roundTwoDecimals(angle_cos);
						
						canglefld.setText(String.valueOf(angle_cos));
						
						// Casting to long truncates to whole feet, and the leftover feet times 12
						// gives inches, e.g. 3.6 ft gives 3 ft and 7.2 in.
						double feet_i = (long) feet3;
						double inch_f = 12 * (feet3 - feet_i);

						// What matters here is the text roundFraction writes into i3fld, f3_1fld
						// and f3_2fld, which the next line reads back.
						roundFraction(inch_f);
						String i3fld_str = i3fld.getText().toString();
						// A rounding carry can make the inches exactly 12, e.g. 11.995 in to
						// 64ths: 0.995 × 64 = 63.68 rounds to 64, so i3fld becomes "12", which
						// turns into one more foot and 0 inches. The match works because the
						// helpers write a bare long with no unit suffix.
						if (i3fld_str.equals("12")) {
							feet_i = feet_i + 1;
							i3fld_str = "0";
						}
						// Unit suffixes are added only now, after the carry check has read the
						// bare number.
						f3fld.setText(String.valueOf(feet_i) + "ft");
						i3fld.setText(i3fld_str + "in");

						// Preferences are saved only after a successful calculation, so error
						// paths keep the previously stored precision; commit writes synchronously.
						SharedPreferences settings = getSharedPreferences("OFFSETBENDSCALC", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putBoolean("ROUNDTO64", isRoundFraction64);
						editor.putBoolean("ROUNDTO32", isRoundFraction32);
						editor.putBoolean("ROUNDTO16", isRoundFraction16);
						editor.putBoolean("ROUNDTO8", isRoundFraction8);
						editor.putBoolean("ROUNDTO4", isRoundFraction4);
						editor.putBoolean("ROUNDTO2", isRoundFraction2);
						editor.putBoolean("NOROUND", isNoRound);
						editor.commit();
					}
				}					
					
			} catch (NumberFormatException e) {
				Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
			
		} else if (v == clr_btn) {
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f3fld.setText("");
			i3fld.setText("");
			f3_1fld.setText("");
			f3_2fld.setText("");
			anglefld.setText("");
			canglefld.setText("");
		} else {
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f3fld.setText("");
			i3fld.setText("");
			f3_1fld.setText("");
			f3_2fld.setText("");
			anglefld.setText("");
			canglefld.setText("");
		}
	}
	
	/**
	 * Splits the input into integer and fractional parts, rounds the fractional part to the
	 * nearest 64th with Math.round (halves go up), and writes the integer to i3fld and
	 * numerator/64 to the fraction fields. Example: 5.3 gives 0.3 × 64 = 19.2 → 19, so 5 and
	 * 19/64. When the fraction rounds to 64/64, the integer is incremented and the fraction fields
	 * are not written.
	 */
	double roundFractionTo64(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 64);
		double fraction = (((double) wholenum) / 64d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==64) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(64));
		}
		
		return output;
	}
	
	/**
	 * Same steps with 32nds; a fractional part of 0.99 gives round(31.68) = 32, which carries into
	 * the integer.
	 */
	double roundFractionTo32(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 32);
		double fraction = (((double) wholenum) / 32d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==32) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(32));
		}
		
		return output;
	}
	
	/**
	 * Same steps with 16ths; fractions are not reduced, so 0.5 gives 8/16 and 0.3 gives round(4.8)
	 * = 5, shown as 5/16.
	 */
	double roundFractionTo16(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 16);
		double fraction = (((double) wholenum) / 16d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==16) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(16));
		}
		
		return output;
	}
	
	/**
	 * Same steps with 8ths; 0.3 × 8 = 2.4 rounds to 2, shown as 2/8.
	 */
	double roundFractionTo8(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 8);
		double fraction = (((double) wholenum) / 8d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==8) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(8));
		}
		
		return output;
	}
	
	/**
	 * Same steps with quarters; a fractional part of 0.875 gives round(3.5) = 4, a carry to the
	 * next whole number with no fraction written.
	 */
	double roundFractionTo4(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 4);
		double fraction = (((double) wholenum) / 4d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==4) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(4));
		}
		
		return output;
	}
	
	/**
	 * Same steps with halves: below 0.25 gives 0/2, from 0.25 to below 0.75 gives 1/2, and from
	 * 0.75 up carries.
	 */
	double roundFractionTo2(double input) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		long wholenum = Math.round(input_base * 2);
		double fraction = (((double) wholenum) / 2d);
		double output = (double) ipart + roundSixDecimals(fraction);
		
		if(wholenum==2) {
			ipart=(ipart+1);
			i3fld.setText(String.valueOf(ipart));
		} else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(2));
		}
		
		return output;
	}	
	
	/**
	 * Used for the no-rounding choice: the value is cleaned to twelve decimals, its fractional
	 * part is rounded to the nearest 64th (0.015625), and the fraction is then reduced.
	 */
	double roundFractionTox(double input) {
		double val2convert = roundTwelveDecimals(input);
		long ipart = (long) val2convert;
		double input_base = val2convert - ipart;
		double wholenum = Math.round(input_base / 0.015625d);
		long denominator = 64;
		
		// The wholenum > 0 guard keeps zero out of the loop, since zero stays even when halved and
		// the loop would never end. Example: 0.375 gives 24/64, then 12/32, 6/16 and 3/8.
		if(wholenum > 0) {
			// reduce the fraction while the numerator is even
			double remainder = wholenum/2d - Math.floor(wholenum/2d);
			// The remainder is 0 exactly when wholenum is even.
			while(remainder == 0) {
				wholenum /= 2d;
				denominator /= 2d;
				remainder = wholenum/2d - Math.floor(wholenum/2d);
			}
			
			// A fraction that rounded up to 64/64 reduces to 1/1, so a numerator equal to the
			// denominator means a whole-unit carry.
			if(wholenum == denominator) {
				ipart=(ipart+1);
			}
		}
		
		double fraction = wholenum / denominator;
		double output = ipart + roundTwelveDecimals(fraction);
		long wholeNumber = (long) wholenum;

		// With a zero fraction the fields show 0 and 64; after a carry only the incremented
		// integer is written, and the fraction fields stay blank.
		i3fld.setText(String.valueOf(ipart));

		if(wholenum != denominator) {
			f3_1fld.setText(String.valueOf(wholeNumber));
			f3_2fld.setText(String.valueOf(denominator));
		}

		return output;
	}

	/**
	 * Dispatches on the first true flag, in the same order onCreate uses; with none true, it
	 * rounds to 64ths.
	 */
	double roundFraction(double input) {
		double value=0;
		
		if(isRoundFraction64) {
			value=roundFractionTo64(input);
		} else if(isRoundFraction32) { 
			value=roundFractionTo32(input);
		} else if(isRoundFraction16) { 
			value=roundFractionTo16(input);
		} else if(isRoundFraction8) { 
			value=roundFractionTo8(input);
		} else if(isRoundFraction4) { 
			value=roundFractionTo4(input);
		} else if(isRoundFraction2) { 
			value=roundFractionTo2(input);
		} else if(isNoRound) { 
			value=roundFractionTox(input);
		} else {
			value=roundFractionTo64(input);
		}
		return value;
	}

	/**
	 * Formats with at most two decimals using US symbols so the separator is '.', which
	 * Double.valueOf can parse; DecimalFormat rounds half-even by default, e.g. 1.41421 becomes
	 * 1.41.
	 */
	double roundTwoDecimals(double d)
	{
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
	}


	/**
	 * Returns the input unchanged, so the roundFractionTo* helpers work on the raw value.
	 */
	double roundSixDecimals(double d)
	{
		return d;
	}
	
	/**
	 * Same approach with up to twelve decimals; it turns floating-point noise such as
	 * 0.37499999999999994 into 0.375 before roundFractionTox takes the fractional part.
	 */
	double roundTwelveDecimals(double d)
	{
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
        DecimalFormat twelveDForm = new DecimalFormat("#.############", symbols);
        return Double.valueOf(twelveDForm.format(d));
	}

}
