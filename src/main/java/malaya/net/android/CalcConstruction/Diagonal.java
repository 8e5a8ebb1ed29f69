/*
 * Computes a rectangle's diagonal from the width and length fields with the Pythagorean formula.
 * The result is rounded to two decimals and shown in a read-only field. The convert button
 * validates both inputs first, and the clear button empties all three fields.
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

public class Diagonal extends BaseActivity implements View.OnClickListener {
	
	Button cnv_btn;
	Button clr_btn;
	EditText wfld;
	EditText lfld;
	EditText dfld;
	double length = 0;
	double width = 0;
	double diagonal = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.diagonal);
	    Drawable d = this.getResources().getDrawable(R.drawable.diagonal);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
		wfld = (EditText) findViewById(R.id.width);
		lfld = (EditText) findViewById(R.id.length);
		dfld = (EditText) findViewById(R.id.diagonal);
		// The diagonal field is output only, so the user cannot type into it.
		dfld.setEnabled(false);
		dfld.setClickable(false);
		wfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(cnv_btn)) {
			String w_str = wfld.getText().toString();
			String l_str = lfld.getText().toString();
			
			// Only a literally empty string is caught here; whitespace-only text passes this check
			// and fails in Double.valueOf instead, which shows the number-format toast.
			if (w_str.equals("")) {
				Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
			} else if (l_str.equals("")) {
				Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
			} else {
				try {
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
				} catch (NumberFormatException e) {
					Toast.makeText(this, "Width and length must be numbers!", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// For example, width 3 and length 4 give sqrt(9 + 16) = 5.0, and width 1 and
				// length 1 give 1.41421… shown as 1.41.
				diagonal = Math.sqrt((width*width) + (length*length));
				diagonal = roundTwoDecimals(diagonal);
				dfld.setText(Double.toString(diagonal));
			}
		} else if (v.equals(clr_btn)) {
			dfld.setText("");
			wfld.setText("");
			lfld.setText("");
		} else {
			dfld.setText("");
			wfld.setText("");
			lfld.setText("");
		}
	}
	
	/**
	 * Formats with pattern "#.##" and US symbols so the text always uses '.' and parses back with
	 * Double.valueOf. DecimalFormat rounds half-even by default.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
		sym.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", sym);
		return Double.valueOf(twoDForm.format(d));
	}
}
