/*
 * Computes a buoyancy value from a mud weight typed by the user and shows it in a read-only field.
 * onCreate wires the convert and clear buttons to onClick and binds the two fields it uses. A
 * convert click parses the weight, applies the formula and writes the value rounded to six
 * decimals. Any other click clears both fields.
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

public class OilBuoyancy extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	EditText ppgfld;
	EditText bffld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_buoyancy);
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
		bffld = (EditText) findViewById(R.id.bf);
		// Output only: onClick writes this field but never parses it.
		bffld.setEnabled(false);
		bffld.setClickable(false);

		ppgfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String t_str = ppgfld.getText().toString();

				if (t_str.equals(""))
					Toast.makeText(OilBuoyancy.this,
							"Mud weight value must be set!", Toast.LENGTH_SHORT)
							.show();
				else {
					// Subtracts the weight from 65.5 and divides the difference by 65.5. Example:
					// 13.1 gives 52.4 / 65.5 = 0.8. A weight above 65.5 gives a negative value,
					// which is shown as it is.
					double bf = (65.5 - Double.valueOf(t_str)) / 65.5;

					bffld.setText(String.valueOf(roundSixDecimals(bf)));
				}
			} catch (NumberFormatException nfe) {
				// Reached for text that Double.valueOf cannot parse, including whitespace-only
				// input. The call to roundSixDecimals is inside the same try, so it also lands
				// here.
				Toast.makeText(OilBuoyancy.this,
						"ERROR: Invalid number format!", Toast.LENGTH_SHORT)
						.show();
			}
		}

		else if (v == clr_btn) {
			ppgfld.setText("");
			bffld.setText("");
		} else {
			ppgfld.setText("");
			bffld.setText("");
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
