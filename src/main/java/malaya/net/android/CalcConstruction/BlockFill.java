/*
 * Computes fill volume in cubic yards from two dimensions and a block-size factor, adds a
 * percentage for wastage, prices it, and turns the volume into whole bag counts. The block
 * spinner's listener sets block_unit. onClick reads the text fields, stores the results in
 * instance fields and writes every read-only output. The rounding and fraction helpers follow the
 * board-foot screen's, except that roundSixDecimals here keeps six digits. Only roundTwoDecimals
 * is used by the calculation.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class BlockFill extends BaseActivity implements View.OnClickListener{

	EditText wfld;
	EditText lfld;
	EditText pfld;
	EditText totalpricefld;
	EditText totalfeetfld;
	EditText bags40fld;
	EditText bags60fld;
	EditText bags80fld;
	EditText bags90fld;

	Button cnv_btn;
	Button clr_btn;
	
	Spinner block_spinner;

	ArrayAdapter<String> blockaa;
	ArrayList<String> blocklist;

	EditText wastefld;

	/**
	 * block_unit starts at 0.32, the value the listener assigns for position 0, so it matches the
	 * spinner's first entry before any selection arrives. The remaining fields are overwritten by
	 * each conversion.
	 */
	double block_unit = 0.32;
	double thickness = 0.00;
	double width = 0.00;
	double length = 0.00;
	/**
	 * Parsed with Long.valueOf, so a decimal such as 5.5 fails and shows the format-error toast.
	 */
	long wastage = 0;
	double price = 0.00;
	double cubic_yards = 0.00;
	double total_price = 0.00;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blockfill_noad);

		blocklist = new ArrayList<String>();
		blocklist.add("8 inches");
		blocklist.add("12 inches");

		//
		// Initialize components.
		//
		block_spinner = (Spinner) findViewById(R.id.block);
		block_spinner.setOnItemSelectedListener(new BlockSpinnerListener());
		blockaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,blocklist);
		blockaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		block_spinner.setAdapter(blockaa);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		wfld = (EditText) findViewById(R.id.width);
		lfld = (EditText) findViewById(R.id.length);
		wastefld = (EditText) findViewById(R.id.wastage);
		pfld = (EditText) findViewById(R.id.price);
		totalfeetfld = (EditText) findViewById(R.id.total_feet);
		totalpricefld = (EditText) findViewById(R.id.total_price);
		bags80fld = (EditText) findViewById(R.id.bags80);
		bags60fld = (EditText) findViewById(R.id.bags60);
		bags40fld = (EditText) findViewById(R.id.bags40);
		bags90fld = (EditText) findViewById(R.id.bags90);
		// Every result field is disabled and unclickable, so only onClick fills it.
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		bags80fld.setEnabled(false);
		bags80fld.setClickable(false);
		bags60fld.setEnabled(false);
		bags60fld.setClickable(false);
		bags40fld.setEnabled(false);
		bags40fld.setClickable(false);
		bags90fld.setEnabled(false);
		bags90fld.setClickable(false);
		wfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String p_str = pfld.getText().toString();
				String waste_str = wastefld.getText().toString();

				// Only the two dimensions are checked for blank, and the first message calls
				// wfld's value the height. A blank wastage or price makes Long.valueOf or
				// Double.valueOf throw and lands in the format-error toast.
				if(w_str.equals("")) {
					Toast toast = Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				}
				if(l_str.equals("")) {
					Toast toast = Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				}

				width = Double.valueOf(w_str.trim()).doubleValue();
				length = Double.valueOf(l_str.trim()).doubleValue();
				wastage = Long.valueOf(waste_str.trim()).longValue();
				price = Double.valueOf(p_str.trim()).doubleValue();

				// 27 is the cubic feet in a cubic yard. Example with width 4, length 20 and the
				// 0.32 factor: 4 × 20 × 0.32 = 25.6, and 25.6 ÷ 27 ≈ 0.9481.
				cubic_yards = (width * length * block_unit) / 27.00;

				// A wastage of zero or below is skipped. Since wastage / 100.00 is double
				// division, a wastage of 5 adds 5%: 0.9481 becomes about 0.9956, which
				// roundTwoDecimals makes 1.0.
				if (wastage > 0) {
					cubic_yards = cubic_yards + (cubic_yards * (wastage / 100.00));
				}

				cubic_yards = roundTwoDecimals(cubic_yards);

				// Price uses the rounded volume, so a price of 100 with the 1.0 above gives 100.0.
				total_price = cubic_yards * price;
				total_price = roundTwoDecimals(total_price);
				
				String cubic_yards_str = Double.toString(cubic_yards);
				String total_price_str = Double.toString(total_price);
				totalfeetfld.setText(cubic_yards_str);
				totalpricefld.setText(total_price_str);

				double iBags40 = 0.00;
				double iBags60 = 0.00;
				double iBags80 = 0.00;
				double iBags90 = 0.00;

				// Each count multiplies the volume by a fixed factor, rounds it to hundredths,
				// then takes the ceiling so that a partial bag counts as whole. Rounding first
				// keeps floating noise such as 57.0000001 from being raised to 58. With 0.95 cubic
				// yards: 85.5 becomes 86, 57.0 stays 57, 42.75 becomes 43, and 38.0 stays 38.
				iBags40 = Math.round((cubic_yards * 90) * 100)/100.0;
				iBags60 = Math.round((cubic_yards * 60) * 100)/100.0;
				iBags80 = Math.round((cubic_yards * 45) * 100)/100.0;
				iBags90 = Math.round((cubic_yards * 40) * 100)/100.0;
				
				iBags40 = Math.ceil(iBags40);
				iBags60 = Math.ceil(iBags60);
				iBags80 = Math.ceil(iBags80);
				iBags90 = Math.ceil(iBags90);

				// Counts are shown as doubles, e.g. "86.0".
				bags80fld.setText(Double.toString(iBags80));
				bags60fld.setText(Double.toString(iBags60));
				bags40fld.setText(Double.toString(iBags40));
				bags90fld.setText(Double.toString(iBags90));
			} catch (NumberFormatException e) {
				Toast toast = Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT);
				toast.show();
			}
		} else if (v == clr_btn) {
			// Wastage resets to "0" and price to "0.0" rather than blank, so the next conversion
			// parses them.
			wfld.setText("");
			lfld.setText("");
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			bags80fld.setText("");
			bags60fld.setText("");
			bags40fld.setText("");
			bags90fld.setText("");
		} else {
			wfld.setText("");
			lfld.setText("");
			wastefld.setText("0");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			bags80fld.setText("");
			bags60fld.setText("");
			bags40fld.setText("");
			bags90fld.setText("");
		}	
	}


	//
	// helper routines.
	//
	
	// round number to 1/64 and return accompanying strings for the operations involved
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		// Pre-rounds with roundSixDecimals, truncates by cast, rounds the remainder to the nearest
		// 64th and appends "ipart n/64=". Here 2.3 returns 2.296875, because roundSixDecimals
		// keeps all six digits of 19/64.
		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*64);
		
		double output = ipart + roundSixDecimals (wholenum/64.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		
		return output;
	}

	// round number to 1/32 and return accompanying strings for the operations involved
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		// In 32nds, 2.3 returns 2.3125 and appends "2 10/32=".
		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*32);
		
		double output = ipart + roundSixDecimals (wholenum/32.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		
		return output;
	}

	
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		// To the nearest 16th, 2.3 returns 2.3125 and appends "2 5/16=".
		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*16);
		
		double output = ipart + roundSixDecimals (wholenum/16.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		
		return output;
	}
	// round number to 1/8 and return accompanying strings for the operations involved
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		// In 8ths, 2.3 returns 2.25 and appends "2 2/8=".
		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*8);
		
		double output = ipart + roundSixDecimals (wholenum/8.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		
		return output;
	}
	
	// round number to 1/4 and return accompanying strings for the operations involved
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		// In quarters, 2.3 returns 2.25 and appends "2 1/4=".
		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*4);
		
		double output = ipart + roundSixDecimals (wholenum/4.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		
		return output;
	}

	
	// round of a decimal number to six decimal places
	double roundSixDecimals(double d) {
	    // Keeps at most six fractional digits with half-even rounding, e.g. 1.23456789 becomes
	    // 1.234568. '.' is forced as the separator so Double.valueOf can parse the text in locales
	    // that use a comma.
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');

	    DecimalFormat twoDForm = new DecimalFormat("#.######",symbols);
		return	Double.valueOf(twoDForm.format(d)).doubleValue();
	}

	// round of a decimal number to two decimal places
	double roundTwoDecimals(double d) {
	    // At most two fractional digits, half-even: 0.995556 becomes 1.0.
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');

	    DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
		return	Double.valueOf(twoDForm.format(d)).doubleValue();
	}

	// convert a fraction to a decimal number
	// e.g. 18 1/8 = 18.125
	double fraction2decimal(String str) {
		// Splits "whole numerator/denominator" input. The first space after a token ends the whole
		// part, the first '/' ends the numerator, and the leftover is the denominator, so "18 1/8"
		// gives 18.125. Non-numeric tokens make Double.valueOf throw NumberFormatException.
		double n1 = 0.00;
		double n2 = 0.00;
		double n3 = 0.00;

		String n1str = "";
		String n2str = "";
		String n3str = "";

		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		
		String tmpstr = "";
		
		for(int i=0; i < str.length(); i++) {
			char ch = str.charAt(i);
			switch(ch) {
				case ' ':
					if(n1found == false) {
						if(tmpstr.equals("") == false) {
							n1str = tmpstr;
							tmpstr = "";
							n1found = true;
						}
					}
					break;
				case '/':
					if(n2found == false) {
						if(tmpstr.equals("") == false) {
							n2str = tmpstr;
							tmpstr = "";
							n2found = true;
						}
					}
					break;
				default:
					tmpstr = tmpstr.concat(Character.toString(ch));
					break;
			}
		}

		if(tmpstr.equals("") == false
		   && tmpstr.equals(" ") == false
		   && n3found == false){
			n3str = tmpstr;
			n3found = true;
		}

		if(n1found == true) {
			n1 = Double.valueOf(n1str.trim()).doubleValue();
		} 
	
		if(n2found == true) {
			n2 = Double.valueOf(n2str.trim()).doubleValue();
		} 

		if(n3found == true) {
			n3 = Double.valueOf(n3str.trim()).doubleValue();
		} 

		return	roundSixDecimals(n1 + (n2/n3));
	}
	
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 getMenuInflater().inflate(R.menu.main, menu);
		 return true;
	 }


	/**
	 * Help shows the wastage note; the superclass result is always returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.help:
				new MaterialDialog.Builder(this)
				.content("Note: Add wastage in persentage of total cubic yards to include it in total cubic yards and price. 5% is typical wastage.")
				.positiveText("Ok")
				.show();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	    
	}

	/**
	 * Position 0 ("8 inches") sets 0.32 and any other position sets 0.51; onNothingSelected keeps
	 * the current factor.
	 */
	class BlockSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			if(pos == 0) {
				block_unit = 0.32;
			} else {
				block_unit = 0.51;
			}
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}
