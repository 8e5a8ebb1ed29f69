/*
 * Works out the volume, weight and cost of an asphalt layer from a thickness, width, length,
 * density and unit price typed into a form, and shows the three results in fields the user cannot
 * edit. onCreate wires the Convert and Clear buttons to onClick. On Convert, onClick parses the
 * inputs into the double fields and passes each derived value through roundTwoDecimals before
 * display. The fraction helpers turn decimals into n/64 to n/4 steps and parse "dd d/n" text, all
 * resting on roundSixDecimals.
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
 * One onClick serves both buttons and tells them apart by object identity.
 */
public class Asphalt_metric extends BaseActivity implements View.OnClickListener {


		Button cnv_btn;
		Button clr_btn;
		EditText tfld;
		EditText wfld;
		EditText lfld;
		/**
		 * Its value is read into kgpermetre and multiplied by the volume in cubic metres to get
		 * kilograms.
		 */
		EditText poundperfeetfld;
		EditText pfld;
		/**
		 * onClick writes the volume in cubic metres here.
		 */
		EditText totalfeetfld;
		EditText totaltonfld;
		EditText totalpricefld;

		/**
		 * Last parsed inputs and results, overwritten on each successful Convert and read only
		 * within that same call.
		 */
		double thickness = 0;
		double width = 0;
		double length = 0;
		double kgpermetre = 0;
		double price =0;
		double tons =0;
		double total_price = 0;

	
		/** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        setContentView(R.layout.asphalt_metric);
            cnv_btn = (Button) findViewById(R.id.convert);
            clr_btn = (Button) findViewById(R.id.clear);
            cnv_btn.setOnClickListener(this);
            clr_btn.setOnClickListener(this);
            
            tfld = (EditText) findViewById(R.id.thickness);
            wfld= (EditText) findViewById(R.id.width);
            lfld= (EditText) findViewById(R.id.length);
            poundperfeetfld = (EditText) findViewById(R.id.percubicfeet);
            pfld= (EditText) findViewById(R.id.price);
            totalfeetfld = (EditText) findViewById(R.id.total_feet);
            totaltonfld = (EditText) findViewById(R.id.total_tons);
            totalpricefld = (EditText) findViewById(R.id.total_price);
            // The three result fields are disabled, so they show output and cannot be typed into.
            totalfeetfld.setEnabled(false);
            totalfeetfld.setClickable(false);
            totaltonfld.setEnabled(false);
            totaltonfld.setClickable(false);
            totalpricefld.setEnabled(false);
            totalpricefld.setClickable(false);
            
            tfld.setFocusable(true);

	    }
	    
	    @Override
	    protected void onResume() {
	        super.onResume();
	    }
	   
	    @Override
	    protected void onStop() {
	        super.onStop();
	    }
	     
	    public void onClick(View v) {
	        if (v == cnv_btn) {
	           try {
	        	   // read input
	        	    String t_str = tfld.getText().toString();
	        	    String w_str = wfld.getText().toString();
	        	    String l_str = lfld.getText().toString();
	        	    String p_str = pfld.getText().toString();
	        	    String poundperfeet_str = poundperfeetfld.getText().toString();
	                
	                // Only thickness, width and length are checked for emptiness, in that order,
	                // and just the first empty one is reported.
	                if (t_str.equals(""))
	                	Toast.makeText(this, "Thickness value must be set!",Toast.LENGTH_SHORT).show();
	                else if (w_str.equals(""))
	                	Toast.makeText(this, "Width value must be set!",Toast.LENGTH_SHORT).show();
	                else if (l_str.equals(""))
	                	Toast.makeText(this, "Length value must be set!",Toast.LENGTH_SHORT).show();
	                else {
	                	  thickness = (Double.valueOf(t_str.trim())).doubleValue();
		                  width = (Double.valueOf(w_str.trim())).doubleValue();
		                  length = (Double.valueOf(l_str.trim())).doubleValue();
		                  // Density and price are not checked above, so an empty or malformed
		                  // value there makes Double.valueOf throw NumberFormatException, caught
		                  // below with the result fields left unchanged.
		                  kgpermetre = (Double.valueOf(poundperfeet_str.trim())).doubleValue();
		                  price = (Double.valueOf(p_str.trim())).doubleValue();
		                  // Thickness is divided by 1000, so it is entered in thousandths of the
		                  // width and length unit: 50, 2 and 10 give 0.05 × 2 × 10 = 1.0.
		                  double cubic_metre = (thickness/1000)*width*length;
		                  // Tonnage uses the unrounded volume: with density 2322.6771 and 1.0
		                  // cubic metre, 2322.6771 / 907.18474 ≈ 2.5603, shown as 2.56.
		                  tons = (kgpermetre*cubic_metre)/907.18474;
		                  cubic_metre = roundTwoDecimals(cubic_metre);
		                  tons = roundTwoDecimals(tons);
		                  // The price multiplies the already rounded tons, so the total agrees
		                  // with what is shown: 2.56 × 100 = 256.0, then rounded again to two
		                  // places.
		                  total_price = tons*price;
		                  total_price = roundTwoDecimals(total_price);
		                  // Double.toString keeps at least one decimal and drops trailing zeros,
		                  // so 256.00 displays as 256.0.
		                  String cubic_metre_str = Double.toString(cubic_metre);
		                  String tons_str = Double.toString(tons);
		                  String total_price_str = Double.toString(total_price);
                  
		                  totalfeetfld.setText(cubic_metre_str);
		                  totaltonfld.setText(tons_str);
		                  totalpricefld.setText(total_price_str);
	                }
	            } catch(NumberFormatException e) {
	                Toast.makeText(this,"ERROR: Invalid number format!" ,Toast.LENGTH_SHORT).show(); 
	            }
	            
	        } else if (v == clr_btn) {
	            // Clear empties the inputs and results but refills density with its default and
	            // price with 0.0, so a Convert right after still parses both.
	            tfld.setText("");
	            wfld.setText("");
	            lfld.setText("");
	            poundperfeetfld.setText("2322.6771");
	            pfld.setText("0.0");
	            totalpricefld.setText("");
	            totalfeetfld.setText("");
	            totaltonfld.setText("");
	        } else {
	        	// Any other view passed to this listener resets the form exactly as Clear does.
	        	tfld.setText("");
	            wfld.setText("");
	            lfld.setText("");
	            poundperfeetfld.setText("2322.6771");
	            pfld.setText("0.0");
	            totalpricefld.setText("");
	            totalfeetfld.setText("");
	            totaltonfld.setText("");
	            
	        }
	    }
	    
	    /**
	     * Rounds to the nearest 1/64 and appends "whole numerator/64=" to fracstr without clearing
	     * it. For 2.3: ipart is 2, 0.3 × 64 = 19.2 rounds to 19, it returns 2.296875 and appends
	     * "2 19/64=".
	     */
	    double roundFractionTo64(double input, StringBuilder fracstr ) {
	    	double val2convert = roundSixDecimals(input);
	    	// The cast truncates toward zero, so -2.3 gives ipart -2 and a numerator of -19,
	    	// appended as "-2 -19/64=".
	    	long  ipart = (long) val2convert;
	    	// The numerator can reach 64: 2.999 gives 63.936, which rounds to 64, so it appends "2
	    	// 64/64=" and returns 3.0.
	    	long wholenum = Math.round((val2convert - ipart)*64d);
	    	double output = ipart+roundSixDecimals(wholenum/64d);
	    	fracstr.append("");
	    	fracstr.append(String.valueOf(ipart));
	    	fracstr.append(" ");
	    	fracstr.append(String.valueOf(wholenum));
	    	fracstr.append("/64=");
	    	return output;
	    }
	    
