/*
 * Estimates lumber weight: the user picks a species in a spinner and enters board feet, and a
 * convert click multiplies the board feet by a per-species factor, rounds to two decimals and
 * writes the product into a read-only field. The spinner's listener stores the chosen name in
 * sp_name, and onClick matches it against a chain of literal names to pick weight_unit, so the
 * names in curlist and in that chain must stay identical. The clear button puts the board-foot
 * input back to 1000. The class also carries fraction rounding and fraction parsing helpers built
 * on a six-decimal rounding step.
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

public class LumberWeight extends BaseActivity implements View.OnClickListener {
	
	Spinner species_spinner;
	String sp_name;
	ArrayAdapter<String> aa1;
	/**
	 * Species names in spinner order; the listener indexes this list by the selected position, so
	 * its order defines what each position means.
	 */
	ArrayList<String> curlist;
	
	Button cnv_btn;
	Button clr_btn;
	
	EditText bffld;
	EditText weightfld;
	
    double boardfeet=0;
    /**
     * Per-board-foot factor chosen in onClick; it is a field and is never reset, so a name with no
     * matching branch reuses the previous factor, which starts at 0.
     */
    double weight_unit=0;
    double weight=0;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.lumber_weight);
		
        // Each entry needs an exactly equal literal in onClick's if/else chain, or the lookup
        // finds no factor for it.
        curlist=new ArrayList<String>();
        curlist.add("Ash, white");
        curlist.add("Aspen");
        curlist.add("Basswood");
        curlist.add("Beech");
        curlist.add("Birch, yellow");
        curlist.add("Birch, white");
        curlist.add("Cedar, red");
        curlist.add("Cedar, n. white");
        curlist.add("Cherry, black");
        curlist.add("Cottonwood");
        curlist.add("Elm");
        curlist.add("Gum, red & black");
        curlist.add("Hackberry");
        curlist.add("Hemlock");
        curlist.add("Hickory");
        curlist.add("Locust, black");
        curlist.add("Maple, hard");
        curlist.add("Maple, soft");
        curlist.add("Oak, red");
        curlist.add("Oak, white");
        curlist.add("Pine, red");
        curlist.add("Pine, shortleaf");
        curlist.add("Pine, white");
        curlist.add("Poplar, yellow");
        curlist.add("Spruce");
        curlist.add("Sycamore");
        curlist.add("Tamarack");
        curlist.add("Walnut, black");
		
        species_spinner = (Spinner) findViewById(R.id.species);
        species_spinner.setOnItemSelectedListener(new SpeciesSelectedListener());
        // The adapter is built over curlist, so the position later passed to onItemSelected is a
        // valid index into it.
        aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
        aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        species_spinner.setAdapter(aa1);
                
                cnv_btn = (Button) findViewById(R.id.convert);
                clr_btn = (Button) findViewById(R.id.clear);
                cnv_btn.setOnClickListener(this);
                clr_btn.setOnClickListener(this);
                
                bffld = (EditText) findViewById(R.id.boardfeet);
                weightfld = (EditText) findViewById(R.id.weight);                
                // The weight field is output only: it is disabled and not clickable, and only
                // onClick fills it.
                weightfld.setEnabled(false);
                weightfld.setClickable(false);
                bffld.setFocusable(true);
	}
	
	/**
	 * Dispatches by comparing the clicked view with the two stored buttons; convert checks the
	 * input, looks up the factor and writes the weight, while every other view resets the fields.
	 */
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				//INPUT
                String bf_str   = bffld.getText().toString();
                
                // Emptiness is tested on the raw text, so whitespace-only input passes here, then
                // fails in Double.valueOf after trimming and ends in the invalid-number toast.
                if (bf_str.equals("")) {
                	Toast.makeText(this, "Boardfeet value must be set!", Toast.LENGTH_SHORT).show();
                } else {
                	// Exact, case-sensitive matches against sp_name; each list entry has one
                	// branch, and several species share a factor, e.g. red and white oak both use
                	// 5.2.
                	if (sp_name.equals("Ash, white")) {
                		weight_unit = 4.0;
                	} else if (sp_name.equals("Aspen")) {
                		weight_unit = 3.6;
                	} else if (sp_name.equals("Basswood")) {
                		weight_unit = 3.5;
                	} else if (sp_name.equals("Beech")) {
                		weight_unit = 4.5;
                	} else if (sp_name.equals("Birch, yellow")) {
                		weight_unit = 4.8;
                	} else if (sp_name.equals("Birch, white")) {
                		weight_unit = 4.2;
                	}  else if (sp_name.equals("Cedar, red")) {
                		weight_unit = 3.1;
                	}  else if (sp_name.equals("Cedar, n. white")) {
                		weight_unit = 2.3;
                	}  else if (sp_name.equals("Cherry, black")) {
                		weight_unit = 3.85;
                	}  else if (sp_name.equals("Cottonwood")) {
                		weight_unit = 4.1;
                	}  else if (sp_name.equals("Elm")) {
                		weight_unit = 4.6;
                	}  else if (sp_name.equals("Gum, red & black")) {
                		weight_unit = 4.2;
                	}  else if (sp_name.equals("Hackberry")) {
                		weight_unit = 4.2;
                	}  else if (sp_name.equals("Hemlock")) {
                		weight_unit = 4.2;
                	}  else if (sp_name.equals("Hickory")) {
                		weight_unit = 5.3;
                	}  else if (sp_name.equals("Locust, black")) {
                		weight_unit = 4.8;
                	}  else if (sp_name.equals("Maple, hard")) {
                		weight_unit = 4.6;
                	}  else if (sp_name.equals("Maple, soft")) {
                		weight_unit = 3.9;
                	}  else if (sp_name.equals("Oak, red")) {
                		weight_unit = 5.2;
                	}  else if (sp_name.equals("Oak, white")) {
                		weight_unit = 5.2;
                	}  else if (sp_name.equals("Pine, red")) {
                		weight_unit = 3.5;
                	}  else if (sp_name.equals("Pine, shortleaf")) {
                		weight_unit = 4.3;
                	}  else if (sp_name.equals("Pine, white")) {
                		weight_unit = 2.92;
                	}  else if (sp_name.equals("Poplar, yellow")) {
                		weight_unit = 3.2;
                	}  else if (sp_name.equals("Spruce")) {
                		weight_unit = 2.8;
                	}  else if (sp_name.equals("Sycamore")) {
                		weight_unit = 4.3;
                	}  else if (sp_name.equals("Tamarack")) {
                		weight_unit = 3.9;
                	}  else if (sp_name.equals("Walnut, black")) {
                		weight_unit = 4.8;
                	}
                	
                	// Parsing happens after the factor lookup; non-numeric text throws
                	// NumberFormatException, so the weight field is left unchanged.
                	boardfeet = (Double.valueOf(bf_str.trim())).doubleValue();
                	weight = boardfeet*weight_unit;
                	// Example: 250 board feet of black cherry gives 250 × 3.85 = 962.5, and 333 of
                	// white pine gives 333 × 2.92 = 972.36 after rounding.
                	weight = roundTwoDecimals(weight);

					// String.valueOf on a double always shows a decimal point, so 1000 board feet
					// of white ash is shown as 4000.0.
					weightfld.setText(String.valueOf(weight));
				}
			} catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
        	}
		}  else if (v == clr_btn)
		{
	        // Clear restores the 1000 board-foot default instead of emptying the input.
	        bffld.setText("1000");              
	        weightfld.setText("");	
		}  else
		{
	        bffld.setText("1000");              
	        weightfld.setText("");	
		}
	}
	
	/**
	 * Snaps a value to the nearest 1/64 and appends its mixed-number text to fracstr. Example: 2.3
	 * gives im = 2, re = round(0.3 × 64) = round(19.2) = 19, returns 2 + 19/64 = 2.296875 and
	 * appends "2 19/64=".
	 */
	double roundFractionTo64(double a, StringBuilder fracstr) {
		double result2 = 0;
		double a2 = roundSixDecimals(a);
		long im = (long) a2;
		// When the fraction rounds up to a whole unit, re equals the denominator: 2.995 gives re =
		// round(63.68) = 64, so the text reads "2 64/64=" with no carry into im.
		long re = Math.round((a2-im)*64);
		result2 = (double)im+roundSixDecimals((double)re/64);
		
		fracstr.append("");
		fracstr.append(String.valueOf(im));
		fracstr.append(" ");
		fracstr.append(String.valueOf(re));
		fracstr.append("/64=");

		return result2;
	}
	
	/**
	 * Same steps as roundFractionTo64 with denominator 32: 2.3 gives re = round(9.6) = 10 and
	 * returns 2 + 10/32 = 2.3125.
	 */
	double roundFractionTo32(double a, StringBuilder fracstr) {
		double result2 = 0;
		double a2 = roundSixDecimals(a);
		long im = (long) a2;
		long re = Math.round((a2-im)*32);
		result2 = (double)im+roundSixDecimals((double)re/32);
		fracstr.append("");
		fracstr.append(String.valueOf(im));
		fracstr.append(" ");
		fracstr.append(String.valueOf(re));
		fracstr.append("/32=");

		return result2;
	}
	
	/**
	 * Denominator 16: 2.3 gives re = round(4.8) = 5, returns 2.3125 and appends "2 5/16=".
	 */
	double roundFractionTo16(double a, StringBuilder fracstr) {
		double result2 = 0;
		double a2 = roundSixDecimals(a);
		long im = (long) a2;
		long re = Math.round((a2-im)*16);
		result2 = (double)im+roundSixDecimals((double)re/16);
		fracstr.append("");
		fracstr.append(String.valueOf(im));
		fracstr.append(" ");
		fracstr.append(String.valueOf(re));
		fracstr.append("/16=");

		return result2;
	}
	
	/**
	 * Denominator 8: 2.3 gives re = round(2.4) = 2 and returns 2.25.
	 */
	double roundFractionTo8(double a, StringBuilder fracstr) {
		double result2 = 0;
		double a2 = roundSixDecimals(a);
		long im = (long) a2;
		long re = Math.round((a2-im)*8);
		result2 = (double)im+roundSixDecimals((double)re/8);
		fracstr.append("");
		fracstr.append(String.valueOf(im));
		fracstr.append(" ");
		fracstr.append(String.valueOf(re));
		fracstr.append("/8=");

		return result2;
	}
		
	/**
	 * Denominator 4: 2.3 gives re = round(1.2) = 1 and returns 2.25.
	 */
	double roundFractionTo4(double a, StringBuilder fracstr) {
		double result2 = 0;
		double a2 = roundSixDecimals(a);
		long im = (long) a2;
		long re = Math.round((a2-im)*4);
		result2 = (double)im+roundSixDecimals((double)re/4);
		fracstr.append("");
		fracstr.append(String.valueOf(im));
		fracstr.append(" ");
		fracstr.append(String.valueOf(re));
		fracstr.append("/4=");

		return result2;
	}
	/**
	 * Rounds to at most six fraction digits by formatting and parsing back; DecimalFormat rounds
	 * half-even by default, and the pattern has no grouping, so the text carries no thousands
	 * separators for Double.valueOf to reject.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat six = new DecimalFormat("#.######", symbols);
		return Double.valueOf(six.format(d));
	}
	
	/**
	 * Same format-and-parse rounding, keeping at most two fraction digits; onClick uses it for the
	 * displayed weight.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Parses a mixed number "M N/O": text before the first space is the whole part, text before
	 * the first '/' the numerator, and the text left at the end the denominator. Example: "1 3/4"
	 * gives n1 = 1, n2 = 3, n3 = 4 and returns 3/4 + 1 = 1.75.
	 */
	double fraction2decimal(String fraction) {
		// parse fraction: M N/O
		char aChar;
		int index;
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0;
		double n2 = 0;
		double n3 = 0;
		// Collects the characters of the number currently being read between separators.
		String tmpstr = "";
		
        for (index=0; index < fraction.length(); index++)
        {
            aChar = fraction.charAt(index);
            
            if (aChar != '/') {   //not separator '/'
            	// Only the first space closes the whole part; later spaces are dropped without
            	// being added to tmpstr.
            	if (aChar == ' ') {
            		if (!n1found) {
            			if (!tmpstr.equals("")) {
	               			n1str = tmpstr;
	               			tmpstr = "";
	               			n1found=true;
            			}
            		}
            	}  else {
            		tmpstr = tmpstr.concat(Character.toString(aChar));
            	}
            }  else {   // '/' encountered, end of numerator part
            	// Only the first '/' closes the numerator; later slashes are dropped while their
            	// neighbouring digits keep accumulating.
            	if (!n2found) {
            		if (!tmpstr.equals("")) {
	            		n2str = tmpstr;
						tmpstr = "";
						n2found = true;
					}
				}
			}
        }
		// Whatever remains after the loop becomes the denominator.
		if (!tmpstr.equals("") && !tmpstr.equals(" ")) {
    		if (!n3found) {
    			n3str = tmpstr;
				tmpstr = "";
				n3found = true;
			}
		}
		// Parts that were never found stay 0.
		if (n1found) {
			n1 = (Double.valueOf(n1str.trim())).doubleValue();
		}
		if (n2found) {
			n2 = (Double.valueOf(n2str.trim())).doubleValue();
		}
		if (n3found) {
			n3 = (Double.valueOf(n3str.trim())).doubleValue();
		}
		
		double result = roundSixDecimals(n2/n3 + n1);
		return result;
	}
		
	/**
	 * Keeps sp_name in step with the spinner selection; onClick reads it on each convert.
	 */
	class SpeciesSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	sp_name = curlist.get(pos);
		 }

		public void onNothingSelected(AdapterView<?> parent) {
	     // Do nothing.
		}
  }
	
}
