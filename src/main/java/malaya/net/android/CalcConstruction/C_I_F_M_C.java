/*
 * An Android screen that converts a length typed into one of six fields (inches, centimetres,
 * metres, feet, yards, millimetres) into the other five. It can also prefix each result with a
 * mixed fraction rounded to 1/64, 1/32, 1/16, 1/8 or 1/4. onCreate restores the rounding choice
 * from the "MCCONFIG" preferences and checks one radio button. onClick keeps the radio buttons
 * exclusive and, on Convert, reads the first non-empty field, derives the other units, writes
 * every field and saves the choice back. The rounding helpers read the shared isRoundFraction
 * flags, so onClick refreshes those flags before any of the helpers is called.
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

/**
 * Inch,Feet,Meter,Centi meter,Milli meter,YDs converter.
 */

public class C_I_F_M_C extends BaseActivity implements View.OnClickListener {

	Button cnv_btn, clr_btn;
	/**
	 * Only one field is read per conversion: the first non-empty one in the order inches, metres,
	 * centimetres, feet, yards, millimetres.
	 */
	EditText ifld, mfld, ffld, cfld, yfld, mmfld;

	/**
	 * Working values for each unit, overwritten on every conversion; the float literals only set
	 * them to zero.
	 */
	double inches = 0.00f;
	double centi = 0.00f;
	double metres = 0.00f;
	double feet = 0.00f;
	double yards = 0.00f;
	double milli = 0.00f;

	/**
	 * Mirrors of the radio buttons, loaded from preferences in onCreate and refreshed from the
	 * buttons on each Convert; roundFraction reads them to pick the denominator.
	 */
	boolean isRoundFraction64 = false;
	boolean isRoundFraction32 = false;
	boolean isRoundFraction16 = false;
	boolean isRoundFraction8 = false;
	boolean isRoundFraction4 = false;
	boolean isNoRoundFraction = false;
	/**
	 * True only when a rounding option other than noround is checked; it decides whether any
	 * fraction text is built.
	 */
	boolean isRoundFraction = false;

