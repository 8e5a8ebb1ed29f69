/*
 * Computes a temperature at depth from the ambient surface temperature, the true vertical depth
 * and a temperature increase per unit of depth, and writes it into a read-only field. onClick
 * checks the three inputs in order and stops at the first empty one with a toast. It then parses
 * all three and adds the depth-scaled increase to the surface temperature. The clear button, and
 * any other view that reaches onClick, empties all four fields.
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

public class OilFT extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	EditText atempfld;
	EditText tvdfld;
	EditText fftfld;
	EditText ftfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_ft);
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
		atempfld = (EditText) findViewById(R.id.atemp);
		tvdfld = (EditText) findViewById(R.id.tvd);
		fftfld = (EditText) findViewById(R.id.fft);
		ftfld = (EditText) findViewById(R.id.ft);
		// Output only: onClick writes this field and never reads it.
		ftfld.setEnabled(false);
		ftfld.setClickable(false);
		atempfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String atemp_str = atempfld.getText().toString();
				String tvd_str = tvdfld.getText().toString();
				String fft_str = fftfld.getText().toString();

				// The checks run in input order, so when several fields are empty only the first
				// one is reported.
				if (atemp_str.equals(""))
					Toast.makeText(OilFT.this,
							"Ambient Surface Temperature value must be set!",
							Toast.LENGTH_SHORT).show();
				else if (tvd_str.equals(""))
					Toast.makeText(OilFT.this,
							"True Vertical Depth value must be set!",
							Toast.LENGTH_SHORT).show();
				else if (fft_str.equals(""))
					Toast.makeText(OilFT.this,
							"Temperature increase  value must be set!",
							Toast.LENGTH_SHORT).show();
				else {
					double atemp = Double.valueOf(atemp_str);
					double tvd = Double.valueOf(tvd_str);
					double fft = Double.valueOf(fft_str);
					// Surface value plus rate times depth. Example: 70 + 0.015 × 10000 = 220.
					// Rounding to six decimals removes any tiny floating-point remainder left by
					// the product.
					double ft = atemp + (fft * tvd);

					ftfld.setText(String.valueOf(roundSixDecimals(ft)));
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(OilFT.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		else if (v == clr_btn) {
			atempfld.setText("");
			tvdfld.setText("");
			fftfld.setText("");
			ftfld.setText("");
		} else {
			atempfld.setText("");
			tvdfld.setText("");
			fftfld.setText("");
			ftfld.setText("");
		}
	}

	/**
	 * Formats with at most six fraction digits and parses the text back. Locale.US symbols keep
	 * '.' as the separator, so Double.valueOf accepts the text whatever the device locale.
	 */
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
