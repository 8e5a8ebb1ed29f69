/*
 * Estimates how many deck boards cover a rectangular deck. onCreate binds two buttons and thirteen
 * text fields and makes the result field display-only. On calculate, onClick keeps every input in
 * local variables, checks the required fields and works out the deck area and one board's coverage
 * in inches. It then divides the area by that coverage, adds a wastage percentage and rounds up to
 * whole boards. Clear empties the fields and sets wastage back to 10, and the rounding and
 * fraction helpers below use only their arguments.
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

public class DeckBoard extends BaseActivity  implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText dlenft_fld;
	EditText dwft_fld;
	EditText dlenin_fld;
	EditText dwin_fld;
	EditText bwin_fld;
	/**
	 * These two hold the numerator and denominator of the board width's fractional inch.
	 */
	EditText bwf1_fld;
	EditText bwf2_fld;
	EditText blenft_fld;
	EditText blenin_fld;
	/**
	 * These two hold the numerator and denominator of the gap left between boards.
	 */
	EditText sfp1_fld;
	EditText sfp2_fld;
	EditText numboardsfld;
	EditText wastefld;

	double width = 0;
	double length = 0;
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.deck_board);
		
	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);

	    dlenft_fld = (EditText) findViewById(R.id.dlengthft);
	    dwft_fld = (EditText) findViewById(R.id.dwidthft);
	    dlenin_fld = (EditText) findViewById(R.id.dlengthin);
	    dwin_fld = (EditText) findViewById(R.id.dwidthin);
        
        bwin_fld = (EditText) findViewById(R.id.bwidth);
        bwf1_fld = (EditText) findViewById(R.id.bwidth_fp1);
        bwf2_fld = (EditText) findViewById(R.id.bwidth_fp2);
        
        blenft_fld = (EditText) findViewById(R.id.blengthft);
        blenin_fld = (EditText) findViewById(R.id.blengthin);
        
        sfp1_fld = (EditText) findViewById(R.id.swidth_fp1);
        sfp2_fld = (EditText) findViewById(R.id.swidth_fp2);
        
        numboardsfld  = (EditText) findViewById(R.id.numboards);
        wastefld  = (EditText) findViewById(R.id.wastage);
        
        // Output only: onClick alone writes the result here.
        numboardsfld.setEnabled(false);
        numboardsfld.setClickable(false);
        	    
	    dlenft_fld.setFocusable(true);
	}

	public void onClick(View v) {
		String dlenft_str;
		String dwft_str;
		String dlenin_str;
		String dwin_str;

		String bwin_str;
		String bwf1_str;
		String bwf2_str;
		
		String blenft_str;
		String blenin_str;
		String sfp1_str;
		String sfp2_str;
		String waste_str;		
		
		// Locals start at 0 on every click, so blank optional fields count as zero and nothing
		// carries over.
		double dlenft = 0, dwft = 0, dlenin = 0, dwin = 0; // deck length and width in feet and inches
		double bwin = 0, bwf1 = 0, bwf2 = 0; // board width in inches plus fraction
		double blenft = 0, blenin = 0; // board length
		double sfp1 = 0, sfp2 = 0; // board spacing
		double wastage = 0;
		
		if( v == cnv_btn ) {		
			try {
				dlenft_str = dlenft_fld.getText().toString();
				dwft_str = dwft_fld.getText().toString();
				dlenin_str = dlenin_fld.getText().toString();
				dwin_str = dwin_fld.getText().toString();
				bwin_str = bwin_fld.getText().toString();
				bwf1_str = bwf1_fld.getText().toString();
				bwf2_str = bwf2_fld.getText().toString();
				blenft_str = blenft_fld.getText().toString();
				blenin_str = blenin_fld.getText().toString();
				sfp1_str = sfp1_fld.getText().toString();
				sfp2_str = sfp2_fld.getText().toString();
				waste_str = wastefld.getText().toString();

				// Deck width, deck length and board length each need either their feet or inches
				// field; board width needs its whole-inch field. Fractions, spacing and wastage
				// are optional.
				if(dwft_str.equals("") && dwin_str.equals("")) {
					Toast.makeText(this, "Deck Width value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if(dlenft_str.equals("") && dlenin_str.equals("")) {
					Toast.makeText(this, "Deck Length value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if(blenft_str.equals("") && blenin_str.equals("")) {
					Toast.makeText(this, "Deck Board Length value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if(bwin_str.equals("")) {
					Toast.makeText(this, "Deck Board Width value must be set!",
							Toast.LENGTH_SHORT).show();
				} else  {
					// Whitespace around a number is accepted here; other bad text jumps to the
					// NumberFormatException handler.
					if( !waste_str.equals("") )
						wastage = Double.valueOf(waste_str.trim());				
					if( !dwft_str.equals("") )
						dwft = Double.valueOf(dwft_str);
					if( !dwin_str.equals("") )
						dwin = Double.valueOf(dwin_str);
					if( !dlenft_str.equals("") )
						dlenft = Double.valueOf(dlenft_str);
					if( !dlenin_str.equals("") )
						dlenin = Double.valueOf(dlenin_str);
					if( !bwin_str.equals("") )
						bwin = Double.valueOf(bwin_str);
					if( !bwf1_str.equals("") )
						bwf1 = Double.valueOf(bwf1_str);
					if( !bwf2_str.equals("") )
						bwf2 = Double.valueOf(bwf2_str);
					if( !sfp1_str.equals("") )
						sfp1 = Double.valueOf(sfp1_str);
					if( !sfp2_str.equals("") )
						sfp2 = Double.valueOf(sfp2_str);
					if( !bwf2_str.equals("") )
						bwf2 = Double.valueOf(bwf2_str);
					if( !blenft_str.equals("") )
						blenft = Double.valueOf(blenft_str);
					if( !blenin_str.equals("") )
						blenin = Double.valueOf(blenin_str);
					
					/* area of deck in square inches */
					double dsqft = (dwft * 12 + dwin) * (dlenft * 12 + dlenin);
					/* length of single board in inches */
					double blenth = (blenft * 12 + blenin);
					/* width of single board in inches */
					double bwidth = bwin;
					// A fraction is added only when both parts are positive, so a lone numerator
					// or a 0 denominator is ignored instead of used as a divisor.
					if( bwf1 > 0 && bwf2 > 0)
						bwidth += bwf1 / bwf2;
					// The gap is added to the board width, so each board is counted as covering
					// its own width plus one gap.
					if( sfp1 > 0 && sfp2 > 0)
						bwidth += sfp1 / sfp2;
					 
					// number of boards needed to cover the deck area
					double t_boards_d = (double)(dsqft/(blenth * bwidth));
					
					/* calculate wastage */
					if(wastage > 0)
						t_boards_d += ((wastage / 100) * t_boards_d); 
						
					// Example: a 12 ft by 10 ft deck is 144 × 120 = 17280 sq in; an 8 ft board is
					// 96 in; 5 1/2 in plus a 1/8 in gap is 5.625 in, so one board covers 540 sq in
					// and 32 boards are needed. 10% wastage makes that 35.2, and Math.ceil rounds
					// it up to 36.
					long t_boards_l = (long) Math.ceil(t_boards_d);
					numboardsfld.setText(String.valueOf(t_boards_l));
				}
				
			} catch (NumberFormatException e) {
				// The input fields keep their text, and the result field is not changed.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}

		} else if( v == clr_btn ) {
			dlenft_fld.setText("");
			dwft_fld.setText("");
			dlenin_fld.setText("");
			dwin_fld.setText("");
			bwin_fld.setText("");
			bwf1_fld.setText("");
			bwf2_fld.setText("");		
			blenft_fld.setText("");
			blenin_fld.setText("");
			sfp1_fld.setText("");
			sfp2_fld.setText("");
			numboardsfld.setText("");
			// Wastage goes back to "10", not blank, so the next calculation adds 10% unless the
			// user changes it.
			wastefld.setText("10");
		} else {
			// TODO, unknown button
			dlenft_fld.setText("");
			dwft_fld.setText("");
			dlenin_fld.setText("");
			dwin_fld.setText("");
			bwin_fld.setText("");
			bwf1_fld.setText("");
			bwf2_fld.setText("");		
			blenft_fld.setText("");
			blenin_fld.setText("");
			sfp1_fld.setText("");
			sfp2_fld.setText("");
			numboardsfld.setText("");
			wastefld.setText("10");
		}
	}


	// ********* round number to fraction series *****/
	double roundFractionTo64(double input, StringBuilder fracstr) {
		// Rounds to the nearest 1/64 and appends "whole numerator/64=" to the caller's builder,
		// which is never cleared. Example: 0.7 gives 0.7 × 64 = 44.8, rounded to 45, so it returns
		// 0.703125 and appends "0 45/64=".
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		// The long cast truncates toward zero, so whole part and numerator take the sign of the
		// input.
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 64);
		output = ipart + roundSixDecimals((double) (wholenum/64.00));

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");

		return output;
	}

	double roundFractionTo32(double input, StringBuilder fracstr) {
		// Same steps at 1/32: 1.1 gives 3.2, rounded to 3, so it returns 1.09375 and appends "1
		// 3/32=".
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 32);
		output = ipart + roundSixDecimals((double) (wholenum/32.00));

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");

		return output;
	}

	double roundFractionTo16(double input, StringBuilder fracstr) {
		// Same steps at 1/16, and the fraction is not reduced: 1.1 gives 1.6, rounded to 2, so it
		// returns 1.125 and appends "1 2/16=".
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 16);
		output = ipart + roundSixDecimals((double) (wholenum/16.00));

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");

		return output;
	}

	double roundFractionTo8(double input, StringBuilder fracstr) {
		// Same steps at 1/8: 1.1 appends "1 1/8=". Near a whole number the numerator can reach 8:
		// 4.95 gives 7.6, rounded to 8, so it appends "4 8/8=" and returns 5.0.
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		ipart = (long) val2convert;

		wholenum = Math.round((val2convert - ipart) * 8);

		output = ipart + roundSixDecimals((double) (wholenum/8.00));

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");

		return output;
	}

	double roundFractionTo4(double input, StringBuilder fracstr) {
		// Same steps at 1/4: 1.1 gives 0.4, rounded to 0, so it returns 1.0 and appends "1 0/4=".
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 4);
		output = ipart + roundSixDecimals((double) (wholenum/4.00));

		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");

		return output;
	}

	// *********** ROUND SIX DECIMAL PLACES *******************/
	double roundSixDecimals(double value) {
		/* format with '.' as decimal separator so that Double.valueOf()
		 * can parse the result
		 */
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.'); 
		// Rounds by writing at most six fraction digits as text and parsing them back:
		// 0.3333333333 becomes "0.333333", and 0.0 becomes "0".
		DecimalFormat decfmt = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(decfmt.format(value));
	}

	double roundTwoDecimals(double value) {
		/* format with '.' as decimal separator so that Double.valueOf()
		 * can parse the result
		 */
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.'); 
		// Same round trip with two fraction digits: 7.456 becomes "7.46".
		DecimalFormat decfmt = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(decfmt.format(value));
	}

	// ********* convert any fractions to decimal places *******
	double fraction2decimal(String str) {
		// Splits mixed-number text the same way, at the first space and the first slash. A
		// numerator counts only if a denominator was also read, so "2 1/2" gives 2.5, "7/8" gives
		// 0.875 and "3/" gives 0.
		char aChar; 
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

		for ( int index = 0; index< str.length() ; index++)
		{
			aChar = str.charAt(index);

			if(aChar == ' ') {
				if(!n1found && !tmpstr.equals("")) { 
					n1str = tmpstr; 
					tmpstr = "";
					n1found = true;
				}
            } else if(aChar == '/') {
                if(!n2found && !tmpstr.equals("")) {
                    n2str =  tmpstr; 
                    tmpstr = "";
                    n2found = true;
                }
            } else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
		}

		// Once either separator has been seen, the text left over becomes the denominator. So "2
		// 5" reads 2 as the whole part and 5 as the denominator with a zero numerator, and returns
		// 2.
		if(!tmpstr.equals("") && !tmpstr.equals(" ")) {
			if(!n1found && !n2found) {
				n1str = tmpstr;
				n1found = true;
			} else {
				n3str = tmpstr;
				n3found = true;
			}
		}

		// Parse errors are not caught here and reach the caller as NumberFormatException.
		if(n1found) n1 = Double.valueOf(n1str.trim());
		if(n2found) n2 = Double.valueOf(n2str.trim());
		if(n3found) n3 = Double.valueOf(n3str.trim());

		return roundSixDecimals((double)((n3found ? n2/n3 : 0) + n1));		
	}
}
