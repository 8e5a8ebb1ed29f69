/*
 * Works out how many rectangular pavers cover a rectangular area given in feet and inches, with
 * each paver side given in inches as a whole number plus an optional numerator/denominator
 * fraction. onCreate binds the layout's eleven text fields and two buttons and routes both buttons
 * to onClick. onClick then either validates, parses and writes the count into the read-only result
 * field, or blanks every field. The width and length fields are reset at the start of each
 * calculation, so nothing carries over between presses. The rounding and fraction-parsing helpers
 * below work only from their arguments, apart from calling roundSixDecimals.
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

public class Paver extends BaseActivity implements View.OnClickListener{
	Button cnv_btn;
    Button clr_btn;
    
    /**
     * Area sides are entered as feet (wfld, lfld) plus inches (winfld, linfld). Each paver side is
     * whole inches plus a fraction made from a numerator field (fp1) over a denominator field
     * (fp2).
     */
    EditText wfld;
    EditText lfld;
    EditText winfld;
    EditText linfld;
    EditText pwidthfld;
    EditText pwidth_fp1fld;
    EditText pwidth_fp2fld;
    EditText plengthfld;
    EditText plength_fp1fld;
    EditText plength_fp2fld;
    EditText numpaversfld;
    
    double width = 0; // width in feet
    double length = 0; // length in feet
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, otherwise every lookup below returns
        // null and the listener calls fail.
        setContentView(R.layout.paver);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear); 
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        wfld = (EditText) findViewById(R.id.width);
        lfld = (EditText) findViewById(R.id.length);
        
        winfld = (EditText) findViewById(R.id.width_in);
        linfld = (EditText) findViewById(R.id.length_in);
        
        pwidthfld = (EditText) findViewById(R.id.pwidth);
        pwidth_fp1fld = (EditText) findViewById(R.id.pwidth_fp1);  
        pwidth_fp2fld = (EditText) findViewById(R.id.pwidth_fp2);
        
        plengthfld = (EditText) findViewById(R.id.plength);
        plength_fp1fld = (EditText) findViewById(R.id.plength_fp1);
        plength_fp2fld = (EditText) findViewById(R.id.plength_fp2);
        
        numpaversfld = (EditText) findViewById(R.id.numpavers);
        // The count field is output only: disabling it stops the user typing into it, and onClick
        // writes it with setText.
        numpaversfld.setEnabled(false);
        numpaversfld.setClickable(false);
        pwidthfld.setFocusable(true);
    }
    
    //input to fields like width, length and calculates result 
    @Override
    public void onClick(View v) {          
        // Both buttons share this listener, so they are told apart by reference.
        if (v == cnv_btn) {       	
         	try {
	         	String w_str = wfld.getText().toString();
	         	String l_str = lfld.getText().toString();
	         	String win_str = winfld.getText().toString();
	         	String lin_str = linfld.getText().toString();
	         	String pwidth_str = pwidthfld.getText().toString();
	         	String pwidth_fp1_str = pwidth_fp1fld.getText().toString();
	         	String pwidth_fp2_str = pwidth_fp2fld.getText().toString();
	         	String plength_str = plengthfld.getText().toString();
	         	String plength_fp1_str = plength_fp1fld.getText().toString();
	         	String plength_fp2_str = plength_fp2fld.getText().toString();
	         	
	         	double width_in = 0;
	         	double length_in = 0;
	         	double pwidth = 0;
	         	double pwidth_fp1 = 0;
	         	double pwidth_fp2 = 0; 
	         	double plength = 0;
	         	double plength_fp1 = 0; 
	         	double plength_fp2 = 0;
	         	
	         	// Reset here because these fields keep the previous press's values; without it an
	         	// empty feet field would reuse the old width instead of 0.
	         	width = 0;
	         	length = 0;
	         	
	         	// Checks run in the order width, length, paver width, paver length, and only the
	         	// first missing one is reported. An area side counts as set when either its feet
	         	// or its inches field is non-empty.
	         	if (w_str.equals("") && win_str.equals("")) {
		       		Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
		       	}
	         	else
	         		if (l_str.equals("") && lin_str.equals("")) {
		       	   		Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
		         	}
	         		else
	         			if (pwidth_str.equals("") && (pwidth_fp1_str.equals("") || pwidth_fp2_str.equals(""))) {
	         				Toast.makeText(this, "Paver width value must be set!", Toast.LENGTH_SHORT).show();
	         			}
	         			else
	         				if (plength_str.equals("") && (plength_fp1_str.equals("") || plength_fp2_str.equals(""))) {
	         					Toast.makeText(this, "Paver length value must be set!", Toast.LENGTH_SHORT).show();
	         				}
	         				else { // all values are set	            		 
	         					   // A field holding a single space is skipped, leaving that part
	         					   // at 0, since Double.valueOf would throw on text that trims to
	         					   // nothing. Any other non-numeric text throws
	         					   // NumberFormatException, which the catch below handles.
	         					   if (!win_str.equals("") && !win_str.equals(" "))  {
	         						   		width_in = Double.valueOf(win_str);
	         					   } 
	         					   if (!lin_str.equals("") && !lin_str.equals(" ")) {
	         						   		length_in = Double.valueOf(lin_str);
	         					   }
	         					   if (!w_str.equals("") && !w_str.equals(" ")) {	         						      
	         						   		width = Double.valueOf(w_str);	         						   
	     						   }	         						      
	         					   if (!l_str.equals("") && !l_str.equals(" ")) {
	         						   		length = Double.valueOf(l_str);
	     						   }
	         					   if (!pwidth_str.equals("") && !pwidth_str.equals(" ")) {
	         						   		pwidth = Double.valueOf(pwidth_str);
	     						   } // width of the Paver
	         					   if (!pwidth_fp1_str.equals("") && !pwidth_fp1_str.equals(" ")) {
	         						   		pwidth_fp1 = Double.valueOf(pwidth_fp1_str);
	     						   } // width of the paving block (fp1/fp2)
	         					   if (!pwidth_fp2_str.equals("") && !pwidth_fp2_str.equals(" ")) {
	         						   		pwidth_fp2 = Double.valueOf(pwidth_fp2_str);
	     						   } // width of the paving block (fp1/fp2)
	         					   if (!plength_str.equals("") && !plength_str.equals(" ")) {
	         						   		plength = Double.valueOf(plength_str);
	     						   } // length of the paving
	         					   if (!plength_fp1_str.equals("") && !plength_fp1_str.equals(" ")) {
	         						   		plength_fp1 = Double.valueOf(plength_fp1_str);
	     						   } // length (fp1) of the paving block
	         					   if (!plength_fp2_str.equals("") && !plength_fp2_str.equals(" ")) {
	         						   		plength_fp2 = Double.valueOf(plength_fp2_str);
	     						   } // length (fp2) of the paving block
	         					   
	         					   // The fraction is added only when numerator and denominator are
	         					   // both non-zero, which also keeps a zero denominator out of the
	         					   // division; e.g. 3 with 1/2 gives 3.5 inches.
	         					   if (pwidth_fp1 != 0 && pwidth_fp2 != 0) {	
	         						   double pwidth_fr = pwidth_fp1 / pwidth_fp2; // width fraction part
	         						   pwidth = pwidth + pwidth_fr; // whole width value
	         					   }
	         					   if (plength_fp1 != 0 && plength_fp2 != 0) { 
	         						   double plength_fr = plength_fp1 / plength_fp2; // length fraction part
	         						   plength = plength + plength_fr; // whole length value
	         					   }
	         					   
	         					   // Square inches over 144 give square feet, the feet-plus-inches
	         					   // sides become decimal feet, and Math.ceil rounds any part
	         					   // paver up. Example: a 4 x 8 inch paver is 32/144 ≈ 0.2222 sq
	         					   // ft; a 10 ft by 12 ft 6 in area is 10 x 12.5 = 125 sq ft; 125
	         					   // / 0.2222 = 562.5, shown as 563.0 because String.valueOf
	         					   // prints the double.
	         					   double paver_sqft = (pwidth * plength) / 144; // area in sq.feet
	         					   width = width + (width_in / 12);	// whole value in feet
	         					   length = length + (length_in / 12); // whole value in feet
	         					   
	         					   // pavers needed to cover the area
	         					   double total_pavers = Math.ceil((width * length) / paver_sqft);
	         			         	
	         					   //display result
	         					   numpaversfld.setText(String.valueOf(total_pavers));	         			          
	         			    }	             	
	        }
	        catch (NumberFormatException e) {
	         	// Raised by any Double.valueOf above; the toast is the only effect, and the result
	         	// field keeps whatever it last showed.
	         	Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
	        }
        }
        else 
            if (v == clr_btn) { // reset button pressed
            	// Empties all eleven text fields, including the result; the width and length
            	// fields keep their values until the next calculation resets them.
            	wfld.setText("");
            	lfld.setText("");
            	winfld.setText("");
            	linfld.setText("");
            	numpaversfld.setText("");
            	pwidthfld.setText("");
            	pwidth_fp1fld.setText("");
            	pwidth_fp2fld.setText("");
            	plengthfld.setText("");
            	plength_fp1fld.setText("");
            	plength_fp2fld.setText("");
            }
            else { // any other view clears the fields too
            	// Only the two buttons are registered with this listener in onCreate, so this
            	// branch repeats the clear for any other view passed in.
            	wfld.setText("");
            	lfld.setText("");
            	winfld.setText("");
            	linfld.setText("");
            	numpaversfld.setText("");
            	pwidthfld.setText("");
            	pwidth_fp1fld.setText("");
            	pwidth_fp2fld.setText("");
            	plengthfld.setText("");
            	plength_fp1fld.setText("");
            	plength_fp2fld.setText("");
            }  
    }
    
    //Convert and round value to 1/64
    double roundFractionTo64(double input, StringBuilder fracstr) {    
	    long ipart, wholenum;
	    double val2convert, val, output;
	    // The input is first cut to six decimals, then the cast truncates toward zero to get the
	    // whole part. Example: 2.3 gives ipart 2, 0.3 x 64 = 19.2, rounded to 19, output 2.296875,
	    // and "2 19/64=" appended. A remainder that rounds up to 64 stays as 64/64, with output
	    // ipart + 1.
	    val2convert = roundSixDecimals(input); 
	    ipart = (long)val2convert;
		val = (val2convert - ipart) * 64.0;
	    // round to nearest whole value
		wholenum = Math.round(val);    
	    //convert result to double for returning 
		output = ipart + roundSixDecimals((wholenum / 64.0));
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64="); 	
	    return output;
    }
    
  //Convert and round value to 1/32
    double roundFractionTo32(double input, StringBuilder fracstr) {    
	    long ipart, wholenum;
	    double val2convert, val, output;
	    // Same steps with 32 parts: 2.3 gives 0.3 x 32 = 9.6, rounded to 10, output 2.3125 and "2
	    // 10/32=" appended; the fraction is not reduced.
	    val2convert = roundSixDecimals(input); 
	    ipart = (long)val2convert;
		val = (val2convert - ipart) * 32.0;
	    // round to nearest whole value
		wholenum = Math.round(val);
	    //convert result to double for returning 
		output = ipart + roundSixDecimals((wholenum / 32.0));
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32="); 	
	    return output;
    }
    
    //Convert and round value to 1/16
    double roundFractionTo16(double input, StringBuilder fracstr) {    
	    long ipart, wholenum;
	    double val2convert, val, output;
	    // Sixteenths: 2.3 gives 4.8, rounded to 5, output 2.3125 and "2 5/16=" appended.
	    val2convert = roundSixDecimals(input); 
	    ipart = (long)val2convert;
		val = (val2convert - ipart) * 16.0;
	    //round to nearest whole value
		wholenum = Math.round(val);      
	    //convert result to double for returning 
		output = ipart + roundSixDecimals((wholenum / 16.0));
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16="); 	
	    return output;
    }
    
    //Convert and round value to 1/8
    double roundFractionTo8(double input, StringBuilder fracstr) {    
	    long ipart, wholenum;
	    double val2convert, val, output;
	    // Eighths: 2.3 gives 2.4, rounded to 2, output 2.25 and "2 2/8=" appended, so the
	    // numerator can share a factor with 8.
	    val2convert = roundSixDecimals(input); 
	    ipart = (long)val2convert;
		val = (val2convert - ipart) * 8.0;
	    //round to nearest whole value
		wholenum = Math.round(val);
	    //convert result to double for returning 
		output = ipart + roundSixDecimals((wholenum / 8.0));
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8="); 	
	    return output;
    }
    
    //Convert and round value to 1/4
    double roundFractionTo4(double input, StringBuilder fracstr) {    
	    long ipart, wholenum;
	    double val2convert, val, output;
	    // Quarters: 2.3 gives 1.2, rounded to 1, output 2.25 and "2 1/4=". A negative input keeps
	    // the sign in both parts, e.g. -2.3 gives ipart -2, numerator -1 and output -2.25.
	    val2convert = roundSixDecimals(input); 
	    ipart = (long)val2convert;
		val = (val2convert - ipart) * 4.0;
	    // round to nearest whole value
		wholenum = Math.round(val); 
		//convert result to double for returning 
		output = ipart + roundSixDecimals((wholenum / 4.0));
		fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4="); 	
	    return output;
    }

    //rounding double to six decimal places
    double roundSixDecimals(double d) {
    	// US symbols and a pattern without a grouping separator make the text use '.' with no
    	// thousands marks, so Double.valueOf can read it back on any device locale. Example:
    	// 1.23456789 comes back as 1.234568, and '#' drops trailing zeros.
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(twoDForm.format(d));
      }
        
  //rounding double to two decimal places
    double roundTwoDecimals(double d) {
    	// Same format-and-parse round trip with two places: 3.14159 becomes "3.14" and comes back
    	// as 3.14.
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
      }
    
    //Convert string with fraction to decimal 0 3/8 -> 0.375
    double fraction2decimal(String str) {
		// Parses text like "2 3/8" by collecting characters in tmpstr. The first space ends the
		// whole part, the first slash ends the numerator, and what remains is the denominator.
		// Text with neither a space nor a slash, such as "1.5", is returned straight after
		// rounding.
		String tmpstr = "";
		String n1str = "";
		String n2str = "";
		String n3str = "";
		
		double n1 = 0;
		double n2 = 0;
		double n3 = 0; 

		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		
		char aChar;
		
		for (int index = 0; index < str.length(); index++) {
			aChar = str.charAt(index);
			// Spaces are never copied into tmpstr, so extra spaces after the whole part or around
			// the slash are dropped, and a leading space before any digit is ignored.
			if (aChar == ' ') {  // blank field
				if (!n1found) {
					if (!tmpstr.equals("")) {
						n1str = tmpstr;
						tmpstr = "";
						n1found = true;
					}
				}
			}
			else // find n2 value
				if (aChar == '/') {
					if (!n2found) {
						if (!tmpstr.equals("")) {
							n2str = tmpstr;
							tmpstr = "";
							n2found = true;
						}
					}
				} // write symbol into buffer
				else
					tmpstr = tmpstr.concat(Character.toString(aChar));
		} // for (int index = 0; index < str.length(); index++)
		// find n3 value at the end of the string
		if (!tmpstr.equals("") && !tmpstr.equals(" ")) {
			// Trace of "2 3/8": n1str is "2", n2str is "3", and the leftover "8" becomes n3str,
			// giving 2 + 3/8 = 2.375. For "3/8" only n2 and n3 are found and the whole part stays
			// 0, giving 0.375.
			if (!n1found && !n2found)
				return roundSixDecimals(Double.valueOf(tmpstr.trim()).doubleValue());
			if (!n3found) {
				n3str = tmpstr;
				n3found = true;
			}
		}
		
		// convert substring to double
		if (n1found)
			n1 = Double.valueOf(n1str.trim()).doubleValue();
		if (n2found)
			n2 = Double.valueOf(n2str.trim()).doubleValue();
		if (n3found)
			n3 = Double.valueOf(n3str.trim()).doubleValue();
		
		// The sum is cut to six decimals, so "1/3" returns 0.333333.
		return roundSixDecimals(n1 + (n2 / n3));		
	} // fraction2decimal()
}
