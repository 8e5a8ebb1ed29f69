/*
 * Adds a pressure-derived term to the current mud weight and writes the sum into the disabled ppg
 * field. The three inputs are checked in a fixed order and the first empty one is named in a
 * toast, so each click shows at most one message. The pressure loss is turned into a density over
 * the true vertical depth before it is added. The clear button, and any other view, empties all
 * four fields.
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

public class OilECD extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	EditText ppgfld;
	EditText tvdfld;
	EditText psifld;
	EditText mwfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_ecd);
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
		psifld = (EditText) findViewById(R.id.psi);
		mwfld = (EditText) findViewById(R.id.mw);
		// Here the ppg field holds the result, so it is disabled. The psi, tvd and mw fields are
		// the inputs.
		ppgfld.setEnabled(false);
		ppgfld.setClickable(false);
		psifld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String str1 = psifld.getText().toString();
				String str2 = tvdfld.getText().toString();
				String str3 = mwfld.getText().toString();

				if (str1.equals(""))
					Toast.makeText(OilECD.this,
							"Pressure Loss value must be set!",
							Toast.LENGTH_SHORT).show();
				else if (str2.equals(""))
					Toast.makeText(OilECD.this,
							"True Vertical Depth value must be set!",
							Toast.LENGTH_SHORT).show();
				else if (str3.equals(""))
					Toast.makeText(OilECD.this,
							"Mud Weight value must be set!",
							Toast.LENGTH_SHORT).show();
				else {
					double psi = Double.valueOf(str1);
					double tvd = Double.valueOf(str2);
					// Divides the pressure by 0.052 and then by the depth, and adds the mud
					// weight. Example: 520 / 0.052 / 10000 = 1.0, plus 10 gives 11.0. A depth of
					// zero makes the quotient infinite instead of throwing.
					double ppg = (psi / .052 / tvd) + Double.valueOf(str3);

					ppgfld.setText(String.valueOf(roundSixDecimals(ppg)));
				}
			} catch (NumberFormatException nfe) {
				// Also covers a NumberFormatException from the parse inside roundSixDecimals,
				// since that call sits in the same try.
				Toast.makeText(OilECD.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		else if (v == clr_btn) {
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");
			mwfld.setText("");
		} else {
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");
			mwfld.setText("");
		}
	}

	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

}// end of class
