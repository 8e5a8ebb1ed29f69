/*
 * Converts a lumber quantity between board feet and linear feet for a piece of given thickness,
 * width and length, and prices it in either unit. onCreate fills three two-entry label lists and
 * binds each one to a spinner. Each spinner's listener stores the chosen label in qty_unit_str,
 * o_unit_str or p_unit_str, and both buttons are routed to onClick. onClick reads those labels and
 * the text fields, computes both totals, shows the requested one in ofld and writes the
 * two-decimal price into totalpricefld. Only roundSixDecimals and roundTwoDecimals serve that
 * path; the fraction helpers stand apart from it.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class BdftLnft extends BaseActivity implements View.OnClickListener{

	EditText qtyfld;
	EditText ofld;

	/**
	 * One piece's dimensions; the conversion treats width × thickness × length ÷ 12 as the board
	 * feet held by one piece.
	 */
	EditText tfld;
	EditText wfld;
	EditText lfld;
	EditText pfld;
	EditText totalpricefld;

	
	Button cnv_btn;
	Button clr_btn;
	
	Spinner qty_spinner;
	Spinner o_spinner;
	Spinner price_spinner;

	ArrayAdapter<String> paa;
	ArrayList<String> plist;

	ArrayAdapter<String> qtyaa;
	ArrayList<String> qtylist;

	ArrayAdapter<String> oaa;
	ArrayList<String> olist;

	/**
	 * Written only by the spinner listeners at the end of the class and read by onClick, which
	 * needs all three set before it can convert.
	 */
	String qty_unit_str;
	String o_unit_str;
	String p_unit_str;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdft2lnft_noad);

		Drawable d=getResources().getDrawable(R.drawable.boardfoot);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		
		// The listeners map a spinner position back through these same lists, so list order fixes
		// both what each position means and the initial label: quantity starts as BDFT, output and
		// price as LNFT.
		qtylist = new ArrayList<String>();
		qtylist.add("BDFT");
		qtylist.add("LNFT");
		
		olist = new ArrayList<String>();
		olist.add("LNFT");
		olist.add("BDFT");

		plist = new ArrayList<String>();
		plist.add("LNFT");
		plist.add("BDFT");
		
		//
		// Initialize components.
		//
		
		price_spinner = (Spinner) findViewById(R.id.priceunit);
		price_spinner.setOnItemSelectedListener(new PriceUnitSpinnerListener());
		paa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,plist);
		paa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		price_spinner.setAdapter(paa);


		qty_spinner = (Spinner) findViewById(R.id.distanceunit);
		qty_spinner.setOnItemSelectedListener(new QtyUnitSpinnerListener());
		qtyaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,qtylist);
		qtyaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		qty_spinner.setAdapter(qtyaa);

		o_spinner = (Spinner) findViewById(R.id.speedunit);
		o_spinner.setOnItemSelectedListener(new OUnitSpinnerListener());
		oaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,olist);
		oaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		o_spinner.setAdapter(oaa);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		qtyfld = (EditText) findViewById(R.id.qty);
		ofld = (EditText) findViewById(R.id.output);
		tfld = (EditText) findViewById(R.id.thickness);
		wfld = (EditText) findViewById(R.id.width);
		lfld = (EditText) findViewById(R.id.length);
		pfld = (EditText) findViewById(R.id.price);
		totalpricefld = (EditText) findViewById(R.id.total_price);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);

		tfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			// Both totals are filled whichever unit the quantity is in, because the price step
			// below may need either one.
			double lnft = 0.00;
			double bdft = 0.00;
			try {
				String qty_str = qtyfld.getText().toString();
				String t_str = tfld.getText().toString();
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String p_str = pfld.getText().toString();

				// Blanks are checked in the order thickness, width, length, quantity, and only the
				// first is reported. Price is not checked, so a blank price fails in
				// Double.valueOf and ends in the format-error toast.
				if(t_str.equals("")) {
					Toast toast = Toast.makeText(this, "Thickness values must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				} else if(w_str.equals("")) {
					Toast toast = Toast.makeText(this, "Width values must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				} else if(l_str.equals("")) {
					Toast toast = Toast.makeText(this, "Length values must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				} else if(qty_str.equals("")) {
					Toast toast = Toast.makeText(this, "Quantity values must be set!", Toast.LENGTH_SHORT);
					toast.show();
					return;
				} else {
					//
					// perform a conversion.
					//
				}

				
				// Only the two list labels pass each check; any other value stops the conversion
				// with an error toast.
				if(qty_unit_str.equals("BDFT")) {
					qty_unit_str = "BDFT";
				} else if(qty_unit_str.equals("LNFT")) {
					qty_unit_str = "LNFT";
				} else {
					Toast toast = Toast.makeText(this,  "Error: Unknown units!",  Toast.LENGTH_SHORT);
					toast.show();
					return;
				}

				if(o_unit_str.equals("LNFT")) {
					o_unit_str = "LNFT";
				} else if(o_unit_str.equals("BDFT")) {
					o_unit_str = "BDFT";
				} else {
					Toast toast = Toast.makeText(this,  "Error: Unknown units!",  Toast.LENGTH_SHORT);
					toast.show();
					return;
				}

				if(p_unit_str.equals("BDFT")) {
					p_unit_str = "BDFT";
				} else if(p_unit_str.equals("LNFT")) {
					p_unit_str = "LNFT";
				} else {
					Toast toast = Toast.makeText(this,  "Error: Unknown units!",  Toast.LENGTH_SHORT);
					toast.show();
					return;
				}

				double qty = Double.valueOf(qty_str.trim()).doubleValue();
				double thickness = Double.valueOf(t_str.trim()).doubleValue();
				double width = Double.valueOf(w_str.trim()).doubleValue();
				double length = Double.valueOf(l_str.trim()).doubleValue();
				double price = Double.valueOf(p_str.trim()).doubleValue();
				double total_price = 0.00;
				
				
				// Example with width 6, thickness 2, length 8: a piece holds 6 × 2 × 8 ÷ 12 = 8
				// board feet, so 24 BDFT is pc = 3 pieces and lnft = 8 × 3 = 24. bdft rebuilt from
				// pc equals the quantity. All division is in double, so a zero dimension yields
				// infinity or NaN rather than an exception.
				if(qty_unit_str.equals("BDFT")) {
					double pc = 0.00;
					pc = qty / ((width * thickness * length)/12.00);
					lnft = length * pc; 
					lnft = roundSixDecimals(lnft);
					
					bdft = pc * ((width * thickness * length)/12.00);
					
					if(o_unit_str.equals("LNFT")) {
						ofld.setText(String.valueOf(lnft));
					} else { 
						// Same unit in and out, so the quantity is echoed unrounded.
						ofld.setText(String.valueOf(qty));
					}
				} else {
					// With the same piece, 24 LNFT is 24 ÷ 8 = 3 pieces of 8 board feet each, so
					// bdft = 24.
					bdft = ((qty / length) * ((width * thickness * length)/12.00));
					bdft = roundSixDecimals(bdft);
					
					// This lnft is never displayed; it only affects the result when the price unit
					// is LNFT.
					lnft = length * (qty / length);
					
					if(o_unit_str.equals("BDFT")) {
						ofld.setText(String.valueOf(bdft));
					} else {
						ofld.setText(String.valueOf(qty));
					}
				}
				
				// The price unit, not the display unit, picks the multiplier, e.g. 24 BDFT at a
				// price of 1.5 gives 36.0.
				if(p_unit_str.equals("BDFT")) {
					total_price = bdft * price;
				} else {
					total_price = lnft * price;
				}

				total_price = roundTwoDecimals(total_price);

				totalpricefld.setText(String.valueOf(total_price));
			} catch (NumberFormatException e) {
				Toast toast = Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT);
				toast.show();
			}
		} else if (v == clr_btn) {
			qtyfld.setText("");
			ofld.setText("");
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			pfld.setText("0.0");
			totalpricefld.setText("");
		} else {
			qtyfld.setText("");
			ofld.setText("");
			tfld.setText("");
			wfld.setText("");
			lfld.setText("");
			pfld.setText("0.0");
			totalpricefld.setText("");
		}	
	}


	//
	// helper routines.
	//
	
	// round number to 1/64 and return accompanying strings for the operations involved
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		// The input first goes through roundSixDecimals. A cast then truncates it toward zero, and
		// the remainder is rounded to the nearest 64th. fracstr belongs to the caller and is only
		// appended to. For 2.3, 0.3 × 64 ≈ 19.2 rounds to 19, the method returns 2 + 0.2969 =
		// 2.2969 and appends "2 19/64=". For 2.999 the remainder rounds up to 64, giving 3.0 and
		// "2 64/64=".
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
		// Same steps in 32nds: for 2.3, 0.3 × 32 ≈ 9.6 rounds to 10, so it returns 2.3125 and
		// appends "2 10/32=".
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
		// Same steps to the nearest 16th: for 2.3, 4.8 rounds to 5, so it returns 2.3125 and
		// appends "2 5/16=".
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
		// In 8ths, 2.3 gives 2.4, which rounds to 2, so it returns 2.25 and appends "2 2/8=";
		// fractions are never reduced.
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
		// In quarters, 2.3 gives 1.2, which rounds to 1, so it returns 2.25 and appends "2 1/4=".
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

	
	// round of a decimal number to four decimal places
	double roundSixDecimals(double d) {
	    // The pattern keeps at most four fractional digits, using DecimalFormat's default
	    // half-even rounding, e.g. 0.296875 becomes 0.2969. Forcing '.' as the separator keeps the
	    // text parseable by Double.valueOf in locales that use a comma.
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.####",symbols);
		return	Double.valueOf(twoDForm.format(d)).doubleValue();
	}

	// round of a decimal number to two decimal places
	double roundTwoDecimals(double d) {
	    // At most two fractional digits, half-even: 0.125 becomes 0.12 and 35.996 becomes 36.0.
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');

	    DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
		return	Double.valueOf(twoDForm.format(d)).doubleValue();
	}

	// convert a fraction to a decimal number
	// e.g. 18 1/8 = 18.125
	double fraction2decimal(String str) {
		// Characters collect in tmpstr. The first space after a token closes the whole part, the
		// first '/' after a token closes the numerator, and the leftover becomes the denominator.
		// "18 1/8" gives 18, 1 and 8; "3/4" gives 0, 3 and 4, which is 0.75. Once a slot is
		// filled, later spaces or slashes are dropped.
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

		// Tokens are parsed with Double.valueOf, so a non-numeric token throws
		// NumberFormatException to the caller.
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
	 * Only the help item is handled, with a dialog; every item still reaches the superclass, whose
	 * result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.help:
				new MaterialDialog.Builder(this)
				.content("Note: BDFT = Board feet, LNFT = Linear feet. This calculator is for informational purpose only.")
				.positiveText("Ok")
				.show();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	    
	}

	/**
	 * Each listener copies the label at the chosen position from its own list; onNothingSelected
	 * keeps the last label.
	 */
	class QtyUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			qty_unit_str = qtylist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	class PriceUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			p_unit_str = plist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

	class OUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			o_unit_str = olist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
