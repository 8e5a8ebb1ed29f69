/*
 * Works out a rafter length as the hypotenuse of a rise and a run, each entered as a whole part
 * plus a thousandths part, and shows it split the same way. onCreate binds the fields and buttons
 * and makes the result fields read-only for the user. onClick parses the four inputs and combines
 * each pair into one value. It then writes the whole part and the remainder times 1000, rounded to
 * four places.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RafterLen_RunRise_m extends BaseActivity implements View.OnClickListener {
	Button cnv_btn, clr_btn;
	/**
	 * In each pair the whole part comes first: f1fld and i1fld take the rise, f2fld and i2fld the
	 * run, and f3fld and i3fld show the result.
	 */
	EditText f1fld, f2fld, f3fld, i1fld, i2fld, i3fld;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rafterlen_runrise_m_noad);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		f1fld = (EditText) findViewById(R.id.riseft);
		i1fld = (EditText) findViewById(R.id.risein);
		
		f2fld = (EditText) findViewById(R.id.runft);
		i2fld = (EditText) findViewById(R.id.runin);
		
		
		f3fld = (EditText) findViewById(R.id.rafterft);
		i3fld = (EditText) findViewById(R.id.rafterin);
		
		// The result fields are disabled and not clickable, so the user cannot edit what onClick
		// writes.
		f3fld.setEnabled(false);
		f3fld.setClickable(false);
		
		i3fld.setEnabled(false);
		i3fld.setClickable(false);
		

		
		f1fld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {


		if (v == cnv_btn) {
			try {
				String f1_str, f2_str, i1_str, i2_str;
				f1_str = f1fld.getText().toString();
				i1_str = i1fld.getText().toString();
				f2_str = f2fld.getText().toString();
				i2_str = i2fld.getText().toString();
				
				f1_str = f1_str.trim();
				i1_str = i1_str.trim();
				f2_str = f2_str.trim();
				i2_str = i2_str.trim();
				
				
				double f1, f2, i1, i2, run, rise, rafter, rafterft, tmp_rafter;
				
				f1 = 0;
				f2 = 0;
				i1 = 0;
				i2 = 0;
				
				// The results are cleared first, so a parse error leaves them empty instead of
				// stale.
				i3fld.setText("");
				f3fld.setText("");
				
				
				// An empty field stays zero. Any other text goes to Double.valueOf, whose
				// NumberFormatException on bad input lands in the catch below.
				if (!f1_str.equals("") && !f1_str.equals(" ")) {
					f1 = Double.valueOf(f1_str);
				}
				
				if (!f2_str.equals("") && !f2_str.equals(" ")) {
					f2 = Double.valueOf(f2_str);
				}
				
				if (!i1_str.equals("") && !i1_str.equals(" ")) {
					i1 = Double.valueOf(i1_str);
				}
				
				if (!i2_str.equals("") && !i2_str.equals(" ")) {
					i2 = Double.valueOf(i2_str);
				}
				run = (f2 + (i2 / 1000)); // m
				rise = (f1 + (i1 / 1000)); // m
				
				// Example: rise 1 and 500 with run 2 and 0 gives 1.5 and 2 and a rafter of
				// sqrt(2.25 + 4) = 2.5, shown as 2.0 and 500.0.
				rafter = Math.sqrt((rise*rise) + (run*run));

				// The long cast truncates, and since rafter is never negative this is the floor of
				// the length.
				rafterft = (long)rafter;
				tmp_rafter = roundSixDecimals((rafter-rafterft)*1000);
				
				
				f3fld.setText(String.valueOf(rafterft));
				i3fld.setText(String.valueOf(tmp_rafter));
				
			} catch (NumberFormatException e) {

		        Toast.makeText(RafterLen_RunRise_m.this, "ERROR: Invalid number format!",
		                      Toast.LENGTH_SHORT).show();

		    }
		
			
			
			
		} else if (v == clr_btn) {
			// The clear button, and any other view routed here, empty all six fields.
			f1fld.setText("");
			i1fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f3fld.setText("");
			i3fld.setText("");
		} else {
			f1fld.setText("");
			i1fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f3fld.setText("");
			i3fld.setText("");
		}
		
	
	}
	
   /**
    * US symbols keep the formatted text parseable by Double.valueOf whatever the device locale.
    * DecimalFormat rounds half-even by default.
    */
   double roundSixDecimals(double d) { // Rounds to four decimal places, using '.' as the decimal separator.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');

        DecimalFormat twoDForm = new DecimalFormat("#.####", otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
    }
   
   double roundTwelveDecimals(double d) {
   	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
   	otherSymbols.setDecimalSeparator('.');

       DecimalFormat twoDForm = new DecimalFormat("#.############", otherSymbols);
   	return Double.valueOf(twoDForm.format(d));
   }
}
