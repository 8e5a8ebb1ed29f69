/*
 * Estimates how many bricks cover a wall and shows the net wall area. onCreate wires the convert
 * and clear buttons, the text fields and two mortar-joint spinners. The spinner listeners store
 * the chosen fraction labels in hmorter_name and vmorter_name, which onClick later maps to decimal
 * joint sizes. On convert, onClick parses the fields, folds inch and fraction parts into single
 * values, divides the net area by the area of one brick plus its joints, adds wastage and rounds
 * up. The clear button resets every field to its default. The fraction rounding and parsing
 * helpers stand alone and share only roundSixDecimals.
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

public class Brick  extends BaseActivity implements View.OnClickListener{
	/**
	 * Wall dimensions for the current calculation. onClick zeroes both before each run because the
	 * inch parts are added onto them with +=, so stale values would otherwise carry over.
	 */
	double width = 0, length = 0;
	Button cnv_btn, clr_btn;
	/**
	 * Inputs come in split form: whole value plus inch part for the wall, and whole value plus
	 * numerator (fp1) and denominator (fp2) for each brick dimension.
	 */
	EditText winfld, linfld, wfld, lfld, numbricksfld, bwidthfld, blengthfld, bwidth_fp1fld, bwidth_fp2fld;
	/**
	 * wastagefld holds a percentage, bricksdfld a multiplier that defaults to 1, and nonbrickafld
	 * an area subtracted from the wall; brickafld is an output.
	 */
	EditText blength_fp1fld, blength_fp2fld, wastagefld, bricksdfld, nonbrickafld, brickafld; 
	Spinner hmorterspn, vmorterspn;
	/**
	 * Labels of the current spinner selections, written only by the inner listeners and read by
	 * onClick; they match the strings in the lists built in onCreate.
	 */
	String hmorter_name, vmorter_name;
	ArrayAdapter<String> hmorteraa, vmorteraa;
	ArrayList <String> hmorterlist, vmorterlist;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.brick);

		// Set ActionBar icon
		Drawable icon_drb;
		icon_drb = getResources().getDrawable(R.drawable.brick);
		// SRC_ATOP paints white only where the drawable already has pixels, so the icon keeps its
		// shape and transparency.
		icon_drb.setColorFilter(this.getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(icon_drb);    

		cnv_btn = (Button) findViewById(R.id.convert); 
		clr_btn = (Button) findViewById(R.id.clear); 
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		// Get all EditText view
		wfld = (EditText) findViewById(R.id.width);
		lfld = (EditText) findViewById(R.id.length);
		winfld = (EditText) findViewById(R.id.width_in);
		linfld = (EditText) findViewById(R.id.length_in);
		bwidthfld = (EditText) findViewById(R.id.pwidth);
		bwidth_fp1fld = (EditText) findViewById(R.id.pwidth_fp1);
		bwidth_fp2fld = (EditText) findViewById(R.id.pwidth_fp2);
		blengthfld = (EditText) findViewById(R.id.plength);
		blength_fp1fld = (EditText) findViewById(R.id.plength_fp1);
		blength_fp2fld = (EditText) findViewById(R.id.plength_fp2);
		wastagefld = (EditText) findViewById(R.id.wastage);
		bricksdfld = (EditText) findViewById(R.id.bricksd);
		nonbrickafld = (EditText) findViewById(R.id.nonbricka);
		brickafld = (EditText) findViewById(R.id.bricka);
		numbricksfld = (EditText) findViewById(R.id.numbricks);
		// The count and area fields are outputs: disabled so the user cannot type into them, while
		// onClick still fills them with setText.
		numbricksfld.setEnabled(false);
		numbricksfld.setClickable(false);
		brickafld.setEnabled(false);
		brickafld.setClickable(false);

		// Set up the Horizontal and Vertical mortar Spinners
		hmorterlist = new ArrayList<String>();
		// Both lists hold eighths from 1/8 to 7/8. The labels must stay identical to the strings
		// compared in onClick, or the joint size stays 0.
		hmorterlist.add(  "1/8" );
		hmorterlist.add(  "1/4" );
		hmorterlist.add(  "3/8" );
		hmorterlist.add(  "1/2" );
		hmorterlist.add(  "5/8" );
		hmorterlist.add(  "3/4" );
		hmorterlist.add(  "7/8" );

		vmorterlist = new ArrayList<String>();
		vmorterlist.add(  "1/8" );
		vmorterlist.add(  "1/4" );
		vmorterlist.add(  "3/8" );
		vmorterlist.add(  "1/2" );
		vmorterlist.add(  "5/8" );
		vmorterlist.add(  "3/4" );
		vmorterlist.add(  "7/8" );

		hmorterspn = (Spinner) findViewById(R.id.hmorter);
		// Each spinner has its own listener, so horizontal and vertical joints are chosen
		// independently.
		hmorterspn.setOnItemSelectedListener(new HmorterItemSelectedListener());
		hmorteraa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, hmorterlist);
		hmorteraa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		hmorterspn.setAdapter(hmorteraa);
		
		vmorterspn = (Spinner) findViewById(R.id.vmorter);
		vmorterspn.setOnItemSelectedListener(new VmorterItemSelectedListener());
		vmorteraa = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, vmorterlist);
		vmorteraa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		vmorterspn.setAdapter(vmorteraa);

		// Set focus to the first input box
		bwidthfld.setFocusable(true);
	}

	// Listener for button click
	public void onClick(View v) {
		if ( v == cnv_btn ) {
			// Joint sizes default to 0 and keep it if the selected label matches none of the
			// branches below.
			double hmorter = 0, vmorter = 0;
			// check Horizontal mortar selection
			try {
				// The horizontal joint is later added to brick width and the vertical one to brick
				// length, e.g. 3/8 becomes 0.375.
				if (hmorter_name.equals("1/8") ) hmorter = 0.125;  
				else if (hmorter_name.equals("1/4") ) hmorter = 0.25;
				else if (hmorter_name.equals("3/8") ) hmorter = 0.375;
				else if (hmorter_name.equals("1/2") ) hmorter = 0.5;
				else if (hmorter_name.equals("5/8") ) hmorter = 0.625;
				else if (hmorter_name.equals("3/4") ) hmorter = 0.75;
				else if (hmorter_name.equals("7/8") ) hmorter = 0.875;
				
				// Check Vertical mortar selection
				if (vmorter_name.equals("1/8") )  vmorter = 0.125;
				else if (vmorter_name.equals("1/4") )  vmorter = 0.25;
				else if (vmorter_name.equals("3/8") )  vmorter = 0.375;
				else if (vmorter_name.equals("1/2") )  vmorter = 0.5;
				else if (vmorter_name.equals("5/8") )  vmorter = 0.625;
				else if (vmorter_name.equals("3/4") )  vmorter = 0.75;
				else if (vmorter_name.equals("7/8") )  vmorter = 0.875;
	
	
				// Read all input values to strings
				String w_str = wfld.getText().toString();
				String l_str = lfld.getText().toString();
				String win_str = winfld.getText().toString();
				String lin_str = linfld.getText().toString();
				String bwidth_str = bwidthfld.getText().toString();
				String bwidth_fp1_str = bwidth_fp1fld.getText().toString();
				String bwidth_fp2_str = bwidth_fp2fld.getText().toString();
				String blength_str = blengthfld.getText().toString();
				String blength_fp1_str = blength_fp1fld.getText().toString();
				String blength_fp2_str = blength_fp2fld.getText().toString();
				String bricksd_str = bricksdfld.getText().toString();
				String nonbricka_str = nonbrickafld.getText().toString();
				String wastage_str = wastagefld.getText().toString();
	
				double width_in = 0, length_in = 0, bwidth= 0, bwidth_fp1 = 0, bwidth_fp2 = 0;
				// bricksd starts at 1 so an empty multiplier field leaves the count unscaled;
				// every other optional value starts at 0.
				double blength = 0, blength_fp1 = 0, blength_fp2 = 0, wastage = 0, bricksd = 1, nonbricka = 0;
	
				width = 0;
				length = 0;
	
				// Only the first missing dimension is reported. A dimension counts as set when
				// either of its two fields is non-empty, and no output field changes on this path.
				if ( w_str.equals("") && win_str.equals("") ) 
					Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
				else if ( l_str.equals("") && lin_str.equals("") ) 
					Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
				else if ( bwidth_str.equals("") && ( bwidth_fp1_str.equals("") || bwidth_fp2_str.equals("") ) ) 
					Toast.makeText(this, "Brick width value must be set!", Toast.LENGTH_SHORT).show();
				else if ( blength_str.equals("") && ( blength_fp1_str.equals("") || blength_fp2_str.equals("") ) ) 
					Toast.makeText(this, "Brick length value must be set!", Toast.LENGTH_SHORT).show();
				else {
		
					// Check Width inches field
					if ( (!win_str.equals("")) && (!win_str.equals(" ")) ) {
						// A single space is skipped like an empty field. Any other text that
						// Double.valueOf rejects throws NumberFormatException and ends in the
						// toast at the catch.
						width_in = Double.valueOf(win_str);
					}
	
					// Check Length inches field
					if ( (!lin_str.equals("")) && (!lin_str.equals(" ")) ) {
						length_in = Double.valueOf(lin_str);
					}
	
					// Check Width field
					if ( (!w_str.equals("")) && (!w_str.equals(" ")) ) {
						width = Double.valueOf(w_str);
					}
	
					// Check Length field
					if ( (!l_str.equals("")) && (!l_str.equals(" ")) ) {
						length = Double.valueOf(l_str);
					}
	
					// Check Brick Width field
					if ( (!bwidth_str.equals("")) && (!bwidth_str.equals(" ")) ) {
						bwidth = Double.valueOf(bwidth_str);
					}
		
					// Check Brick Width fraction part1 field
					if ( (!bwidth_fp1_str.equals("")) && (!bwidth_fp1_str.equals(" ")) ) {
						bwidth_fp1 = Double.valueOf(bwidth_fp1_str);
					}
	
					// Check Brick Width fraction part2 field
					if ( (!bwidth_fp2_str.equals("")) && (!bwidth_fp2_str.equals(" ")) ) {
						bwidth_fp2 = Double.valueOf(bwidth_fp2_str);
					}
	
					// Check Brick Length field
					if ( (!blength_str.equals("")) && (!blength_str.equals(" ")) ) {
						blength = Double.valueOf(blength_str);
					} 
		
					// Check Brick length fraction part1 field
					if ( (!blength_fp1_str.equals("")) && (!blength_fp1_str.equals(" ")) ) {
						blength_fp1 = Double.valueOf(blength_fp1_str);
					}
	
					// Check Brick length fraction part2 field
					if ( (!blength_fp2_str.equals("")) && (!blength_fp2_str.equals(" ")) ) {
						blength_fp2 = Double.valueOf(blength_fp2_str);
					}
	
					// Check bricksd multiplier field
					if ( (!bricksd_str.equals("")) && (!bricksd_str.equals(" ")) ) {
						bricksd = Double.valueOf(bricksd_str);
					}
					
					// Check Non Brick area field
					if ( (!nonbricka_str.equals("")) && (!nonbricka_str.equals(" ")) ) {
						nonbricka = Double.valueOf(nonbricka_str);
					}
					
					// Check wastage field
					if ( (!wastage_str.equals("")) && (!wastage_str.equals(" ")) ) {
						wastage = Double.valueOf(wastage_str);
					}
													
					// Convert Fraction part to decimals
					if ( bwidth_fp1 != 0 && bwidth_fp2 != 0 ) {
						bwidth = bwidth + (double)bwidth_fp1/(double)bwidth_fp2;
					}
					if ( blength_fp1 != 0 && blength_fp2 != 0 ) {
						blength = blength + (double)blength_fp1/(double)blength_fp2;
					}
	
					// Convert width and length inches to feet
					width += (double) width_in/12;
					length += (double) length_in/12;
	
					double tot_bricka = (width * length) - nonbricka;
					// Each brick covers its size plus one joint in each direction, divided by 144
					// to match the squared wall unit. E.g. a 3.625 by 7.625 brick with 3/8 joints
					// covers 4 × 8 = 32, i.e. 0.2222, so a 10 by 8 wall with multiplier 1 needs 80
					// / 0.2222 = 360 bricks.
					double tot_bricks = ( tot_bricka * bricksd ) / ( ( (bwidth + hmorter) * (blength+vmorter) )/144 ) ;
					// Wastage is a percentage of the count: 5 turns 360 into 378. Zero or negative
					// values are ignored.
					if ( wastage > 0 ) {  // Add wastage if > 0
						tot_bricks += ( wastage/100 ) * tot_bricks;
					}	
					// Rounding up comes after wastage, e.g. 360.4 with 5% gives 378.42 and then
					// 379. The count is written as a double, so it shows as 379.0.
					tot_bricks = Math.ceil(tot_bricks); // Round brick count up to nearest whole number
					numbricksfld.setText(String.valueOf(tot_bricks));
					// Only the displayed area is rounded to two decimals; the count above already
					// used the unrounded area.
					brickafld.setText(String.valueOf(roundTwoDecimals(tot_bricka)));
					
				}
			} catch (NumberFormatException e) {
				// Every field is parsed before any output is written, so a bad field leaves
				// earlier results in the output fields unchanged.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}

			// Listener for "Clear" button
		} else if ( v == clr_btn ) {
			wfld.setText("");
			lfld.setText("");
			winfld.setText("");
			linfld.setText("");
			numbricksfld.setText("");
			bwidthfld.setText("");
			bwidth_fp1fld.setText("");
			bwidth_fp2fld.setText("");
			blengthfld.setText("");
			blength_fp1fld.setText("");
			blength_fp2fld.setText("");
			wastagefld.setText("");
			wastagefld.setText("");
			// Clear restores the values an empty field would otherwise imply: multiplier 1 and
			// non-brick area 0. The spinner selections are left as they are.
			bricksdfld.setText("1");
			nonbrickafld.setText("0");
			brickafld.setText("");
		}  
		// clear all by default
		else {
			// onClick is registered only on the two buttons in onCreate, so this branch runs only
			// when the method is called with another view, and it then clears the same way.
			wfld.setText("");
			lfld.setText("");
			winfld.setText("");
			linfld.setText("");
			numbricksfld.setText("");
			bwidthfld.setText("");
			bwidth_fp1fld.setText("");
			bwidth_fp2fld.setText("");
			blengthfld.setText("");
			blength_fp1fld.setText("");
			blength_fp2fld.setText("");
			wastagefld.setText("");
			wastagefld.setText("");
			bricksdfld.setText("1");
			nonbrickafld.setText("0");
			brickafld.setText("");
		}
	}

	// 1/64 inch fraction rounding method
	double roundFractionTo64(double input, StringBuilder fracstr) {
		// Rounds to the nearest 1/64 after cutting the input to six decimals, and appends "whole
		// numerator/64=" to fracstr without clearing it. E.g. 2.3 gives 0.3 × 64 = 19.2 → 19,
		// output 2.296875 and text "2 19/64=". A remainder that rounds up to 64 stays as 64/64 and
		// is not carried into the whole part.
		double val2convert = roundSixDecimals( input );
		long ipart = (long) val2convert;
		long wholenum=Math.round((val2convert-(double)ipart)*64);
		double output = (double)ipart + (double)roundSixDecimals( wholenum /(double) 64);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}

	// 1/32 inch fraction rounding method
	double roundFractionTo32(double input, StringBuilder fracstr) {
		// Same steps with a 1/32 step: 2.3 gives 9.6 → 10, output 2.3125 and text "2 10/32=".
		double val2convert = roundSixDecimals( input );
		long ipart = (long) val2convert;
		long wholenum=Math.round((val2convert-(double)ipart)*32);
		double output = (double)ipart + (double)roundSixDecimals( wholenum /(double) 32);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}

	// 1/16 inch fraction rounding method
	double roundFractionTo16(double input, StringBuilder fracstr){

		// Same steps with a 1/16 step: 2.3 gives 4.8 → 5, output 2.3125 and text "2 5/16=".
		double val2convert = roundSixDecimals( input );
		long ipart = (long) val2convert;
		long wholenum=Math.round((val2convert-(double)ipart)*16);
		double output = (double)ipart + (double)roundSixDecimals( wholenum /(double) 16);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}

	// 1/8 inch fraction rounding method
	double roundFractionTo8(double input, StringBuilder fracstr){
		// Same steps with a 1/8 step: 2.4 gives 3.2 → 3, output 2.375 and text "2 3/8=".
		double val2convert = roundSixDecimals( input );
		long ipart = (long) val2convert;
		long wholenum=Math.round((val2convert-(double)ipart)*8);
		double output = (double)ipart + (double)roundSixDecimals( wholenum /(double) 8);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}

	// 1/4 inch fraction rounding method
	double roundFractionTo4(double input, StringBuilder fracstr){
		// Same steps with a 1/4 step: 2.3 gives 1.2 → 1, output 2.25 and text "2 1/4=".
		double val2convert = roundSixDecimals( input );
		long ipart = (long) val2convert;
		long wholenum=Math.round((val2convert-(double)ipart)*4);
		double output = (double)ipart + (double)roundSixDecimals( wholenum /(double) 4);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}

	/**
	 * Formats with at most six fraction digits and parses the text back, e.g. 1/3 becomes
	 * 0.333333. The separator is forced to '.' because Double.valueOf accepts only '.', while a
	 * default-locale format could emit ','.
	 */
	double roundSixDecimals(double value) {

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.######", symbols);
		String dd = df.format(value);
		double valDouble = Double.valueOf(dd);

		return valDouble;
	}

	/**
	 * Same round trip as roundSixDecimals with two digits, e.g. 80.456 → 80.46. The pattern has no
	 * grouping, so large values parse back without commas.
	 */
	double roundTwoDecimals(double value) {

		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.##", symbols);
		// You have to use the same symbol that was implicitly used by "format"

		String dd = df.format(value);

		double valDouble = Double.valueOf(dd);

		return valDouble;
	}

	/**
	 * Parses text like "3 5/8". Characters before the first space become the whole part, those
	 * before the first '/' the numerator, and the rest the denominator, giving 3 + 5/8 = 3.625
	 * rounded to six decimals. A leading space is dropped, and later spaces and slashes are
	 * skipped without splitting.
	 */
	double fraction2decimal(String str) {
		String n1str="", n2str="", n3str="";
		double n1=0.0, n2=0.0, n3 = 0.0;
		boolean n1found=false, n2found=false, n3found = false;
		String tmpstr = "";

		for(int index=0; index<str.length(); ++index)
		{
			char aChar = str.charAt(index);

			if ( aChar == ' ' ) {
				if ( !n1found ) {
					if ( !tmpstr.equals("") ) {
						n1str=tmpstr;
						tmpstr = "";
						n1found = true;
					}
				}
			} else if ( aChar == '/' ) {
				if ( !n2found ) {
					if ( !tmpstr.equals("") ) {
						n2str=tmpstr;
						tmpstr = "";
						n2found = true;
					}
				}
			} else {
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		}

		// Whatever follows the last split becomes the denominator. For "5/8" that is "8" while the
		// whole part stays 0, giving 0.625.
		if ( !tmpstr.equals("") && (!tmpstr.equals(" ")) && n3found == false ) {
			n3str = tmpstr;
			n3found = true;
		}

		// Double.valueOf throws NumberFormatException for a non-numeric part, and this method does
		// not catch it.
		if ( n1found ) n1 = Double.valueOf(n1str.trim());
		if ( n2found ) n2 = Double.valueOf(n2str.trim());
		if ( n3found ) n3 = Double.valueOf(n3str.trim());

		double retval = roundSixDecimals(n1 + ( n2/n3 ));
		return retval;
	}

	class HmorterItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// Stores the chosen label; onClick maps it to a joint size on the next calculation.
			hmorter_name = (String)  hmorterlist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		}
	}
	
	class VmorterItemSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// Same as the horizontal listener, for the joint added to brick length.
			vmorter_name =(String)  vmorterlist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.
		}
	}
}
