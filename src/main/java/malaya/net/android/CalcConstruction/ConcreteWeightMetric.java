/*
 * Works out a concrete weight on the metric screen. Its layout supplies height, width, length and
 * a unit weight, and the product goes to a disabled result field. The widgets come from onCreate,
 * which must run before any click is handled. onClick tells the convert and clear buttons apart by
 * view identity. roundSixDecimals supports both the fraction-snapping helpers and
 * fraction2decimal.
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

public class ConcreteWeightMetric extends BaseActivity implements View.OnClickListener {
	
	EditText hfld;
	EditText wfld;
	EditText lfld;
	EditText weightfld;
	EditText totalweightfld;
	
	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * These are overwritten on every successful convert. If a later field fails to parse, earlier
	 * ones may already hold new values.
	 */
	double height = 0;
	double width = 0;
	double length = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.concrete_weight_metric);
	    
	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    hfld = (EditText) findViewById(R.id.height);
	    wfld = (EditText) findViewById(R.id.width);
	    lfld = (EditText) findViewById(R.id.length);
	    weightfld = (EditText) findViewById(R.id.weight);
	    totalweightfld = (EditText) findViewById(R.id.total_weight);
	    
	    // Disabling the total field keeps the shown weight from being edited by hand.
	    totalweightfld.setEnabled(false);
	    totalweightfld.setClickable(false);
	    
	    hfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String h_str = hfld.getText().toString();
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String weight_str = weightfld.getText().toString();
				// Only the first empty field, in order height, width, length, weight, triggers a
				// message. Whitespace-only input passes this check and then fails in
				// Double.valueOf after trim.
				if (h_str.equals("")) {
					Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT).show();
				} else if (w_str.equals("")) {
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
				} else if (l_str.equals("")) {
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
				} else if (weight_str.equals("")) {
					Toast.makeText(this, "Weight value must be set!", Toast.LENGTH_SHORT).show();
				} else {
					height = Double.valueOf(h_str.trim());
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
					// E.g. 0.2 x 1.5 x 10 = 3.0 cubic units times a unit weight of 2400 gives
					// 7200.0 before rounding.
					double weight = (height * width * length) * Double.valueOf(weight_str.trim());
					// Keeps at most two decimals in the displayed total, e.g. 7200.456 becomes
					// 7200.46.
					weight = roundTwoDecimals(weight);
					totalweightfld.setText(Double.toString(weight));
				}
			} catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			hfld.setText("");
			wfld.setText("");
			lfld.setText("");
			totalweightfld.setText("");
		} else {
			hfld.setText("");
			wfld.setText("");
			lfld.setText("");
			totalweightfld.setText("");
		}
	}
	
	/**
	 * Returns the input rounded to the nearest sixty-fourth and appends "whole numerator/64=" to
	 * fracstr. E.g. 5.75 gives integer part 5 and 0.75 x 64 = 48, so it returns 5.75 and appends
	 * "5 48/64=". The numerator is not reduced. The same steps follow for the 32, 16, 8 and 4
	 * denominators.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		// The cast truncates toward zero, so a negative input yields a negative integer part and a
		// negative numerator.
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - ipart) * 64);
		
		double output = ipart + roundSixDecimals(wholenum * ((double)1/64));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		
		return output;
	}
	
	double roundFractionTo32(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - ipart) * 32);
		
		double output = ipart + roundSixDecimals(wholenum * ((double)1/32));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		
		return output;
	}
	
	double roundFractionTo16(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - ipart) * 16);
		
		double output = ipart + roundSixDecimals(wholenum * ((double)1/16));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		
		return output;
	}

	double roundFractionTo8(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - ipart) * 8);
		
		double output = ipart + roundSixDecimals(wholenum * ((double)1/8));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		
		return output;
	}

	double roundFractionTo4(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert - ipart) * 4);
		
		double output = ipart + roundSixDecimals(wholenum * ((double)1/4));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		
		return output;
	}
	
	/**
	 * The value goes through text limited to six fraction digits and is parsed back. The '.'
	 * separator is fixed so parsing does not depend on the device locale.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Splits the text at the first space into a whole part and at the first slash into a
	 * numerator; the rest is the denominator. E.g. "2 1/8" gives 2 + 0.125 = 2.125. Extra
	 * separators are simply skipped.
	 */
	double fraction2decimal(String str) {
		double output;
		
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0, n2 = 0, n3 = 0;
		boolean n1found = false, n2found = false, n3found = false;
		String tmpstr = "";
		
		for (int index = 0; index < str.length(); index++) {
	        char aChar = str.charAt(index);
	        if (aChar == ' ') {
	        	if (! n1found && ! tmpstr.equals("")) {
	        		n1str = tmpstr;
	        		tmpstr = "";
	        		n1found = true;
	        	}
	        } else if (aChar == '/') {
	        	if (! n2found && ! tmpstr.equals("")) {
	        		n2str = tmpstr;
	        		tmpstr = "";
	        		n2found = true;
	        	}
	        } else {
	        	tmpstr = tmpstr.concat(Character.toString(aChar));
	        }
	    }
		
		boolean flag = false;
		
	    if (! tmpstr.equals("") && ! tmpstr.equals(" ") && (flag == false)) {
	    	n3str = tmpstr;
	    	n3found = true;
	    }
	    
	    if (n1found) {
	    	n1 = Double.valueOf(n1str.trim());
	    }
	    if (n2found) {
	    	n2 = Double.valueOf(n2str.trim());
	    }
	    if (n3found) {
	    	n3 = Double.valueOf(n3str.trim());
	    }
	    
	    output = roundSixDecimals(n1 + (double) n2 / n3);
	    
		return output;
	}
	
}
