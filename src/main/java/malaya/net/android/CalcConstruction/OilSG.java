/*
 * Converts a mud weight typed by the user into a specific gravity, which it shows in a disabled
 * field. onCreate wires both buttons to onClick, and onClick either checks the input, divides and
 * writes a six-decimal result, or blanks both fields.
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

public class OilSG extends BaseActivity implements View.OnClickListener  {

	EditText ppgfld;
	EditText sgfld;
	
	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.oil_sg);
		
		Drawable d = getResources().getDrawable(R.drawable.oildrilling);
		// Draws the source layer on top of the destination layer, tinting the icon white
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		ppgfld = (EditText) findViewById(R.id.ppg);
		sgfld = (EditText) findViewById(R.id.sg);
        // The result field is disabled so only onClick writes it.
        sgfld.setEnabled(false);
        sgfld.setClickable(false);
   	    ppgfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String s = ppgfld.getText().toString();
			
				// Only an empty string is rejected here; other non-numeric text fails in
				// Double.valueOf and is reported by the catch below.
				if (s.equals(""))
					Toast.makeText(this, "Mud weight value must be set!", Toast.LENGTH_SHORT).show();
			
				else {  
					
					double mw = Double.valueOf(s);
					double sg;
                    
					// specific gravity relative to water at 8.33 ppg
					sg = mw / 8.33;
					
					// Example: 10 ppg gives 10 / 8.33 = 1.2004801..., which rounds to 1.20048 and
					// is shown as "1.20048".
					sg = roundSixDecimals(sg);

		        	sgfld.setText(String.valueOf(sg));
				}
			} catch (NumberFormatException e1) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();						
			}
		}
		else if (v == clr_btn) {
			ppgfld.setText("");
			sgfld.setText("");
		}
		else {

			// Any other view given to this listener clears both fields the same way the clear
			// button does.
			ppgfld.setText("");
			sgfld.setText("");

		}
	}

	/**
	 * Formats with "#.######" and a forced '.' separator, so Double.valueOf can read the text back
	 * under any locale.
	 */
	double roundSixDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	/**
	 * The two-decimal form of the same format-and-parse rounding.
	 */
	double roundTwoDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

}
