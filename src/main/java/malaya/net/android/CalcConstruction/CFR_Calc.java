/*
 * Solves for whichever of uf, hz and ohms is left blank or zero, using the other two. onCreate
 * wires the convert and clear buttons to onClick. onClick parses the trimmed fields, counts how
 * many are set, and writes the computed value back into the unknown field. The options menu shows
 * a help dialog.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CFR_Calc  extends BaseActivity implements View.OnClickListener{

	Button cnv_btn, clr_btn;
	EditText uffld, hzfld, ohmsfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.cfr_calc);

		cnv_btn = (Button) findViewById(R.id.convert); 
		clr_btn = (Button) findViewById(R.id.clear); 
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		// Get all EditText view
		uffld = (EditText) findViewById(R.id.uf);
		hzfld = (EditText) findViewById(R.id.hz);
		ohmsfld = (EditText) findViewById(R.id.ohms);
		
		// Set focus to the first input box
		uffld.setFocusable(true);
	}

	// Listener for button click
	public void onClick(View v) {
		if ( v == cnv_btn ) {

			// read 3 input value string
			String uf_str = uffld.getText().toString();
			String hz_str = hzfld.getText().toString();
			String ohms_str = ohmsfld.getText().toString();
			
			// remove whitespaces if there is
			uf_str = uf_str.trim();
			hz_str = hz_str.trim();
			ohms_str = ohms_str.trim();
			
			double uf = 0, hz = 0, ohms = 0;
			// icount ends as 3 minus the number of non-empty fields. The first check may assign 2
			// directly because it always runs first.
			int icount = 3; // we validate the input, atleast two inputs must be non-empty

			try {
			// Check microfarad field
			if ( (!uf_str.equals("")) && (!uf_str.equals(" ")) ) {
				// Double.valueOf throws NumberFormatException on non-numeric text, which onClick
				// catches below.
				uf = Double.valueOf(uf_str);
				icount = 2;
			}

			// Check frequency field
			if ( (!hz_str.equals("")) && (!hz_str.equals(" ")) ) {
				hz = Double.valueOf(hz_str);
				icount--;
			}
			
			// Check ohms field
			if ( (!ohms_str.equals("")) && (!ohms_str.equals(" ")) ) {
				ohms = Double.valueOf(ohms_str);
				icount--;
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number!!", Toast.LENGTH_SHORT).show();
				return;
			}

			// With all three fields set, ohms is recomputed and overwritten. A field holding 0
			// counts as given but is still solved as the unknown.
			if ( icount > 1 ) {  // fewer than two inputs given
				Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_SHORT).show();
			} 
			// if microfarad = 0, then we find it value
			else if ( uf ==0 ) {
				// All three branches rearrange uf × hz × ohms = 159154. E.g. hz 1000 and ohms
				// 159.154 give uf = 159154 / 159154 = 1.
				uf = 159154/(hz*ohms);
				uffld.setText(String.valueOf(uf));
			}
			// if Hz = 0, then we find it value
			else if ( hz ==0 ) {
				hz = 159154/uf/ohms;
				hzfld.setText(String.valueOf(hz));
			} 
			// other wise ohms unkown, thus we find it value
			else {
				ohms = 159154/uf/hz;
				ohmsfld.setText(String.valueOf(ohms));
			}
		}

		// Listener for "Clear" button
		else if ( v == clr_btn ) {
			uffld.setText("");
			hzfld.setText("");
			ohmsfld.setText("");
		}  
		// clear all by default
		else {
			uffld.setText("");
			hzfld.setText("");
			ohmsfld.setText("");
		}
	}

	/**
	 * Rounds to two decimals by formatting with '.' forced as separator and parsing back, e.g.
	 * 3.14159 → 3.14.
	 */
	double roundTowDecimals(double value) {

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.##", symbols);
		// You have to use the same symbol that was implicitly used by "format"

		String dd = df.format(value);

		double valDouble = Double.valueOf(dd);

		return valDouble;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// The help case has no break, so after showing the dialog it falls through to the
		// superclass call, which supplies the result for every item.
		switch (item.getItemId()) 
		{

		case R.id.help:
			String cfrhelpmsg = "Note: Atleast two input values must be set to calculate third unit. This calculator is for informational purpose only! ";
	        //Create the builder with context, content and positive text
	        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
				.content(cfrhelpmsg)
	            .positiveText("Ok");
				// Show the Dialog
				builder.show();
		}
		return super.onOptionsItemSelected(item);
	}
}
