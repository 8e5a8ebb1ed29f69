/*
 * Estimates how many pounds of grass seed cover an area and what they cost, using a per-seed rate
 * in pounds per 1000 square feet. onCreate tints the action-bar icon and fills a spinner with
 * twelve seed names; the spinner's listener stores the chosen name in seed_name. It also wires the
 * convert and clear buttons to onClick. onClick matches seed_name to one of the rate fields,
 * scales the area to thousands of square feet, rounds the pounds up to one decimal and multiplies
 * by the unit price. The roundFractionTo helpers and fraction2decimal convert between decimals and
 * mixed fractions, all relying on roundSixDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Seed extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	
	EditText sqfld;
	EditText pfld;
	EditText totallbfld;
	EditText totalpricefld;
	
	/**
	 * sqft holds the parsed area and is divided by 1000 in place during a conversion; price
	 * multiplies pounds, so it is a price per pound.
	 */
	double sqft = 0.0d;
	long total_pounds = 0;
	double total_price = 0.0d;
	double price = 0.0d;

	// Seed factors
	double bluegrass = 2.25d;
	/**
	 * Pounds of seed per 1000 square feet for each choice; onClick multiplies one of these by the
	 * area in thousands of square feet.
	 */
	double fine_fescue = 4.0d;
	double tall_fescue = 9.5d;
	double rye = 5.0d;
	double Bermuda = 2.5d;
	double zoysia = 3.0d;
	double bahia = 7.0d;
	double carpet = 2.0d;
	double centipede = 0.75d;
	double blue_grama = 2.0d;
	double buffalo_grass = 4.5d;
	double bent = 1.0d;
	
	/**
	 * Set only by SeedSpinnerListener from curlist. onClick compares it with literal names, so a
	 * name with no matching branch leaves the rate at 0 and gives 0 lb.
	 */
	String seed_name;
	Spinner seed_spinner;
	ArrayAdapter<String> aa1;
	ArrayList<String> curlist;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seed);
		// SRC_ATOP tints the opaque pixels of the icon white and keeps its transparent areas
		// before it becomes the action-bar icon.
		Drawable d = getResources().getDrawable(R.drawable.grassseed);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		
		// This order fixes the spinner positions, and onItemSelected maps a position back to a
		// name through this same list, so the adapter and the lookup stay in step.
		curlist = new ArrayList<String>();
        curlist.add("Bluegrass");
        curlist.add("Bermuda");
        curlist.add("Bahia");
        curlist.add("Blue grama");
        curlist.add("Buffalo grass");
        curlist.add("Bent");
        curlist.add("Carpet");
        curlist.add("Centipede");
        curlist.add("Fine fescue");
        curlist.add("Tall fescue");
        curlist.add("Rye");
        curlist.add("Zoysia");
        
        seed_spinner = (Spinner) findViewById(R.id.seed);
        seed_spinner.setOnItemSelectedListener(new SeedSpinnerListener());
        aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
        aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        seed_spinner.setAdapter(aa1);
        
        cnv_btn = (Button) this.findViewById(R.id.convert);
        clr_btn = (Button) this.findViewById(R.id.clear);
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        sqfld = (EditText) this.findViewById(R.id.area);
        pfld = (EditText) this.findViewById(R.id.price);
        totallbfld = (EditText) this.findViewById(R.id.total_pounds);
        totalpricefld = (EditText) this.findViewById(R.id.total_price);
        // Totals are output only; the user types only the area and the price.
        totallbfld.setEnabled(false); totallbfld.setClickable(false);
        totalpricefld.setEnabled(false); totalpricefld.setClickable(false);
        
        sqfld.setFocusable(true);
    }
    
    @Override
    public void onClick(View v) {
		String sqfldstr;
		String pfldstr;
		double tempf = 0.0d;
		String tmp;
		double rateconv = 0.0d;

		if (v == cnv_btn) {
			try {
				sqfldstr = sqfld.getText().toString();
				tmp = pfld.getText().toString();
				// Area is checked before price, and an empty field stops the conversion with a
				// toast. Clear puts "0.0" into the price field, so after clearing this check
				// passes and the cost comes out 0.
				if (sqfldstr.equals("")) {
					Toast.makeText(this, "Square feet value must be set!",Toast.LENGTH_SHORT).show();
				} else
					if (tmp.equals("")) {
						Toast.makeText(this, "Price value must be set!", Toast.LENGTH_SHORT).show();
					} else {
						// Pick the density rate in lb/1000 sqft
						// according to the selected seed
						if (seed_name.equals("Bluegrass")) {
							rateconv = bluegrass;
						} else
							if (seed_name.equals("Bermuda")) {
								rateconv = Bermuda;
							} else
								if (seed_name.equals("Bahia")) {
									rateconv = bahia;
								} else
									if (seed_name.equals("Blue grama")) {
										rateconv = blue_grama;
									} else
										if (seed_name.equals("Buffalo grass")) {
											rateconv = buffalo_grass;
										} else
											if (seed_name.equals("Bent")) {
												rateconv = bent;
											} else
												if (seed_name.equals("Carpet")) {
													rateconv = carpet;
												} else
													if (seed_name.equals("Centipede")) {
														rateconv = centipede;
													} else
														if (seed_name.equals("Fine fescue")) {
															rateconv = fine_fescue;
														} else
															if (seed_name.equals("Tall fescue")) {
																rateconv = tall_fescue;
															} else
																if (seed_name.equals("Rye")) {
																	rateconv = rye;
																} else
																	if (seed_name.equals("Zoysia")) {
																		rateconv = zoysia;
																	}
						
						// Either parse throws NumberFormatException on non-numeric text, which is
						// caught below. pfldstr keeps the trimmed price text until it is replaced
						// by the total for display.
						sqft = Double.valueOf(sqfldstr.trim()).doubleValue();
						price = Double.valueOf(pfldstr = tmp.trim()).doubleValue();

						tempf = Math.pow(0.0d, 2);
						
						// code: lbs = sqft /1000*lb-per-1000sqft
						// convert sqfeet into 1000sqft
						sqft = (sqft/1000.0d);
						// need to make rounding to 1sign decimal
						tempf =  ((sqft) * rateconv);
						// Math.ceil on tenths always rounds pounds up to one decimal. Example:
						// 2500 sq ft of Bluegrass gives 2.5*2.25 = 5.625, and ceil(56.25)/10 = 5.7
						// lb; at a price of 3 the total is 17.1.
						tempf = Math.ceil(10*tempf)/10d;
						
						// now compute price
						total_price = price * tempf;
						// Two-decimal rounding also strips binary noise from the product, such as
						// 3*5.7, before Double.toString prints it.
						total_price = roundTwoDecimals(total_price);
						pfldstr = Double.toString(total_price);
						totallbfld.setText(String.valueOf(tempf));
						totalpricefld.setText(pfldstr);
					}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v == clr_btn) {
			// Clear empties the area and both results and sets the price to "0.0"; any other view
			// reaching onClick gets the same reset.
			sqfld.setText("");
			pfld.setText("0.0");
			totallbfld.setText("");
			totalpricefld.setText("");
		} else {
			sqfld.setText("");
			pfld.setText("0.0");
			totallbfld.setText("");
			totalpricefld.setText("");
		}
	}
    
    /**
     * Stores the name at the chosen position; onNothingSelected keeps the previous name.
     */
    class SeedSpinnerListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
			seed_name = curlist.get(position);
		}
		
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
    
    // Functions to round a value to right number of decimals.
    double roundFractionTo64(double input, StringBuilder fracstr) {
    	// Snaps a value to the nearest 1/64. After six-decimal rounding, a cast takes the integer
    	// part (truncating toward zero), the remainder times 64 is rounded to a count of
    	// sixty-fourths, and the sum is returned. "whole count/64=" is appended after whatever
    	// fracstr already holds. Example: 2.3 gives 2 and 0.3*64 = 19.2 → 19, returning 2.296875
    	// with "2 19/64="; 2.999 rounds up to 64/64, returning 3.0 with "2 64/64=".
    	double val2convert, output;
    	long wholenum, ipart;
    	
    	val2convert = roundSixDecimals(input);
    	ipart = (long) val2convert;
    	wholenum = Math.round((val2convert - ipart) * 64.0d);
    	output = (double)ipart + roundSixDecimals((double)wholenum / 64.0d);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" "); fracstr.append(String.valueOf(wholenum)); fracstr.append("/64=");
    	return output;
    }
    
    double roundFractionTo32(double input, StringBuilder fracstr) {
    	// Same steps with 32 parts: 2.3 gives 0.3*32 = 9.6 → 10, returning 2.3125 and appending "2
    	// 10/32=".
    	double val2convert, output;
    	long wholenum, ipart;
    	
    	val2convert = roundSixDecimals(input);
    	ipart = (long) val2convert;
    	wholenum = Math.round((val2convert - ipart) * 32.0d);
    	output = (double)ipart + roundSixDecimals((double)wholenum / 32.0d);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" "); fracstr.append(String.valueOf(wholenum)); fracstr.append("/32=");
    	return output;
    }
    
    double roundFractionTo16(double input, StringBuilder fracstr) {
    	// Same steps with 16 parts: 2.3 gives 0.3*16 = 4.8 → 5, returning 2.3125 and appending "2
    	// 5/16=".
    	double val2convert, output;
    	long wholenum, ipart;
    	
    	val2convert = roundSixDecimals(input);
    	ipart = (long) val2convert;
    	wholenum = Math.round((val2convert - ipart) * 16.0d);
    	output = (double)ipart + roundSixDecimals((double)wholenum / 16.0d);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" "); fracstr.append(String.valueOf(wholenum)); fracstr.append("/16=");
    	return output;
    }
    
    double roundFractionTo8(double input, StringBuilder fracstr) {
    	// Same steps with 8 parts; the count is not reduced, so 2.3 gives 0.3*8 = 2.4 → 2,
    	// returning 2.25 with "2 2/8=".
    	double val2convert, output;
    	long wholenum, ipart;
    	
    	val2convert = roundSixDecimals(input);
    	ipart = (long)val2convert;
    	wholenum = Math.round((val2convert - ipart) * 8.0d);
    	output = (double)ipart + roundSixDecimals((double)wholenum / 8.0d);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" "); fracstr.append(String.valueOf(wholenum)); fracstr.append("/8=");
    	return output;
    }
    
    double roundFractionTo4(double input, StringBuilder fracstr) {
    	// Same steps with 4 parts: 2.3 gives 0.3*4 = 1.2 → 1, returning 2.25 and appending "2
    	// 1/4=".
    	double val2convert, output;
    	long wholenum, ipart;
    	
    	val2convert = roundSixDecimals(input);
    	ipart = (long)val2convert;
    	wholenum = Math.round((val2convert - ipart) * 4.0d);
    	output = (double)ipart + roundSixDecimals((double)wholenum / 4.0d);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" "); fracstr.append(String.valueOf(wholenum)); fracstr.append("/4=");
    	return output;
    }
    
    double roundSixDecimals(double d) {
    	// Locale-fixed formatting keeps '.' as the separator and at most six decimals. Every
    	// roundFractionTo and fraction2decimal result passes through it, and 19/64 = 0.296875
    	// comes through unchanged.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    double roundTwoDecimals(double d) {
    	// Used for the price; US symbols keep '.' so Double.valueOf can parse the text on
    	// comma-decimal locales.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    double fraction2decimal(String fraction) {
    	// Splits mixed-number text at the first space (whole part n1) and the first '/' (numerator
    	// n2), with the trailing text as the denominator n3, then returns n2/n3 + n1 rounded to
    	// six decimals; "2 1/2" gives 1/2 + 2 = 2.5.
    	int i;
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0.0d;
		double n2 = 0.0d;
		double n3 = 0.0d;
		double result = 0.0d;
		boolean spacefound = false;
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String tmpstr = "";
		
		for (i = 0; i < fraction.length(); i++) {
			char ttmp = fraction.charAt(i);
			if (ttmp == ' ') {
				if (((n1found == false) && (!tmpstr.equals("")))) {
					n1str = tmpstr;
					tmpstr = ""; n1found = true;
				}
			} else
				if  (ttmp == '/') {
					if ((n2found == false) && (!tmpstr.equals(""))) {
						n2str = tmpstr;
						tmpstr = ""; n2found = true;
					}
				} else {
					tmpstr = tmpstr.concat(Character.toString(ttmp));
				}
		}
		if (((tmpstr.equals("") == false) && (tmpstr.equals(" ") == false)) && (spacefound == false)) {
			n3str = tmpstr;
			n3found = true;
			// With no '/' the trailing text becomes the numerator over "1", so a plain "5.25"
			// parses as 5.25/1 + 0 = 5.25.
			if (n2found == false) {
				n2str = n3str; n2found = true;
				n3str = "1";
			}
		}
		if (n1found) n1 = Double.valueOf(n1str.trim()).doubleValue();
		if (n2found) n2 = Double.valueOf(n2str.trim()).doubleValue();
		if (n3found) n3 = Double.valueOf(n3str.trim()).doubleValue();
		result = (n2 / n3) + n1;
		result = roundSixDecimals(result);
        return result;
    }
}
