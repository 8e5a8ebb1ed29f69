/*
 * Computes the watts needed for a given light output: on convert, lumens are divided by lumens per
 * watt, rounded to four decimals and written into a read-only field, once both inputs are checked
 * to be non-empty. Clear, or any other view, empties all three fields.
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

public class LumensWatts extends BaseActivity implements View.OnClickListener {

    Button cnv_btn;
    Button clr_btn;
    
    EditText lmfld;
    EditText lmwfld;
    EditText wfld;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.lumenswatts);
        		
                cnv_btn = (Button) findViewById(R.id.convert);
                clr_btn = (Button) findViewById(R.id.clear);
                cnv_btn.setOnClickListener(this);
                clr_btn.setOnClickListener(this);
                
                lmfld = (EditText) findViewById(R.id.lm);
                lmwfld = (EditText) findViewById(R.id.lmw);
                wfld = (EditText) findViewById(R.id.power);
                // The watts field only shows results; it is disabled and not clickable.
                wfld.setEnabled(false);
                wfld.setClickable(false);
                lmfld.setFocusable(true);
                
	}
	
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
                String lm_str   = lmfld.getText().toString();
                String lmw_str   = lmwfld.getText().toString();
                  
                // Lumens is checked first, so when both inputs are empty only the lumens toast
                // appears.
                if (lm_str.equals("")) {
                	Toast.makeText(this, "Lumens value must be set!", Toast.LENGTH_SHORT).show();
                } else if (lmw_str.equals("")) {
                	Toast.makeText(this, "Lumens per Watt value must be set!", Toast.LENGTH_SHORT).show();
				} else {
					// Example: 800 lumens at 60 lumens per watt gives 800 / 60 = 13.3333; a
					// non-numeric entry makes Double.valueOf throw and the catch shows the error
					// toast.
					wfld.setText(String.valueOf(roundFourDecimals((Double.valueOf(lm_str)).doubleValue()/(Double.valueOf(lmw_str)).doubleValue())));
				}
			} catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
        	}
		}  else if (v == clr_btn)
		{
	        lmfld.setText("");              
	        lmwfld.setText("");
	        wfld.setText("");
		}  else
		{
	        lmfld.setText("");              
	        lmwfld.setText("");
	        wfld.setText("");
		}
	}
	
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat six = new DecimalFormat("#.######", symbols);
		return Double.valueOf(six.format(d));
	}

	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Formats to at most four fraction digits and parses back, so the stored double holds the
	 * rounded value; Locale.US symbols keep '.' as the separator Double.valueOf expects.
	 */
	double roundFourDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.####", symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
}
