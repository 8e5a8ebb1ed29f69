/*
 * Computes a stair layout in centimeters from a total rise, a desired riser height and a tread
 * run. Each of these is entered as a whole number plus an optional numerator/denominator pair. The
 * convert click parses the nine inputs into the shared double fields and calls getAnswer.
 * getAnswer runs validateNumbers, which may clear valid, and only then runs calcNumbers and writes
 * the riser, run, counts, stringer length, total run and angle into read-only fields. The clear
 * click empties every field, and the help menu shows reference rise/run pairs.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class StairsMetric extends BaseActivity implements View.OnClickListener {

	Button cnv_btn, clr_btn;
	EditText trisefld, crisefld, crise_fp1fld, crise_fp2fld, crunfld, crun_fp1fld, crun_fp2fld, orisefld, orunfld;
	EditText trise_fp1fld, trise_fp2fld, trunfld, anglefld, runsfld, risesfld, stringerfld;
	double trise = 0;
	double trise_fp1 = 0;
	double trise_fp2 = 0;
	double trun = 0;
	double crise = 0;
	double crise_fp1 = 0;
	double crise_fp2 = 0;
	double crun = 0;
	double crun_fp1 = 0;
	double crun_fp2 = 0;
	double stringers = 0;
	double runs = 0;
	double rises = 0;
	double units = 1;
	/**
	 * Outputs of calcNumbers: steps is the riser count, temp the height left over after whole
	 * risers, and length the stringer length. getAnswer reads them right after calcNumbers.
	 */
	double steps, temp, length;

	// initial limits; replaced by the centimeter limits on each calculation
	double maxrun = 14.0, minrun = 8.3125, maxrise = 7.875,
			minrise = 5.0;
	double totalrun = 0;

	/**
	 * Cleared by validateNumbers when an input breaks a limit; getAnswer sets it back to true
	 * before every check, so a failed earlier attempt does not block the next one.
	 */
	boolean valid = true;
	boolean changed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stairsmetric);
		Drawable myDrawable = getResources().getDrawable(R.drawable.stairs);
		myDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(myDrawable);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		trisefld = (EditText) findViewById(R.id.trise);
		trise_fp1fld = (EditText) findViewById(R.id.trise_fp1);
		trise_fp2fld = (EditText) findViewById(R.id.trise_fp2);
		crisefld = (EditText) findViewById(R.id.crise);
		crise_fp1fld = (EditText) findViewById(R.id.crise_fp1);
		crise_fp2fld = (EditText) findViewById(R.id.crise_fp2);
		crunfld = (EditText) findViewById(R.id.crun);
		crun_fp1fld = (EditText) findViewById(R.id.crun_fp1);
		crun_fp2fld = (EditText) findViewById(R.id.crun_fp2);
		orisefld = (EditText) findViewById(R.id.orise);
		orunfld = (EditText) findViewById(R.id.orun);
		trunfld = (EditText) findViewById(R.id.trun);
		runsfld = (EditText) findViewById(R.id.runs);
		risesfld = (EditText) findViewById(R.id.rises);
		stringerfld = (EditText) findViewById(R.id.stringer);
		anglefld = (EditText) findViewById(R.id.angle);

		// The result fields are display-only, so the user cannot type into values that getAnswer
		// overwrites.
		orisefld.setEnabled(false);
		orisefld.setClickable(false);
		orunfld.setEnabled(false);
		orunfld.setClickable(false);
		trunfld.setEnabled(false);
		trunfld.setClickable(false);
		runsfld.setEnabled(false);
		runsfld.setClickable(false);
		risesfld.setEnabled(false);
		risesfld.setClickable(false);
		stringerfld.setEnabled(false);
		stringerfld.setClickable(false);
		anglefld.setEnabled(false);
		anglefld.setClickable(false);

		trisefld.setFocusable(true);

	}

	@Override
	public void onClick(View v) {

		String trise_str, trise_fp1_str, trise_fp2_str, crise_str, crun_str, crise_fp1_str,
				crise_fp2_str, crun_fp1_str, crun_fp2_str;

		if (v == cnv_btn) {

			try {

				trise_str = trisefld.getText().toString();
				trise_fp1_str = trise_fp1fld.getText().toString();
				trise_fp2_str = trise_fp2fld.getText().toString();
				crise_str = crisefld.getText().toString();
				crise_fp1_str = crise_fp1fld.getText().toString();
				crise_fp2_str = crise_fp2fld.getText().toString();
				crun_str = crunfld.getText().toString();
				crun_fp1_str = crun_fp1fld.getText().toString();
				crun_fp2_str = crun_fp2fld.getText().toString();

				// limits in centimeters
				maxrun = 35.5;
				minrun = 21.0;
				maxrise = 20.0;
				minrise = 12.5;

				// Every parsed value is reset before re-reading, so nothing from the previous
				// calculation survives an empty field.
				trise = 0;
				trise_fp1 = 0;
				trise_fp2 = 0;

				trun = 0;

				crise = 0;
				crise_fp1 = 0;
				crise_fp2 = 0;

				crun = 0;
				crun_fp1 = 0;
				crun_fp2 = 0;

				totalrun = 0;
				stringers = 0;
				runs = 0;
				rises = 0;

				// A measurement counts as given if either its whole part or its numerator is
				// filled, so a value such as 0 + 1/2 can be entered through the fraction fields
				// alone. The denominator is not checked here.
				if ((trise_str.equals("")) && (trise_fp1_str.equals(""))) {
					// Data not sufficient or invalid.
					Toast.makeText(this, "Total rise value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				if ((crise_str.equals("")) && (crise_fp1_str.equals(""))) {
					// Data not sufficient or invalid.
					Toast.makeText(this, "Custom rise value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
				if ((crun_str.equals("")) && (crun_fp1_str.equals(""))) {
					// Data not sufficient or invalid.
					Toast.makeText(this, "Custom run value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}

				// A blank or single-space field reads as 0. Any other text goes to Double.valueOf,
				// whose NumberFormatException is caught below and shown as a toast.
				if ((trise_str.equals("")) || (trise_str.equals(" ")))
					trise = 0;
				else
					trise = Double.valueOf(trise_str);

				if ((trise_fp1_str.equals("")) || (trise_fp1_str.equals(" ")))
					trise_fp1 = 0;
				else
					trise_fp1 = Double.valueOf(trise_fp1_str);

				if ((trise_fp2_str.equals("")) || (trise_fp2_str.equals(" ")))
					trise_fp2 = 0;
				else
					trise_fp2 = Double.valueOf(trise_fp2_str);

				if ((crise_str.equals("")) || (crise_str.equals(" ")))
					crise = 0;
				else
					crise = Double.valueOf(crise_str);

				if ((crise_fp1_str.equals("")) || (crise_fp1_str.equals(" ")))
					crise_fp1 = 0;
				else
					crise_fp1 = Double.valueOf(crise_fp1_str);

				if ((crise_fp2_str.equals("")) || (crise_fp2_str.equals(" ")))
					crise_fp2 = 0;
				else
					crise_fp2 = Double.valueOf(crise_fp2_str);

				if ((crun_str.equals("")) || (crun_str.equals(" ")))
					crun = 0;
				else
					crun = Double.valueOf(crun_str);

				if ((crun_fp1_str.equals("")) || (crun_fp1_str.equals(" ")))
					crun_fp1 = 0;
				else
					crun_fp1 = Double.valueOf(crun_fp1_str);

				if ((crun_fp2_str.equals("")) || (crun_fp2_str.equals(" ")))
					crun_fp2 = 0;
				else
					crun_fp2 = Double.valueOf(crun_fp2_str);

				// The fraction is added only when both numerator and denominator are nonzero, so a
				// zero denominator never divides. For example, whole 12, numerator 1 and
				// denominator 2 give 12.5. A numerator without a denominator adds nothing.
				if ((trise_fp1 != 0) && (trise_fp2 != 0))
					trise = (trise + (trise_fp1 / trise_fp2));
				if ((crise_fp1 != 0) && (crise_fp2 != 0))
					crise = (crise + (crise_fp1 / crise_fp2));
				if ((crun_fp1 != 0) && (crun_fp2 != 0))
					crun = (crun + (crun_fp1 / crun_fp2));

				getAnswer();
			}

			catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}

		else if (v == clr_btn) {
			trisefld.setText("");
			trise_fp1fld.setText("");
			trise_fp2fld.setText("");
			crisefld.setText("");
			crise_fp1fld.setText("");
			crise_fp2fld.setText("");
			crunfld.setText("");
			crun_fp1fld.setText("");
			crun_fp2fld.setText("");
			orisefld.setText("");
			orunfld.setText("");
			trunfld.setText("");
			runsfld.setText("");
			risesfld.setText("");
			stringerfld.setText("");
			anglefld.setText("");
		}

		else {
			trisefld.setText("");
			trise_fp1fld.setText("");
			trise_fp2fld.setText("");
			crisefld.setText("");
			crise_fp1fld.setText("");
			crise_fp2fld.setText("");
			crunfld.setText("");
			crun_fp1fld.setText("");
			crun_fp2fld.setText("");
			orisefld.setText("");
			orunfld.setText("");
			trunfld.setText("");
			runsfld.setText("");
			risesfld.setText("");
			stringerfld.setText("");
			anglefld.setText("");
		}

	}

	/**
	 * Picks the riser count whose equal split of trise is closest to crise, then overwrites crise
	 * with that equal height. For example, trise 300 and crise 18 give floor 16 steps with 12 left
	 * over. Because 12 exceeds half of 18, steps becomes 17 and crise 17.65, which lies within
	 * 12.5–20. The method always returns false, and getAnswer ignores the result.
	 */
	boolean calcNumbers() {

		steps = Math.floor((trise) / crise);

		temp = (trise) - (crise * steps);

		if (temp <= (crise / 2))
			crise = (trise) / steps;
		else {
			steps = steps + 1;
			crise = (trise) / steps;
		}

		// At most one step is added or removed to pull the riser toward the limits. The steps > 1
		// test keeps the count from reaching zero.
		if (crise > maxrise) {
			steps = steps + 1;
			crise = (trise) / steps;
		} else if (crise < minrise && steps > 1) {
			steps = steps - 1;
			crise = (trise) / steps;
		}

		// The stringer length is steps copies of one riser/run diagonal. With crun 27.5 and crise
		// 17.65, each diagonal is about 32.68, so 17 steps give about 555.5.
		length = steps * Math.sqrt((crun * crun + crise * crise));

		// There is one fewer tread than risers, so 17 steps with crun 27.5 give a total run of 16
		// × 27.5 = 440.
		totalrun = (steps - 1) * crun;

		return false;
	}

	// calculate the answer
	void getAnswer() {
		// valid must be reset before validation, because validateNumbers only ever clears it.
		valid = true;
		validateNumbers();
		if (valid) {

			calcNumbers();

			orisefld.setText(String.valueOf(roundTwoDecimals(crise)));
			orunfld.setText(String.valueOf(roundTwoDecimals(crun)));

			// The tread count mirrors the steps - 1 used for totalrun in calcNumbers.
			runs = steps - 1;

			runsfld.setText(String.valueOf(runs));

			rises = steps;

			risesfld.setText(String.valueOf(rises));

			stringers = roundTwoDecimals(length);
			stringerfld.setText(String.valueOf(stringers));

			totalrun = roundTwoDecimals(totalrun);
			trunfld.setText(String.valueOf(totalrun));

			// The slope angle is the arctangent of the final riser over the run, in degrees; 17.65
			// / 27.5 gives about 32.69.
			anglefld.setText(String.valueOf(roundTwoDecimals(Math.toDegrees(Math.atan(crise / crun)))));

		}

	}

	/**
	 * Checks the run before the rise and stops at the first violation, showing one toast, clearing
	 * valid and clamping the offending value to its limit. The clamped value is never displayed,
	 * and the next convert click re-parses the fields anyway. A non-positive trise is checked
	 * first and clears valid.
	 */
	void validateNumbers() {

		if (trise <= 0) {
			Toast.makeText(this, "Total rise must be greater than 0 centimeters", Toast.LENGTH_SHORT).show();
			valid = false;
		}

		else if (crun < minrun) {
			Toast.makeText(this, "Run cannot be less than " + minrun + " centimeters", Toast.LENGTH_SHORT).show();
			valid = false;
			crun = minrun;
		} else if (crun > maxrun) {
			Toast.makeText(this, "Run cannot exceed " + maxrun + " centimeters", Toast.LENGTH_SHORT).show();
			valid = false;
			crun = maxrun;
		} else if (crise < minrise) {
			Toast.makeText(this, "Rise cannot be less than " + minrise + " centimeters", Toast.LENGTH_SHORT).show();
			valid = false;
			crise = minrise;
		} else if (crise > maxrise) {
			Toast.makeText(this, "Rise cannot exceed " + maxrise + " centimeters", Toast.LENGTH_SHORT).show();
			valid = false;
			crise = maxrise;
		}

	}

	/**
	 * Rounds input to the nearest 1/64 and appends "whole numerator/64=" to fracstr. The 32, 16, 8
	 * and 4 variants do the same with their own denominator, and only the 32 variant also appends
	 * the rounded value. For example, with 16, the input 2.3 gives whole part 2, and 0.3 × 16 =
	 * 4.8 rounds to 5, so the output is 2.3125 and the text "2 5/16=". The numerator is not
	 * reduced, and 2.99 gives "2 16/16=" rather than carrying into the whole part.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {

		double output = 0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 64);
		double remainder = roundSixDecimals(wholenum / 64.0);
		output = ipart + remainder;
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");

		return output;

	}

	double roundFractionTo32(double input, StringBuilder fracstr) {

		double output = 0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 32);
		double remainder = roundSixDecimals(wholenum / 32.0);
		output = ipart + remainder;
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		fracstr.append(String.valueOf(output));

		return output;

	}

	double roundFractionTo16(double input, StringBuilder fracstr) {

		double output = 0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 16);
		double remainder = roundSixDecimals(wholenum / 16.0);
		output = ipart + remainder;
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");

		return output;

	}

	double roundFractionTo8(double input, StringBuilder fracstr) {

		double output = 0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 8);
		double remainder = roundSixDecimals(wholenum / 8.0);
		output = ipart + remainder;
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");

		return output;

	}

	double roundFractionTo4(double input, StringBuilder fracstr) {

		double output = 0;
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 4);
		double remainder = roundSixDecimals(wholenum / 4.0);
		output = ipart + remainder;
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");

		return output;

	}

	/**
	 * Rounds by formatting to at most six fraction digits and parsing the text back. The separator
	 * is forced to '.' so Double.valueOf can parse it in locales that use a comma. DecimalFormat's
	 * default half-even rounding applies.
	 */
	double roundSixDecimals(double value) {
		double converted;
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		converted = Double.valueOf(new DecimalFormat("#.######", symbols).format(value));
		return converted;
	}

	/**
	 * Works like roundSixDecimals with two digits, so 17.647058 becomes 17.65.
	 */
	double roundTwoDecimals(double value) {
		double converted;
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		converted = Double.valueOf(new DecimalFormat("#.##", symbols).format(value));
		return converted;
	}

	/**
	 * Parses mixed-number text: the token before the first space becomes the whole part, the token
	 * before the first slash the numerator, and whatever remains the denominator. For example, "3
	 * 1/4" gives 3 + 1/4 = 3.25, and "1/4" gives 0.25.
	 */
	double fraction2decimal(String fraction) {
		int index;
		char achar;
		String n1str = "";
		String n2str = "";
		String n3str = "";

		double n1 = 0;
		double n2 = 0;
		double n3 = 0;

		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;

		String tmpstr = "";

		double converted;

		for (index = 0; index < fraction.length(); index++) {

			achar = fraction.charAt(index);

			if (achar == ' ') {
				if ((n1found == false) && (!tmpstr.equals(""))) {
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
			} else if (achar == '/') {
				// A second slash is dropped, so the characters around it join into the trailing
				// token; "1/2/3" yields the denominator 23.
				if ((n2found == false) && (!tmpstr.equals(""))) {
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				} else
					continue;
			} else {
				tmpstr = tmpstr.concat(Character.toString(achar));
			}

		}

		if ((!tmpstr.equals("")) && (!tmpstr.equals(" "))) {
			n3str = tmpstr;
			n3found = true;
		}

		if (n1found)
			n1 = Double.valueOf(n1str.trim());

		if (n2found)
			n2 = Double.valueOf(n2str.trim());

		if (n3found)
			n3 = Double.valueOf(n3str.trim());

		converted = n1 + (n2 / n3);

		// The sum is rounded to six decimals, matching the precision the roundFractionTo methods
		// work in.
		return roundSixDecimals(converted);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.help:
			// Lists reference rise/run pairs in centimeters; the dialog only informs and changes
			// no fields.
			new MaterialDialog.Builder(this)
					.content("Note: This calculator is for informational purpose only."
							+ "12.5 cm rise and 33 cm run (least steep), 15 cm rise and 30 cm run (for elderly), "
							+ "18 cm rise and 27.5 cm run (intermediate), 19.5 cm rise and 26.5 cm run (for house), "
							+ "21 cm rise and 25 cm run (steepest)")
					.positiveText("Ok")
					.show();
			break;

		default:
			break;
		}

		// The superclass result is returned even when the help item was handled here.
		return super.onOptionsItemSelected(item);
	}

}
