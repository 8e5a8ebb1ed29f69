/*
 * Converts a length between feet, inches and an inch fraction on one side and a metric value
 * (whole metres plus hundredths and thousandths fields) on the other. The convert button reads all
 * seven fields and picks the direction from whichever side is non-zero. Metric results go straight
 * into the fields. Feet-to-inch results pass through roundFraction, which picks a helper from the
 * rounding flags, and that helper writes the inch, numerator and denominator fields itself. The
 * rounding choice is stored in the "FTINCH2MCM" preferences: onCreate loads it, each successful
 * conversion saves it, and onClick keeps exactly one rounding button checked.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FtInch2MCMConv extends BaseActivity implements
		android.view.View.OnClickListener {

	/**
	 * f1fld, i1fld, f1_1fld and f1_2fld are feet, inches, fraction numerator and denominator;
	 * f2fld, i2fld and f2_1fld are metres and values scaled by 1/100 and 1/1000.
	 */
	EditText f1fld, i1fld, f1_1fld, f1_2fld, f2fld, i2fld, f2_1fld;

	/**
	 * round2set is the button checked at startup, chosen from the saved flags.
	 */
	RadioButton round64, round32, round16, round8, round4, round2, noround,
			round2set;

	Button cnv_btn, clr_btn;

	/**
	 * The rounding flags mirror the radio buttons; onClick copies them from the buttons before
	 * converting, and when several are true the 64 flag wins, then 32, 16, 8, 4, 2, then no
	 * rounding.
	 */
	boolean isRoundFraction64 = false;

	boolean isRoundFraction32 = false;

	boolean isRoundFraction16 = false;

	boolean isRoundFraction8 = false;

	boolean isRoundFraction4 = false;

	boolean isRoundFraction2 = false;

	boolean isNoRound = false;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ftinch2mcm);

		// Missing keys read as false, so on first launch every flag is false and the chain below
		// falls back to 64ths.
		SharedPreferences settings = getSharedPreferences("FTINCH2MCM", 0);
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
		round64 = (RadioButton) findViewById(R.id.round64);
		round32 = (RadioButton) findViewById(R.id.round32);
		round16 = (RadioButton) findViewById(R.id.round16);
		round8 = (RadioButton) findViewById(R.id.round8);
		round4 = (RadioButton) findViewById(R.id.round4);
		round2 = (RadioButton) findViewById(R.id.round2);
		noround = (RadioButton) findViewById(R.id.noround);

		if (isRoundFraction64)
			round2set = round64;
		else if (isRoundFraction32)
			round2set = round32;
		else if (isRoundFraction16)
			round2set = round16;
		else if (isRoundFraction8)
			round2set = round8;
		else if (isRoundFraction4)
			round2set = round4;
		else if (isRoundFraction2)
			round2set = round2;
		else if (isNoRound)
			round2set = noround;
		else
			round2set = round64;

		// Every button is unchecked before the chosen one is checked, so exactly one starts
		// checked whatever the layout says.
		round64.setChecked(false);
		round32.setChecked(false);
		round16.setChecked(false);
		round8.setChecked(false);
		round4.setChecked(false);
		round2.setChecked(false);
		noround.setChecked(false);

		round2set.setChecked(true);

		round64.setOnClickListener(FtInch2MCMConv.this);
		round32.setOnClickListener(FtInch2MCMConv.this);
		round16.setOnClickListener(FtInch2MCMConv.this);
		round8.setOnClickListener(FtInch2MCMConv.this);
		round4.setOnClickListener(FtInch2MCMConv.this);
		round2.setOnClickListener(FtInch2MCMConv.this);
		noround.setOnClickListener(FtInch2MCMConv.this);

		f1fld.setFocusable(true);

	}

	public void onClick(View v) {

		// Each radio branch unchecks the other six when the clicked button ends up checked, then
		// returns without converting.
		if (v == round64) {
			if (round64.isChecked()) {
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
			return;
		} else if (v == round32) {
			if (round32.isChecked()) {
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
			return;
		} else if (v == round16) {
			if (round16.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
			return;
		}

		else if (v == round8) {
			if (round8.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
			return;
		} else if (v == round4) {
			if (round4.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
			return;
		} else if (v == round2) {
			if (round2.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
			return;
		} else if (v == noround) {
			if (noround.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
			}
			return;
		} else if (v == cnv_btn) {

			try {

				double f1;
				double f2;
				double i1;
				double i2;
				double f1_1;
				double f1_2;
				double f2_1;

				String f1_str = f1fld.getText().toString();
				String i1_str = i1fld.getText().toString();
				String f1_1_str = f1_1fld.getText().toString();
				String f1_2_str = f1_2fld.getText().toString();
				String f2_str = f2fld.getText().toString();
				String i2_str = i2fld.getText().toString();
				String f2_1_str = f2_1fld.getText().toString();

				// Flags are refreshed from the buttons first, so roundFraction uses the current
				// choice and the saved preferences match it.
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

				// Empty fields keep these zero defaults, so any field may be left blank.
				f1 = 0.0;
				f2 = 0.0;
				i1 = 0.0;
				i2 = 0.0;
				f1_1 = 0.0;
				f1_2 = 0.0;
				f2_1 = 0.0;

				if (!(f1_str.equals("")) && !(f1_str.equals(" ")))
					f1 = Double.valueOf(f1_str).doubleValue();

				if (!(f2_str.equals("")) && !(f2_str.equals(" ")))
					f2 = Double.valueOf(f2_str).doubleValue();

				if (!(i1_str.equals("")) && !(i1_str.equals(" ")))
					i1 = Double.valueOf(i1_str).doubleValue();

				if (!(i2_str.equals("")) && !(i2_str.equals(" ")))
					i2 = Double.valueOf(i2_str).doubleValue();

				if (!(f1_1_str.equals("")) && !(f1_1_str.equals(" ")))
					f1_1 = Double.valueOf(f1_1_str).doubleValue();

				if (!(f1_2_str.equals("")) && !(f1_2_str.equals(" ")))
					f1_2 = Double.valueOf(f1_2_str).doubleValue();

				if (!(f2_1_str.equals("")) && !(f2_1_str.equals(" ")))
					f2_1 = Double.valueOf(f2_1_str).doubleValue();

				// A numerator with an empty or zero denominator is rejected before any field is
				// written.
				if ((f1_1 != 0.0) && (f1_2 == 0.0)) {
					Toast.makeText(FtInch2MCMConv.this,
							"ERROR: Denominator cannot be zero!!",
							Toast.LENGTH_SHORT).show();
					return;
				}

				// With no numerator the denominator becomes 1, so 0/1 adds nothing and an empty
				// denominator cannot give 0/0 = NaN.
				if (f1_1 == 0.0)
					f1_2 = 1.0;

				// Example: 5 ft 6 in with 1/2 gives 5 + (0.5 + 6) / 12 = 5.541666… feet.
				double ft1 = f1 + (f1_1 / f1_2 + i1) / 12.0;

				// Example: 1, 50 and 5 in the metric fields give 1 + 0.5 + 0.005 = 1.505.
				double mt2 = i2 / 100.0 + f2 + f2_1 / 1000.0;

				// The direction comes from which total is non-zero, so a filled-in result from an
				// earlier run must be cleared before converting back.
				if ((ft1 == 0.0) && (mt2 == 0.0)) {
					Toast.makeText(FtInch2MCMConv.this,
							"ERROR: At least one unit value must be set for conversion!!",
							Toast.LENGTH_SHORT).show();
					return;
				}

				if ((ft1 != 0.0) && (mt2 != 0.0)) {
					Toast.makeText(FtInch2MCMConv.this,
							"ERROR: Only one unit value must be set fpor conversion!!",
							Toast.LENGTH_SHORT).show();
					return;
				}

				if (ft1 != 0.0) {
					// Dividing by feet per metre, 10 ft gives 3.048; f3 = 3, i3 = (long) 4.8000…04
					// = 4, cmf ≈ 0.8, and six-decimal rounding turns 8.00000000000004 into 8.0.
					double mt3 = ft1 / 3.2808399;
					double f3 = (long) mt3;
					double mt3f = mt3 - f3;
					double i3 = (long) (100.0 * mt3f);
					double cmf = mt3f * 100.0 - i3;
					double mmf = roundSixDecimals(10.0 * cmf);

					f2fld.setText(String.valueOf(f3));
					i2fld.setText(String.valueOf(i3));
					f2_1fld.setText(String.valueOf(mmf));
				} else {
					// Example: 1 gives 3.2808399 ft, f3 = 3, and 12 × 0.2808399 = 3.3700788 in;
					// with 64ths, round(0.370079 × 64) = 24, so the inch fields show 3 and 24/64.
					// The value roundFraction returns is used only to carry a full foot into feet.
					double ft3 = mt2 * 3.2808399;
					double f3 = (long) ft3;
					double inF = ft3 - f3;
					// fills the inch and fraction fields
					if (roundFraction(12.0 * inF) >= 12.0) {
						f3 += 1.0;
						i1fld.setText(String.valueOf(0L));
					}

					f1fld.setText(String.valueOf(f3));
				}

				// The early error returns skip this block, so preferences change only after a
				// conversion finishes.
				SharedPreferences settings = getSharedPreferences("FTINCH2MCM",
						0);

				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("ROUNDTO64", isRoundFraction64);
				editor.putBoolean("ROUNDTO32", isRoundFraction32);
				editor.putBoolean("ROUNDTO16", isRoundFraction16);
				editor.putBoolean("ROUNDTO8", isRoundFraction8);
				editor.putBoolean("ROUNDTO4", isRoundFraction4);
				editor.putBoolean("ROUNDTO2", isRoundFraction2);
				editor.putBoolean("NOROUND", isNoRound);

				editor.commit();

			} catch (NumberFormatException nfExcpt) {
				// All parsing happens before any field is written, so a bad number leaves every
				// field unchanged.
				Toast.makeText(FtInch2MCMConv.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}

			return;
		} else if (v == clr_btn) {

			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");

			return;
		} else {
			// Any view not handled above clears the fields just as the clear button does.
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");

			return;

		}
	}

	/**
	 * Splits the inches into a whole part f1i and a fraction, and rounds the fraction to the
	 * nearest 64th. Example: 5.995 gives round(0.995 × 64) = 64, so the inch field shows 6 and the
	 * fraction fields are left as they were. Otherwise it writes whole inches and n/64, even when
	 * n is 0. The input is first cut to six decimals so float noise cannot tip a value sitting on
	 * a half step. It returns the rounded inch value.
	 */
	double roundFractionTo64(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(64.0D * f1fi);

		double f1ms = f1ii / 64.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 64) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(64));
		}

		return outL;
	}

	/**
	 * Same steps as roundFractionTo64 in 32nds; example: a fraction of 0.6 gives round(19.2) = 19,
	 * written as 19/32.
	 */
	double roundFractionTo32(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(32.0D * f1fi);

		double f1ms = f1ii / 32.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 32) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(32));
		}

		return outL;
	}

	/**
	 * Same steps in 16ths; a fraction of 0.97 rounds to 16/16, which carries into the whole inch
	 * instead of being written.
	 */
	double roundFractionTo16(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(16.0D * f1fi);

		double f1ms = f1ii / 16.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 16) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(16));
		}

		return outL;
	}

	/**
	 * Same steps in 8ths; 0.3 gives round(2.4) = 2, shown as 2/8 and not reduced.
	 */
	double roundFractionTo8(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(8.0D * f1fi);

		double f1ms = f1ii / 8.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 8) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(8));
		}

		return outL;
	}

	/**
	 * Same steps in quarters; 0.875 gives round(3.5) = 4, which carries into the whole inch.
	 */
	double roundFractionTo4(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(4.0D * f1fi);

		double f1ms = f1ii / 4.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 4) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(4));
		}

		return outL;
	}

	/**
	 * Same steps in halves; fractions from 0.25 up to just under 0.75 give 1/2, and those below
	 * 0.25 give 0/2.
	 */
	double roundFractionTo2(double input) {
		double f1 = roundSixDecimals(input);

		long f1i = (long) f1;

		double f1fi = f1 - f1i;

		long f1ii = Math.round(2.0D * f1fi);

		double f1ms = f1ii / 2.0D;

		double outL = f1i + roundSixDecimals(f1ms);

		if (f1ii == 2) {
			long f1i_sum = f1i + 1L;
			i1fld.setText(String.valueOf(f1i_sum));
		} else {
			i1fld.setText(String.valueOf(f1i));
			f1_1fld.setText(String.valueOf(f1ii));
			f1_2fld.setText(String.valueOf(2));
		}

		return outL;
	}

	// Rounds to the nearest 1/64 and reduces the fraction to lowest terms
	double roundFractionTox(double input) {
		// Twelve decimals are kept here instead of six, so the 1/64 step (0.015625) is measured on
		// a finer value.
		double f1x = roundTwelveDecimals(input);

		long f1i = (long) f1x;

		double f1fi = f1x - f1i;

		double f1ii = Math.round(f1fi / 0.015625D);

		long denom = 64L;

		// The positive check keeps the halving loop from running forever, since 0 / 2 always
		// equals its floor. Example: 0.375 gives 24, which halves to 12/32, then 6/16, then 3/8.
		if (f1ii > 0.0D) {
			while (f1ii / 2.0D == Math.floor(f1ii / 2.0D)) {
				f1ii /= 2.0D;

				denom /= 2L;
			}
			// Only 64/64 can reduce to 1/1, and that carries into the whole inch.
			if (f1ii == denom)
				f1i += 1L;
		}
		double f1ms = f1ii / denom;

		double outL = f1i + roundTwelveDecimals(f1ms);

		long numer = (long) f1ii;
		i1fld.setText(String.valueOf(f1i));
		// On a carry the fraction fields are not written; a zero fraction is written as 0/64.
		if (f1ii != denom) {
			f1_1fld.setText(String.valueOf(numer));
			f1_2fld.setText(String.valueOf(denom));
		}
		return outL;
	}

	/**
	 * Dispatches on the flags in the same priority order as onCreate and defaults to 64ths when
	 * none is set. The helper it calls writes the inch fields.
	 */
	double roundFraction(double input) {

		double outL = 0.0D;

		if (isRoundFraction64) {
			outL = roundFractionTo64(input);

		} else if (isRoundFraction32) {
			outL = roundFractionTo32(input);
		} else if (isRoundFraction16) {
			outL = roundFractionTo16(input);
		} else if (isRoundFraction8) {
			outL = roundFractionTo8(input);
		} else if (isRoundFraction4) {
			outL = roundFractionTo4(input);
		} else if (isRoundFraction2) {
			outL = roundFractionTo2(input);
		} else if (isNoRound) {
			outL = roundFractionTox(input);
		} else {
			outL = roundFractionTo64(input);
		}

		return outL;
	}

	/**
	 * Formats with at most six fraction digits using DecimalFormat's default half-even rounding
	 * and reads the text back. The separator is forced to '.' so Double.valueOf can parse it in
	 * any locale; for example 8.00000000000004 becomes "8" and then 8.0.
	 */
	double roundSixDecimals(double d) {

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);

		symbols.setDecimalSeparator('.');

		DecimalFormat decFormat = new DecimalFormat("#.######", symbols);

		Double result = Double.valueOf(decFormat.format(d));

		return result.doubleValue();
	}

	/**
	 * Same as roundSixDecimals but keeps up to twelve fraction digits; used only by the
	 * reduced-fraction path.
	 */
	double roundTwelveDecimals(double d) {

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);

		symbols.setDecimalSeparator('.');

		DecimalFormat decFormat = new DecimalFormat("#.############", symbols);

		Double result = Double.valueOf(decFormat.format(d));

		return result.doubleValue();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item shows a short note in a dialog; every item, help included, is still passed
		// to the superclass afterward.
		switch (item.getItemId()) {

		case R.id.help:
			new MaterialDialog.Builder(this).content(
					"Note: Input atleast one unit for conversion. ")
					.positiveText("Ok").show();
			break;
		}

		return super.onOptionsItemSelected(item);
	}
}
