/*
 * Estimates the tiles needed to cover up to four rectangular areas, each entered as feet plus
 * inches. A convert click reads every field, treats a blank field as zero and turns each size into
 * inches. Perimeters then give a border tile count. The floor tile count is worked out next,
 * either from the whole area or from each area shrunk by the border. A waste percentage is added,
 * counts are rounded up, and a price is derived from the tile area in square feet. A clear click
 * resets the fields and sets waste back to 10. Helpers round values to sixty-fourths through
 * quarters and parse mixed fractions.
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

public class Tile extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Whole-feet parts of the length and width of areas one to four; each pairs with the matching
	 * inch field below.
	 */
	EditText l1fld, l2fld, l3fld, l4fld, 
			 w1fld, w2fld, w3fld, w4fld;
	EditText l1infld, l2infld, l3infld, l4infld, 
	 		 w1infld, w2infld, w3infld, w4infld;
	/**
	 * The tile and border sizes are never multiplied by 12, so the math treats them as inches,
	 * like the converted area sizes; waste is a percentage.
	 */
	EditText tlfld, twfld, blfld, bwfld, wastefld;
	EditText totaltilefld, totalbtilefld, totalpricefld;
	EditText pfld;
	
	Button cnv_btn, clr_btn;
	
		
	/** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState) {
   		super.onCreate(savedInstanceState);
       
   		setContentView(R.layout.tilev2_noad);

   		cnv_btn = (Button) findViewById(R.id.convert);
   		clr_btn = (Button) findViewById(R.id.clear);
       
   		cnv_btn.setOnClickListener(this);
   		clr_btn.setOnClickListener(this);
       
   		l1fld = (EditText) findViewById(R.id.length1);
   		l2fld = (EditText) findViewById(R.id.length2);
   		l3fld = (EditText) findViewById(R.id.length3);
   		l4fld = (EditText) findViewById(R.id.length4);
   		w1fld = (EditText) findViewById(R.id.width1);
   		w2fld = (EditText) findViewById(R.id.width2);
   		w3fld = (EditText) findViewById(R.id.width3);
   		w4fld = (EditText) findViewById(R.id.width4);
   		
   		tlfld = (EditText) findViewById(R.id.tlength);
   		twfld = (EditText) findViewById(R.id.twidth);
   		blfld = (EditText) findViewById(R.id.blength);
   		bwfld = (EditText) findViewById(R.id.bwidth);
   		
   		l1infld = (EditText) findViewById(R.id.length1_in);
   		l2infld = (EditText) findViewById(R.id.length2_in);
   		l3infld = (EditText) findViewById(R.id.length3_in);
   		l4infld = (EditText) findViewById(R.id.length4_in);
   		w1infld = (EditText) findViewById(R.id.width1_in);
   		w2infld = (EditText) findViewById(R.id.width2_in);
   		w3infld = (EditText) findViewById(R.id.width3_in);
   		w4infld = (EditText) findViewById(R.id.width4_in);
   		
   		wastefld = (EditText) findViewById(R.id.wastage);
   		pfld = (EditText) findViewById(R.id.price);
   		
   		totaltilefld = (EditText) findViewById(R.id.total_tiles);
   		totalpricefld = (EditText) findViewById(R.id.total_price);
   		totalbtilefld = (EditText) findViewById(R.id.total_btiles);
   		
   		// The three result fields are disabled so they show output only and cannot be typed into.
   		totaltilefld.setEnabled(false);
   		totaltilefld.setClickable(false);
   		totalbtilefld.setEnabled(false);
   		totalbtilefld.setClickable(false);
   		totalpricefld.setEnabled(false);
   		totalpricefld.setClickable(false);
   		
   		l1fld.setFocusable(true);
   }

   @Override
   public void onClick(View v) {
			
	   if (v == cnv_btn) {
		   
		//Convert once convert button is clicked
		try {
			// Results are cleared first, so a skipped section or an input that fails to parse part
			// way through leaves no earlier figure on screen.
			totaltilefld.setText("");
			totalpricefld.setText("");
			totalbtilefld.setText("");
			
			String l1_str, l2_str, l3_str, l4_str;
			String w1_str, w2_str, w3_str, w4_str;
			String l1in_str, l2in_str, l3in_str, l4in_str;
			String w1in_str, w2in_str, w3in_str, w4in_str;
			String p_str, tl_str, tw_str, bl_str, bw_str;
			String waste_str;
			
			// Every value starts at zero, so a blank field adds nothing to lengths, areas or
			// price.
			double length1_in = 0, length2_in = 0, length3_in = 0, length4_in = 0;
			double width1_in = 0, width2_in = 0, width3_in = 0, width4_in = 0;
			double waste = 0;
			double tlength = 0, twidth = 0, blength = 0, bwidth = 0;
			double length1 = 0, width1 = 0;
			double length2 = 0, width2 = 0;
			double length3 = 0, width3 = 0;
			double length4 = 0, width4 = 0;
			double price = 0;
			
			l1_str = l1fld.getText().toString();
			l2_str = l2fld.getText().toString();
			l3_str = l3fld.getText().toString();
			l4_str = l4fld.getText().toString();
			
			w1_str = w1fld.getText().toString();
			w2_str = w2fld.getText().toString();
			w3_str = w3fld.getText().toString();
			w4_str = w4fld.getText().toString();
			
			l1in_str = l1infld.getText().toString(); 
			l2in_str = l2infld.getText().toString();
			l3in_str = l3infld.getText().toString();
			l4in_str = l4infld.getText().toString();
			
			w1in_str = w1infld.getText().toString();
			w2in_str = w2infld.getText().toString(); 
			w3in_str = w3infld.getText().toString();
			w4in_str = w4infld.getText().toString();
			
			tl_str = tlfld.getText().toString();
			tw_str = twfld.getText().toString();
			bl_str = blfld.getText().toString();
			bw_str = bwfld.getText().toString();
			
			p_str = pfld.getText().toString();
			waste_str = wastefld.getText().toString();
			
			// Only an empty field or a single space is skipped; anything else goes to
			// Double.valueOf. Text that is not a number, or two spaces, throws
			// NumberFormatException and ends in the invalid-number toast.
			if (!l1in_str.equals("") && !l1in_str.equals(" ")) { length1_in = Double.valueOf(l1in_str); }
			if (!l1_str.equals(""  ) && !l1_str.equals(" ")) { length1 = Double.valueOf(l1_str);	 }		
			if (!l2in_str.equals("") && !l2in_str.equals(" ")) { length2_in = Double.valueOf(l2in_str); }
			if (!l2_str.equals(""  ) && !l2_str.equals(" ")) { length2 = Double.valueOf(l2_str); }
			if (!l3in_str.equals("") && !l3in_str.equals(" ")) { length3_in = Double.valueOf(l3in_str); }
			if (!l3_str.equals(""  ) && !l3_str.equals(" ")) { length3 = Double.valueOf(l3_str); }
			if (!l4in_str.equals("") && !l4in_str.equals(" ")) { length4_in = Double.valueOf(l4in_str); }
			if (!l4_str.equals(""  ) && !l4_str.equals(" ")) { length4 = Double.valueOf(l4_str); }
			
			if (!w1in_str.equals("") && !w1in_str.equals(" ")) { width1_in = Double.valueOf(w1in_str); }
			if (!w1_str.equals(""  ) && !w1_str.equals(" ")) { width1 = Double.valueOf(w1_str);	 }		
			if (!w2in_str.equals("") && !w2in_str.equals(" ")) { width2_in = Double.valueOf(w2in_str); }
			if (!w2_str.equals(""  ) && !w2_str.equals(" ")) { width2 = Double.valueOf(w2_str); }
			if (!w3in_str.equals("") && !w3in_str.equals(" ")) { width3_in = Double.valueOf(w3in_str); }
			if (!w3_str.equals(""  ) && !w3_str.equals(" ")) { width3 = Double.valueOf(w3_str); }
			if (!w4in_str.equals("") && !w4in_str.equals(" ")) { width4_in = Double.valueOf(w4in_str); }
			if (!w4_str.equals(""  ) && !w4_str.equals(" ")) { width4 = Double.valueOf(w4_str); }
			
			if (!tw_str.equals(""  ) && !tw_str.equals(" ")) {	twidth = Double.valueOf(tw_str); }
			if (!tl_str.equals(""  ) && !tl_str.equals(" ")) tlength = Double.valueOf(tl_str);
			if (!bw_str.equals(""  ) && !bw_str.equals(" ")) bwidth = Double.valueOf(bw_str);
			if (!bl_str.equals(""  ) && !bl_str.equals(" ")) blength = Double.valueOf(bl_str);
			
			if (!p_str.equals(""  ) && !p_str.equals(" ")) price = Double.valueOf(p_str);
			if (!waste_str.equals(""  ) && !waste_str.equals(" ")) waste = Double.valueOf(waste_str);
			
			// Feet and inches become total inches; for example 10 ft 6 in gives 10*12+6 = 126.
			length1 = (length1 * 12) + length1_in;
			length2 = (length2 * 12) + length2_in;
			length3 = (length3 * 12) + length3_in;
			length4 = (length4 * 12) + length4_in;
			width1 = (width1 * 12) + width1_in;
			width2 = (width2 * 12) + width2_in;
			width3 = (width3 * 12) + width3_in;
			width4 = (width4 * 12) + width4_in;
							
			double area1 = length1*width1;
			double area2 = length2*width2;
			double area3 = length3*width3;
			double area4 = length4*width4;
			// The total is the sum of all four areas in square inches; an area with a zero side
			// adds nothing.
			double area = (length1 * width1) + (length2 * width2) + (length3 * width3) + (length4*width4);
			
			// Either product is zero when one of its sides is blank, and that turns off the
			// section that depends on it.
			double tarea = tlength * twidth;
			double barea = blength * bwidth;
			
			// Border tiles are counted only when both border sides are given.
			if (barea > 0) {
				//calculate border tiles required along the perimeter
				double face_area = 0;
				double tot_bperim = 0;
				double t_btiles = 0;
				long t_btiles_l = 0;
				
				// Despite the name, this holds the sum of the four perimeters in inches. For 126
				// by 120 it is 2*(126+120) = 492. An area with only a length still adds twice that
				// length.
				face_area = (2.0 * (length1 + width1)) + (2.0 * (length2 + width2))
							+ (2.0 * (length3 + width3)) + (2.0 * (length4 + width4)); 
				// Each border tile covers its own length of perimeter; a 12 in border tile gives
				// 492/12 = 41 tiles.
				tot_bperim = face_area / blength;
				
				t_btiles = tot_bperim;
				// Waste is added as a percentage: with 10, 41 becomes 45.1.
				t_btiles = t_btiles + (waste/100.0) * t_btiles;
				
				// Rounds up for non-negative counts: the cast truncates 45.1 to 45, which is below
				// 45.1, so it becomes 46; an exact 41.0 stays 41.
				t_btiles_l = (long) t_btiles;
				if (t_btiles_l < t_btiles) {t_btiles_l++;}
				
				totalbtilefld.setText(String.valueOf(t_btiles_l));
			}
			
			if (tarea > 0) {
				double t_tiles = 0;
				long t_tiles_l = 0;
				double total_price = 0;
				
				// With no border, the tile count is the total area over one tile's area; 15120/144
				// = 105 for a 126 by 120 area and a 12 by 12 tile.
				if (barea <= 0) {
		    										    			
	    			t_tiles = area / tarea;
	    			
				} else {
					// With a border, each area whose sides are both positive is shrunk by the
					// border width on each side before dividing. With a 4 in border, 126 by 120
					// becomes 118*112 = 13216, and 13216/144 is about 91.78 tiles.
					if (length1 > 0 && width1 > 0)
						t_tiles += (((length1 - (2 * bwidth)) * (width1 - (2 * bwidth)))) / tarea;
					if (length2 > 0 && width2 > 0) 
						t_tiles += (((length2 - (2 * bwidth)) * (width2 - (2 * bwidth)))) / tarea;
					if (length3 > 0 && width3 > 0)
						t_tiles += (((length3 - (2 * bwidth)) * (width3 - (2 * bwidth)))) / tarea;
					if (length4 > 0 && width4 > 0) 
						t_tiles += (((length4 - (2 * bwidth)) * (width4 - (2 * bwidth)))) / tarea;
	    			
				}
			
				// Waste is applied after the base count; with 10, 105 becomes 115.5, which is then
				// rounded up to 116.
				t_tiles = t_tiles + (waste/100.0) * t_tiles;
				
				t_tiles_l = (long) t_tiles;	
				if (t_tiles_l < t_tiles) {t_tiles_l++;}
			
				totaltilefld.setText(String.valueOf(t_tiles_l));
			
				// Price is per square foot: tile area over 144 turns square inches into square
				// feet. So 116 tiles of 144 sq in at 2.50 cost 290.0. Border tiles are never
				// priced.
				if (price > 0) {					
					total_price = ((double)t_tiles_l * (double)(tarea/144.0) * price);
					// After rounding to two decimals the value is shown through String.valueOf, so
					// 290 appears as 290.0 and no currency format is used.
					total_price = roundTwoDecimals(total_price);
					
					totalpricefld.setText(String.valueOf(total_price));
				}
			}

			} catch (NumberFormatException e) {
				// Any bad input stops the whole calculation; results written before the failure
				// stay, but they were cleared at the start of this run.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}
			
		} else if (v == clr_btn) {
			
			//Clear button clicked
			l1fld.setText("");
			l2fld.setText("");
			l3fld.setText("");
			l4fld.setText("");
			w1fld.setText("");
			w2fld.setText("");
			w3fld.setText("");
			w4fld.setText("");
			
			l1infld.setText("");
			l2infld.setText("");
			l3infld.setText("");
			l4infld.setText("");
			w1infld.setText("");
			w2infld.setText("");
			w3infld.setText("");
			w4infld.setText("");
			
			tlfld.setText("");
			twfld.setText("");
			blfld.setText("");
			bwfld.setText("");
			
			// Waste is reset to 10 instead of being left blank, so the next calculation adds ten
			// percent unless the user changes it.
			wastefld.setText("10");
			
			pfld.setText("");
			totaltilefld.setText("");
			totalpricefld.setText("");
			totalbtilefld.setText("");
			
		} else {
			
			// Any other view passed here gets the same full reset as the clear button, waste of 10
			// included.
			l1fld.setText("");
			l2fld.setText("");
			l3fld.setText("");
			l4fld.setText("");
			w1fld.setText("");
			w2fld.setText("");
			w3fld.setText("");
			w4fld.setText("");
			
			l1infld.setText("");
			l2infld.setText("");
			l3infld.setText("");
			l4infld.setText("");
			w1infld.setText("");
			w2infld.setText("");
			w3infld.setText("");
			w4infld.setText("");
			
			tlfld.setText("");
			twfld.setText("");
			blfld.setText("");
			bwfld.setText("");
			
			wastefld.setText("10");
			
			pfld.setText("");
			totaltilefld.setText("");
			totalpricefld.setText("");
			totalbtilefld.setText("");
			
		}						
	 }
	
    /**
     * Rounds the input to six decimals and splits off the whole part with a cast. The remainder
     * goes to the nearest sixty-fourth. "ipart n/64=" is appended to fracstr, and ipart plus n/64
     * is returned. For 2.3: 0.3*64 = 19.2 rounds to 19, the text is "2 19/64=" and 2.296875 is
     * returned. The fraction is not reduced. A remainder near one can give 64/64, and a negative
     * input gives a negative numerator, since the cast truncates toward zero.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
    	double output = 0;
    	double val2convert = roundSixDecimals(input); 
    	long ipart = (long) val2convert;
    	long wholenum = Math.round((val2convert - (double)ipart) * 64.0);
    	output = (double)ipart + roundSixDecimals((double)wholenum/64.0);
    	fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
    	return output;
	}
    
    /**
     * Same steps as roundFractionTo64 with 32 parts; 1.3 gives 0.3*32 = 9.6, rounded to 10, so the
     * text is "1 10/32=" and 1.3125 is returned.
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
    	double output = 0;
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long) val2convert;
    	long wholenum = Math.round((val2convert - (double)ipart) * 32.0);
    	output = (double)ipart + roundSixDecimals((double)wholenum/32.0);
    	fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
    	return output;
	}
    
    /**
     * Same steps with 16 parts; 1.3 gives 4.8, rounded to 5, so the text is "1 5/16=" and 1.3125
     * is returned.
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
    	double output = 0;
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long) val2convert;
    	long wholenum = Math.round((val2convert - (double)ipart) * 16.0);
    	output = (double)ipart + roundSixDecimals((double)wholenum/16.0);
    	fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
    	return output;
	}
    
    /**
     * Same steps with 8 parts; 1.9 gives 7.2, rounded to 7, so the text is "1 7/8=" and 1.875 is
     * returned.
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
    	double output = 0;
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long) val2convert;
    	long wholenum = Math.round((val2convert - (double)ipart) * 8.0);
    	output = (double)ipart + roundSixDecimals((double)wholenum/8.0);
    	fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
    	return output;
	}
    
    /**
     * Same steps with 4 parts; 1.3 gives 1.2, rounded to 1, so the text is "1 1/4=" and 1.25 is
     * returned.
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
    	double output = 0;
    	double val2convert = roundSixDecimals(input);
    	long ipart = (long) val2convert;
    	long wholenum = Math.round((val2convert - (double)ipart) * 4.0);
    	output = (double)ipart + roundSixDecimals((double)wholenum/4.0);
    	fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
    	return output;
	}
    
    /**
     * The decimal separator is forced to a dot so that Double.valueOf can parse the formatted text
     * in any locale. The pattern has no grouping, and its # digits drop trailing zeros.
     */
    double roundSixDecimals(double d) {
   		DecimalFormatSymbols symbs = new DecimalFormatSymbols(Locale.US);
   		symbs.setDecimalSeparator('.');
   		DecimalFormat twoDForm = new DecimalFormat("#.######", symbs);
   		return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Same approach with two decimals; 290.456 formats as "290.46" and is parsed back to a double.
     */
    double roundTwoDecimals(double d) {
   		DecimalFormatSymbols symbs = new DecimalFormatSymbols(Locale.US);
   		symbs.setDecimalSeparator('.');
   		DecimalFormat twoDForm = new DecimalFormat("#.##", symbs);
   		return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Parses a mixed fraction such as "2 3/8": the text before the first space is the whole part,
     * the text before the first slash is the numerator, and what is left is the denominator.
     * Spaces and slashes after the first are dropped. Non-numeric text throws
     * NumberFormatException.
     */
    double fraction2decimal(String fraction) {
    	int i=0;
    	String n1str="", n2str="", n3str="";
    	double n1 = 0.0, n2 = 0.0, n3 = 0.0;
    	boolean n1found = false, n2found = false, n3found = false;
    	char ch_sep;
    	String tmpstr = "";
    	double output = 0;
    	
    	for (i=0; i < fraction.length(); i++) {
    		ch_sep = fraction.charAt(i);
    		
    		if (ch_sep == ' ') {
    			if (n1found == false && !tmpstr.equals("")) {
    				n1str = tmpstr;
    				tmpstr = "";
    				n1found = true;
    			}
    		} else if (ch_sep == '/') {
    			if (n2found == false && !tmpstr.equals("")) {
    				n2str = tmpstr;
    				tmpstr = "";
    				n2found = true;
    			}
    		} else {
    			tmpstr = tmpstr.concat(Character.toString(ch_sep));
    		}
    	}
    	
    	// Characters after the last separator become the denominator; "3/8" gives 8 here, with no
    	// whole part.
    	if (!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false) {
    		n3str = tmpstr;
			n3found = true;
    	}
    	
    	if (n1found) n1 = Double.valueOf(n1str.trim());
    	if (n2found) n2 = Double.valueOf(n2str.trim());
    	if (n3found) n3 = Double.valueOf(n3str.trim());
    	
    	// The whole part adds to numerator over denominator: "2 3/8" gives 3/8+2 = 2.375, and
    	// "3/8" gives 0.375. A plain "5" leaves only a denominator, so it returns 0.
    	output = roundSixDecimals((n2/n3) + n1);
    	
    	return output;
    }
    
    /**
	 * Menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Handle the selected menu option
	 * @param item - MenuItem object representing the selected menu item  
	 * */	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
			// The help item shows a note that the price leaves out border tiles; after the switch,
			// control still reaches the superclass call.
			case R.id.help: {
				MaterialDialog dialog = new MaterialDialog.Builder(this)
												.content("Note: Price does not include boarder tiles.")
												.positiveText("Ok")
												.show();
		   }
		   break;
		}
		
		// The superclass result is returned even when help was handled above.
		return super.onOptionsItemSelected(item);
	}

}
