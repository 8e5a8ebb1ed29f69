/*
 * Computes a total concrete weight from height, width, length and a per-unit weight typed on one
 * screen, and shows the result in a read-only field. onCreate has to run first because it binds
 * the widgets that onClick reads. One listener serves both buttons by comparing the clicked view.
 * roundSixDecimals underlies the fraction helpers, which snap a value to a power-of-two
 * denominator and also write it out as a mixed number.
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

public class ConcreteWeight extends BaseActivity implements View.OnClickListener {
	
	EditText hfld;
	EditText wfld;
	EditText lfld;
	EditText weightfld;
	EditText totalweightfld;
	
	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * These keep the last parsed dimensions between clicks; a parse failure part-way through a
	 * convert can leave only some of them replaced.
	 */
	double height = 0;
	double width = 0;
	double length = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.concrete_weight);
	    
	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    hfld = (EditText) findViewById(R.id.height);
	    wfld = (EditText) findViewById(R.id.width);
	    lfld = (EditText) findViewById(R.id.length);
	    weightfld = (EditText) findViewById(R.id.weight);
	    totalweightfld = (EditText) findViewById(R.id.total_weight);
	    
	    // The total is output only, so it is disabled to keep the user from typing over the
	    // computed value.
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
				// Fields are checked in order height, width, length, weight, and only the first
				// empty one is reported. A field holding only spaces passes here, then trims to
				// empty and fails to parse.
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
					// Volume times unit weight, e.g. 2 x 3 x 4 with a weight of 150 gives 24 x 150
					// = 3600.0.
					double weight = (height * width * length) * Double.valueOf(weight_str.trim());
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
	 * Snaps input to the nearest 1/64 and appends the mixed-number text to fracstr. For 2.3 the
	 * integer part is 2 and 0.3 x 64 = 19.2 rounds to 19, so it returns 2.296875 and appends "2
	 * 19/64=". A remainder of at least 63.5/64 rounds to 64. The 32, 16, 8 and 4 variants below
	 * work the same way with their own denominator.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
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
	 * Formats with at most six fraction digits (half-even by default) and parses the text back.
	 * Forcing '.' as the separator lets Double.valueOf read the text in comma-decimal locales.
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
	 * Reads a mixed number: text before the first space is the whole part, text before the first
	 * slash is the numerator, and the remaining characters are the denominator. So "1 3/4" gives 1
	 * + 3/4 = 1.75, and "3/4" gives 0 + 0.75. Later spaces and slashes are skipped, not kept.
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
