/*
 * Estimates floor tile, border tile and cost figures for up to four rectangular areas. onCreate
 * binds the layout's fields and the two buttons, and makes the three result fields read-only. On
 * the convert button, onClick parses every input, treating blanks as 0, and joins each length and
 * width pair as the first value times 100 plus the second. It divides the summed perimeters by the
 * border tile length, and the areas (less a border strip when one is set) by the tile area, adds
 * the wastage percentage and rounds each count up. The clear button resets all fields. The
 * rounding helpers go through DecimalFormat with US symbols; the fraction helpers snap a value to
 * the nearest 1/n and write a "whole n/den=" label into the caller's StringBuilder.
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

/**
 * Serves as the click listener for both buttons wired in onCreate, so onClick tells them apart by
 * comparing the clicked view with the stored button references.
 */
public class TileMetric extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * Each of these fields pairs with the matching *_in field below: onClick uses this one as the
	 * multiple of 100 and adds the *_in value to it.
	 */
	EditText l1fld;
	EditText l2fld;
	EditText l3fld;
	EditText l4fld;
	EditText w1fld;
	EditText w2fld;
	EditText w3fld;
	EditText w4fld;
	EditText tlfld;
	EditText twfld;
	EditText blfld;
	EditText bwfld;
	
	EditText l1infld;
	EditText l2infld;
	EditText l3infld;
	EditText l4infld;
	EditText w1infld;
	EditText w2infld;
	EditText w3infld;
	EditText w4infld;

	/**
	 * Read as a percentage, so 10 adds a tenth to each count; the clear branches reset it to 10
	 * rather than blank.
	 */
	EditText wastefld;
	
	/**
	 * The three total fields after the price field are disabled in onCreate and are only written
	 * by onClick.
	 */
	EditText pfld;
	EditText totaltilefld;
	EditText totalpricefld;
	EditText totalbtilefld;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    setContentView(R.layout.tilev2metric_noad);
	    
	    cnv_btn = (Button)findViewById(R.id.convert);
	    clr_btn = (Button)findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	
		l1fld = (EditText)findViewById(R.id.length1);
		l2fld = (EditText)findViewById(R.id.length2);
		l3fld = (EditText)findViewById(R.id.length3);
		l4fld = (EditText)findViewById(R.id.length4);
		w1fld = (EditText)findViewById(R.id.width1);
		w2fld = (EditText)findViewById(R.id.width2);
		w3fld = (EditText)findViewById(R.id.width3);
		w4fld = (EditText)findViewById(R.id.width4);
		tlfld = (EditText)findViewById(R.id.tlength);
		twfld = (EditText)findViewById(R.id.twidth);
		blfld = (EditText)findViewById(R.id.blength);
		bwfld = (EditText)findViewById(R.id.bwidth);
		l1infld = (EditText)findViewById(R.id.length1_in);
		l2infld = (EditText)findViewById(R.id.length2_in);
		l3infld = (EditText)findViewById(R.id.length3_in);
		l4infld = (EditText)findViewById(R.id.length4_in);
		w1infld = (EditText)findViewById(R.id.width1_in);
		w2infld = (EditText)findViewById(R.id.width2_in);
		w3infld = (EditText)findViewById(R.id.width3_in);
		w4infld = (EditText)findViewById(R.id.width4_in);
		wastefld = (EditText)findViewById(R.id.wastage);
		pfld = (EditText)findViewById(R.id.price);
		totaltilefld = (EditText)findViewById(R.id.total_tiles);
		totalpricefld = (EditText)findViewById(R.id.total_price);
		totalbtilefld = (EditText)findViewById(R.id.total_btiles);
		
		// Disabling and making the result fields unclickable keeps users from typing over computed
		// values; setText still updates them.
		totaltilefld.setEnabled(false);
		totaltilefld.setClickable(false);
		totalbtilefld.setEnabled(false);
		totalbtilefld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		
		l1fld.setFocusable(true);
    }

	public void onClick(View v) {
		if(v == cnv_btn) {
			try {
				// Results are cleared first so a parse error, or a run with no tile size, leaves
				// them blank instead of showing the previous calculation.
				totaltilefld.setText("");
				totalpricefld.setText("");
				totalbtilefld.setText("");
				//input values
				String l1_str = l1fld.getText().toString();
				String l2_str = l2fld.getText().toString();
				String l3_str = l3fld.getText().toString();
				String l4_str = l4fld.getText().toString();
				String w1_str = w1fld.getText().toString();
				String w2_str = w2fld.getText().toString();
				String w3_str = w3fld.getText().toString();
				String w4_str = w4fld.getText().toString();
				String l1in_str = l1infld.getText().toString();
				String l2in_str = l2infld.getText().toString();
				String l3in_str = l3infld.getText().toString();
				String l4in_str = l4infld.getText().toString();
				String w1in_str = w1infld.getText().toString();
				String w2in_str = w2infld.getText().toString();
				String w3in_str = w3infld.getText().toString();
				String w4in_str = w4infld.getText().toString();
				String tl_str = tlfld.getText().toString();
				String tw_str = twfld.getText().toString();
				String bl_str = blfld.getText().toString();
				String bw_str = bwfld.getText().toString();				
				String p_str = pfld.getText().toString();
				String waste_str = wastefld.getText().toString();
				double length1_in = 0;
				double length1 = 0;
				double length2_in = 0;
				double length2 = 0;
				double length3_in = 0;
				double length3 = 0;
				double length4_in = 0;
				double length4 = 0;
				double width1_in = 0;
				double width1 = 0;
				double width2_in = 0;
				double width2 = 0;
				double width3_in = 0;
				double width3 = 0;
				double width4_in = 0;
				double width4 = 0;
				double tlength = 0;
				double twidth = 0;
				double blength = 0;
				double bwidth = 0;
				double price = 0;
				double waste = 0;
				// Empty or single-space text counts as 0; any other text goes to Double.valueOf,
				// whose NumberFormatException is caught below. Every field is parsed before any
				// result is written.
				if(!l1in_str.equals("") && !l1in_str.equals(" ")) { length1_in = Double.valueOf(l1in_str); }
				if(!l1_str.equals("") && !l1_str.equals(" ")) { length1 = Double.valueOf(l1_str); }
				if(!l2in_str.equals("") && !l2in_str.equals(" ")) { length2_in = Double.valueOf(l2in_str); }
				if(!l2_str.equals("") && !l2_str.equals(" ")) { length2 = Double.valueOf(l2_str); }
				if(!l3in_str.equals("") && !l3in_str.equals(" ")) { length3_in = Double.valueOf(l3in_str); }
				if(!l3_str.equals("") && !l3_str.equals(" ")) { length3 = Double.valueOf(l3_str); }
				if(!l4in_str.equals("") && !l4in_str.equals(" ")) { length4_in = Double.valueOf(l4in_str); }
				if(!l4_str.equals("") && !l4_str.equals(" ")) { length4 = Double.valueOf(l4_str); }
				if(!w1in_str.equals("") && !w1in_str.equals(" ")) { width1_in = Double.valueOf(w1in_str); }
				if(!w1_str.equals("") && !w1_str.equals(" ")) { width1 = Double.valueOf(w1_str); }
				if(!w2in_str.equals("") && !w2in_str.equals(" ")) { width2_in = Double.valueOf(w2in_str); }
				if(!w2_str.equals("") && !w2_str.equals(" ")) { width2 = Double.valueOf(w2_str); }
				if(!w3in_str.equals("") && !w3in_str.equals(" ")) { width3_in = Double.valueOf(w3in_str); }
				if(!w3_str.equals("") && !w3_str.equals(" ")) { width3 = Double.valueOf(w3_str); }
				if(!w4in_str.equals("") && !w4in_str.equals(" ")) { width4_in = Double.valueOf(w4in_str); }
				if(!w4_str.equals("") && !w4_str.equals(" ")) { width4 = Double.valueOf(w4_str); }
				if(!tw_str.equals("") && !tw_str.equals(" ")) { twidth = Double.valueOf(tw_str); }
				if(!tl_str.equals("") && !tl_str.equals(" ")) { tlength = Double.valueOf(tl_str); }
				if(!bw_str.equals("") && !bw_str.equals(" ")) { bwidth = Double.valueOf(bw_str); }
				if(!bl_str.equals("") && !bl_str.equals(" ")) { blength = Double.valueOf(bl_str); }
				if(!p_str.equals("") && !p_str.equals(" ")) { price = Double.valueOf(p_str); }
				if(!waste_str.equals("") && !waste_str.equals(" ")) { waste = Double.valueOf(waste_str); }
								
				//convert metres plus centimetres to CM
				length1 = (length1 * 100) + length1_in;
				// Worked example of the join: 3 in the main field and 25 in the _in field give 3 *
				// 100 + 25 = 325.
				length2 = (length2 * 100) + length2_in;
				length3 = (length3 * 100) + length3_in;
				length4 = (length4 * 100) + length4_in;
				width1 = (width1 * 100) + width1_in; 
				width2 = (width2 * 100) + width2_in;
				width3 = (width3 * 100) + width3_in;
				width4 = (width4 * 100) + width4_in;	
				double area1 = (length1 * width1);
				double area2 = (length2 * width2);
				double area3 = (length3 * width3);
				double area4 = (length4 * width4);				
				double area = (length1 * width1) + (length2 * width2) + (length3 * width3) + (length4 * width4);
				// Tile and border sizes skip the times-100 step and are multiplied exactly as
				// entered.
				double tarea = tlength * twidth;
				double barea = blength * bwidth;
				
				//qty of border tiles required
				if (barea > 0) {
					double t_btiles = 0;
					// Sums each area's perimeter 2 * (L + W) and divides by the border tile
					// length; a 300 by 400 area gives 1400, and with border length 30 that is
					// 46.67 tiles.
					t_btiles = (((length1+width1)*2) + ((length2+width2)*2) + (((length3+width3)*2)) + (((length4+width4)*2))) / blength;
					//factor in wastage %
					t_btiles = t_btiles + ((waste/100) * t_btiles);
					// Casting truncates, and adding one when anything was cut off rounds a
					// positive count up; 46.67 plus 10% wastage is 51.33, shown as 52.
					long t_btiles_l = (long)(t_btiles);
					if(t_btiles_l < t_btiles) {
						t_btiles_l = t_btiles_l+1;
					}
					totalbtilefld.setText(String.valueOf(t_btiles_l));	
				}
				
				//if tile area is set...
				if(tarea > 0) {
					double t_tiles = 0;
					//if there is no border size for normal tiles
					if (barea <= 0) {
						// No border: total area over tile area, e.g. 120000 / (30 * 30) = 133.33,
						// plus 10% = 146.67, rounded up to 147.
						t_tiles = area / tarea;
					}					
					//else subtract border tiles from main tiles	
					else {
						// Only areas with both sides positive count, and each loses a strip of
						// border width on every side; 300 by 400 with border width 20 leaves 260 *
						// 360 = 93600, or 104 tiles of 900, then 114.4 with 10%, shown as 115.
						if(length1 > 0 && width1 > 0) {
							t_tiles = t_tiles + (((length1-(2*bwidth))*(width1-(2*bwidth))) / tarea);
						}
						if(length2 > 0 && width2 > 0) {
							t_tiles = t_tiles + (((length2-(2*bwidth))*(width2-(2*bwidth))) / tarea);
						}
						if(length3 > 0 && width3 > 0) {
							t_tiles = t_tiles + (((length3-(2*bwidth))*(width3-(2*bwidth))) / tarea);
						}
						if(length4 > 0 && width4 > 0) {
							t_tiles = t_tiles + (((length4-(2*bwidth))*(width4-(2*bwidth))) / tarea);
						}
					}
					//factor in wastage %
					t_tiles = t_tiles + ((waste/100) * t_tiles);
					long t_tiles_l = (long)(t_tiles);
					if(t_tiles_l < t_tiles) {
						t_tiles_l = t_tiles_l+1;
					}
					totaltilefld.setText(String.valueOf(t_tiles_l));
					//calc total price, if price entered
					if (price > 0) {
						// number of tiles req * price
						double total_price = t_tiles_l * price;
						//round result to 2 decimal places
						total_price = roundTwoDecimals(total_price);
						totalpricefld.setText(String.valueOf(total_price));
					}
				}
				
			}
			catch (NumberFormatException nfe) {
				// Parsing finishes before any result is set, so on bad input the result fields
				// stay blank from the clearing above.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v == clr_btn) {
			//clear all fields			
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
		else {
				//clear all fields			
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
	 * Snaps the fractional part to the nearest 1/64; 2.3 gives 0.3 * 64 = 19.2, rounded to 19,
	 * returns 2.296875 and appends "2 19/64=". Near the top of the range the numerator can reach
	 * 64, so 2.995 returns 3.0 with the label "2 64/64=".
	 */
	double roundFractionTo64(double input, StringBuilder fracstr){
	  double output = 0;
	  // Rounding to six places first trims binary noise before the integer part is split off by
	  // truncation.
	  double val2convert = roundSixDecimals(input);
	  long ipart = (long)val2convert; //gets the integer portion
	  double tmp = val2convert - ipart; //get the frac portion
	  //multiply by 64 and round result to nearest whole number
	  long wholenum = Math.round(tmp * 64);
	  output = ipart + roundSixDecimals((double)wholenum / 64);
	  fracstr.append("");
	  fracstr.append(String.valueOf(ipart));
	  fracstr.append(" ");
	  fracstr.append(String.valueOf(wholenum));
	  fracstr.append("/64=");
	  return output;
	}

	/**
	 * Same steps as the 1/64 version with a denominator of 32; 1.3 gives 0.3 * 32 = 9.6, rounded
	 * to 10, returning 1.3125 and appending "1 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr){
		  double output = 0;
		  double val2convert = roundSixDecimals(input);
		  long ipart = (long)val2convert; //gets the integer portion
		  double tmp = val2convert - ipart; //get the frac portion
		  //multiply by 32 and round result to nearest whole number
		  long wholenum = Math.round(tmp * 32);
		  output = ipart + roundSixDecimals((double)wholenum / 32);
		  fracstr.append("");
		  fracstr.append(String.valueOf(ipart));
		  fracstr.append(" ");
		  fracstr.append(String.valueOf(wholenum));
		  fracstr.append("/32=");
		  return output;
	}

	/**
	 * Same steps with sixteenths; 1.3 gives 4.8, rounded to 5, returning 1.3125 and appending "1
	 * 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr){
		  double output = 0;
		  double val2convert = roundSixDecimals(input);
		  long ipart = (long)val2convert; //gets the integer portion
		  double tmp = val2convert - ipart; //get the frac portion
		  //multiply by 16 and round result to nearest whole number
		  long wholenum = Math.round(tmp * 16);
		  output = ipart + roundSixDecimals((double)wholenum / 16);
		  fracstr.append("");
		  fracstr.append(String.valueOf(ipart));
		  fracstr.append(" ");
		  fracstr.append(String.valueOf(wholenum));
		  fracstr.append("/16=");
		  return output;
	}

	/**
	 * Same steps with eighths; 1.3 gives 2.4, rounded to 2, returning 1.25 and appending "1 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr){
		  double output = 0;
		  double val2convert = roundSixDecimals(input);
		  long ipart = (long)val2convert; //gets the integer portion
		  double tmp = val2convert - ipart; //get the frac portion
		  //multiply by 8 and round result to nearest whole number
		  long wholenum = Math.round(tmp * 8);
		  output = ipart + roundSixDecimals((double)wholenum / 8);
		  fracstr.append("");
		  fracstr.append(String.valueOf(ipart));
		  fracstr.append(" ");
		  fracstr.append(String.valueOf(wholenum));
		  fracstr.append("/8=");
		  return output;
	}

	/**
	 * Same steps with quarters; 1.3 gives 1.2, rounded to 1, returning 1.25 and appending "1
	 * 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr){
		  double output = 0;
		  double val2convert = roundSixDecimals(input);
		  long ipart = (long)val2convert; //gets the integer portion
		  double tmp = val2convert - ipart; //get the frac portion
		  //multiply by 4 and round result to nearest whole number
		  long wholenum = Math.round(tmp * 4);
		  output = ipart + roundSixDecimals((double)wholenum / 4);
		  fracstr.append("");
		  fracstr.append(String.valueOf(ipart));
		  fracstr.append(" ");
		  fracstr.append(String.valueOf(wholenum));
		  fracstr.append("/4=");
		  return output;
	}

	/**
	 * Formats to at most six decimal places and parses the text back. US symbols keep the decimal
	 * point a '.', which Double.valueOf needs, and the pattern has no grouping, so no thousands
	 * separators appear.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US); 
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Same round trip as roundSixDecimals with at most two places, e.g. 1.23456 becomes "1.23" and
	 * then 1.23; DecimalFormat's default half-even rounding applies.
	 */
	double roundTwoDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US); 
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Parses "whole", "whole num/den" or "num/den" text. For "3 1/2", the space stores "3" as the
	 * whole part, the slash stores "1" as the numerator, and the trailing "2" becomes the
	 * denominator, giving 3 + 0.5 = 3.5. "1/4" gives 0.25 and "5" gives 5.0.
	 */
	double fraction2decimal(String str) {
		   String n1str = "";
		   String n2str = "";
		   String n3str = "";
		   double n1 = 0;
		   double n2 = 0;
		   double n3 = 0;
		   boolean n1found = false;
		   boolean n2found = false;
		   boolean n3found = false;
		   String tmpstr = "";
		   for (int index = 0; index < str.length(); index++){
			   char aChar = str.charAt(index);
			   // Only the first space after some text ends the whole-number part; later spaces are
			   // dropped and do not split the text further.
			   if (aChar == ' ') {
				   if ((n1found == false) && (tmpstr.equals("") == false)) { n1str = tmpstr; tmpstr = ""; n1found = true;}
			   }
			   else if (aChar == '/') {
				   // Only the first slash after some text is taken; characters after a later slash
				   // keep building the denominator text.
				   if ((n2found == false) && (tmpstr.equals("") == false)) { n2str = tmpstr; tmpstr = ""; n2found = true;}
			   }
			   else tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		   //remaining digits are the denominator, or the whole number if there is no slash
		   if ((tmpstr.equals("") == false) && (tmpstr.equals(" ") == false) && (n3found == false)) {
			   // Text left after a slash is the denominator; with no slash and no earlier space it
			   // is the whole number. Otherwise it is ignored, as in "3 4", which returns 3.0.
			   if (n2found) { n3str = tmpstr; n3found = true; }
			   else if (n1found == false) { n1str = tmpstr; n1found = true; }
		   }
		   
		   // Any non-numeric piece makes Double.valueOf throw NumberFormatException, which this
		   // method does not catch.
		   if (n1found) n1 = Double.valueOf(n1str.trim());
		   if (n2found) n2 = Double.valueOf(n2str.trim());
		   if (n3found) n3 = Double.valueOf(n3str.trim());
		   // The fraction counts only when a denominator was found, so "3 1/" returns 3.0.
		   double output = n1 + (n3found ? n2 / n3 : 0);
		   return roundSixDecimals(output);
		}
}
