/*
 * Android screen that turns up to three rows of items into shipping volume in cubic feet and
 * density in weight per cubic foot, plus an overall total. Each row's thickness, width and length
 * are divided by 12 each, so inches become feet. onClick reads the input fields and writes the
 * results into the disabled output fields, or blanks every field when clear is pressed. Of the
 * rounding helpers below, the click handler calls only roundTwoDecimals. The fraction helpers
 * round a value to the nearest 1/64 through 1/4, and fraction2decimal parses a "whole
 * numerator/denominator" string back to a decimal.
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
 * Registers itself as the listener for both buttons, so one onClick handles both and tells them
 * apart by comparing the view reference.
 */
public class ShippingDensity extends BaseActivity implements View.OnClickListener {
	
	Button cnv_btn, clr_btn;
	EditText qty1fld, t1fld, w1fld, l1fld;
	EditText qty2fld, t2fld, w2fld, l2fld;
	EditText qty3fld, t3fld, w3fld, l3fld;
	EditText weight1fld, weight2fld, weight3fld;
	/**
	 * qtyofld receives the summed weight, not a quantity; cftofld and densityofld receive the
	 * totals.
	 */
	EditText qtyofld, cftofld, densityofld;
	EditText cft1fld, cft2fld, cft3fld;
	EditText density1fld, density2fld,density3fld;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout; findViewById returns null otherwise
        // and the setOnClickListener or setEnabled calls would throw.
        setContentView(R.layout.shipping_density_noad);
       
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        qty1fld = (EditText)findViewById(R.id.qty1);
        t1fld = (EditText)findViewById(R.id.thickness1);
        w1fld = (EditText)findViewById(R.id.width1);
        l1fld = (EditText)findViewById(R.id.length1);
        qty2fld = (EditText)findViewById(R.id.qty2);
        t2fld = (EditText)findViewById(R.id.thickness2);
        w2fld = (EditText)findViewById(R.id.width2);
        l2fld = (EditText)findViewById(R.id.length2);
        qty3fld = (EditText)findViewById(R.id.qty3);
        t3fld = (EditText)findViewById(R.id.thickness3);
        w3fld = (EditText)findViewById(R.id.width3);
        l3fld = (EditText)findViewById(R.id.length3);
        weight1fld = (EditText)findViewById(R.id.weight1);
        weight2fld = (EditText)findViewById(R.id.weight2);
        weight3fld = (EditText)findViewById(R.id.weight3);
        qtyofld = (EditText)findViewById(R.id.qtyo);
        cftofld = (EditText)findViewById(R.id.cfto);
        densityofld = (EditText)findViewById(R.id.densityo);
        cft1fld = (EditText)findViewById(R.id.cft1);
        density1fld = (EditText)findViewById(R.id.density1);
        cft2fld = (EditText)findViewById(R.id.cft2);
        density2fld = (EditText)findViewById(R.id.density2);
        cft3fld = (EditText)findViewById(R.id.cft3);
        density3fld = (EditText)findViewById(R.id.density3);
        
        // Result fields are disabled so that only onClick writes them.
        qtyofld.setEnabled(false);
        cftofld.setEnabled(false);
        densityofld.setEnabled(false);
        cft1fld.setEnabled(false);
        density1fld.setEnabled(false);
        cft2fld.setEnabled(false);
        density2fld.setEnabled(false);
        cft3fld.setEnabled(false);
        density3fld.setEnabled(false);
        
