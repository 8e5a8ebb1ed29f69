/*
 * Estimates deck material: boards for the frame and for the top decking, a total with a wastage
 * percentage added, and a screw count. onCreate disables the four result fields so only the six
 * inputs can be typed. onClick validates and parses those inputs, evaluates the formulas and
 * writes rounded results back, while clear empties every field and restores the wastage default of
 * 5. The class also holds helpers that round a value to sixty-fourths through fourths as text,
 * round to six or two decimals, and parse mixed-fraction text such as "3 1/4".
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

public class Deck extends BaseActivity
			implements View.OnClickListener {
		
		/**
		 * Inputs and results are kept as fields; each conversion assigns every input before any
		 * formula reads it.
		 */
		double width = 0.0, length = 0.0;
		long wastage = 0;
		
		double topwidth=0.0, topsp=0.0, sp = 0.0;
		double deckframe = 0.0;
		double decktop   = 0.0;
		double total = 0.0, screws = 0.0;

		Button cnv_btn, clr_btn;

		EditText wfld, topwfld, lfld, spfld, topspfld, screwsfld;
		EditText deckframefld, decktopfld, totalfld, wastefld;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			if(TimberandLumberCalculatorActivity.APP_LITE_VERSION) {
				setContentView(R.layout.deck);
			} else {
			   setContentView(R.layout.deck);
			}

			
		    cnv_btn  = (Button)findViewById(R.id.convert); 
		    clr_btn = (Button)findViewById(R.id.clear); 
		    
		    cnv_btn.setOnClickListener(this);
		    clr_btn.setOnClickListener(this);

		    wfld   	    = (EditText)findViewById(R.id.width);		    
		    topwfld  	= (EditText)findViewById(R.id.topwidth);	    
		    lfld   	    = (EditText)findViewById(R.id.length);
		    wastefld    = (EditText)findViewById(R.id.wastage);
		    spfld      	= (EditText)findViewById(R.id.spacing);		    
		    topspfld   	= (EditText)findViewById(R.id.topspacing);
		    screwsfld  	= (EditText)findViewById(R.id.screws);
		    deckframefld = (EditText)findViewById(R.id.deckframe);
		    decktopfld = (EditText)findViewById(R.id.decktop);
		    totalfld = (EditText)findViewById(R.id.total_board); 
		    
		    // Result fields are disabled and unclickable so the user cannot edit computed values;
		    // only onClick writes them.
		    deckframefld.setEnabled(false);
		    deckframefld.setClickable(false);
		    decktopfld.setEnabled(false);
		    decktopfld.setClickable(false);
		    totalfld.setEnabled(false);
		    totalfld.setClickable(false);
		    screwsfld.setEnabled(false);
		    screwsfld.setClickable(false);		    
		    
		    wfld.setFocusable(true);		    
		}
		
		@Override
		public void onClick(View v) {
			if(v == cnv_btn) {
				try {
					//collect data from input fields...
					String w_str  = wfld.getText().toString();
					String l_str = lfld.getText().toString();
					String sp_str = spfld.getText().toString();
					String topsp_str = topspfld.getText().toString();
					String topw_str = topwfld.getText().toString();
					String waste_str = wastefld.getText().toString();
					
					//input validations
					if(w_str.equals("")) {
				    	// Only exact empty strings are rejected here; whitespace passes and then
				    	// fails in Double.valueOf after trim. The wastage field is not checked, so
				    	// an empty one ends in the invalid-format toast through Long.valueOf.
				    	Toast.makeText(this, 
				   		     "Deck Width value must be set!",
				   		     Toast.LENGTH_SHORT).show();
 	                    return;			    	
				    } else if(l_str.equals("")) {
				    	Toast.makeText(this, 
					   		     "Deck Length value must be set!",
					   		     Toast.LENGTH_SHORT).show();
	 	                    return;			    	
				    } else if(sp_str.equals("")) {
				    	Toast.makeText(this, 
					   		     "joist spacing value must be set!",
					   		     Toast.LENGTH_SHORT).show();
	 	                    return;			    	
				    } else if(topsp_str.equals("")) {
				    	Toast.makeText(this, 
					   		     "Top deck boards spacing value must be set!",
					   		     Toast.LENGTH_SHORT).show();
	 	                    return;			    	
				    } else if(topw_str.equals("")) {
				    	Toast.makeText(this, 
					   		     "op deck boards width value must be set!",
					   		     Toast.LENGTH_SHORT).show();
	 	                    return;			    	
				    } 
						
					//parse input values
					width = Double.valueOf(w_str.trim());						    
					topwidth = Double.valueOf(topw_str.trim());
					sp    = Double.valueOf(sp_str.trim());
					topsp = Double.valueOf(topsp_str.trim());
					length = Double.valueOf(l_str.trim());
					// Wastage is parsed as a whole number, so "5.5" throws NumberFormatException.
					wastage = Long.valueOf(waste_str.trim());
					
					// Example width 10, length 12, spacing 16: 12 * 12 / 16 = 9, (1 + 9) * 10 =
					// 100, plus 2 * 12 gives 124.
					deckframe = (1 + (12*length)/sp)*width + (2*length);
					// Same example with top width 5.5 and top spacing 0.25: 12 * 10 - 5.5 = 114.5,
					// 12 * 114.5 / 5.75 ≈ 238.96, plus 12 ≈ 250.96, rounded to 251 below.
					decktop  = (length*(12*width-topwidth)/(topwidth+topsp) + length);

					deckframe = Math.round(deckframe);
					decktop  = Math.round(decktop);
					// Both parts are rounded before summing, so the example total is 124 + 251 =
					// 375. wastage / 100.00 is floating-point division, so 5 turns 375 into
					// 393.75, which is not rounded again; a zero or negative wastage leaves the
					// total unchanged.
					total = deckframe + decktop;
					
					//wastage is given in percent
					if(wastage > 0)
					    total = total + (total * (wastage / 100.00));
					
					// With the same example, scr1 = 2 * (120.25 / 5.75) ≈ 41.83 and scr2 = 160 /
					// 16 = 10, giving ≈ 418.26. Adding 4 * 160 / 16 = 40 gives ≈ 458.26, and the
					// 3% extra gives ≈ 472.01, rounded to 472.
					double scrdensity = 0.03; //3% extra
					double scr1 = 2 * ((12*width + topsp)/(topwidth + topsp));
					double scr2 = (12*length + sp)/sp;
					screws = scr1 * scr2;
					screws = screws + ((4*(12*length + sp)/sp));
					screws = screws + (screws * scrdensity);
					screws = Math.round(screws);
					
					// Math.round returns a long but it is stored into doubles, so the fields show
					// values like "124.0".
					deckframefld.setText(String.valueOf(deckframe));	
					decktopfld.setText(String.valueOf(decktop));
					totalfld.setText(String.valueOf(total));
					screwsfld.setText(String.valueOf(screws));

			    } catch (NumberFormatException nfex) {
					Toast.makeText(this, 
							"ERROR: Invalid number format!",
						     Toast.LENGTH_SHORT).show();
					return;
				}
		    } else if(v == clr_btn) {
				wfld.setText("");
				topwfld.setText("");
				topspfld.setText("");
				spfld.setText("");
				lfld.setText("");
				// Clearing puts the wastage default of 5 back rather than leaving the field empty,
				// so the next conversion does not fail on an empty wastage field.
				wastefld.setText("5");
				screwsfld.setText("");
				deckframefld.setText("");
				decktopfld.setText("");
				totalfld.setText("");
			} else { //any other view resets the fields as well
				wfld.setText("");
				topwfld.setText("");
				topspfld.setText("");
				spfld.setText("");
				lfld.setText("");
				wastefld.setText("5");
				screwsfld.setText("");
				deckframefld.setText("");
				decktopfld.setText("");
				totalfld.setText("");
			}			
		} 
		
		/**
		 * Writes text instead of fields: it appends "whole numerator/64=" to fracstr and returns
		 * whole + numerator/64. Example 2.3 appends "2 19/64=" and returns 2.296875. The builder
		 * is only appended to, so the caller must reset it between uses.
		 */
		double roundFractionTo64(double val2convert, StringBuilder fracstr) {
			//calculate fsqt fraction value
		    double val1 = roundSixDecimals(val2convert); 
		    long ipart = (long) val1; 
		    double fval = val1 - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/64));
		    double fsqt = wholenum / 64.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    fracstr.append("");
		    fracstr.append(String.valueOf(ipart));
		    fracstr.append(" ");
		    fracstr.append(String.valueOf(wholenum));
		    fracstr.append("/64=");
		    return output;
		}
		
		/**
		 * Denominator 32; 2.3 appends "2 10/32=" and returns 2.3125.
		 */
		double roundFractionTo32(double val2convert, StringBuilder fracstr) {
			//calculate fsqt fraction value
		    double val1 = roundSixDecimals(val2convert); 
		    long ipart = (long) val1; 
		    double fval = val1 - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/32));
		    double fsqt = wholenum / 32.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //build the fraction text
		    fracstr.append("");
		    fracstr.append(String.valueOf(ipart));
		    fracstr.append(" ");
		    fracstr.append(String.valueOf(wholenum));
		    fracstr.append("/32=");
		    
		    return output;
		}
		
		/**
		 * Denominator 16; 2.3 appends "2 5/16=" and returns 2.3125.
		 */
		double roundFractionTo16(double val2convert,StringBuilder fracstr) {
			//calculate fsqt fraction value
		    double val1 = roundSixDecimals(val2convert); 
		    long ipart = (long) val1; 
		    double fval = val1 - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/16));
		    double fsqt = wholenum / 16.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //build the fraction text
		    fracstr.append("");
		    fracstr.append(String.valueOf(ipart));
		    fracstr.append(" ");
		    fracstr.append(String.valueOf(wholenum));
		    fracstr.append("/16=");
		    
		    return output;
		}
		
		/**
		 * Denominator 8; 2.3 appends "2 2/8=" and returns 2.25.
		 */
		double roundFractionTo8(double val2convert,StringBuilder fracstr) {
			//calculate fsqt fraction value
		    double val1 = roundSixDecimals(val2convert); 
		    long ipart = (long) val1; 
		    double fval = val1 - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/8));
		    double fsqt = wholenum / 8.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //build the fraction text
		    fracstr.append("");
		    fracstr.append(String.valueOf(ipart));
		    fracstr.append(" ");
		    fracstr.append(String.valueOf(wholenum));
		    fracstr.append("/8=");
		    
		    return output;
		}
		
		/**
		 * Denominator 4; 2.3 appends "2 1/4=" and returns 2.25.
		 */
		double roundFractionTo4(double val2convert,StringBuilder fracstr) {
			//calculate fsqt fraction value
		    double val1 = roundSixDecimals(val2convert); 
		    long ipart = (long) val1; 
		    double fval = val1 - ipart; //get the fractional value
		    
		    long wholenum = Math.round(fval / (1.0/4));
		    double fsqt = wholenum / 4.0;
		    
		    double output = ipart + roundSixDecimals(fsqt);
		    
		    //build the fraction text
		    fracstr.append("");
		    fracstr.append(String.valueOf(ipart));
		    fracstr.append(" ");
		    fracstr.append(String.valueOf(wholenum));
		    fracstr.append("/4=");
		    
		    return output;
		}
		
		/**
		 * Format-and-parse rounding with US symbols, so the dot separator parses on any device
		 * locale.
		 */
		double roundSixDecimals(double d) {
			 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			 symbols.setDecimalSeparator('.');
			 DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
			 return Double.valueOf(twoDForm.format(d));
		}		
		
		/**
		 * Two-digit variant; 3.14159 formats as "3.14" and parses back to 3.14.
		 */
		double roundTwoDecimals(double d) {
			 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			 symbols.setDecimalSeparator('.');
			 DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
			 return Double.valueOf(twoDForm.format(d));
		}
		
	    /**
	     * Parses mixed-number text "whole numerator/denominator" and returns its value rounded to
	     * six decimals. Example "3 1/4": the space closes "3" as the whole part, the slash closes
	     * "1" as the numerator and the leftover "4" becomes the denominator, giving 3.25. "1/4"
	     * gives 0 + 0.25.
	     */
	    double fraction2decimal(String str) {
	    	String n1str = "", n2str="", n3str="";
	    	double n1=0.0, n2=0.0, n3=0.0;
	    	boolean n1found = false,  n2found = false, n3found = false;
	    	
	    	String tmpstr = "";
	    	char aChar = 0;
            for (int index = 0; index < str.length(); index++) {
	            aChar = str.charAt(index);
        	        switch(aChar) {
        		        case ' ':
        			        // Only the first space after a non-empty token ends the whole part;
        			        // leading and later spaces are dropped without splitting, so "1 2 3"
        			        // reads the leftover as "23".
        			        if(!n1found && !tmpstr.equals("")) {
        			        	n1str = tmpstr;
        			        	tmpstr = "";
        			        	n1found = true;
        			        }
        			        break;
        		        case '/':
        			        // Only the first slash splits; a second one is skipped, so "1/2/4"
        			        // joins the digits after it into a denominator of 24.
        			        if(n2found) break;
        			        if(!n2found && !tmpstr.equals("")) {
            			        n2str = tmpstr;
            			        tmpstr = "";
            			        n2found = true;
        			        }
        			        break;
        		        default:
        		        	tmpstr = tmpstr.concat(Character.toString(aChar));
        		        	break;
        	        } //end of switch
	        } //end of for loop
            // Text with no space or slash is a whole number: it becomes n1 and the denominator is
            // set to "1", so "5" gives 5 + 0/1 = 5.0 rather than dividing 0 by 0.
            if(!tmpstr.equals("") && !tmpstr.equals(" ")) {
               	if(!n1found && !n2found) {
               		n1str = tmpstr;
               		n1found = true;
               		tmpstr = "1";
               	}
               	n3str = tmpstr;
               	n3found = true;
 	        }
            // Parts not found stay 0.0, and a parse failure from Double.valueOf propagates to the
            // caller as NumberFormatException.
            if(n1found)
              n1 = Double.valueOf(n1str.trim());
            if(n2found)
              n2 = Double.valueOf(n2str.trim());
            if(n3found)
              n3 = Double.valueOf(n3str.trim());
            return roundSixDecimals(n1 + (n2/n3));
	    }
}
