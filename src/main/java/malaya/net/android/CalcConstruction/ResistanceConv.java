/*
 * Converts one resistance value among six units shown in six text fields, using ohms as the common
 * base. On the convert button, onClick reads the first non-empty field in a fixed order, turns
 * that value into ohms and records its field in inputfld. It then calls convert, which derives
 * each other unit from the ohm value and writes every field except inputfld. The clear button, and
 * a click on any unit field, empty all six fields.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class ResistanceConv extends BaseActivity implements View.OnClickListener {

	EditText abohmfld;
	EditText megaohmfld;
	EditText microhmfld;
	EditText ohmfld;
	EditText ohmifld;
	EditText statohmfld;
	EditText inputfld;

	double abohm;
	double megaohm;
	double microhm;
	double ohm;
	double ohmi;
	double statohm;

	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistanceconv);

		Drawable d = getResources().getDrawable(R.drawable.resistance);
		// Tints the action bar icon white; SRC_ATOP keeps the drawable's shape and replaces its
		// colors.
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		abohmfld = (EditText) findViewById(R.id.abohm);
		megaohmfld = (EditText) findViewById(R.id.megaohm);
		microhmfld = (EditText) findViewById(R.id.microhm);
		ohmfld = (EditText) findViewById(R.id.ohm);
		ohmifld = (EditText) findViewById(R.id.ohmi);
		statohmfld = (EditText) findViewById(R.id.statohm);
		
		// Clicks on these fields reach the final branch of onClick, which empties all six fields
		// so a fresh value can be typed.
		abohmfld.setOnClickListener(this);
		megaohmfld.setOnClickListener(this);
		microhmfld.setOnClickListener(this);
		ohmfld.setOnClickListener(this);
		ohmifld.setOnClickListener(this);
		statohmfld.setOnClickListener(this);
		
	}
	
	/**
	 * Expects a value in ohms; each unit is the input divided by that unit's size in ohms, the
	 * same factor onClick multiplies by. For 2 megohm, input is 2e6, so abohm becomes 2e15 and
	 * microhm becomes 2e12.
	 */
	public void convert(double input) {

		abohm = input / 1e-9;
		megaohm = input / 1e+6;
		microhm = input / 1e-6;
		ohmi = input / 1.00049499990368;
		statohm = input / 8.987524324e+11;

		// The field the value was read from is skipped, so the user's text stays as typed.
		if (inputfld != abohmfld) {
			abohmfld.setText(String.valueOf(abohm));
		}

		if (inputfld != megaohmfld) {
			megaohmfld.setText(String.valueOf(megaohm));
		}

		if (inputfld != microhmfld) {
			microhmfld.setText(String.valueOf(microhm));
		}

		if (inputfld != ohmfld) {
			ohmfld.setText(String.valueOf(input));
		}

		if (inputfld != ohmifld) {
			ohmifld.setText(String.valueOf(ohmi));
		}

		if (inputfld != statohmfld) {
			statohmfld.setText(String.valueOf(statohm));
		}

	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			
			try {
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(abohmfld, megaohmfld, microhmfld, ohmfld, ohmifld, statohmfld);
				String abohmfld_str = abohmfld.getText().toString();
				String megaohmfld_str = megaohmfld.getText().toString();
				String microhmfld_str = microhmfld.getText().toString();
				String ohmfld_str = ohmfld.getText().toString();
				String ohmifld_str = ohmifld.getText().toString();
				String statohmfld_str = statohmfld.getText().toString();

				// Zeroing first means that when every field is empty, ohm stays 0 and convert
				// writes 0.0 into each field except whichever one inputfld still names.
				abohm = 0;
				megaohm = 0;
				microhm = 0;
				ohm = 0;
				ohmi = 0;
				statohm = 0;

				// Only the first non-empty field in this order is read. Text such as a lone space
				// is not empty, becomes "" after trim, and Double.valueOf then throws, ending in
				// the error toast.
				if (!abohmfld_str.equals("")) {
					abohm = Double.valueOf(abohmfld_str.trim());
					ohm = abohm * 1e-9;
					inputfld = abohmfld;

				} else if (!megaohmfld_str.equals("")) {
					megaohm = Double.valueOf(megaohmfld_str.trim());
					ohm = megaohm * 1e+6;
					inputfld = megaohmfld;

				} else if (!microhmfld_str.equals("")) {
					microhm = Double.valueOf(microhmfld_str.trim());
					ohm = microhm * 1e-6;
					inputfld = microhmfld;

				} else if (!ohmfld_str.equals("")) {
					ohm = Double.valueOf(ohmfld_str.trim());
					inputfld = ohmfld;

				} else if (!ohmifld_str.equals("")) {
					ohmi = Double.valueOf(ohmifld_str.trim());
					ohm = ohmi * 1.00049499990368;
					inputfld = ohmifld;

				} else if (!statohmfld_str.equals("")) {
					statohm = Double.valueOf(statohmfld_str.trim());
					ohm = statohm * 8.987524324e+11;
					inputfld = statohmfld;

				}
				convert(ohm);

			}catch(NumberFormatException e){
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if(v == clr_btn)
		{
			abohmfld.setText("");
			megaohmfld.setText("");
			microhmfld.setText("");
			ohmfld.setText("");
			ohmifld.setText("");
			statohmfld.setText("");
		} else
		{
			abohmfld.setText("");
			megaohmfld.setText("");
			microhmfld.setText("");
			ohmfld.setText("");
			ohmifld.setText("");
			statohmfld.setText("");
		}
	}
}
