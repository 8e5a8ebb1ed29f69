/*
 * Solves for whichever of uf, hz and henrys is left blank or zero, using the other two. onCreate
 * wires the convert and clear buttons to onClick. onClick parses the trimmed fields, counts how
 * many are set, and writes the computed value back into the unknown field. The options menu adds a
 * help dialog.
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

public class CFI_Calc  extends BaseActivity implements View.OnClickListener{

	Button cnv_btn, clr_btn;
	EditText uffld, hzfld, henrysfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.cfi_calc);

		cnv_btn = (Button) findViewById(R.id.convert); 
		clr_btn = (Button) findViewById(R.id.clear); 
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		// Get all EditText view
		uffld = (EditText) findViewById(R.id.uf);
		hzfld = (EditText) findViewById(R.id.hz);
		henrysfld = (EditText) findViewById(R.id.henrys);
		
		// Set focus to the first input box
		uffld.setFocusable(true);
	}

	// Listener for button click
	public void onClick(View v) {
		if ( v == cnv_btn ) {

			// read 3 input value string
			String uf_str = uffld.getText().toString();
			String hz_str = hzfld.getText().toString();
			String henrys_str = henrysfld.getText().toString();
			
			// remove whitespaces if there is
			uf_str = uf_str.trim();
			hz_str = hz_str.trim();
			henrys_str = henrys_str.trim();
			
			double uf = 0, hz = 0, henrys = 0;
			// icount ends as 3 minus the number of non-empty fields. The first check may assign 2
			// directly because it always runs first.
			int icount = 3; // we validate the input, atleast two inputs must be non-empty

			try {
			// Check microfarad field
			if ( (!uf_str.equals("")) && (!uf_str.equals(" ")) ) {
				// Double.valueOf throws NumberFormatException on non-numeric text, which is
				// caught below.
				uf = Double.valueOf(uf_str);
				icount = 2;
			}

			// Check frequency field
			if ( (!hz_str.equals("")) && (!hz_str.equals(" ")) ) {
				hz = Double.valueOf(hz_str);
				icount--;
			}
			
			// Check henrys field
			if ( (!henrys_str.equals("")) && (!henrys_str.equals(" ")) ) {
				henrys = Double.valueOf(henrys_str);
				icount--;
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number!!", Toast.LENGTH_SHORT).show();
				return;
			}


			// With all three fields set, uf and hz are non-zero, so henrys is recomputed and
			// overwritten. A field holding 0 counts as given but is still solved as the unknown.
			if ( icount > 1 ) {  // fewer than two inputs given
				Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_SHORT).show();
			} 
			// if microfarad = 0, then we find it value
			else if ( uf ==0 ) {
				// E.g. hz 60 and henrys 1 give 25330 / 3600 ≈ 7.036. The hz branch inverts this:
				// 159.154 / √7.036 ≈ 60.
				uf = 25330/hz/hz/henrys;
				uffld.setText(String.valueOf(uf));
			}
			// if Hz = 0, then we find it value
			else if ( hz ==0 ) {
				hz = 159.154/Math.sqrt(henrys * uf);
				hzfld.setText(String.valueOf(hz));
			} 
			// other wise henry unkown, thus we find it value
			else {
				henrys = 25330/hz/hz/uf;
				henrysfld.setText(String.valueOf(henrys));
			}
		}

		// Listener for "Clear" button
		else if ( v == clr_btn ) {
			uffld.setText("");
			hzfld.setText("");
			henrysfld.setText("");
		}  
		// clear all by default
		else {
			uffld.setText("");
			hzfld.setText("");
			henrysfld.setText("");
		}
	}

	/**
	 * Rounds to two decimals by formatting with '.' forced as separator and parsing back, e.g.
	 * 7.0361 → 7.04.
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
			String cfihelpmsg = "Note: This calculator rounds thickness value to next 1/4 and thickness value less than 1.0(4/4) is round to 1(4/4).";
	        //Create the builder with context, content and positive text
	        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
				.content(cfihelpmsg)
	            .positiveText("Ok");
				// Show the Dialog
				builder.show();
		}
		return super.onOptionsItemSelected(item);
	}
}
