/*
 * Computes the amount of oil for a fuel/oil mix from a petrol amount and a mix ratio, and also
 * carries helpers for rounding and for handling fractions. onCreate loads the layout and registers
 * this activity as the click listener for both buttons. It also wires three text fields and
 * disables the oil field, so that field only shows output. onClick reads the petrol and ratio
 * fields, checks and parses them, and writes a result rounded by roundTwoDecimals. The
 * roundFractionTo* methods and fraction2decimal rely only on roundSixDecimals, and onClick does
 * not call them.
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

public class Oilmix_metric extends BaseActivity implements View.OnClickListener {

	/**
	 * Both buttons share this activity as their listener, so onClick tells them apart by comparing
	 * the view reference against these fields.
	 */
	Button cnv_btn, clr_btn;
	EditText rfld, gasfld, oilfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); // Always call the superclass first

		// Set the layout from xml
		setContentView(R.layout.oilmix_metric_noad);

		// Set action bar icon
		Drawable icon = getResources().getDrawable(R.drawable.gasoil);
		// Tints the action bar icon white; SRC_ATOP keeps the icon's shape and alpha and replaces
		// only its colour.
		icon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(icon);

		// Set the convert and clear buttons
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		gasfld = (EditText) findViewById(R.id.gas);
		rfld = (EditText) findViewById(R.id.ratio);
		oilfld = (EditText) findViewById(R.id.oil);

		// Disabling the oil field makes it display-only, so the user cannot type into the value
		// that onClick overwrites.
		oilfld.setEnabled(false);
		oilfld.setClickable(false);
		gasfld.setFocusable(true);

	}

	@Override
	public void onClick(View v) {

		// Check if the convert button is clicked
		if (v == cnv_btn) {
			try {

				// Get textfield values
				String gas_str = gasfld.getText().toString();
				String r_str = rfld.getText().toString();

				// Only a fully empty string is caught here; a whitespace-only entry passes, trims
				// to empty in the parse below and lands in the NumberFormatException handler.
				if (gas_str.equals("")) {

					Toast.makeText(this, "Petrol value must be set!", Toast.LENGTH_SHORT).show();

				} else if (r_str.equals("")) {

					Toast.makeText(this, "Ratio value must be set!", Toast.LENGTH_SHORT).show();

				} else {

					// Parse string to double
					double gas = Double.valueOf(gas_str.trim());
					double ratio = Double.valueOf(r_str.trim());
					// Example: petrol 5 and ratio 50 give 1000 * 5 / 50 = 100, which
					// roundTwoDecimals leaves as 100.0.
					double oil = 1000 * gas / ratio;

					// Set output value as string
					oilfld.setText(Double.toString(roundTwoDecimals(oil)));

				}

			} catch (NumberFormatException e) {

				// Alert user over invalid number format
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();

			}

		} else if (v == clr_btn) { // Check if the clear button is clicked

			gasfld.setText("");
			rfld.setText("");
			oilfld.setText("");

		} else { // Any other view clears the fields as well

			// Only the two buttons register this listener in onCreate, so this branch repeats the
			// clear-button reset for any other caller.
			gasfld.setText("");
			rfld.setText("");
			oilfld.setText("");

		}

	}

	// Method to perform rounding to denominator of 64
	double roundFractionTo64(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		// The cast truncates toward zero, which splits off the integer part so that only the
		// remainder is scaled by 64; a negative input keeps the minus sign in both parts.
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 64);

		output = ipart + roundSixDecimals(wholenum / 64.0);

		// Appends text such as "2 19/64=" to the caller's builder; the builder is not cleared
		// here, so repeated calls add to what is already there.
		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/64=");

		return output;

	}

	// Method to perform rounding to denominator of 32
	double roundFractionTo32(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 32);

		output = ipart + roundSixDecimals(wholenum / 32.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/32=");

		return output;

	}

	// Method to perform rounding to denominator of 16
	double roundFractionTo16(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		// Example: 2.3 gives ipart 2 and round(0.3 * 16 = 4.8) = 5, so output is 2.3125 and "2
		// 5/16=" is appended; a remainder near 1, such as 2.97, gives 16/16 and an output of 3.0.
		long wholenum = Math.round((val2convert - ipart) * 16);

		output = ipart + roundSixDecimals(wholenum / 16.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/16=");

		return output;

	}

	// Method to perform rounding to denominator of 8
	double roundFractionTo8(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 8);

		output = ipart + roundSixDecimals(wholenum / 8.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/8=");

		return output;

	}

	// Method to perform rounding to denominator of 4
	double roundFractionTo4(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 4);

		output = ipart + roundSixDecimals(wholenum / 4.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/4=");

		return output;

	}

	// Method to round to 6 decimals
	double roundSixDecimals(double d) {

		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');

		// Forcing '.' as the separator keeps the formatted text parseable by Double.valueOf under
		// any locale; the pattern has no grouping, and DecimalFormat rounds half-even by default.
		DecimalFormat sixdec = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(sixdec.format(d));

	}

	// Method to round to 2 decimals
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');

		DecimalFormat twodec = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twodec.format(d));
	}

	// Method to convert fraction to decimal equivalent
	double fraction2decimal(String fraction) {

		String n1str = "";
		String n2str = "";
		String n3str = "";

		double n1 = 0, n2 = 0, n3 = 0;

		boolean n1found = false, n2found = false, n3found = false;

		String tmpstr = "";

		int index_a = 0;
		char aChar;

		// Works through the string one character at a time: other characters build up in tmpstr,
		// the first space after some text ends the whole-number part, and the first slash after
		// some text ends the numerator; later spaces or slashes are skipped.
		while (index_a < fraction.length()) {

			// Store char
			aChar = fraction.charAt(index_a);

			// Check for character
			if (aChar == ' ') {

				// Check if n1 is set
				if (!n1found) {

					// Check if tmp is empty
					if (!tmpstr.equals("")) {

						n1str = tmpstr;
						// Reset tmp
						tmpstr = "";

						n1found = true;

					}

				}

			} else if (aChar == '/') {

				// Check if n2 is set
				if (!n2found) {

					// Check if tmp is empty
					if (!tmpstr.equals("")) {

						n2str = tmpstr;
						// Reset tmp
						tmpstr = "";

						n2found = true;

					}

				}

			} else {

				// Append to tmp
				tmpstr = tmpstr.concat(Character.toString(aChar));

			}

			index_a += 1;

		} // DONE WHILE

		// Assign remaining chars as n3
		// Check if tmp is empty
		if (!tmpstr.equals("")) {

			if (!tmpstr.equals(" ")) {

				n3str = tmpstr;

				n3found = true;

			}

		}

		// Compute for decimal
		if (n1found) {
			n1 = Double.valueOf(n1str.trim());
		}

		if (n2found) {
			n2 = Double.valueOf(n2str.trim());
		}

		if (n3found) {
			n3 = Double.valueOf(n3str.trim());
		}

		
		// For "1 3/4" this is 3 / 4 + 1 = 1.75; a part that was not found stays 0, and a
		// non-numeric part makes Double.valueOf throw NumberFormatException, which this method
		// does not catch.
		double output = (n2 / n3) + n1;


		return roundSixDecimals(output);

	}


}
