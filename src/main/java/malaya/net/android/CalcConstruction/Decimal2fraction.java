/*
 * Converts between a decimal value and a mixed fraction (whole part, numerator, denominator) on
 * one screen, with seven radio buttons choosing the denominator: 64, 32, 16, 8, 4, 2, or a reduced
 * sixty-fourths fraction. onCreate restores the last chosen rounding from the DEC2FRACT
 * preferences. onClick keeps the buttons mutually exclusive, validates and parses the four fields,
 * then either sends a decimal through roundFraction into the three fraction fields or folds the
 * fraction back into the decimal field. The rounding flags are shared state: onClick copies them
 * from the buttons before roundFraction reads them, and saves the same seven flags after each
 * conversion.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Decimal2fraction extends BaseActivity
			implements View.OnClickListener {
		
		/**
		 * decimal keeps the last decimal parsed or computed; fp1 is the whole part, fp2 the
		 * numerator and fp3 the denominator, reset to zero at the start of each conversion so a
		 * blank fraction field counts as zero.
		 */
		double decimal = 0.0;
		double fp1 = 0.0;
		long   fp2 = 0;
		long   fp3 = 0;
		
		/**
		 * onCreate and roundFraction both test these flags in the order 64, 32, 16, 8, 4, 2,
		 * no-round and take the first true one, so that order decides the result if more than one
		 * is set.
		 */
		boolean isRoundFraction64 = false;
		boolean isRoundFraction32 = false;
		boolean isRoundFraction16 = false;
		boolean isRoundFraction8 = false;
		boolean isRoundFraction4 = false;
		boolean isRoundFraction2 = false;
		
		boolean isNoRound = false;
		
		Button cnv_btn, clr_btn;

		EditText dfld, p1fld,p2fld,p3fld;
		
		RadioButton round64, round32, round16, round8, 
			                     round4, round2, noround;
		/**
		 * Button to be checked at start-up, chosen from the restored flags; it falls back to
		 * round64 when no flag is true, as on first launch when nothing has been saved yet.
		 */
		RadioButton round2set;	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		    setContentView(R.layout.decimal2fraction);

	        // INITIALIZE ACTION BAR COLOR...
 			Drawable dbg = getResources().
	 		   			getDrawable(R.drawable.excavation);
	        // SRC_ATOP keeps the drawable's alpha shape and replaces its colours with white.
	        dbg.setColorFilter(getResources().
	        		getColor(R.color.white),
	        		PorterDuff.Mode.SRC_ATOP);
	        getActionBar().setIcon(dbg);		
			
		    //read from SHARED preference - rounding setting used last
		    //time to calculate
		    SharedPreferences settings = getSharedPreferences(
		    "DEC2FRACT", MODE_PRIVATE);
		    // Every key defaults to false, so with no saved preferences all seven flags are false
		    // and the else branch below picks sixty-fourths.
		    isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		    isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);
		    isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);
		    isRoundFraction8  = settings.getBoolean("ROUNDTO8", false);
		    isRoundFraction4  = settings.getBoolean("ROUNDTO4", false);
		    isRoundFraction2  = settings.getBoolean("ROUNDTO2", false);
		    isNoRound  = settings.getBoolean("NOROUND", false);
		    	    		
		    cnv_btn  = (Button)findViewById(R.id.convert); 
		    clr_btn = (Button)findViewById(R.id.clear); 
		    
		    cnv_btn.setOnClickListener(this);
		    clr_btn.setOnClickListener(this);

		    dfld = (EditText)findViewById(R.id.decimal);
		    p1fld  = (EditText)findViewById(R.id.fractionp1);
		    p2fld  = (EditText)findViewById(R.id.fractionp2);
		    p3fld  = (EditText)findViewById(R.id.fractionp3); 
		    
		    
		    round64 = (RadioButton)findViewById(R.id.round64);
		    round32 = (RadioButton)findViewById(R.id.round32);
		    round16 = (RadioButton)findViewById(R.id.round16);
		    round8  = (RadioButton)findViewById(R.id.round8);
		    round4  = (RadioButton)findViewById(R.id.round4);
		    round2  = (RadioButton)findViewById(R.id.round2);
		    noround  = (RadioButton)findViewById(R.id.noround);
		    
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
		    } else if(isNoRound){
			    round2set = noround;
		    } else {
		    	round2set = round64;
		    }
		    
		    // Unchecking all seven first leaves the restored choice as the only checked button,
		    // whatever the layout marks as checked.
		    round64.setChecked(false);
		    round32.setChecked(false);
		    round16.setChecked(false);
		    round8.setChecked(false);
		    round4.setChecked(false);
		    round2.setChecked(false);
		    noround.setChecked(false);
		    
		    round2set.setChecked(true);
		    
		    // Radio clicks go through onClick, which unchecks the other six in code.
		    round64.setOnClickListener(this);
		    round32.setOnClickListener(this);
		    round16.setOnClickListener(this);
		    round8.setOnClickListener(this);
		    round4.setOnClickListener(this);
		    round2.setOnClickListener(this);
		    noround.setOnClickListener(this);
		} 
		
		
		
		@Override
		public void onClick(View v) {
			// Each radio branch unchecks the others only when the clicked button is now checked,
			// so at most one rounding choice stays active.
			if(v == round64) {
				if(round64.isChecked()) {					
					round32.setChecked(false);
				    round16.setChecked(false);
				    round8.setChecked(false);
				    round4.setChecked(false);
				    round2.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == round32) {
				if(round32.isChecked()) {					
					round64.setChecked(false);
				    round16.setChecked(false);
				    round8.setChecked(false);
				    round4.setChecked(false);
				    round2.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == round16) {
				if(round16.isChecked()) {					
					round64.setChecked(false);
					round32.setChecked(false);
				    round8.setChecked(false);
				    round4.setChecked(false);
				    round2.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == round8) {
				if(round8.isChecked()) {					
					round64.setChecked(false);
					round32.setChecked(false);
				    round16.setChecked(false);				    
				    round4.setChecked(false);
				    round2.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == round4) {
				if(round4.isChecked()) {					
					round64.setChecked(false);
					round32.setChecked(false);
				    round16.setChecked(false);
				    round8.setChecked(false);
				    round2.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == round2) {
				if(round2.isChecked()) {					
					round64.setChecked(false);
					round32.setChecked(false);
				    round16.setChecked(false);
				    round8.setChecked(false);
				    round4.setChecked(false);
				    noround.setChecked(false);
				}
	        } else if(v == noround) {
				if(noround.isChecked()) {					
					round64.setChecked(false);
					round32.setChecked(false);
				    round16.setChecked(false);
				    round8.setChecked(false);
				    round4.setChecked(false);
				    round2.setChecked(false);
				}
		    } else if(v == cnv_btn) {
				try {
				    
					String d_str  = dfld.getText().toString();
				    String p1_str = p1fld.getText().toString();
				    String p2_str = p2fld.getText().toString();
				    String p3_str = p3fld.getText().toString();
				    
					// Flags are refreshed from the buttons before roundFraction reads them, so the
					// conversion follows what is on screen, not what was restored at start-up.
					isRoundFraction64 = round64.isChecked();
					isRoundFraction32 = round32.isChecked();
					isRoundFraction16 = round16.isChecked();
					isRoundFraction8  = round8.isChecked();
					isRoundFraction4  = round4.isChecked();
					isRoundFraction2  = round2.isChecked();
					isNoRound         = noround.isChecked();
					
					d_str  = d_str.trim();
					p1_str = p1_str.trim();
					p2_str = p2_str.trim();
					p3_str = p3_str.trim();
					
					boolean isDecimal = false;
					boolean isP1 = false;
					boolean isP2 = false;
					boolean isP3 = false;
					
					//clear input values
					fp1 = 0.0;
					fp2 = 0;
					fp3 = 0;
					
					// A non-empty decimal field makes this a decimal-to-fraction conversion, but
					// the fraction fields below are still parsed, so a bad value in them still
					// raises NumberFormatException.
					if(!d_str.equals("") && !d_str.equals(" ")) { 
						isDecimal = true;						
				   	    decimal = Double.valueOf(d_str);
				    }
				    if(!p1_str.equals("") && !p1_str.equals(" ")) {
				        isP1 = true;
				        fp1 = Double.valueOf(p1_str);
				    }
				    // Numerator and denominator go through Long.valueOf, so an entry like "1.5"
				    // there throws NumberFormatException and shows the invalid-format toast.
				    if(!p2_str.equals("") && !p2_str.equals(" ")) {
				        isP2 = true;
				        fp2 = Long.valueOf(p2_str);
				    }
				    if(!p3_str.equals("") && !p3_str.equals(" ")) {
				        isP3 = true;
				        fp3 = Long.valueOf(p3_str);
				    }
				    
				    if(!isDecimal && !isP1 && !isP2 && !isP3) {
				    	Toast.makeText(this, 
				   		     "ERROR: Decimal or Fraction value must be set for conversion!!",
				   		     Toast.LENGTH_SHORT).show();
				    	dfld.setFocusable(true);
 	                    return;
				    }
				    
				    // Checked only for a fraction entry: a nonzero numerator over a zero
				    // denominator. A 0/0 entry passes and is later treated as having no fractional
				    // part.
				    if(!isDecimal && isP3  && ((fp3 == 0) && fp2 != 0)) {
				    	Toast.makeText(this, 
				   		     "ERROR: Denominator cannot be zero!!",
				   		     Toast.LENGTH_SHORT).show();
 	                    return;
				    }
				    
					// Rejects a fraction where exactly one of numerator and denominator is filled
					// in, so the division below always has both values.
					if(!isDecimal && ((isP3 && !isP2) || (!isP3 && isP2)))  {
				    	Toast.makeText(this, 
				   		     "ERROR: Both Numerator and Denominator must be zero!!",
				   		     Toast.LENGTH_SHORT).show();
 	                    return;
				    }
			
				    // A decimal entry takes priority; roundFraction writes the whole part,
				    // numerator and denominator into the three fraction fields.
				    if(isDecimal) {
				        roundFraction(decimal);
				    } else {
				    	// Example: whole 2, numerator 3, denominator 8 gives 2 + 0.375 = 2.375 in
				    	// the decimal field. The cast to double keeps 3/8 from being integer
				    	// division, which would give 0. When the numerator is 0 the division is
				    	// skipped, which covers a 0/0 entry.
				    	if(isP1 || isP2) {
				    		decimal = fp1;
				    		if(fp2 != 0) {
				    		    decimal += (double)fp2/fp3;
				    		}
				    		decimal = roundSixDecimals(decimal);
				    	    dfld.setText(String.valueOf(decimal));
				    	} 				    						    		
				    }
				    
				    //save preference selected by user. This preference will be loaded 
				    //and selected when Roundoff to fractions screen is activated next time.
				    SharedPreferences settings = getSharedPreferences(
				    		"DEC2FRACT", MODE_PRIVATE);
				    // Reached only after a successful conversion, so the early returns for
				    // validation errors leave the stored choice unchanged; commit writes
				    // synchronously.
				    SharedPreferences.Editor editor = settings.edit();
				    editor.putBoolean("ROUNDTO64", isRoundFraction64);
				    editor.putBoolean("ROUNDTO32", isRoundFraction32);
				    editor.putBoolean("ROUNDTO16", isRoundFraction16);
				    editor.putBoolean("ROUNDTO8",  isRoundFraction8);
				    editor.putBoolean("ROUNDTO4",  isRoundFraction4);
				    editor.putBoolean("ROUNDTO2",  isRoundFraction2);
				    editor.putBoolean("NOROUND",  isNoRound);
				    editor.commit();
				    // Returning here skips the setFocusable call at the end of onClick.
				    return;
				    
				} catch (NumberFormatException nfex) {
					Toast.makeText(this, 
							"ERROR: Invalid number format!",
						     Toast.LENGTH_SHORT).show();
				}
		    } else if(v == clr_btn) {
				dfld.setText("");
				p1fld.setText("");
				p2fld.setText("");
				p3fld.setText("");
			} else { //any other view clears the fields as well
				dfld.setText("");
				p1fld.setText("");
				p2fld.setText("");
				p3fld.setText("");
			}
			// Runs after radio clicks, clearing and a failed parse; conversion paths that return
			// early do not reach it.
			dfld.setFocusable(true);
		} 
		
		/**
		 * Rounds the fractional part to the nearest 1/64, writes whole, numerator and 64 into the
		 * fraction fields, and returns whole + numerator/64. Example 2.3: fval is about 0.3, 0.3 *
		 * 64 = 19.2 rounds to 19, so the fields show 2, 19, 64 and 2.296875 is returned. The
		 * fraction is not reduced, and a value such as 2.999 gives 63.936, rounded to 64/64,
		 * rather than carrying into the whole part.
		 */
		double roundFractionTo64(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    // The cast truncates toward zero, so a negative input keeps a negative fractional
		    // part: -2.3 gives ipart -2 and numerator Math.round(-19.2) = -19.
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/64));
		    double fsqt = wholenum / 64.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(64));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Same steps as roundFractionTo64 with denominator 32; for 2.3, 0.3 * 32 = 9.6 rounds to
		 * 10, giving 2 10/32 and 2.3125.
		 */
		double roundFractionTo32(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/32));
		    double fsqt = wholenum / 32.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(32));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Denominator 16; for 2.3, 0.3 * 16 = 4.8 rounds to 5, giving 2 5/16 and 2.3125.
		 */
		double roundFractionTo16(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/16));
		    double fsqt = wholenum / 16.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(16));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Denominator 8; for 2.3, 0.3 * 8 = 2.4 rounds to 2, giving 2 2/8 and 2.25.
		 */
		double roundFractionTo8(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/8));
		    double fsqt = wholenum / 8.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(8));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Denominator 4; for 2.3, 0.3 * 4 = 1.2 rounds to 1, giving 2 1/4 and 2.25.
		 */
		double roundFractionTo4(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/4));
		    double fsqt = wholenum / 4.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(4));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Denominator 2; Math.round rounds halves up, so 2.75 gives 0.75 * 2 = 1.5, rounded to 2,
		 * shown as 2 2/2 with 3.0 returned.
		 */
		double roundFractionTo2(double input) {
			//calculate fsqt fraction value
		    double val2convert = roundSixDecimals(input); 
		    long ipart = (long) val2convert; 
		    double fval = val2convert - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/2));
		    double fsqt = wholenum / 2.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //populate fraction fields
		    p1fld.setText(String.valueOf(ipart));
		    p2fld.setText(String.valueOf(wholenum));
		    p3fld.setText(String.valueOf(2));
		    
		    //populate result = ipart + fraction
		    return output;
		}
		
		/**
		 * Rounds to the nearest 1/64, then reduces by halving numerator and denominator while the
		 * numerator is even. Example 2.75: 0.75 * 64 = 48, then 24/32, 12/16, 6/8, 3/4, so the
		 * fields show 2, 3, 4. Unlike the fixed-denominator methods, the input is rounded to
		 * twelve decimals rather than six.
		 */
		double roundFractionTox(double input) {
			 double val2convert = roundTwelveDecimals(input); 
			 long ipart = (long) val2convert; 
			 double fval = val2convert - ipart; //get the fractional value first
			 
			 long denominator = 64;
			 double fsqt = fval / (1.0 / 64);
			 long   wholenum = Math.round(fsqt);
		    
			 //reduce fraction to smaller terms
			 if(wholenum > 0) {
				 // The wholenum > 0 guard matters because zero stays even forever and the loop
				 // would never end; a numerator of 64 reduces all the way to 1/1, and negative
				 // numerators are left unreduced. The /= 2.0 assignment casts back to long, which
				 // is exact because wholenum is even.
				 while((double)wholenum / 2.0 == Math.floor((double)wholenum / 2.0)) {
					 wholenum /= 2.0;
					 denominator /= 2;
				 }
			 }
		    
			 double output = ipart + roundTwelveDecimals(((double)wholenum / denominator));
		    
			 long numerator = wholenum;
		    
			 //populate fraction fields
			 p1fld.setText(String.valueOf(ipart));		    
			 p2fld.setText(String.valueOf(numerator));
			 p3fld.setText(String.valueOf(denominator));

			 return output;
		}
		
		/**
		 * Picks the rounding method from the first true flag, in the same order onCreate uses, and
		 * defaults to sixty-fourths; the chosen method fills the fraction fields as a side effect.
		 */
		double roundFraction(double input) {
			double output = 0.0;
		    if(isRoundFraction64) {
				output = roundFractionTo64(input);
			} else if(isRoundFraction32) {
				output = roundFractionTo32(input);
			} else if(isRoundFraction16) {
				output = roundFractionTo16(input);
			} else if(isRoundFraction8) {
				output = roundFractionTo8(input);
		    } else if(isRoundFraction4) {
				output = roundFractionTo4(input);
		    } else if(isRoundFraction2) {
				output = roundFractionTo2(input);
		    } else if(isNoRound) {
				output = roundFractionTox(input);
		    } else {
		    	output = roundFractionTo64(input);
		    }
		    return output;
	     }

		/**
		 * Rounds by formatting with at most six fraction digits and parsing the text back, for
		 * example 2.3456789 to "2.345679". Locale.US symbols keep the separator a dot on any
		 * device locale, which Double.valueOf needs, and the pattern has no grouping, so no commas
		 * appear.
		 */
		double roundSixDecimals(double d) {
			 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			 symbols.setDecimalSeparator('.');
			 DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
			 return Double.valueOf(twoDForm.format(d));
		}	
		
		/**
		 * Twelve-digit variant used by roundFractionTox; for example 2.2999999999999998 formats as
		 * "2.3" before the fractional part is taken.
		 */
		double roundTwelveDecimals(double d) {
			 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			 symbols.setDecimalSeparator('.');
			 DecimalFormat twoDForm = new DecimalFormat("#.############", symbols);
			 return Double.valueOf(twoDForm.format(d));
		}
}
