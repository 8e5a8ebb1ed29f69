/*
 * Estimates a concrete volume from depth, width and length, adds an optional wastage percentage,
 * and prices it at a unit price. Both results are shown, rounded to two decimals, in disabled
 * fields. onCreate binds every widget before onClick uses them, and one listener serves both
 * buttons. The fields set by a convert persist between clicks. A help menu item explains the
 * wastage input.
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

public class Concrete_metric extends BaseActivity implements View.OnClickListener {

	EditText tfld;
	EditText wfld;
	EditText lfld;
	EditText wastefld;
	EditText pfld;
	EditText totalfeetfld;
	EditText totalpricefld;
	
	Button cnv_btn;
	Button clr_btn;
	
	double thickness = 0;
	double width = 0;
	double length = 0;
	/**
	 * Wastage is a whole percent; it is parsed with Long.valueOf, so an entry like "5.5" is
	 * rejected as a number-format error.
	 */
	long wastage = 0;
	double price = 0;
	double cubic_yards = 0;
	double total_price = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.concrete_metric);
	    
	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    tfld = (EditText) findViewById(R.id.thickness);
	    wfld = (EditText) findViewById(R.id.width);
	    lfld = (EditText) findViewById(R.id.length);
	    wastefld = (EditText) findViewById(R.id.wastage);
	    pfld = (EditText) findViewById(R.id.price);
	    totalfeetfld = (EditText) findViewById(R.id.total_feet);
	    totalpricefld = (EditText) findViewById(R.id.total_price);
	    
	    // Both result fields are output only, so they are disabled to block hand edits.
	    totalfeetfld.setEnabled(false);
	    totalfeetfld.setClickable(false);
	    totalpricefld.setEnabled(false);
	    totalpricefld.setClickable(false);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String t_str = tfld.getText().toString();
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String p_str = pfld.getText().toString();
				String waste_str = wastefld.getText().toString();
				StringBuilder t_frac_str = new StringBuilder("");
				StringBuilder w_frac_str = new StringBuilder("");
				StringBuilder l_frac_str = new StringBuilder("");
				StringBuilder waste_frac_str = new StringBuilder("");
				// Only depth, width and length are checked for emptiness. An empty wastage or
				// price is not reported here; it fails to parse and shows the generic error.
				if (t_str.equals("")) {
					Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_SHORT).show();
				} else if (w_str.equals("")) {
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
				} else if (l_str.equals("")) {
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
				} else {
					thickness = Double.valueOf(t_str.trim());
					width = Double.valueOf(w_str.trim());
					length = Double.valueOf(l_str.trim());
					wastage = Long.valueOf(waste_str.trim());
					price = Double.valueOf(p_str.trim());
					cubic_yards = (double) (thickness * width * length);
					// Zero or negative wastage leaves the volume unchanged. Otherwise, e.g. 0.1 x
					// 3 x 4 = 1.2 plus 5% gives 1.2 + 0.06 = 1.26.
					if (wastage > 0) {
						cubic_yards = cubic_yards + cubic_yards * (wastage / 100.0);
					}
					// The volume is rounded before pricing, so the price is computed from the
					// displayed volume. E.g. 1.26 at 100 gives 126.0.
					cubic_yards = roundTwoDecimals(cubic_yards);
					total_price = cubic_yards * price;
					total_price = roundTwoDecimals(total_price);
					String cubic_yards_str = Double.toString(cubic_yards);
					String total_price_str = Double.toString(total_price);
					totalfeetfld.setText(cubic_yards_str);
					totalpricefld.setText(total_price_str);
				}
			} catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			// Wastage and price are reset to parsable defaults rather than blank, so the next
			// convert does not fail on them.
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
		} else {
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
		}
	}
	
	/**
	 * Rounds input to the nearest 1/64 and appends "integer numerator/64=" to fracstr. For 1.1,
	 * 0.1 x 64 = 6.4 rounds to 6, so it returns 1.09375 and appends "1 6/64=". A remainder of at
	 * least 63.5/64 gives a numerator of 64. The 32, 16, 8 and 4 versions below repeat this with
	 * their own denominator.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		// The cast drops the fraction toward zero, so negative inputs give a negative whole part
		// and a negative numerator.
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
	 * Formats to at most six fraction digits, rounding half-even by default, and parses the result
	 * back. The separator is pinned to '.' so Double.valueOf can always read it.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Same round trip with two fraction digits. It is used for both the volume and the price, e.g.
	 * 3.14159 becomes 3.14.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Treats the text before the first space as the whole part and the text before the first slash
	 * as the numerator; remaining characters form the denominator. "4 1/2" gives 4.5 and "1/2"
	 * gives 0.5. Characters after a second space or slash are joined into the denominator text.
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
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.help:
				// The help item opens a dialog explaining that wastage is a percentage of the
				// volume.
				new MaterialDialog.Builder(this)
				.content("Note: Add wastage in persentage of total cubic meters to include it in total cubic meters and price. 5% is typical wastage.")
				.positiveText("Ok")
				.show();
			break;
			default:
			break;
    	}
    	// Every selection, including help, is still handed to the base class, and its result is
    	// returned.
    	return super.onOptionsItemSelected(item);
	}

}
