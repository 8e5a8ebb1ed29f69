/*
 * Computes a hydraulic value from circulating pressure and circulating rate and shows it in a
 * disabled field. onClick handles both buttons. Convert checks the pressure and then the rate for
 * emptiness, parses them, divides their product by 1714 and writes the result rounded to six
 * decimals. Clear, or any other view, empties all three fields.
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

public class OilHydraulic extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	EditText hhpfld;
	EditText cpfld;
	EditText crfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_hydraulichp);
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
		hhpfld = (EditText) findViewById(R.id.hhp);
		cpfld = (EditText) findViewById(R.id.cp);
		crfld = (EditText) findViewById(R.id.cr);
		// The hhp field holds the result and is disabled; cp and cr take the inputs.
		hhpfld.setEnabled(false);
		hhpfld.setClickable(false);
		cpfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String cp_str = cpfld.getText().toString();
				String cr_str = crfld.getText().toString();

				if (cp_str.equals(""))
					Toast.makeText(OilHydraulic.this,
							"Circulating Pressure value must be set!",
							Toast.LENGTH_SHORT).show();
				else if (cr_str.equals(""))
					Toast.makeText(OilHydraulic.this,
							"Circulating Rate value must be set!",
							Toast.LENGTH_SHORT).show();
				else {
					double cp = Double.valueOf(cp_str);
					double cr = Double.valueOf(cr_str);
					// Example: 3000 × 400 = 1200000, and 1200000 / 1714 is about 700.116686 after
					// rounding. The integer literal 1714 is promoted to double, so no integer
					// division takes place.
					double hhp = (cp * cr) / 1714;

					hhpfld.setText(String.valueOf(roundSixDecimals(hhp)));
				}
			} catch (NumberFormatException nfe) {
				// Any parse failure only shows this toast and leaves hhpfld unchanged.
				Toast.makeText(OilHydraulic.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		else if (v == clr_btn) {
			hhpfld.setText("");
			cpfld.setText("");
			crfld.setText("");
		} else {
			hhpfld.setText("");
			cpfld.setText("");
			crfld.setText("");
		}
	}

	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Rounds to at most two fraction digits by the same format-then-parse route. US symbols make
	 * the '.' separator parse in any locale.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

}// end of class
