/*
 * Computes hydrostatic pressure from mud weight and true vertical depth and shows it in a disabled
 * result field. onCreate binds the views that onClick reads, so it has to run first. On convert,
 * both inputs must be non-empty and numeric. The product of 0.052, the weight and the depth is
 * rounded to six decimals and written out. Clear, or any other view, empties all three fields.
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

public class OilHP extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	EditText ppgfld;
	EditText tvdfld;
	EditText psifld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_hydrostatic_pressure);
		Drawable drawrice = this.getResources().getDrawable(
				R.drawable.oildrilling);
		drawrice.setColorFilter(this.getResources().getColor(R.color.white),
				PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(drawrice);

		// button hooks
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		ppgfld = (EditText) findViewById(R.id.ppg);
		tvdfld = (EditText) findViewById(R.id.tvd);
		// The pressure field is bound to the hp id and holds the result, which is why it is
		// disabled below.
		psifld = (EditText) findViewById(R.id.hp);
		psifld.setEnabled(false);
		psifld.setClickable(false);
		ppgfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String ppg_str = ppgfld.getText().toString();
				String tvd_str = tvdfld.getText().toString();

				if (ppg_str.equals(""))
					Toast.makeText(OilHP.this,
							"Mud weight value must be set!", Toast.LENGTH_SHORT)
							.show();
				else if (tvd_str.equals(""))
					Toast.makeText(OilHP.this,
							"True Vertical Depth value must be set!",
							Toast.LENGTH_SHORT).show();
				else {
					double ppg = Double.valueOf(ppg_str);
					double tvd = Double.valueOf(tvd_str);
					// Example: 0.052 × 10 × 10000 = 5200.0. Zero or negative inputs are not
					// rejected here; they give a zero or negative pressure.
					double hp = 0.052 * ppg * tvd;

					psifld.setText(String.valueOf(roundSixDecimals(hp)));
				}
			} catch (NumberFormatException nfe) {
				// Shown for any input that cannot be parsed. The exception is thrown before
				// setText, so the result field keeps its previous text.
				Toast.makeText(OilHP.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		else if (v == clr_btn) {
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");
		} else {
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");
		}
	}

	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Uses the same format-and-parse rounding as roundSixDecimals, but to at most two fraction
	 * digits. Example: 3.14159 becomes 3.14.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

}// end of class
