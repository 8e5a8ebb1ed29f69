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

public class Plants extends BaseActivity implements View.OnClickListener{

	Button cnv_btn, clr_btn;
	EditText wfld, lfld, spfld; // width, length and plant spacing user input
	EditText sqplantsfld, tplantsfld; // calculated plant counts for square and triangular spacing
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.plants);
 
 		// tint the actionbar icon white
		Drawable d = getResources().getDrawable(R.drawable.plants);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(d);

        // set up convert button
		cnv_btn=(Button)findViewById(R.id.convert);
		clr_btn=(Button)findViewById(R.id.clear);
		// register this class as the listener for convert button click events
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		// set up input fields
		wfld=(EditText)findViewById(R.id.width);
		lfld=(EditText)findViewById(R.id.length);
		spfld=(EditText)findViewById(R.id.spacing);
		
		sqplantsfld=(EditText)findViewById(R.id.sqplants);
		tplantsfld=(EditText)findViewById(R.id.tplants);
		// set output fields to be read only
		sqplantsfld.setEnabled(false);
		sqplantsfld.setClickable(false);
		tplantsfld.setEnabled(false);
		tplantsfld.setClickable(false);
		
		// set first field focus
		wfld.setFocusable(true);
	}
	
	// All possible events captured in this method
	public void onClick(View src) {
		if (src==cnv_btn) {
			// convert button was clicked, start processing here
			try {
			// Read data from all input fields; every field must be set
			String w_str = wfld.getText().toString();
			String l_str = lfld.getText().toString();
			String sp_str = spfld.getText().toString();
			if (w_str.equals("")) Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
			else if (l_str.equals("")) Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
			else if (sp_str.equals("")) Toast.makeText(this, "Average distance between Plants value must be set!", Toast.LENGTH_SHORT).show();
			else {

				// Convert all inputs to numbers
				double 	w = Double.valueOf(w_str.trim());
				double 	l = Double.valueOf(l_str.trim());
				double 	sp = Double.valueOf(sp_str.trim());
				if (sp == 0) {
					Toast.makeText(this, "Average distance between Plants value must not be zero!", Toast.LENGTH_SHORT).show();
					return;
				}

				double s, sqplants, tplants;
				
				// plants per area with spacing given in inches (12*12 square inches per square foot)
				s = w * l * ((12*12) / (sp*sp));
				sqplants = Math.round(s-0.5);

				tplants = Math.round( ((2*s) / Math.sqrt(3)) - 0.5 );
				
				// store all out values
				sqplantsfld.setText(String.valueOf(sqplants));
				tplantsfld.setText(String.valueOf(tplants));
			}
			// Handle any errors
			} catch (NumberFormatException nfe) {
				// if entered data was not numeric let user know and exit
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if (src== clr_btn) {
			// user selected to reset entered inputs
			wfld.setText("");
			lfld.setText("");
			spfld.setText("");
			sqplantsfld.setText("");
			tplantsfld.setText("");
		} else {
			// reset all data
			wfld.setText("");
			lfld.setText("");
			spfld.setText("");
			sqplantsfld.setText("");
			tplantsfld.setText("");
		}
	}
	
	double roundFractionTo64(double input, StringBuilder fracstr) {
 		double val2convert = roundSixDecimals(input);
 		long ipart = (long) val2convert;
 		long wholenum = Math.round((val2convert - ipart)*64);
		double output = ipart + roundSixDecimals((double)wholenum/64);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
        return output;
	}

	double roundFractionTo32(double input, StringBuilder fracstr) {
 		double val2convert = roundSixDecimals(input);
 		long ipart = (long) val2convert;
 		long wholenum = Math.round((val2convert - ipart)*32);
		double output = ipart + roundSixDecimals((double)wholenum/32);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
        return output;
	}

	double roundFractionTo16(double input, StringBuilder fracstr) {
 		double val2convert = roundSixDecimals(input);
 		long ipart = (long) val2convert;
 		long wholenum = Math.round((val2convert - ipart)*16);
		double output = ipart + roundSixDecimals((double)wholenum/16);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
        return output;
	}

	double roundFractionTo8(double input, StringBuilder fracstr) {
 		double val2convert = roundSixDecimals(input);
 		long ipart = (long) val2convert;
 		long wholenum = Math.round((val2convert - ipart)*8);
		double output = ipart + roundSixDecimals((double)wholenum/8);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
        return output;
	}

	double roundFractionTo4(double input, StringBuilder fracstr) {
 		double val2convert = roundSixDecimals(input);
 		long ipart = (long) val2convert;
 		long wholenum = Math.round((val2convert - ipart)*4);
		double output = ipart + roundSixDecimals((double)wholenum/4);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
        return output;
	}

	double roundSixDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
 		String output;
		double out;
        output = twoDForm.format(d);
		out = Double.valueOf(output);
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

	// This method will receive a simple fraction string "n1/n2" and return decimal number representing it
	double fraction2decimal(String fraction) {
		// initializing internal variables
		String n1str="", n2str="", n3str="";
		double n1=0, n2=0, n3=0;
		
		// special treatment for the demoninator (n3str) is required if current fraction has form "N n1(ParseInt)/n3(parseInt)"
		boolean n1found=false, n2found=false, n3found=false;
		String tmpstr = "";
		char aChar;

		// go character by character and search for regex "(N )?/".
		for (int index = 0; index < fraction.length(); index++) {
			aChar = fraction.charAt(index);
			// if encountered space character it is first whole number n1 finished
			if (aChar == ' ') {
				if (!n1found && !tmpstr.equals("")) {
					// we have in tmpstr n1 and format is "N n1 n2 / n3" - i.e. whole number fraction NUMERATOR(n2) and DENOMINATOR(n3)
					// we treat first whole number of such fraction as N in "N n2 / n3" fraction
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
			} else if (aChar == '/') {
				// if encountered '/' character it is numerator n2
				if (!n2found && !tmpstr.equals("")) {
					// we have in tmpstr either n1 if format was "n1" fraction or n2
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				}
			} else {
				// We are still parsing same number as "88/6" or "33 6/7"
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		}
		// if there are leftovers, then we found denominator
		if (!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found ) {
			n3str = tmpstr;
			n3found = true;
		}
		// convert all found values to numbers
		if (n1found) n1 = Double.valueOf(n1str.trim());
		if (n2found) n2 = Double.valueOf(n2str.trim());
		if (n3found) n3 = Double.valueOf(n3str.trim());
		// without a slash the leftover is a whole number, not a denominator
		if (!n2found) return roundSixDecimals(n1+n3);
		// make sure final result is rounded to 6 digits after dot
		return roundSixDecimals(n1+n2/n3);
	}
	
}
