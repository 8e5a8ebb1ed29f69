package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentGradeMetric extends BaseActivity implements View.OnClickListener{

	Button cnv_btn, clr_btn;
	EditText risefld, runfld; // run and rise user input
	EditText gradefld, degreesfld; // calculated grade and degrees of slope
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.percentgrade_metric);
 
		// set up convert button
		cnv_btn=(Button)findViewById(R.id.convert);
		clr_btn=(Button)findViewById(R.id.clear);
		// register this class as the listener for convert button click events
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		// set up input fields
		risefld=(EditText)findViewById(R.id.rise);
		runfld=(EditText)findViewById(R.id.run);
		risefld.setHint("metres");
		runfld.setHint("metres");
		
		gradefld=(EditText)findViewById(R.id.grade);
		degreesfld=(EditText)findViewById(R.id.degrees);
		// set output fields to be read only
		gradefld.setEnabled(false);
		gradefld.setClickable(false);
		degreesfld.setEnabled(false);
		degreesfld.setClickable(false);
		
		// set first field focus
		risefld.setFocusable(true);
	}
	
	// All possible events captured in this method
	public void onClick(View src) {
		if (src==cnv_btn) {
			// convert button was clicked, start processing here
			try {
			// Read data from all input fields; empty fields are treated as 0
			String rise_str = risefld.getText().toString();
			String run_str = runfld.getText().toString();

			// Remove unwanted leading and trailing spaces
			rise_str = rise_str.trim();
			run_str = run_str.trim();

			// Initialize internal variables that will be used for calculations
			double 	rise = 0, run = 0;

			// clear output fields from previous calculations in case something goes wrong
			gradefld.setText("");
			degreesfld.setText("");
			
			// Convert all inputs to numbers; any values that are not provided are treated as zeros
			if (!rise_str.equals("") && !rise_str.equals(" ")) {
				rise = Double.valueOf(rise_str);
			}
			if (!run_str.equals("") && !run_str.equals(" ")) {
				run = Double.valueOf(run_str);
			}
			
			// Error check our inputs. rise (yvalue) and run (xvalue) must not be equal to zero
			if (rise == 0) {
				Toast.makeText(this, "ERROR: Vertical Rise cannot be zero!!", Toast.LENGTH_SHORT).show();
			} else if (run == 0) {
				Toast.makeText(this, "ERROR: Horizontal run cannot be zero!!", Toast.LENGTH_SHORT).show();
			} else {
			// user input data are valid, start calculations
				// Elevation angle
				double angle=0.0;
				// Grade
				double grade=0.0;
				
				angle = Math.atan(rise/run) * 57.295779513082;
				grade = 100*Math.tan(angle/57.295779513082);

				// Round all results values to 2 decimals
				angle = roundTwoDecimals(angle);

			// store all out values
				gradefld.setText(String.valueOf(roundTwoDecimals(grade)));
				degreesfld.setText(String.valueOf(angle));
			}
			// Handle any errors
			} catch (NumberFormatException nfe) {
				// if entered data was not numeric let user know and exit
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if (src==clr_btn) {
			// user selected to reset entered inputs
			risefld.setText("");
			runfld.setText("");
			gradefld.setText("");
			degreesfld.setText("");
		}
		else {
			// reset all data
			risefld.setText("");
			runfld.setText("");
			gradefld.setText("");
			degreesfld.setText("");
		}
	}
	
	double roundSixDecimals(double d) {
  		double out = d;
 
		return out;
    }

		
	double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
		String output;
		double out;
		output = twoDForm.format(d);
		out = Double.valueOf(output);
        return out;
    }
	
}
