/*
 * Computes how much sealant fills a rectangular joint from its depth, width and linear feet, and
 * shows the volume in gallons and in counts of several container sizes. onCreate binds the
 * layout's buttons and fields, makes the listed result fields read-only, and sends both buttons to
 * onClick, which either converts or clears. A conversion parses the three inputs and derives
 * gallons once. It scales that figure into each other unit, rounds each through roundTwoDecimals
 * and writes the text back. The tot_ fields are shared state that is zeroed again after each
 * display, and fraction2decimal turns mixed-fraction text into a decimal through roundSixDecimals.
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

public class Sealant_rect extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
	Button clr_btn;
	
	EditText dfld;
	EditText wfld;
	EditText lfld;
	
	EditText glfld;
	EditText cartridges_ozfld;
	EditText pails_2fld;
	EditText pails_5fld;
	EditText sausagefld;
	EditText gallon_15fld;
	EditText qtfld;
	EditText g55fld;
	
	/**
	 * Last parsed depth (held as thickness), width and linear feet; each successful conversion
	 * overwrites them.
	 */
	double thickness = 0.0d;
	double width = 0.0d;
	double length = 0.0d;
	/**
	 * Per-unit accumulators: onClick adds one conversion's rounded value, rounds again, displays
	 * and then zeroes them, so each press shows only its own input's results.
	 */
	double tot_gallons = 0.0d;
	double tot_cartridges = 0.0d;
	double tot_pails_2 = 0.0d;
	double tot_pails_5 = 0.0d;
	double tot_sausage = 0.0d;
	double tot_gallon_15 = 0.0d;
	double tot_qt = 0.0d;
	double tot_g55 = 0.0d;
	
	 String calculatedData;
	 
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sealant_rect);
        calculatedData = "";
        
        cnv_btn = (Button) this.findViewById(R.id.convert);
        clr_btn = (Button) this.findViewById(R.id.clear);
        
        // Both buttons share this listener; onClick tells them apart by comparing the view
        // reference.
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        dfld = (EditText) this.findViewById(R.id.depth);
        wfld = (EditText) this.findViewById(R.id.width);
        lfld = (EditText) this.findViewById(R.id.length);
        
        glfld = (EditText) this.findViewById(R.id.gallons);
        cartridges_ozfld = (EditText) this.findViewById(R.id.cartridges_oz);
        pails_2fld = (EditText) this.findViewById(R.id.pails_2);
        pails_5fld = (EditText) this.findViewById(R.id.pails_5);
        sausagefld = (EditText) this.findViewById(R.id.sausage);
        gallon_15fld = (EditText) this.findViewById(R.id.gallon_15);
        qtfld = (EditText) this.findViewById(R.id.qt);
        g55fld = (EditText) this.findViewById(R.id.g55);
        
        // These result fields are output only, disabled and not clickable, so typing goes to the
        // inputs.
        glfld.setEnabled(false); glfld.setClickable(false);
        cartridges_ozfld.setEnabled(false); cartridges_ozfld.setClickable(false);
        pails_2fld.setEnabled(false); pails_2fld.setClickable(false);
        pails_5fld.setEnabled(false); pails_5fld.setClickable(false);
        sausagefld.setEnabled(false); sausagefld.setClickable(false);
        gallon_15fld.setEnabled(false); gallon_15fld.setClickable(false);
        qtfld.setEnabled(false); qtfld.setClickable(false);
        
        dfld.setFocusable(true);
    }
    
    @Override
    public void onClick(View v) {
		String dfldstr;
		double tempf = 0.0d;
		String tmp;

		if (v == cnv_btn) {
			try {
				dfldstr = dfld.getText().toString();
				tmp = wfld.getText().toString();
				String lfldstr = lfld.getText().toString();
				// Inputs are checked in the order depth, width, length, and only the first empty
				// one is reported, with nothing computed. Text made only of spaces passes this
				// check, then becomes "" after trim() and lands in the NumberFormatException
				// toast.
				if (dfldstr.equals("")) {
					Toast.makeText(this, "Depth value must be set!",Toast.LENGTH_SHORT).show();
				} else
					if (tmp.equals("")) {
						Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
					} else
						if (lfldstr.equals("")) {
							Toast.makeText(this, "Linear feet value must be set!", Toast.LENGTH_SHORT).show();
						} else {
							// Non-numeric text throws NumberFormatException here, before any
							// accumulator changes.
							thickness = Double.valueOf(dfldstr.trim()).doubleValue();
							width = Double.valueOf(tmp.trim()).doubleValue();
							length = Double.valueOf(lfldstr.trim()).doubleValue();
							
							//code: gallon = width * thickness * (length * 12) * 0.00433
							tempf = (width * thickness * (length*12)) * 0.00433d;
							// tempf keeps the unrounded gallons, so every other unit is derived
							// from it rather than from the rounded value. Example: width 1, depth
							// 1, length 10 gives 1*1*120*0.00433 = 0.5196, shown as 0.52 gallons;
							// quarts are 0.5196*4 = 2.0784, shown as 2.08; cartridges are
							// 0.5196*128/10.3 ≈ 6.457, shown as 6.46.
							tot_gallons += roundTwoDecimals(tempf);
							
							//cartridges
							//code: cartridges = gallon * 128/10.3
							tot_cartridges += roundTwoDecimals((tempf * 128) / 10.3d);

							//code: pail_2 = gallons/2
							tot_pails_2 += roundTwoDecimals(tempf / 2.0d);
							
							//code: pails_5 = gallons/5
							tot_pails_5 += roundTwoDecimals(tempf / 5.0d);

							//code: tot_sausage = 128 * gallons / 20
							tot_sausage += roundTwoDecimals((tempf * 128) / 20.0d);
							
							// fields: gallon_15
							// code: g15gallons = gallons/1.5
							tot_gallon_15 += roundTwoDecimals(tempf / 1.5d);

							// fields: qt
							// code: qt = gallons * 4
							tot_qt += roundTwoDecimals(tempf * 4.0d);
							
							//code: tot_g55 = gallons / 50
							tot_g55 += roundTwoDecimals(tempf / 50.0d);
							
							// Totals are rounded a second time because += on two-decimal doubles
							// can leave binary noise such as 0.30000000000000004, which
							// Double.toString would print in full.
							tot_gallons = roundTwoDecimals(tot_gallons);
							tot_cartridges = roundTwoDecimals(tot_cartridges);
							tot_pails_2 = roundTwoDecimals(tot_pails_2);
							tot_pails_5 = roundTwoDecimals(tot_pails_5);
							tot_sausage = roundTwoDecimals(tot_sausage);
							tot_gallon_15 = roundTwoDecimals(tot_gallon_15);
							tot_qt = roundTwoDecimals(tot_qt);
							tot_g55 = roundTwoDecimals(tot_g55);
							// Inputs are written back in Double.toString form, so "10" reappears
							// as "10.0".
							dfldstr = Double.toString(thickness);
							tmp = Double.toString(width);
							lfldstr = Double.toString(length);
							
							dfld.setText(dfldstr);
							wfld.setText(tmp);
							lfld.setText(lfldstr);
							
							glfld.setText(Double.toString(tot_gallons));
							cartridges_ozfld.setText(Double.toString(tot_cartridges));
							pails_2fld.setText(Double.toString(tot_pails_2));
							pails_5fld.setText(Double.toString(tot_pails_5));
							sausagefld.setText(Double.toString(tot_sausage));
							gallon_15fld.setText(Double.toString(tot_gallon_15));
							qtfld.setText(Double.toString(tot_qt));
							g55fld.setText(Double.toString(tot_g55));
							
							// Reset values
							tot_gallons = 0;
							// Zeroing after display means the next press starts from zero instead
							// of adding to these results.
							tot_cartridges = 0.0d;
							tot_pails_2 = 0.0d;
							tot_pails_5 = 0.0d;
							tot_sausage = 0.0d;
							tot_gallon_15 = 0.0d;
							tot_qt = 0.0d;
							tot_g55 = 0.0d;								
						}
				} catch (NumberFormatException e) {
					// Covers any of the three parses failing; fields keep their previous text.
					Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				}
			} else
				if (v == clr_btn) {
					// Empties every input and result field and zeroes the accumulators and
					// calculatedData, giving the same starting point as a fresh conversion.
					dfld.setText("");
					wfld.setText("");
					lfld.setText("");
					
					glfld.setText("");
					cartridges_ozfld.setText("");
					pails_2fld.setText("");
					pails_5fld.setText("");
					sausagefld.setText("");
					gallon_15fld.setText("");
					qtfld.setText("");
					g55fld.setText("");
					
					// Reset values
					tot_gallons = 0;
					tot_cartridges = 0.0d;
					tot_pails_2 = 0.0d;
					tot_pails_5 = 0.0d;
					tot_sausage = 0.0d;
					tot_gallon_15 = 0.0d;
					tot_qt = 0.0d;
					tot_g55 = 0.0d;
					calculatedData = "";
				}
		}
    
    // Functions to round a value to right number of decimals.
    double roundSixDecimals(double d) {
    	// Uses US symbols with an explicit '.' separator so Double.valueOf can parse the formatted
    	// text even where the device locale uses a comma. "#.######" keeps at most six decimals
    	// with DecimalFormat's default half-even rounding, e.g. 1.23456789 becomes 1.234568.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    double roundTwoDecimals(double d) {
    	// Same approach with "#.##": 6.4572 formats as "6.46" and parses back to 6.46, and
    	// trailing zeros drop, so 0.5 stays 0.5.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Parses mixed-number text: the text before the first space becomes the whole part n1, the
     * text before the first '/' becomes the numerator n2, and the text left at the end becomes the
     * denominator n3. The result is n2/n3 + n1 rounded to six decimals. Trace "1 3/4": '1' then a
     * space gives n1=1, '3' then '/' gives n2=3, and the trailing '4' gives n3=4, so the result is
     * 0.75+1 = 1.75. Any later space or '/' is dropped, so the characters on either side of it
     * join.
     */
    double fraction2decimal(String fraction) {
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
		// Leftover text after the loop becomes the denominator; "3/4" has no space, so n1 stays 0
		// and the result is 0.75.
		if (((tmpstr.equals("") == false) && (tmpstr.equals(" ") == false)) && (spacefound == false)) {
			n3str = tmpstr;
			n3found = true;
		}
		if (n1found) n1 = Double.valueOf(n1str.trim()).doubleValue();
		if (n2found) n2 = Double.valueOf(n2str.trim()).doubleValue();
		if (n3found) n3 = Double.valueOf(n3str.trim()).doubleValue();
		result = (n2 / n3) + n1;
		result = roundSixDecimals(result);
        return result;
    }
}