	/**
	 * round2set holds whichever button is checked at start-up.
	 */
	RadioButton round64, round32, round16, round8, round4, noround, round2set;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_i_m_c);

		// Mode 0 is private to the app; any key not yet stored reads as false.
		SharedPreferences settings = getSharedPreferences("MCCONFIG", 0);
		isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);
		isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);
		isRoundFraction8 = settings.getBoolean("ROUNDTO8", false);
		isRoundFraction4 = settings.getBoolean("ROUNDTO4", false);
		isNoRoundFraction = settings.getBoolean("NOROUND", false);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		ifld = (EditText) findViewById(R.id.inches);
		cfld = (EditText) findViewById(R.id.centimeters);
		mfld = (EditText) findViewById(R.id.meters);
		ffld = (EditText) findViewById(R.id.feet);
		yfld = (EditText) findViewById(R.id.yards);
		mmfld = (EditText) findViewById(R.id.millimeters);

		round64 = (RadioButton) findViewById(R.id.round64);
		round32 = (RadioButton) findViewById(R.id.round32);
		round16 = (RadioButton) findViewById(R.id.round16);
		round8 = (RadioButton) findViewById(R.id.round8);
		round4 = (RadioButton) findViewById(R.id.round4);
		noround = (RadioButton) findViewById(R.id.noround);

		// noround wins over every other flag, and with no flag set (first run) the screen also
		// starts on noround; otherwise the finest denominator that is set wins.
		if (isNoRoundFraction == true)
			round2set = noround;
		else if (isRoundFraction64 == true)
			round2set = round64;
		else if (isRoundFraction32 == true)
			round2set = round32;
		else if (isRoundFraction16 == true)
			round2set = round16;
		else if (isRoundFraction8 == true)
			round2set = round8;
		else if (isRoundFraction4 == true)
			round2set = round4;
		else
			round2set = noround;

		// Everything is unchecked first so that exactly one option is checked at start, whatever
		// the layout declares.
		round64.setChecked(false);
		round32.setChecked(false);
		round16.setChecked(false);
		round8.setChecked(false);
		round4.setChecked(false);
		noround.setChecked(false);

		round2set.setChecked(true);

		round64.setOnClickListener(this);
		round32.setOnClickListener(this);
		round16.setOnClickListener(this);
		round8.setOnClickListener(this);
		round4.setOnClickListener(this);
		noround.setOnClickListener(this);

		// Tapping any of these fields falls through to the last branch of onClick, which empties
		// all six fields, so old results are wiped before new input.
		ifld.setOnClickListener(this);
		cfld.setOnClickListener(this);
		mfld.setOnClickListener(this);
		ffld.setOnClickListener(this);
		yfld.setOnClickListener(this);
		mmfld.setOnClickListener(this);

		mfld.setFocusable(true); // make the meter field focusable
	}

	// Handles the rounding options, the convert and clear buttons and the fields

	public void onClick(View v) {
		// Each option branch unchecks the other five only when the tapped option ends up checked,
		// giving single-choice behaviour.
		if (v == round64) {
			if (round64.isChecked()) {
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round32) {
			if (round32.isChecked()) {
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round16) {
			if (round16.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round8) {
			if (round8.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == round4) {
			if (round4.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				noround.setChecked(false);
			}
		} else if (v == noround) {
			if (noround.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
			}
		} else if (v == cnv_btn) {
			// Every branch parses its input before calling setText, so a NumberFormatException
			// leaves all fields untouched and skips saving the preferences.
			try {
				String i_str = ifld.getText().toString();
				String c_str = cfld.getText().toString();
				String m_str = mfld.getText().toString();
				String f_str = ffld.getText().toString();
				String y_str = yfld.getText().toString();
				String mm_str = mmfld.getText().toString();

				// The flags must be refreshed here, before any rounding, because roundFraction
				// chooses its denominator from them rather than from the buttons.
				isRoundFraction64 = round64.isChecked();
				isRoundFraction32 = round32.isChecked();
				isRoundFraction16 = round16.isChecked();
				isRoundFraction8 = round8.isChecked();
				isRoundFraction4 = round4.isChecked();
				isNoRoundFraction = noround.isChecked();

				if (isNoRoundFraction == true)
					isRoundFraction = false;
				else if (isRoundFraction64 == true
						|| isRoundFraction32 == true
						|| isRoundFraction16 == true
						|| isRoundFraction8 == true
						|| isRoundFraction4 == true)
					isRoundFraction = true;
				else
					isRoundFraction = false;

				// Each builder collects the fraction text placed in front of its field's decimal;
				// with rounding off they stay empty and the field shows only the decimal.
				StringBuilder inches_fracstr = new StringBuilder("");
				StringBuilder centi_fracstr = new StringBuilder("");
				StringBuilder metres_fracstr = new StringBuilder("");
				StringBuilder feet_fracstr = new StringBuilder("");
				StringBuilder yards_fracstr = new StringBuilder("");
				StringBuilder milli_fracstr = new StringBuilder("");

				// The nesting sets the priority inches, metres, centimetres, feet, yards,
				// millimetres; with all six empty nothing is converted, but the preferences are
				// still saved.
				if (i_str.equals("")) {
					if (m_str.equals("")) {
						if (c_str.equals("")) {
							if (f_str.equals("")) {
								if (y_str.equals("")) {
									// then it must be mm_str
									if (!mm_str.equals("")) {
										milli = Double.valueOf(mm_str.trim())
												.doubleValue();
										inches = milli * 0.0393700787;
										centi = milli * 0.1;
										metres = milli * 0.001;
										feet = milli * 0.0032808399;
										yards = milli * 0.0010936133;

										// Feet and yards go through convertFeet and convertYards,
										// which build a feet-and-inches breakdown and return the
										// value cut to six decimals rather than snapped to a
										// fraction.
										if (isRoundFraction) {
											metres = roundFraction(metres,
													metres_fracstr);
											inches = roundFraction(inches,
													inches_fracstr);
											centi = roundFraction(centi,
													centi_fracstr);

											feet = convertFeet(feet,
													feet_fracstr);
											yards = convertYards(yards,
													yards_fracstr);
											milli = roundFraction(milli,
													milli_fracstr);
										}

										// Double.toString may use exponent form for small values;
										// with rounding off, 0.1 mm gives metres 1.0E-4.
										i_str = Double.toString(inches);
										c_str = Double.toString(centi);
										m_str = Double.toString(metres);
										f_str = Double.toString(feet);
										y_str = Double.toString(yards);
										mm_str = Double.toString(milli);

										// Field text is the fraction prefix followed by the
										// decimal, for example "2 2/4=2.5" for 2.54 at quarter
										// rounding.
										ifld.setText(""
												+ inches_fracstr.toString()
												+ i_str);

										cfld.setText(""
												+ centi_fracstr.toString()
												+ c_str);

										mfld.setText(""
												+ metres_fracstr.toString()
												+ m_str);

										ffld.setText(""
												+ feet_fracstr.toString()
												+ f_str);

										yfld.setText(""
												+ yards_fracstr.toString()
												+ y_str);

										// The source field is rewritten only when rounding is on,
										// so with rounding off the typed text is left as entered.
										if (isRoundFraction)
											mmfld.setText(""
													+ milli_fracstr.toString()
													+ mm_str);

									}
								} else {
									// then it must be y_str
									yards = Double.valueOf(y_str.trim())
											.doubleValue();
									// These factors are exact: 1 yd = 36 in = 3 ft = 0.9144 m.
									inches = yards * 36.00;
									centi = yards * 91.44;
									metres = yards * 0.9144;
									feet = yards * 3.00;
									milli = yards * 914.4;

									if (isRoundFraction) {
										metres = roundFraction(metres,
												metres_fracstr);
										inches = roundFraction(inches,
												inches_fracstr);
										centi = roundFraction(centi,
												centi_fracstr);

										feet = convertFeet(feet, feet_fracstr);
										milli = roundFraction(milli,
												milli_fracstr);
										yards = convertYards(yards,
												yards_fracstr);
									}
									i_str = Double.toString(inches);
									c_str = Double.toString(centi);
									m_str = Double.toString(metres);
									f_str = Double.toString(feet);
									mm_str = Double.toString(milli);
									y_str = Double.toString(yards);

									ifld.setText(""
											+ inches_fracstr.toString() + i_str);

									cfld.setText(""
											+ centi_fracstr.toString() + c_str);

									mfld.setText(""
											+ metres_fracstr.toString() + m_str);

									ffld.setText(""
											+ feet_fracstr.toString() + f_str);
									mmfld.setText(""
											+ milli_fracstr.toString() + mm_str);

									if (isRoundFraction)
										yfld.setText(""
												+ yards_fracstr.toString()
												+ y_str);

								}
							} else {
								// then it must be f_str
								feet = Double.valueOf(f_str.trim())
										.doubleValue();
								inches = feet * 12.00;
								centi = feet * 30.48;
								metres = feet * 0.3048;
								yards = feet * 0.333333333;
								milli = feet * 304.8;

								if (isRoundFraction) {
									metres = roundFraction(metres,
											metres_fracstr);
									inches = roundFraction(inches,
											inches_fracstr);
									centi = roundFraction(centi, centi_fracstr);

									yards = convertYards(yards, yards_fracstr);
									milli = roundFraction(milli, milli_fracstr);
									feet = convertFeet(feet, feet_fracstr);
								}
								i_str = Double.toString(inches);
								c_str = Double.toString(centi);
								m_str = Double.toString(metres);
								y_str = Double.toString(yards);
								mm_str = Double.toString(milli);
								f_str = Double.toString(feet);

								ifld.setText(""
										+ inches_fracstr.toString() + i_str);

								cfld.setText(""
										+ centi_fracstr.toString() + c_str);

								mfld.setText(""
										+ metres_fracstr.toString() + m_str);

								yfld.setText(""
										+ yards_fracstr.toString() + y_str);
								mmfld.setText(""
										+ milli_fracstr.toString() + mm_str);

								if (isRoundFraction)
									ffld.setText(""
											+ feet_fracstr.toString() + f_str);
							}
						} else {
							// then it must be c_str
							centi = Double.valueOf(c_str.trim()).doubleValue();
							inches = centi * 0.393700787;
							metres = centi * 0.01;
							feet = centi * 0.032808399;
							yards = centi * 0.010936133;
							milli = centi * 10.0;

							if (isRoundFraction) {
								metres = roundFraction(metres, metres_fracstr);
								inches = roundFraction(inches, inches_fracstr);

								feet = convertFeet(feet, feet_fracstr);
								yards = convertYards(yards, yards_fracstr);
								milli = roundFraction(milli, milli_fracstr);
								centi = roundFraction(centi, centi_fracstr);
							}

							i_str = Double.toString(inches);
							m_str = Double.toString(metres);
							f_str = Double.toString(feet);
							y_str = Double.toString(yards);
							mm_str = Double.toString(milli);
							c_str = Double.toString(centi);

							ifld.setText(""
									+ inches_fracstr.toString() + i_str);

							mfld.setText(""
									+ metres_fracstr.toString() + m_str);

							ffld.setText(""
									+ feet_fracstr.toString() + f_str);

							yfld.setText(""
									+ yards_fracstr.toString() + y_str);
							mmfld.setText(""
									+ milli_fracstr.toString() + mm_str);

							if (isRoundFraction)
								cfld.setText(""
										+ centi_fracstr.toString() + c_str);
						}
					} else {
						// then it must be m_str
						metres = Double.valueOf(m_str.trim()).doubleValue();
						inches = metres * 39.3700787;
						centi = metres * 100.0;
						feet = metres * 3.2808399;
						yards = metres * 1.0936133;
						milli = metres * 1000.0;

						if (isRoundFraction) {
							centi = roundFraction(centi, centi_fracstr);
							inches = roundFraction(inches, inches_fracstr);

							feet = convertFeet(feet, feet_fracstr);
							yards = convertYards(yards, yards_fracstr);
							milli = roundFraction(milli, milli_fracstr);
							metres = roundFraction(metres, metres_fracstr);
						}

						i_str = Double.toString(inches);
						c_str = Double.toString(centi);
						f_str = Double.toString(feet);
						y_str = Double.toString(yards);
						mm_str = Double.toString(milli);
						m_str = Double.toString(metres);

						ifld.setText("" + inches_fracstr.toString()
								+ i_str);

						cfld.setText("" + centi_fracstr.toString()
								+ c_str);

						ffld.setText("" + feet_fracstr.toString()
								+ f_str);

						yfld.setText("" + yards_fracstr.toString()
								+ y_str);
						mmfld.setText("" + milli_fracstr.toString()
								+ mm_str);

						if (isRoundFraction)
							mfld.setText(""
									+ metres_fracstr.toString() + m_str);
					}
				} else {
					// then it must be inches
					inches = Double.valueOf(i_str.trim()).doubleValue();
					// Example at 1/4 rounding: 1 in gives centi 2.54, roundFractionTo4 turns it
					// into 2.5 with prefix "2 2/4=".
					centi = inches * 2.54;
					metres = inches * 0.0254;
					feet = inches * 0.0833333333;
					yards = inches * 0.0277777778; // 1/36
					milli = inches * 25.4;

					if (isRoundFraction) {
						centi = roundFraction(centi, centi_fracstr);
						metres = roundFraction(metres, metres_fracstr);

						feet = convertFeet(feet, feet_fracstr);
						yards = convertYards(yards, yards_fracstr);
						milli = roundFraction(milli, milli_fracstr);
						inches = roundFraction(inches, inches_fracstr);

					}
					c_str = Double.toString(centi);
					m_str = Double.toString(metres);
					f_str = Double.toString(feet);
					y_str = Double.toString(yards);
					mm_str = Double.toString(milli);
					i_str = Double.toString(inches);

					cfld.setText("" + centi_fracstr.toString() + c_str);

					mfld.setText("" + metres_fracstr.toString() + m_str);

					ffld.setText("" + feet_fracstr.toString() + f_str);

					yfld.setText("" + yards_fracstr.toString() + y_str);
					mmfld.setText("" + milli_fracstr.toString() + mm_str);

					if (isRoundFraction)
						ifld.setText(""
								+ inches_fracstr.toString() + i_str);
				}
				// Save the rounding preferences
				SharedPreferences settings = getSharedPreferences("MCCONFIG", 0);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("ROUNDTO64", isRoundFraction64);
				editor.putBoolean("ROUNDTO32", isRoundFraction32);
				editor.putBoolean("ROUNDTO16", isRoundFraction16);
				editor.putBoolean("ROUNDTO8", isRoundFraction8);
				editor.putBoolean("ROUNDTO4", isRoundFraction4);
				editor.putBoolean("NOROUND", isNoRoundFraction);
				editor.commit();

			} catch (NumberFormatException e) {
				Toast.makeText(this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		} else if (v == clr_btn) {
			// The Clear button and a tap on any input field both empty all six fields.
			ifld.setText("");
			cfld.setText("");
			mfld.setText("");
			ffld.setText("");
			yfld.setText("");
			mmfld.setText("");
		} else {
			ifld.setText("");
			cfld.setText("");
			mfld.setText("");
			ffld.setText("");
			yfld.setText("");
			mmfld.setText("");

		}
	}

	// Round to 64
	double roundFractionTo64(double input, StringBuilder fracstr) {
		// Six-decimal trimming first lets values such as 2.9999999 become 3 before the split. The
		// cast truncates toward zero, and the fraction is not reduced. Example: 2.54 gives 0.54*64
		// = 34.56, rounded to 35, output 2.546875, text "2 35/64=".
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;

		long wholenum = Math.round((val2convert - ipart) * 64);
		double output = ipart + roundSixDecimals(wholenum / 64.0);

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}

	// Round to32
	double roundFractionTo32(double input, StringBuilder fracstr) {
		// Same steps with 32nds: 0.3 gives 0.3*32 = 9.6, rounded to 10, output 0.3125, text "0
		// 10/32=".
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;

		long wholenum = Math.round((val2convert - ipart) * 32);
		double output = ipart + roundSixDecimals(wholenum / 32.0);

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}

	// Round to 16
	double roundFractionTo16(double input, StringBuilder fracstr) {
		// Same steps with 16ths: 5.1 gives about 1.6, rounded to 2, output 5.125, text "5 2/16=".
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;

		long wholenum = Math.round((val2convert - ipart) * 16);
		double output = ipart + roundSixDecimals(wholenum / 16.0);

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}

	// Round to8
	double roundFractionTo8(double input, StringBuilder fracstr) {
		// Same steps with 8ths: 1.7 gives about 5.6, rounded to 6, output 1.75, text "1 6/8=".
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;

		long wholenum = Math.round((val2convert - ipart) * 8);
		double output = ipart + roundSixDecimals(wholenum / 8.0);

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}

	// Round to 4
	double roundFractionTo4(double input, StringBuilder fracstr) {
		// Same steps with quarters, the fallback denominator: 2.54 gives 2.16, rounded to 2,
		// output 2.5, text "2 2/4=". Since the fraction is not reduced, a half shows as 2/4.
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;

		long wholenum = Math.round((val2convert - ipart) * 4);
		double output = ipart + roundSixDecimals(wholenum / 4.0);

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}

	/**
	 * Splits feet into whole feet and leftover inches and rounds only the inches. Example at 1/8:
	 * 5.3 ft gives ipart 5 and fpart about 3.6 in, which rounds to "3 5/8". The text becomes "5ft,
	 * 3 5/8in=", and the field shows "5ft, 3 5/8in=5.3".
	 */
	double convertFeet(double input, StringBuilder fracstr) {
		long ipart = (long) input;
		double fpart = (input - ipart) * 12.00;

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append("ft,");
		fracstr.append(" ");

		// The returned value is discarded; only the fraction text appended to fracstr is used.
		roundFraction(fpart, fracstr);

		// drop the trailing '=' of the fraction before adding the unit
		fracstr.deleteCharAt(fracstr.length() - 1);
		fracstr.append("in=");

		// Returns the input cut to six decimals, so the decimal part of the field is not snapped
		// to the fraction.
		return roundSixDecimals(input);
	}

	/**
	 * Splits yards into whole yards, whole feet and leftover inches, and rounds the inches.
	 * Example at 1/4: 2.4 yd gives ypart 2, then 1.2 ft gives ftpart 1, then 0.2 ft is 2.4 in,
	 * which rounds to "2 2/4". The text becomes "2yd,1ft, 2 2/4in=".
	 */
	double convertYards(double input, StringBuilder fracstr) {
		long ypart = (long) input;
		double fpart = (input - ypart) * 3.00;

		// compute fpart
		long ftpart = (long) fpart;
		fpart -= ftpart;

		fracstr.append("");
		fracstr.append(String.valueOf(ypart));
		fracstr.append("yd,");
		fracstr.append(String.valueOf(ftpart));
		fracstr.append("ft,");
		fracstr.append(" ");

		// As in convertFeet, only the appended text matters here; the rounded value is not used.
		roundFraction(fpart * 12, fracstr);

		// drop the trailing '=' of the fraction before adding the unit
		fracstr.deleteCharAt(fracstr.length() - 1);
		fracstr.append("in=");

		// Returns six-decimal yards, not a fraction-snapped value, as convertFeet does.
		return roundSixDecimals(input);
	}

	/**
	 * Dispatches on the shared flags, checking 64ths first; when none of the finer flags is set
	 * the value is rounded to quarters. Each helper appends a "whole num/den=" string whose
	 * trailing '=' convertFeet and convertYards replace with "in=".
	 */
	double roundFraction(double input, StringBuilder fracstr) {
		// Round to the selected fraction, 1/4 by default
		if (isRoundFraction64 == true)
			return roundFractionTo64(input, fracstr);

		else if (isRoundFraction32 == true)
			return roundFractionTo32(input, fracstr);

		else if (isRoundFraction16 == true)
			return roundFractionTo16(input, fracstr);

		else if (isRoundFraction8 == true)
			return roundFractionTo8(input, fracstr);

		else
			return roundFractionTo4(input, fracstr);
	}

	/**
	 * Formats with US symbols and a '.' separator so Double.valueOf can parse the result in any
	 * device locale. The pattern keeps at most six fraction digits with no grouping, using
	 * DecimalFormat's default half-even rounding; for example, 2.5400001 becomes 2.54.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
		sym.setDecimalSeparator('.');
		DecimalFormat rounddecform = new DecimalFormat("#.######", sym);
		return Double.valueOf(rounddecform.format(d));
	}
}
