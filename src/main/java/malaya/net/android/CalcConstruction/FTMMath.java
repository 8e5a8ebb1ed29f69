/*
 * Adds, subtracts, multiplies or divides a length in feet, inches and a fraction of an inch by a
 * length in metres, centimetres and millimetres. The result is shown twice: as feet with inches
 * and a fraction, and as metres, centimetres and millimetres. onCreate restores the chosen
 * fraction precision from shared preferences and wires up the views, and the spinner listener
 * keeps op_name current. onClick parses the inputs, works in decimal feet, then calls
 * roundFraction, which picks one rounder by the precision flags. Each rounder returns the rounded
 * inches and also writes the inch and fraction result fields itself, so onClick only handles the
 * carry into whole feet.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class FTMMath extends BaseActivity implements View.OnClickListener {
	/**
	 * Input fields: f1fld, i1fld, f1_1fld and f1_2fld take feet, inches, numerator and
	 * denominator; f2fld, i2fld and f2_1fld take the metric value. The f3 group and the f4 group
	 * are the read-only imperial and metric results.
	 */
	EditText f1fld, i1fld, f2fld, i2fld, i3fld;
	EditText f1_1fld, f1_2fld, f2_1fld, f3_1fld, f3_2fld;
	EditText f3fld, f4_1fld;

	EditText i4fld, f4fld;

	Button cnv_btn;
	Button clr_btn;

	/**
	 * Precision choices for the inch fraction. onClick unchecks the others by hand, so at most one
	 * stays checked after a click.
	 */
	RadioButton round64, round32, round16, round8;
	RadioButton round4, round2, noround;

	/**
	 * The button chosen from the saved flags, which is checked once all seven have been cleared.
	 */
	RadioButton round2set;

	Spinner op_spinner;
	/**
	 * Operation label chosen in the spinner; onClick compares it against the exact strings put
	 * into curlist.
	 */
	String op_name;

	ArrayList<String> curlist;
	ArrayAdapter<String> opAdapter;

	/**
	 * Precision flags read by roundFraction. They are loaded from preferences at start and
	 * reloaded from the radio buttons at each conversion, and the first true flag in the chain
	 * wins.
	 */
	boolean isRoundFraction64 = false;
	boolean isRoundFraction32 = false;
	boolean isRoundFraction16 = false;
	boolean isRoundFraction8 = false;
	boolean isRoundFraction4 = false;
	boolean isRoundFraction2 = false;
	boolean isNoRound = false;
	boolean isCopyRes = false;

	/**
	 * Builds the screen and restores the saved precision; when no saved flag is true, 1/64 is
	 * checked.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ftmmath);

		SharedPreferences settings = getSharedPreferences("FTMMATH", 0);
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

		f2fld = (EditText) findViewById(R.id.feet2);
		i2fld = (EditText) findViewById(R.id.inch2);
		f2_1fld = (EditText) findViewById(R.id.fractionp2_1);

		f3fld = (EditText) findViewById(R.id.feet3);
		i3fld = (EditText) findViewById(R.id.inch3);
		f3_1fld = (EditText) findViewById(R.id.fractionp3_1);
		f3_2fld = (EditText) findViewById(R.id.fractionp3_2);

		f4fld = (EditText) findViewById(R.id.feet4);
		i4fld = (EditText) findViewById(R.id.inch4);
		f4_1fld = (EditText) findViewById(R.id.fractionp4_1);

		// Result fields are disabled so they can only be filled by the conversion.
		f3fld.setEnabled(false);
		f3fld.setClickable(false);
		i3fld.setEnabled(false);
		i3fld.setClickable(false);
		f3_1fld.setEnabled(false);
		f3_1fld.setClickable(false);
		f3_2fld.setEnabled(false);
		f3_2fld.setClickable(false);

		f4fld.setEnabled(false);
		f4fld.setClickable(false);
		i4fld.setEnabled(false);
		i4fld.setClickable(false);
		f4_1fld.setEnabled(false);
		f4_1fld.setClickable(false);

		round64 = (RadioButton) findViewById(R.id.round64);
		round32 = (RadioButton) findViewById(R.id.round32);
		round16 = (RadioButton) findViewById(R.id.round16);
		round8 = (RadioButton) findViewById(R.id.round8);
		round4 = (RadioButton) findViewById(R.id.round4);
		round2 = (RadioButton) findViewById(R.id.round2);
		noround = (RadioButton) findViewById(R.id.noround);

		if (isRoundFraction64 == true)
			round2set = round64;
		else if (isRoundFraction32 == true)
			round2set = round32;
		else if (isRoundFraction16 == true)
			round2set = round16;
		else if (isRoundFraction8 == true)
			round2set = round8;
		else if (isRoundFraction4 == true)
			round2set = round4;
		else if (isRoundFraction2 == true)
			round2set = round2;
		else if (isNoRound == true)
			round2set = noround;
		else
			round2set = round64;

		// Clearing all seven before checking round2set leaves exactly one checked even if the
		// layout pre-checks another.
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

		// These labels must match the op_name comparisons in onClick character for character, or
		// no branch computes.
		curlist = new ArrayList<String>();
		curlist.add("Add(+)");
		curlist.add("Subtract(-)");
		curlist.add("Multiply(x)");
		curlist.add("Divide(/)");

		op_spinner = (Spinner) findViewById(R.id.op);
		op_spinner.setOnItemSelectedListener(new OpSpinnerListener());
		opAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_list_item_1, curlist);

		opAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		op_spinner.setAdapter(opAdapter);
		f1fld.setFocusable(true);
	}

	/**
	 * Handles the precision buttons, Convert and Clear. For a checked precision button it unchecks
	 * the other six; Convert computes and saves the settings; any other view clears every field.
	 */
	public void onClick(View v) {
		if (v == round64) {
			if (round64.isChecked() == true) {
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round32) {
			if (round32.isChecked() == true) {
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round16) {
			if (round16.isChecked() == true) {
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round8) {
			if (round8.isChecked() == true) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round4) {
			if (round4.isChecked() == true) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round2) {
			if (round2.isChecked() == true) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == noround) {
			if (noround.isChecked() == true) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
			}
		} else if (v == cnv_btn) {
			// f3 and i3 hold whole feet first and then whole metres and centimetres, because they
			// are reused once the imperial result is shown.
			double feet1, feet2;
			double inch1, inch2;
			double mm, f3, i3;
			double f1_1, f1_2;
			double f2_1;

			try {
				String f1_str = f1fld.getText().toString();
				String i1_str = i1fld.getText().toString();
				String f1_1_str = f1_1fld.getText().toString();
				String f1_2_str = f1_2fld.getText().toString();

				String f2_str = f2fld.getText().toString();
				String i2_str = i2fld.getText().toString();
				String f2_1_str = f2_1fld.getText().toString();

				// The flags are refreshed here so that roundFraction follows the buttons as they
				// are now, not as they were loaded.
				isRoundFraction64 = round64.isChecked();
				isRoundFraction32 = round32.isChecked();
				isRoundFraction16 = round16.isChecked();
				isRoundFraction8 = round8.isChecked();
				isRoundFraction4 = round4.isChecked();
				isRoundFraction2 = round2.isChecked();
				isNoRound = noround.isChecked();

				f1_str = f1_str.trim();
				i1_str = i1_str.trim();
				f1_1_str = f1_1_str.trim();
				f1_2_str = f1_2_str.trim();

				f2_str = f2_str.trim();
				i2_str = i2_str.trim();
				f2_1_str = f2_1_str.trim();

				// Empty fields are treated as zero, so a blank entry counts as 0 and is not an
				// error.
				feet1 = inch1 = f1_1 = f1_2 = f2_1 = 0;
				feet2 = inch2 = 0;
				mm = f3 = i3 = 0;

				// Results are cleared before parsing, so a parse error or zero denominator leaves
				// them blank instead of stale.
				f3fld.setText("");
				i3fld.setText("");
				f3_1fld.setText("");
				f3_2fld.setText("");

				f4fld.setText("");
				i4fld.setText("");
				f4_1fld.setText("");
				if (f1_str.equals("") != true && f1_str.equals(" ") != true)
					feet1 = Double.valueOf(f1_str).doubleValue();

				if (f2_str.equals("") != true && f2_str.equals(" ") != true)
					feet2 = Double.valueOf(f2_str).doubleValue();

				if (i1_str.equals("") != true && i1_str.equals(" ") != true)
					inch1 = Double.valueOf(i1_str).doubleValue();

				if (i2_str.equals("") != true && i2_str.equals(" ") != true)
					inch2 = Double.valueOf(i2_str).doubleValue();

				if (f1_1_str.equals("") != true && f1_1_str.equals(" ") != true)
					f1_1 = Double.valueOf(f1_1_str).doubleValue();

				if (f1_2_str.equals("") != true && f1_2_str.equals(" ") != true)
					f1_2 = Double.valueOf(f1_2_str).doubleValue();

				if (f2_1_str.equals("") != true && f2_1_str.equals(" ") != true)
					f2_1 = Double.valueOf(f2_1_str).doubleValue();

				// A fraction is rejected only when its numerator is non-zero. Without the fallback
				// below, a blank fraction would give 0/0, which is NaN, and spoil the whole sum.
				if (f1_1 != 0 && f1_2 == 0) {// cannot divide by zero!
					Toast.makeText(this,
							"ERROR: Denominator cannot be zero!!",
							Toast.LENGTH_SHORT).show();
				} else {

					// set frac 2 to a non-zero value
					if (f1_1 == 0)
						f1_2 = 1;

					// First value in decimal feet: 1 ft 3 in 1/2 gives 1 + (0.5 + 3) / 12 =
					// 1.2916667.
					double writtenfeet = feet1 + (((f1_1 / f1_2) + inch1) / 12);
					// second value is given in metres, centimetres and millimetres; convert it to feet
					double writtenmetre = ((inch2 / 100) + feet2 + (f2_1 / 1000)) * 3.2808399;

					// Each branch takes the same path after its arithmetic: whole feet by
					// truncation toward zero, rounded leftover inches, then the metric split.
					if (op_name.equals("Add(+)")) {
						writtenfeet = writtenfeet + writtenmetre;

						// Example: 1 ft plus 1 m gives 4.2808399 ft, so f3 = 4.
						f3 = (long) writtenfeet;
						// roundFraction writes i3fld and the fraction fields as a side effect. For
						// the example, 0.2808399 × 12 = 3.37008 in, and at 1/64 this becomes 24/64
						// (3.375), shown as 3 in 24/64, unreduced. If the inches round to 12, the
						// foot is bumped and i3fld is overwritten with 0.
						if (roundFraction((writtenfeet - f3) * 12) >= 12) { // inches rounded up to a full foot
							f3 = f3 + 1;
							i3fld.setText("0");
						}
						f3fld.setText(String.valueOf(f3));

						// The metric result is worked from the unrounded feet total, so the
						// fraction rounding does not affect it.
						writtenmetre = writtenfeet / 3.2808399;
						f3 = (long) writtenmetre;
						// Whole centimetres and leftover millimetres. For the example, 1.3048 m
						// gives 1 m, 30 cm and about 4.8 mm.
						i3 = (long) ((writtenmetre - f3) * 100);
						mm = (((writtenmetre - f3) * 100) - i3) * 10;
					} else if (op_name.equals("Subtract(-)")) {
						writtenfeet = writtenfeet - writtenmetre;

						f3 = (long) writtenfeet;
						if (roundFraction((writtenfeet - f3) * 12) >= 12) { // inches rounded up to a full foot
							f3 = f3 + 1;
							i3fld.setText("0");
						}
						f3fld.setText(String.valueOf(f3));

						writtenmetre = writtenfeet / 3.2808399;
						f3 = (long) writtenmetre;
						i3 = (long) ((writtenmetre - f3) * 100);
						mm = (((writtenmetre - f3) * 100) - i3) * 10;
					} else if (op_name.equals("Multiply(x)")) {
						writtenfeet = writtenfeet * writtenmetre;

						f3 = (long) writtenfeet;
						if (roundFraction((writtenfeet - f3) * 12) >= 12) { // inches rounded up to a full foot
							f3 = f3 + 1;
							i3fld.setText("0");
						}
						f3fld.setText(String.valueOf(f3));

						writtenmetre = writtenfeet / 3.2808399;
						f3 = (long) writtenmetre;
						i3 = (long) ((writtenmetre - f3) * 100);
						mm = (((writtenmetre - f3) * 100) - i3) * 10;

					} else if (op_name.equals("Divide(/)")) {

						writtenfeet = writtenfeet / writtenmetre;

						f3 = (long) writtenfeet;
						if (roundFraction((writtenfeet - f3) * 12) >= 12) { // inches rounded up to a full foot
							f3 = f3 + 1;
							i3fld.setText("0");
						}
						f3fld.setText(String.valueOf(f3));

						writtenmetre = writtenfeet / 3.2808399;
						f3 = (long) writtenmetre;
						i3 = (long) ((writtenmetre - f3) * 100);
						mm = (((writtenmetre - f3) * 100) - i3) * 10;
					}

					// Four-decimal rounding removes float noise such as 4.7999999. It can also
					// produce exactly 10, for example 9.99996 becomes 10.
					mm = roundFourDecimals(mm);
					// Adding mm / 10 carries +1 or −1, so negative subtraction results carry in
					// the right direction.
					if (Math.abs(mm) == 10) { // millimetres rounded up to a full centimetre
						i3 = i3 + mm / 10;
						mm = 0;
					}
					// Same carry for centimetres into metres. This runs after the millimetre
					// carry, so a chain such as 99 cm plus 10 mm ends up as a whole metre.
					if (Math.abs(i3) == 100) { // centimetres reached a full metre
						f3 = f3 + i3 / 100;
						i3 = 0;
					}

					f4fld.setText(String.valueOf(f3));
					i4fld.setText(String.valueOf(i3));
					f4_1fld.setText(String.valueOf(mm));
					// The precision choice is saved only after a successful conversion; changing a
					// button without converting is not kept.
					SharedPreferences settings = getSharedPreferences(
							"FTMMATH", 0);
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
			} catch (NumberFormatException e) {
				// Double.valueOf rejects malformed text. Fields already cleared stay blank.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();

			}

		} else if (v == clr_btn) { // clear results
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");

			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");

			f3fld.setText("");
			i3fld.setText("");
			f3_1fld.setText("");
			f3_2fld.setText("");

			f4fld.setText("");
			i4fld.setText("");
			f4_1fld.setText("");
		} else {
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");

			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");

			f3fld.setText("");
			i3fld.setText("");
			f3_1fld.setText("");
			f3_2fld.setText("");

			f4fld.setText("");
			i4fld.setText("");
			f4_1fld.setText("");
		}

	}

	/**
	 * Rounds inches to the nearest 1/64. The cast to long takes the whole inches and Math.round
	 * takes the count of 64ths, so 3.37008 gives ipart 3 and 23.685, which rounds to 24. When the
	 * count reaches 64, the whole inch is shown as ipart + 1 and the fraction fields are left
	 * blank, and the returned 12 for 11.999 in triggers the foot carry in onClick.
	 */
	double roundFractionTo64(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 64);

		// roundSixDecimals returns its argument as is, so this is exactly wholenum / 64.
		output = ipart + roundSixDecimals(wholenum / 64.0);

		if (wholenum == 64)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(64));
		}
		return output;
	}

	/**
	 * Same scheme as roundFractionTo64 with 32nds; 32/32 becomes the next whole inch.
	 */
	double roundFractionTo32(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 32);

		output = ipart + roundSixDecimals(wholenum / 32.0);

		if (wholenum == 32)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(32));
		}
		return output;
	}

	/**
	 * Same scheme with 16ths.
	 */
	double roundFractionTo16(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 16);

		output = ipart + roundSixDecimals(wholenum / 16.0);

		if (wholenum == 16)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(16));
		}
		return output;
	}

	/**
	 * Same scheme with 8ths.
	 */
	double roundFractionTo8(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 8);

		output = ipart + roundSixDecimals(wholenum / 8.0);

		if (wholenum == 8)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(8));
		}
		return output;
	}

	/**
	 * Same scheme with quarters.
	 */
	double roundFractionTo4(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 4);

		output = ipart + roundSixDecimals(wholenum / 4.0);

		if (wholenum == 4)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(4));
		}
		return output;
	}

	/**
	 * Same scheme with halves; a remainder of 0.75 rounds to 2/2 and shows as the next whole inch.
	 */
	double roundFractionTo2(double input) {
		double val2convert = roundSixDecimals(input);
		long wholenum, ipart;
		double output;

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 2);

		output = ipart + roundSixDecimals(wholenum / 2.0);

		if (wholenum == 2)
			i3fld.setText(String.valueOf(ipart + 1));
		else {
			i3fld.setText(String.valueOf(ipart));
			f3_1fld.setText(String.valueOf(wholenum));
			f3_2fld.setText(String.valueOf(2));
		}
		return output;
	}

	/**
	 * Used when no fixed precision is chosen. It rounds to the nearest 1/64 and then reduces the
	 * fraction, so 3.5 in gives 32/64, which reduces to 1/2.
	 */
	double roundFractionTox(double input) {
		double val2convert = roundTwelveDecimals(input);
		long ipart, denominator;
		double numerator;
		double output;

		ipart = (long) val2convert;

		denominator = 64;

		// 0.015625 is 1/64, so this counts 64ths.
		numerator = Math.round((val2convert - ipart) / 0.015625);

		// The guard skips reduction for zero, which is always even and would loop with the
		// denominator going to 0, and for negative counts, which stay over 64.
		if (numerator > 0) {
			// Halves both parts while the numerator is even: 32/64, 16/32, 8/16, 4/8, 2/4, 1/2.
			while (numerator / 2.0 == Math.floor(numerator / 2.0)) {
				numerator /= 2.0;
				denominator /= 2.0;
			}

			// A count that rounded up to 64/64 reduces to 1/1 and becomes one more whole inch.
			if (numerator == denominator)
				ipart = ipart + 1;
		}

		output = ipart + roundTwelveDecimals(numerator / denominator);

		long numerator_l = (long) numerator;
		i3fld.setText(String.valueOf(ipart));

		// For a whole-inch result the fraction fields keep the blank onClick gave them.
		if (numerator != denominator) {
			f3_1fld.setText(String.valueOf(numerator_l));
			f3_2fld.setText(String.valueOf(denominator));
		}
		return output;
	}

	/**
	 * Routes to the rounder for the first true precision flag; with all flags false it uses 1/64.
	 */
	double roundFraction(double input) {
		if (isRoundFraction64 == true)
			input = roundFractionTo64(input);
		else if (isRoundFraction32 == true)
			input = roundFractionTo32(input);
		else if (isRoundFraction16 == true)
			input = roundFractionTo16(input);
		else if (isRoundFraction8 == true)
			input = roundFractionTo8(input);
		else if (isRoundFraction4 == true)
			input = roundFractionTo4(input);
		else if (isRoundFraction2 == true)
			input = roundFractionTo2(input);
		else if (isNoRound == true)
			input = roundFractionTox(input);
		else
			input = roundFractionTo64(input);

		return input;
	}

	/**
	 * The format keeps at most four decimals, using DecimalFormat's default half-even rounding. US
	 * symbols keep the decimal point a dot, so Double.valueOf can parse the text on any device
	 * locale.
	 */
	double roundFourDecimals(double d) {
		DecimalFormatSymbols otherSymbols;
		otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat fourDForm = new DecimalFormat("#.####", otherSymbols);

		return Double.valueOf(fourDForm.format(d));
	}

	/**
	 * Returns its input unchanged, so the fixed-denominator rounders work on the raw value.
	 */
	double roundSixDecimals(double d) {
		return d;
	}

	/**
	 * Same as roundFourDecimals with twelve places, to drop float noise before counting 64ths.
	 */
	double roundTwelveDecimals(double d) {
		DecimalFormatSymbols otherSymbols;
		otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat tweDForm = new DecimalFormat("#.############",
				otherSymbols);

		return Double.valueOf(tweDForm.format(d));
	}

	class OpSpinnerListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view,
				int pos, long id) {

			// pos indexes curlist, because the adapter was built from it.
			op_name = curlist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

}