	    /**
	     * Same steps on a 32 grid: 1.1 gives 3.2, which rounds to 3, so it returns 1.09375 and
	     * appends "1 3/32=".
	     */
	    double roundFractionTo32(double input, StringBuilder fracstr ) {
	    	double val2convert = roundSixDecimals(input);
	    	long  ipart = (long) val2convert;
	    	long wholenum = Math.round((val2convert - ipart)*32d);
	    	double output = ipart+roundSixDecimals(wholenum/32d);
	    	fracstr.append("");
	    	fracstr.append(String.valueOf(ipart));
	    	fracstr.append(" ");
	    	fracstr.append(String.valueOf(wholenum));
	    	fracstr.append("/32=");
	    	return output;
	    }
	    
	    /**
	     * On a 16 grid, 0.7 gives 11.2, which rounds to 11, so it returns 0.6875 with "0 11/16=".
	     */
	    double roundFractionTo16(double input, StringBuilder fracstr ) {
	    	double val2convert = roundSixDecimals(input);
	    	long  ipart = (long) val2convert;
	    	long wholenum = Math.round((val2convert - ipart)*16d);
	    	double output = ipart+roundSixDecimals(wholenum/16d);
	    	fracstr.append("");
	    	fracstr.append(String.valueOf(ipart));
	    	fracstr.append(" ");
	    	fracstr.append(String.valueOf(wholenum));
	    	fracstr.append("/16=");
	    	return output;
	    }
	    
	    /**
	     * On an 8 grid, 4.45 gives 3.6, which rounds to 4, so it returns 4.5 with "4 4/8=". The
	     * fraction is not reduced.
	     */
	    double roundFractionTo8(double input, StringBuilder fracstr ) {
	    	double val2convert = roundSixDecimals(input);
	    	long  ipart = (long) val2convert;
	    	long wholenum = Math.round((val2convert - ipart)*8d);
	    	double output = ipart+roundSixDecimals(wholenum/8d);
	    	fracstr.append("");
	    	fracstr.append(String.valueOf(ipart));
	    	fracstr.append(" ");
	    	fracstr.append(String.valueOf(wholenum));
	    	fracstr.append("/8=");
	    	return output;
	    }
	    
