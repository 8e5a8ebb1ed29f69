/*
 * Solves the milling feed relation, inches per minute = rpm × inches per tooth × teeth, for
 * whichever one value is missing. onClick parses the four fields, notes which are filled, picks
 * the first matching case and writes the solved value back into its field after six-decimal
 * rounding.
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

public class Feedrate extends BaseActivity implements View.OnClickListener {
	EditText iptfld, ipmfld, rpmfld, teethfld;

	Button cnv_btn;
	Button clr_btn;

	/**
	 * These hold the last parsed or computed values. A value is used only when its field was
	 * filled on the current click, because the flags below are reset each time.
	 */
	double ipt, ipm, rpm, teeth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ipt = ipm = rpm = teeth = 0;
		setContentView(R.layout.feedrate);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		iptfld = (EditText) findViewById(R.id.ipt);
		ipmfld = (EditText) findViewById(R.id.feedrate);
		rpmfld = (EditText) findViewById(R.id.rpm);
		teethfld = (EditText) findViewById(R.id.teeth);
		rpmfld.setFocusable(true);
	}

	public void onClick(View v) {
		if (v == cnv_btn) {
			String ipt_str = iptfld.getText().toString();
			String ipm_str = ipmfld.getText().toString();
			String rpm_str = rpmfld.getText().toString();
			String teeth_str = teethfld.getText().toString();

			ipt_str = ipt_str.trim();
			ipm_str = ipm_str.trim();
			rpm_str = rpm_str.trim();
			teeth_str = teeth_str.trim();

			// Each flag records whether its field held text this click; blank fields are left
			// unknown, not set to zero.
			boolean isIPT = false;
			boolean isIPM = false;
			boolean isRPM = false;
			boolean isTEETH = false;

			// One malformed field aborts the whole calculation before any result is written.
			try {
			if (ipm_str.equals("") != true && ipm_str.equals(" ") != true) {
				isIPM = true;
				ipm = Double.valueOf(ipm_str).doubleValue();
			}

			if (ipt_str.equals("") != true && ipt_str.equals(" ") != true) {
				isIPT = true;
				ipt = Double.valueOf(ipt_str).doubleValue();
			}

			if (rpm_str.equals("") != true && rpm_str.equals(" ") != true) {
				isRPM = true;
				rpm = Double.valueOf(rpm_str).doubleValue();
			}

			if (teeth_str.equals("") != true && teeth_str.equals(" ") != true) {
				isTEETH = true;
				teeth = Double.valueOf(teeth_str).doubleValue();
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number!!",
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The order of the cases decides the result when all four are filled: ipm is
			// recomputed. Example: 1000 rpm × 0.002 × 4 teeth gives 8.0 ipm.
			if (isRPM && isIPT && isTEETH) {
				ipm = rpm * ipt * teeth;
				ipm = roundSixDecimals(ipm);
				ipmfld.setText(Double.toString(ipm));
			} else if (isRPM && isIPM && isTEETH) {
				// Inverse case: 8 ipm with 1000 rpm and 4 teeth gives 0.002.
				ipt = ipm / (rpm * teeth);
				ipt = roundSixDecimals(ipt);
				iptfld.setText(Double.toString(ipt));
			} else if (isIPT && isIPM && isTEETH) {
				rpm = ipm / (ipt * teeth);
				rpm = roundSixDecimals(rpm);
				rpmfld.setText(Double.toString(rpm));
			} else if (isIPT && isIPM && isRPM) {
				teeth = ipm / (ipt * rpm);
				teeth = roundSixDecimals(teeth);
				teethfld.setText(Double.toString(teeth));

			} else {
				// Reached when fewer than three fields are filled.
				Toast.makeText(this, "ERROR: Atleast three values must be set!!",
						Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) { // clear results
			iptfld.setText("");
			ipmfld.setText("");
			rpmfld.setText("");
			teethfld.setText("");
		} else {
			iptfld.setText("");
			ipmfld.setText("");
			rpmfld.setText("");
			teethfld.setText("");
		}

	}

	/**
	 * Rounds to at most six decimals (half-even) with a dot separator, so the formatted text
	 * parses back on any locale.
	 */
	double roundSixDecimals(double d) {
		// NaN and Infinity, which a zero divisor can produce, skip formatting and are shown as
		// Double.toString renders them.
		if (Double.isNaN(d) || Double.isInfinite(d))
			return d;
		DecimalFormatSymbols otherSymbols;
		otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);

		return Double.valueOf(sixDForm.format(d));
	}

}
