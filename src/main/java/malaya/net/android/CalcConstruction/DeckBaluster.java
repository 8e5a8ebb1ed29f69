/*
 * Estimates how many balusters fit along a deck railing. onCreate binds the two buttons, six text
 * fields and a post-size spinner, and makes the result field display-only. The spinner's listener
 * copies the chosen label into post_str, which onClick later reads to choose a post width. On the
 * calculate button, onClick checks the inputs, converts the railing length to inches, takes away
 * the width of every post, and divides what is left by one baluster width plus one gap. The
 * rounding and fraction helpers further down work only on their own arguments.
 */
package malaya.net.android.CalcConstruction;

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

public class DeckBaluster extends BaseActivity  implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	Spinner post_spinner;
	EditText railingftfld;
	EditText railinginfld;
	EditText numpostsfld;
	EditText balusterwfld;
	EditText balusterspfld;
	/**
	 * Output only: onCreate disables it, and only onClick writes to it.
	 */
	EditText total_balustersfld;
	
	/**
	 * Label of the chosen post size, set only by PostSizeSelectedListener; onClick compares it
	 * against "4x4" and "6x6".
	 */
	String post_str;
	
	/**
	 * Reused in steps: it holds the feet entry, then the whole railing length in inches, then the
	 * length left after the posts.
	 */
	double railingsft = 0;
	double railingsin = 0;
	double numposts = 0;
	double bwidth = 0;
	double bspace = 0;
	double numbalusters = 0;
	/**
	 * Post width in inches. onClick does not reset it, so if post_str matches neither label it
	 * keeps its last value, which starts at 0.
	 */
	double postlen = 0;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.deck_baluster);
		
	    cnv_btn = (Button) findViewById(R.id.convert);
	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    railingftfld = (EditText) findViewById(R.id.railingft);
	    railinginfld = (EditText) findViewById(R.id.railingin);
	    numpostsfld = (EditText) findViewById(R.id.numposts);
	    balusterwfld = (EditText) findViewById(R.id.balusterw);
	    balusterspfld  = (EditText) findViewById(R.id.balustersp);
	    total_balustersfld = (EditText) findViewById(R.id.total_balusters);
	    total_balustersfld.setEnabled(false);
	    total_balustersfld.setClickable(false);

        // These labels must match the strings that onClick tests, so a new size also needs its own
        // branch there.
        curlist = new ArrayList<String>();
        curlist.add("4x4");
        curlist.add("6x6");
        
        post_spinner = (Spinner) findViewById(R.id.postsize);
        post_spinner.setOnItemSelectedListener(new PostSizeSelectedListener());
        aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
        aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        post_spinner.setAdapter(aa1);
        
        railingftfld.setFocusable(true);
	}

	/**
	 * Picks the branch by comparing the clicked view's identity with the two buttons.
	 */
	public void onClick(View v) {
		if( v == cnv_btn ) {		
			try {
				String rft_str = railingftfld.getText().toString();
				String rin_str = railinginfld.getText().toString();
				String np_str = numpostsfld.getText().toString();
				String bw_str = balusterwfld.getText().toString();
				String bsp_str = balusterspfld.getText().toString();
				
				// 3.5 and 5.5 are the actual widths in inches of nominal 4x4 and 6x6 lumber.
				if(post_str.equals("4x4"))
					postlen = 3.500;
				else if(post_str.equals("6x6"))
					postlen = 5.500;
				
				// Reset before parsing so that a field left blank counts as 0 and not as the value
				// from an earlier click.
				railingsft = 0;
				railingsin = 0;
				numposts = 0;
				bwidth = 0;
				bspace = 0;
				numbalusters = 0;
				// Railing length passes if either feet or inches is filled in; the post count is
				// optional and stays 0 when blank.
				if(rft_str.equals("") && rin_str.equals("")) {
					Toast.makeText(this, "Railing length value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if(bw_str.equals("") && bw_str.equals("")) {
					Toast.makeText(this, "Baluster width value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if(bsp_str.equals("") && bsp_str.equals("")) {
					Toast.makeText(this, "Baluster spaceing value must be set!",
							Toast.LENGTH_SHORT).show();
				} else  {
					// The single-space check skips a field that holds just " ", which
					// Double.valueOf rejects after trimming; any other bad text jumps to the
					// NumberFormatException handler.
					if( !rin_str.equals("") && !rin_str.equals(" ") )
						railingsin = Double.valueOf(rin_str);
					if( !rft_str.equals("") && !rft_str.equals(" ") )
						railingsft = Double.valueOf(rft_str);	
					if( !np_str.equals("") && !np_str.equals(" ") )
						numposts = Double.valueOf(np_str);
					// No blank check is needed here because the branches above already require
					// both fields.
					bspace = Double.valueOf(bsp_str);
					bwidth = Double.valueOf(bw_str);
					
					// Spacing over 4 inches gets a toast and no count; exactly 4 is accepted.
					if(bspace > 4) {
						Toast.makeText(this, "Space between Baluster cannot be more than 4 inches!",
								Toast.LENGTH_SHORT).show();						
					} else {
						
						/* railing length in inches */
						railingsft = railingsft * 12 + railingsin;
						
						/* length of lumber used for all posts */
						double postTotal = numposts * postlen;
						
						/* subtract post length from railing length */
						railingsft -= (numposts * postlen);
						
						// Example: 10 ft 6 in gives 126 in; two 4x4 posts take off 7 in, leaving
						// 119; width 1.5 plus spacing 3.5 gives 5, and 119 / 5 = 23.8, which
						// Math.round shows as 24.
						total_balustersfld.setText(String.valueOf(Math.round(railingsft / (bwidth + bspace))));
					}
				}
				
			} catch (NumberFormatException e) {
				// The input fields keep their text, and the result field is not changed.
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}

		} else if( v == clr_btn ) {
			railingftfld.setText("");
			railinginfld.setText("");
			// The post count resets to "0", not blank, so the next calculation still reads it as
			// no posts.
			numpostsfld.setText("0");
			balusterwfld.setText("");
			balusterspfld.setText("");
			total_balustersfld.setText("");
		} else {
			// TODO, unknown button
			railingftfld.setText("");
			railinginfld.setText("");
			numpostsfld.setText("0");
			balusterwfld.setText("");
			balusterspfld.setText("");
			total_balustersfld.setText("");
		}
	}


	// ********* round number to fraction series *****/
	double roundFractionTo64(double input, StringBuilder fracstr) {
		// Rounds to the nearest 1/64 and appends "whole numerator/64=" to fracstr, which is never
		// cleared. Example: 2.3 gives 0.3 × 64 = 19.2, rounded to 19, so it returns 2.296875 and
		// appends "2 19/64=". A fraction near 1 can round up to 64: 2.999 appends "2 64/64=" and
		// returns 3.0.
		double output;
		long ipart;
		long wholenum;

		double val2convert = roundSixDecimals(input);

		// The cast truncates toward zero, so negative input gives a negative numerator too: -2.3
		// appends "-2 -19/64=".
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
		// Same steps at 1/32: 2.3 gives 9.6, rounded to 10, so it returns 2.3125 and appends "2
		// 10/32=".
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
		// Same steps at 1/16: 2.3 gives 4.8, rounded to 5, so it returns 2.3125 and appends "2
		// 5/16=".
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
		// Same steps at 1/8, and the fraction is not reduced: 2.3 gives 2.4, rounded to 2, so it
		// returns 2.25 and appends "2 2/8=".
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
		// Same steps at 1/4: 2.3 gives 1.2, rounded to 1, so it returns 2.25 and appends "2 1/4=".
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
		// The pattern has at most six fraction digits, drops trailing zeros and has no grouping,
		// so 2.1234567 becomes "2.123457" and parses back. DecimalFormat rounds half-even by
		// default.
		DecimalFormat decfmt = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(decfmt.format(value));
	}

	double roundTwoDecimals(double value) {
		/* format with '.' as decimal separator so that Double.valueOf()
		 * can parse the result
		 */
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.'); 
		// Same round trip with two digits: 3.14159 becomes "3.14" and 12.0 becomes "12".
		DecimalFormat decfmt = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(decfmt.format(value));
	}

	// ********* convert any fractions to decimal places *******
	double fraction2decimal(String str) {
		// Parses mixed-number text. Characters build up in tmpstr; the first space closes the
		// whole part, and the first slash closes the numerator. Text left at the end becomes the
		// denominator, or the whole part if no separator came. "1 3/4" gives 1.75, "3/4" gives
		// 0.75 and "5" gives 5.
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

			// Spaces are never added to tmpstr, so leading or repeated spaces vanish, and spaces
			// after the whole part join the digits around them.
			if(aChar == ' ') {
				if(!n1found && !tmpstr.equals("")) { 
					n1str = tmpstr; 
					tmpstr = "";
					n1found = true;
				}
            } else if(aChar == '/') {
                // Only the first slash splits the text; the digits after any later slash join the
                // denominator.
                if(!n2found && !tmpstr.equals("")) {
                    n2str =  tmpstr; 
                    tmpstr = "";
                    n2found = true;
                }
            } else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
		}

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

		return roundSixDecimals((double)(n2found ? n2/n3 + n1 : n1));		
	}
	
	/**
	 * The listener looks up curlist by spinner position, so this adapter and its list must stay in
	 * the same order.
	 */
	ArrayAdapter<String> aa1;
	ArrayList<String> curlist;

	/**
	 * Copies the label at the chosen position into post_str; when nothing is selected, it keeps
	 * the last value.
	 */
	class PostSizeSelectedListener implements
		AdapterView.OnItemSelectedListener {
		
		public void onItemSelected(AdapterView<?> parent,
	            View view, int pos, long id) {
			post_str = curlist.get(pos);
		}
	    
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
}