        t1fld.setFocusable(true);
    }
		
	public void onClick(View v)
    {
		String qty1_str, t1_str, w1_str, l1_str, weight1_str;
		String qty2_str, t2_str, w2_str, l2_str, weight2_str;
		String qty3_str, t3_str, w3_str, l3_str, weight3_str;
		double qty1, t1, w1, l1, wt1, cft1, d1;
		double qty2, t2, w2, l2, wt2, cft2, d2;
		double qty3, t3, w3, l3, wt3, cft3, d3;
		
		if(v == cnv_btn) {
			try {
			qty1_str = qty1fld.getText().toString();
			t1_str = t1fld.getText().toString();
			w1_str = w1fld.getText().toString();
			l1_str = l1fld.getText().toString();
			weight1_str = weight1fld.getText().toString();
			
			qty2_str = qty2fld.getText().toString();
			t2_str = t2fld.getText().toString();
			w2_str = w2fld.getText().toString();
			l2_str = l2fld.getText().toString();
			weight2_str = weight2fld.getText().toString();
			
			qty3_str = qty3fld.getText().toString();
			t3_str = t3fld.getText().toString();
			w3_str = w3fld.getText().toString();
			l3_str = l3fld.getText().toString();
			weight3_str = weight3fld.getText().toString();

			// Zero defaults make an empty field count as 0, which keeps that row out of the
			// dimension check below.
			qty1 = 0;
			t1 = 0;
			w1 = 0;
			l1 = 0;
			wt1 = 0;
			cft1 = 0;
			d1 = 0;

			qty2 = 0;
			t2 = 0;
			w2 = 0;
			l2 = 0;
			wt2 = 0;
			cft2 = 0;
			d2 = 0;

			qty3 = 0;
			t3 = 0;
			w3 = 0;
			l3 = 0;
			wt3 = 0;
			cft3 = 0;
			d3 = 0;

			// Set values
			if(qty1_str.equals("") == false)
				qty1 = Double.valueOf(qty1_str.trim());
			// Non-empty text that is not a number throws NumberFormatException here, which jumps
			// to the catch and leaves every output field unchanged.
			if(t1_str.equals("") == false)
				t1 = Double.valueOf(t1_str);
			if(w1_str.equals("") == false)
				w1 = Double.valueOf(w1_str);
			if(l1_str.equals("") == false)
				l1 = Double.valueOf(l1_str);
			if(weight1_str.equals("") == false)
				wt1 = Double.valueOf(weight1_str);
			
			// A row is computed only when all four dimensions are positive; weight may be empty,
			// giving density 0. Example: qty 10, 2 x 12 x 96 inches, weight 400 gives 10 * (2/12 *
			// 12/12 * 96/12) = 13.333 cubic feet and 400 / 13.333 = 30.0.
			if( (qty1 > 0) && (t1 > 0) && (w1 > 0) && (l1 > 0) )
			{
				// compute cubic feet
				cft1 = qty1 * ( t1/12*w1/12*l1/12 );
				// compute density
				d1 = wt1/cft1;
				// Rounding comes after the division, so density uses the unrounded volume.
				cft1 = roundTwoDecimals(cft1);
				d1 = roundTwoDecimals(d1);	
			}
			
			// Set values
			if(qty2_str.equals("") == false)
				qty2 = Double.valueOf(qty2_str.trim());
			if(t2_str.equals("") == false)
				t2 = Double.valueOf(t2_str);
			if(w2_str.equals("") == false)
				w2 = Double.valueOf(w2_str);
			if(l2_str.equals("") == false)
				l2 = Double.valueOf(l2_str);
			if(weight2_str.equals("") == false)
				wt2 = Double.valueOf(weight2_str);
			
			// Same rule and formula as row one.
			if( (qty2 > 0) && (t2 > 0) && (w2 > 0) && (l2 > 0) )
			{
				// compute cubic feet
				cft2 = qty2 * ( t2/12*w2/12*l2/12 );
				// compute density
				d2 = wt2/cft2;
				cft2 = roundTwoDecimals(cft2);
				d2 = roundTwoDecimals(d2);	
			}

			// Set values
			if(qty3_str.equals("") == false)
				qty3 = Double.valueOf(qty3_str.trim());
			if(t3_str.equals("") == false)
				t3 = Double.valueOf(t3_str);
			if(w3_str.equals("") == false)
				w3 = Double.valueOf(w3_str);
			if(l3_str.equals("") == false)
				l3 = Double.valueOf(l3_str);
			if(weight3_str.equals("") == false)
				wt3 = Double.valueOf(weight3_str);
			
			// Same rule and formula as row one.
			if( (qty3 > 0) && (t3 > 0) && (w3 > 0) && (l3 > 0) )
			{
				// compute cubic feet
				cft3 = qty3 * ( t3/12*w3/12*l3/12 );
				// compute density
				d3 = wt3/cft3;
				cft3 = roundTwoDecimals(cft3);
				d3 = roundTwoDecimals(d3);	
			}

			// Update screen
			cft1fld.setText(Double.toString(cft1));
			density1fld.setText(Double.toString(d1));
			cft2fld.setText(Double.toString(cft2));
			density2fld.setText(Double.toString(d2));
			cft3fld.setText(Double.toString(cft3));
			density3fld.setText(Double.toString(d3));
			
			// Sums the already rounded row volumes and rounds again to drop floating-point noise
			// from the addition.
			double tot_cft = cft1+cft2+cft3;
			cftofld.setText(Double.toString(roundTwoDecimals(tot_cft)));
			
			// Adds all three weight fields, whether or not their rows passed the dimension check.
			double tot_w = wt1+wt2+wt3;
			qtyofld.setText(Double.toString(tot_w));
			
			double f_density = 0;
			double t_density = d1 + d2 + d3;
			// Overall density is total weight over total volume, not the average of the row
			// densities; t_density only gates it. Example: 400 over 13.33 and 100 over 6.67 gives
			// 500 / 20 = 25.0.
			if( (tot_cft > 0) && (t_density > 0) )
				f_density = tot_w / tot_cft;
			f_density = roundTwoDecimals(f_density);	
			densityofld.setText(Double.toString(f_density));			
			
			}catch (java.lang.NumberFormatException e) {
				// One bad field aborts the whole calculation with this message.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v == clr_btn) {
			// Blanks inputs and outputs alike, including the disabled result fields.
			qty1fld.setText("");
			t1fld.setText("");
			w1fld.setText("");
			l1fld.setText("");
			
			qty2fld.setText("");
			t2fld.setText("");
			w2fld.setText("");
			l2fld.setText("");
			
			qty3fld.setText("");
			t3fld.setText("");
			w3fld.setText("");
			l3fld.setText("");
			
			qtyofld.setText("");
			cftofld.setText("");
			densityofld.setText("");
			
			cft1fld.setText("");
			density1fld.setText("");
			
			cft2fld.setText("");
			density2fld.setText("");
			
			cft3fld.setText("");
			density3fld.setText("");
			
			weight1fld.setText("");
			weight2fld.setText("");
			weight3fld.setText("");
		}
		else {
			// Any other view that reaches this listener clears the same fields as the clear
			// button.
			qty1fld.setText("");
			t1fld.setText("");
			w1fld.setText("");
			l1fld.setText("");
			
			qty2fld.setText("");
			t2fld.setText("");
			w2fld.setText("");
			l2fld.setText("");
			
			qty3fld.setText("");
			t3fld.setText("");
			w3fld.setText("");
			l3fld.setText("");
			
			qtyofld.setText("");
			cftofld.setText("");
			densityofld.setText("");
			
			cft1fld.setText("");
			density1fld.setText("");
			
			cft2fld.setText("");
			density2fld.setText("");
			
			cft3fld.setText("");
			density3fld.setText("");
			
			weight1fld.setText("");
			weight2fld.setText("");
			weight3fld.setText("");
		}
    }
	
	/**
	 * Truncates toward zero for the whole part and rounds the remainder to the nearest 64th.
	 * Example: 2.3 gives ipart 2 and 0.3 * 64 = 19.2, which rounds to 19; it returns 2.2969 and
	 * appends "2 19/64=". A remainder near 1 can reach 64, so 2.999 appends "2 64/64=" and returns
	 * 3. The fraction is never reduced.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
		long ipart;
		long wholenum;
		double output;
		double val2convert = roundSixDecimals(input);
		
		ipart = (long)val2convert;
		wholenum = Math.round( (val2convert-ipart)*64 );
		output = ipart + roundSixDecimals(wholenum/64.0d);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}	
	
	/**
	 * Same steps with 32 parts. Example: 1.3 gives 0.3 * 32 = 9.6, which rounds to 10; it returns
	 * 1.3125 and appends "1 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
		long ipart;
		long wholenum;
		double output;
		double val2convert = roundSixDecimals(input);
		
		ipart = (long)val2convert;
		wholenum = Math.round( (val2convert-ipart)*32 );
		output = ipart + roundSixDecimals(wholenum/32.0d);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}	

	/**
	 * Same steps with 16 parts. Example: 0.9 gives 14.4, which rounds to 14; it returns 0.875 and
	 * appends "0 14/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
		long ipart;
		long wholenum;
		double output;
		double val2convert = roundSixDecimals(input);
		
		ipart = (long)val2convert;
		wholenum = Math.round( (val2convert-ipart)*16 );
		output = ipart + roundSixDecimals(wholenum/16.0d);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}	
	

	/**
	 * Same steps with 8 parts. Example: 1.3 gives 2.4, which rounds to 2; it returns 1.25 and
	 * appends "1 2/8=", not reduced to 1/4.
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
		long ipart;
		long wholenum;
		double output;
		double val2convert = roundSixDecimals(input);
		
		ipart = (long)val2convert;
		wholenum = Math.round( (val2convert-ipart)*8 );
		output = ipart + roundSixDecimals(wholenum/8.0d);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}	
	

	/**
	 * Same steps with 4 parts. Example: 5.6 gives 2.4, which rounds to 2; it returns 5.5 and
	 * appends "5 2/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
		long ipart;
		long wholenum;
		double output;
		double val2convert = roundSixDecimals(input);
		
		ipart = (long)val2convert;
		wholenum = Math.round( (val2convert-ipart)*4 );
		output = ipart + roundSixDecimals(wholenum/4.0d);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}	
	
	/**
	 * Rounds by formatting and parsing back. The pattern "#.####" keeps at most four fraction
	 * digits, with DecimalFormat's default half-even rounding, so 0.296875 becomes 0.2969. US
	 * symbols keep '.' as the separator whatever the device locale, so Double.valueOf can parse
	 * the text.
	 */
	double roundSixDecimals(double d)
	{
		DecimalFormat twoDForm;
		DecimalFormatSymbols customsymbols = new DecimalFormatSymbols(Locale.US);
		customsymbols.setDecimalSeparator('.');

		twoDForm = new DecimalFormat("#.####", customsymbols);
		return Double.valueOf(twoDForm.format(d));
	}	
	

	/**
	 * Same format-and-parse rounding with at most two fraction digits, so 13.3333 becomes 13.33.
	 */
	double roundTwoDecimals(double d)
	{
		DecimalFormat twoDForm;
		DecimalFormatSymbols customsymbols = new DecimalFormatSymbols(Locale.US);
		customsymbols.setDecimalSeparator('.');

		twoDForm = new DecimalFormat("#.##", customsymbols);
		return Double.valueOf(twoDForm.format(d));
	}	
	

	/**
	 * Splits a mixed number at its first space and first slash and returns numerator / denominator
	 * + whole. Example: "2 3/8" gives n1 = 2, n2 = 3, n3 = 8, so it returns 2.375. "3/4" has no
	 * space token, so n1 stays 0 and it returns 0.75.
	 */
	double fraction2decimal(String str)
	{
		char aChar;
		int index;
		String n1str="", n2str="", n3str="";
		double n1=0, n2=0, n3=0;
		boolean n1found=false, n2found=false, n3found=false;
		String tmpstr = "";

		
		// separate whole number, numerator and denominator.
		for(index=0; index < str.length(); index++)
		{
		  // A space closes the whole-number token only once, and only if text has been gathered;
		  // later spaces are dropped.
		  aChar = str.charAt(index);
		  if(aChar == ' ') {
			  if( (n1found==false) && (tmpstr.equals("") == false) ) {
				  n1str = tmpstr;
				  tmpstr = "";
				  n1found = true;
			  }
		  }
		  else if(aChar == '/') {
			  // The first slash closes the numerator; any text gathered before it becomes n2.
			  if( (n2found==false) && (tmpstr.equals("") == false) ) {
				  n2str = tmpstr;
				  tmpstr = "";
				  n2found = true;
			  }
		  }
		  else {
			  // Every other character is kept as is; Double.valueOf checks it later and throws
			  // NumberFormatException on anything non-numeric.
			  tmpstr = tmpstr.concat(Character.toString(aChar));
		  }
		}
		if( (tmpstr.equals("") == false) && (tmpstr.equals(" ") == false) &&
				  (n3found == false) ) {
			// Whatever follows the last separator becomes the denominator.
			n3str = tmpstr;
			n3found = true;
		}
		
		if(n1found==true)
			n1 = Double.valueOf(n1str.trim());
		if(n2found==true)
			n2 = Double.valueOf(n2str.trim());
		if(n3found==true)
			n3 = Double.valueOf(n3str.trim());
		
		// The sum is rounded to at most four decimal places through roundSixDecimals.
		return roundSixDecimals( (n2/n3) + n1);
	}
	
}