	    /**
	     * On a quarter grid, 5.6 gives 2.4, which rounds to 2, so it returns 5.5 with "5 2/4=".
	     */
	    double roundFractionTo4(double input, StringBuilder fracstr ) {
	    	double val2convert = roundSixDecimals(input);
	    	long  ipart = (long) val2convert;
	    	long wholenum = Math.round((val2convert - ipart)*4d);
	    	double output = ipart+roundSixDecimals(wholenum/4d);
	    	fracstr.append("");
	    	fracstr.append(String.valueOf(ipart));
	    	fracstr.append(" ");
	    	fracstr.append(String.valueOf(wholenum));
	    	fracstr.append("/4=");
	    	return output;
	    }
	    
	    double roundSixDecimals(double d) {
	    	// US symbols make the formatted text use '.' whatever the device locale, which
	    	// Double.valueOf needs. For example, 0.1234567 becomes "0.123457".
	    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
            dfs.setDecimalSeparator('.');
            // uses the default rounding mode, which is RoundingMode.HALF_EVEN
            return Double.valueOf(new DecimalFormat("#.######", dfs).format(d));
	    }
	    
	    /**
	     * Two-place variant used for every displayed result: 2.5603 becomes "2.56", and a value
	     * under 0.005 formats as "0" and returns 0.0.
	     */
	    double roundTwoDecimals(double d) {
	    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
            dfs.setDecimalSeparator('.');
            // uses the default rounding mode, which is RoundingMode.HALF_EVEN
            return Double.valueOf(new DecimalFormat("#.##", dfs).format(d));
	    }
	    
	    /**
	     * Digits build up in tmpstr until a separator, so multi-digit parts parse too. "3 5/8"
	     * yields n1 = 3, n2 = 5 and n3 = 8 and returns 3.625. "5/8" has no space, so n1 stays 0
	     * and it returns 0.625.
	     */
	    double fraction2decimal(String str) {
	    	// this method assumes number of format:
	    	//			"dd d/n"  or "dd/n"  where
	    	// dd is an integer, d, and n are single digits where 0 < d < n
	    	// to compute the decimal equivalent of the number
	    	// first, parse the input string
	    	String tmpstr = "";
	    	String n1str = "";
	    	String n2str = "";
	    	String n3str = "";
	    	
	    	double n1= 0d;
	    	double n2 = 0d;
	    	double n3 = 0d;
	    	
	    	boolean n1found=false;
	    	boolean n2found=false;
	    	boolean n3found=false;
	    	
	    	for(int index=0; index < str.length(); index++) {
	    		char aChar = str.charAt(index);
	    		if (aChar == ' ') {
	    			// Only the first space after some text closes the whole part; leading or later
	    			// spaces are skipped, because spaces are never added to tmpstr.
	    			if (!n1found && !tmpstr.equals("")) {
	    				n1str = tmpstr;
	    				tmpstr = "";
	    				n1found = true;	
	    			}
	    		}
	    		else if (aChar == '/') {
	    			// Only the first slash closes the numerator; a later one is skipped and the
	    			// digits around it run together, so "1/2/3" gives a denominator of 23.
	    			if (!n2found && !tmpstr.equals("")) {
	    				n2str = tmpstr;
	    				tmpstr = "";
	    				n2found = true;	
	    			}
	    		}
	    		else {
	    			// Letters or '.' also go into the part being built; Double.valueOf later
	    			// throws NumberFormatException for text it cannot parse, and the caller
	    			// receives it.
	    			String asStr = Character.toString(aChar);
	    			tmpstr = tmpstr.concat(asStr);
	    		}
	    	}
	    	
	    	// save the remainder
	    	if (!tmpstr.equals("") && !tmpstr.equals(" ")) {
	    		// Text with no slash, such as "7", lands here as the denominator with a numerator
	    		// of 0, so the result is 0.0.
	    		if (!n3found) {
	    			// n3 has not been found yet
	    			n3str = tmpstr;
	    			n3found = true;
	    		}
	    	}
    		
	    	// finally, convert to double
	    	if (n1found)
	    		n1 = (Double.valueOf(n1str.trim())).doubleValue();
	    	if (n2found)
	    		n2 = (Double.valueOf(n2str.trim())).doubleValue();
	    	if (n3found)
	    		n3 = (Double.valueOf(n3str.trim())).doubleValue();
	    	
	    	// With no denominator found, n3 stays 0, so the double division gives infinity or NaN
	    	// instead of throwing.
	    	double output = n1 + n2/n3;
	    	output = roundSixDecimals(output);
	    	return output;
	    }
}
