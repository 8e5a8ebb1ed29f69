/*
 * Turns a pressure and a true vertical depth typed by the user into a mud weight, which it writes
 * to a read-only field. onCreate binds both buttons to onClick, and onClick either checks,
 * computes and rounds the result or blanks every field.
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

public class OilPMud extends BaseActivity implements View.OnClickListener  {

	EditText ppgfld;
	EditText tvdfld;
	EditText psifld;
	
	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.oil_pressure_mud);
		
		Drawable d = getResources().getDrawable(R.drawable.oildrilling);
		// Draws the source layer on top of the destination layer, tinting the icon white
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		ppgfld = (EditText) findViewById(R.id.ppg);
		tvdfld = (EditText) findViewById(R.id.tvd);
		psifld = (EditText) findViewById(R.id.psi);
        // The result field is disabled, so only onClick can fill it.
        ppgfld.setEnabled(false);
        ppgfld.setClickable(false);
        psifld.setFocusable(true);

	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String psi_str = psifld.getText().toString();
				String tvd_str = tvdfld.getText().toString();
			
				// Only a literally empty string is rejected here; other non-numeric text fails in
				// Double.valueOf and ends in the catch below.
				if (psi_str.equals(""))
					Toast.makeText(this, "Pressure value must be set!", Toast.LENGTH_SHORT).show();
				else if (tvd_str.equals(""))
					Toast.makeText(this, "True Vertical Depth value must be set!", Toast.LENGTH_SHORT).show();
				else {  
					
					double psi = Double.valueOf(psi_str);
					double tvd = Double.valueOf(tvd_str);
					double grad;

					// mud weight (ppg) from pressure (psi) and true vertical depth
					grad = (psi / 0.052) / tvd;
					
					// Example: 5200 psi at 10000 ft gives 5200 / 0.052 = 100000, then / 10000 =
					// 10.0, shown as "10.0".
					double grad1 = roundSixDecimals(grad);
					ppgfld.setText(String.valueOf(grad1));
					
				}
			} catch (NumberFormatException e1) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();						
			}
		}
		else if (v == clr_btn) {
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");
		}
		else {

			// Any other view passed to this listener clears the fields the same way the clear
			// button does.
			ppgfld.setText("");
			tvdfld.setText("");
			psifld.setText("");

		}
	}

	/**
	 * Rounds to at most six decimals by formatting with "#.######" and parsing the text back. The
	 * separator is forced to '.' so Double.valueOf can read the text under any locale. Trailing
	 * zeros drop, e.g. 1.2004801 becomes "1.20048".
	 */
	double roundSixDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	/**
	 * The same format-and-parse rounding with "#.##", e.g. 2.566 gives 2.57.
	 */
	double roundTwoDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	
}
