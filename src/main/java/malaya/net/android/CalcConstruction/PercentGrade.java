package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentGrade extends BaseActivity implements View.OnClickListener{

	Button cnv_btn, clr_btn;
	EditText f1fld, i1fld, f1_1fld, f1_2fld, f2fld, i2fld, 
			f2_1fld, f2_2fld; // run and rise user input
	RadioButton round64, round32, round16, round8, round4, round2, noround, round2set; 
	// rounding method (round all numbers up to 64th, 32nd, 16th, 8th, 4th, 2nd or to at least 2 decimals)
	EditText gradefld, degreesfld; // calculated grade and degrees of slope
	
	// round methods check status (only one should be checked at any given moment)
	boolean isRoundFraction64=false, isRoundFraction32=false, isRoundFraction16=false, isRoundFraction8=false,
			isRoundFraction4=false, isRoundFraction2=false, isNoRound=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.percentgrade);
 
		SharedPreferences settings = getSharedPreferences("GRADECALC", 0);
		// Load saved values
		isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);
		isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);
		isRoundFraction8 = settings.getBoolean("ROUNDTO8", false);
		isRoundFraction4 = settings.getBoolean("ROUNDTO4", false);
		isRoundFraction2 = settings.getBoolean("ROUNDTO2", false);
		isNoRound = settings.getBoolean("NOROUND", false);

		// set up convert button
		cnv_btn=(Button)findViewById(R.id.convert);
		clr_btn=(Button)findViewById(R.id.clear);
		// register this class as the listener for convert button click events
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		// set up input fields
		f1fld=(EditText)findViewById(R.id.feet1);
		i1fld=(EditText)findViewById(R.id.inch1);
		f1_1fld=(EditText)findViewById(R.id.fractionp1_1);
		f1_2fld=(EditText)findViewById(R.id.fractionp1_2);
		f2fld=(EditText)findViewById(R.id.feet2);
		i2fld=(EditText)findViewById(R.id.inch2);
		f2_1fld=(EditText)findViewById(R.id.fractionp2_1);
		f2_2fld=(EditText)findViewById(R.id.fractionp2_2);
		
		gradefld=(EditText)findViewById(R.id.grade);
		degreesfld=(EditText)findViewById(R.id.degrees);
		// set output fields to be read only
		gradefld.setEnabled(false);
		gradefld.setClickable(false);
		degreesfld.setEnabled(false);
		degreesfld.setClickable(false);
		
		// assign round to numbers at ... fractions buttons
		round64=(RadioButton)findViewById(R.id.round64);
		round32=(RadioButton)findViewById(R.id.round32);
		round16=(RadioButton)findViewById(R.id.round16);
		round8=(RadioButton)findViewById(R.id.round8);
		round4=(RadioButton)findViewById(R.id.round4);
		round2=(RadioButton)findViewById(R.id.round2);
		noround=(RadioButton)findViewById(R.id.noround);
		// check saved values
		if (isRoundFraction64) round2set = round64;
		else if (isRoundFraction32) round2set = round32;
		else if (isRoundFraction16) round2set = round16;
		else if (isRoundFraction8) round2set = round8;
		else if (isRoundFraction4) round2set = round4;
		else if (isRoundFraction2) round2set = round2;
		else if (isNoRound) round2set = noround;
		else round2set = round64;
		// check none first, then check saved value in case it was not checked and it should be
		round64.setChecked(false);
		round32.setChecked(false);
		round16.setChecked(false);
		round8.setChecked(false);
		round4.setChecked(false);
		round2.setChecked(false);
		noround.setChecked(false);
		round2set.setChecked(true);
		// register this class as the listener for radio button click events
		round64.setOnClickListener(this);
		round32.setOnClickListener(this);
		round16.setOnClickListener(this);
		round8.setOnClickListener(this);
		round4.setOnClickListener(this);
		round2.setOnClickListener(this);
		noround.setOnClickListener(this);
		// set first field focus
		f1fld.setFocusable(true);
	}
	
	// All possible events captured in this method
	public void onClick(View src) {
		if (src==round64) {
			if (round64.isChecked()) {
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==round32) {
			if (round32.isChecked()) {
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==round16) {
			if (round16.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==round8) {
			if (round8.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==round4) {
			if (round4.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round2.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==round2) {
			if (round2.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if (src==noround) {
			if (noround.isChecked()) {
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				round2.setChecked(false);
			}
		}
		else if (src==cnv_btn) {
			// convert button was clicked, start processing here
			try {
			// Read data from all input fields; empty fields are treated as 0
			String f1_str = f1fld.getText().toString();
			String i1_str = i1fld.getText().toString();
			String f1_1_str = f1_1fld.getText().toString();
			String f1_2_str = f1_2fld.getText().toString();
			String f2_str = f2fld.getText().toString();
			String i2_str = i2fld.getText().toString();
			String f2_1_str = f2_1fld.getText().toString();
			String f2_2_str = f2_2fld.getText().toString();


			// Read the selected rounding method
			isRoundFraction64 = round64.isChecked();
			isRoundFraction32 = round32.isChecked();	
			isRoundFraction16 = round16.isChecked();	
			isRoundFraction8 = round8.isChecked();	
			isRoundFraction4 = round4.isChecked();	
			isRoundFraction2 = round2.isChecked();	
			isNoRound = noround.isChecked();	


			// Remove unwanted leading and trailing spaces
			f1_str = f1_str.trim();
			i1_str = i1_str.trim();
			f1_1_str = f1_1_str.trim();
			f1_2_str = f1_2_str.trim();
			f2_str = f2_str.trim();
			i2_str = i2_str.trim();
			f2_1_str = f2_1_str.trim();
			f2_2_str = f2_2_str.trim();

			// Initialize internal variables that will be used for calculations
			double 	f1 = 0, f2 = 0, i1=0, i2=0, f1_1 = 0, f1_2 = 0, f2_1 = 0, f2_2 = 0;

			// clear output fields from previous calculations in case something goes wrong
			gradefld.setText("");
			degreesfld.setText("");
			
			// Convert all inputs to numbers; any values that are not provided are treated as zeros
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
			if (!f1_1_str.equals("") && !f1_1_str.equals(" ")) {
				f1_1 = Double.valueOf(f1_1_str);
			}
			if (!f1_2_str.equals("") && !f1_2_str.equals(" ")) {
				f1_2 = Double.valueOf(f1_2_str);
			}
			if (!f2_1_str.equals("") && !f2_1_str.equals(" ")) {
				f2_1 = Double.valueOf(f2_1_str);
			}
			if (!f2_2_str.equals("") && !f2_2_str.equals(" ")) {
				f2_2 = Double.valueOf(f2_2_str);
			}
			// Error check our inputs: a fraction with a numerator needs a nonzero denominator
			if (f1_1 != 0 && f1_2 == 0 || f2_1 != 0 && f2_2 == 0) {
				Toast.makeText(this, "ERROR: Vertical Rise or Horizontal run cannot be zero!!", Toast.LENGTH_SHORT).show();
			} else {
			// user input data are valid, start calculations
				// if first fraction numerator is zero, we had only decimal values - set denominator to 1
				if (f1_1 == 0) f1_2 = 1;
				// if second fraction numerator is zero, we had only decimal values - set denominator to 1
				if (f2_1 == 0) f2_2 = 1;
				if ((f2_1/f2_2+i2)/12+f2 == 0) {
					Toast.makeText(this, "ERROR: Vertical Rise or Horizontal run cannot be zero!!", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// In all calculations we will use feet, so inches are converted to feet
				
				// Elevation angle
				double angle=0.0;
				// Grade
				double grade=0.0;
				
				angle = Math.atan(((f1_1/f1_2+i1)/12+f1)/((f2_1/f2_2+i2)/12+f2)) * 57.295779513082;
				grade = 100*Math.tan(angle/57.295779513082);

				// Round all results values to 2 decimals
				angle = roundTwoDecimals(angle);
				grade = roundTwoDecimals(grade);

			// store all out values
				gradefld.setText(String.valueOf(grade));
				degreesfld.setText(String.valueOf(angle));
				
				// Save the rounding method selection
				SharedPreferences settings = getSharedPreferences("GRADECALC", 0);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("ROUNDTO64", isRoundFraction64);
				editor.putBoolean("ROUNDTO32", isRoundFraction32);
				editor.putBoolean("ROUNDTO16", isRoundFraction16);
				editor.putBoolean("ROUNDTO8", isRoundFraction8);
				editor.putBoolean("ROUNDTO4", isRoundFraction4);
				editor.putBoolean("ROUNDTO2", isRoundFraction2);
				editor.putBoolean("NOROUND", isNoRound);
				// Commit the edits!
				editor.commit();			
			}
			// Handle any errors
			} catch (NumberFormatException nfe) {
				// if entered data was not numeric let user know and exit
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if (src==clr_btn) {
			// user selected to reset entered inputs
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");
			f2_2fld.setText("");
			gradefld.setText("");
			degreesfld.setText("");
		}
		else {
			// reset all data
			f1fld.setText("");
			i1fld.setText("");
			f1_1fld.setText("");
			f1_2fld.setText("");
			f2fld.setText("");
			i2fld.setText("");
			f2_1fld.setText("");
			f2_2fld.setText("");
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
