/*
 * Area-to-pallet calculator screen: onClick multiplies up to three length and width pairs, sums
 * the areas and divides the sum by the coverage per pallet. It shows the total area and the pallet
 * count rounded to two decimals. Checks run in a fixed order: coverage present, a nonzero total
 * area, nonzero coverage, and any unparsable number is caught and reported by one toast. The
 * roundFractionTo helpers snap a value to 64ths, 32nds, 16ths, 8ths or 4ths and append a
 * mixed-number label to the caller's StringBuilder. fraction2decimal parses such a mixed-number
 * string back into a double, and both rely on roundSixDecimals.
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

public class Sod extends BaseActivity implements View.OnClickListener{
	EditText a1lfld;
	EditText a1wfld;
	EditText a2lfld;
	EditText a2wfld;
	EditText a3lfld;
	EditText a3wfld;
	/**
	 * tpfld receives the pallet count, afld the total area, and pfld holds the coverage per pallet
	 * typed by the user.
	 */
	EditText tpfld;
	EditText afld;
	EditText pfld;
	
	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.sod);
	    
	    cnv_btn	= (Button)findViewById(R.id.convert);
	    clr_btn	= (Button)findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    

	    a1lfld		= (EditText)findViewById(R.id.a1length);
	    a1wfld		= (EditText)findViewById(R.id.a1width);
	    a2lfld		= (EditText)findViewById(R.id.a2length);
	    a2wfld		= (EditText)findViewById(R.id.a2width);
	    a3lfld		= (EditText)findViewById(R.id.a3length);
	    a3wfld		= (EditText)findViewById(R.id.a3width);
	    pfld		= (EditText)findViewById(R.id.pallet);
	    tpfld		= (EditText)findViewById(R.id.tpallet);
	    afld		= (EditText)findViewById(R.id.area);
	    
	    // The area and pallet-count fields are outputs only, so they are disabled for editing.
	    afld.setEnabled(false);
	    afld.setClickable(false);
	    tpfld.setEnabled(false);
	    tpfld.setClickable(false);
	    
	    a1lfld.setFocusable(true);
	}
	@Override
	public void onClick(View v) {
		if(v == cnv_btn){
			try{
				String a1l_str, a1w_str, a2l_str, a2w_str, a3l_str, a3w_str, p_str;
				double  a1=0.0, a2=0.0, a3=0.0;
				double  tarea, tpallet_r;
				
				a1l_str	= a1lfld.getText().toString();
				a1w_str	= a1wfld.getText().toString();
				a2l_str	= a2lfld.getText().toString();
				a2w_str = a2wfld.getText().toString();
				a3l_str	= a3lfld.getText().toString();
				a3w_str = a3wfld.getText().toString();
				p_str	= pfld.getText().toString();
	    		
				
				// Only exactly empty text is rejected here; whitespace-only coverage passes this
				// check and later fails in Double.valueOf, which lands in the invalid-format
				// toast.
				if(p_str.equals("")){
					Toast.makeText(this, "Per Pallet coverage square feet value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}
	    		
	    		// An area counts only when both its length and width are filled; a half-filled
	    		// pair contributes 0 with no warning.
	    		if(!a1l_str.equals("") && !a1w_str.equals("")){
	    			a1 = Double.valueOf(a1l_str) * Double.valueOf(a1w_str);
	    		}
	    		
	    		if(!a2l_str.equals("") && !a2w_str.equals("")){
	    			a2 = Double.valueOf(a2l_str) * Double.valueOf(a2w_str);
	    		}
	    		
	    		if(!a3l_str.equals("") && !a3w_str.equals("")){
	    			a3 = Double.valueOf(a3l_str) * Double.valueOf(a3w_str);
	    		}
	    		
	    		if(!a1l_str.equals("") && !a1w_str.equals("")){
	    			a1 = Double.valueOf(a1l_str) * Double.valueOf(a1w_str);
	    		}
	    		
	    		tarea = a1+a2+a3;
	    		
	    		// A zero sum means that no pair was filled or that the filled pairs multiply to
	    		// zero.
	    		if(tarea == (double) 0){
	    			Toast.makeText(this, "Atleast one area length and width must be set!", Toast.LENGTH_SHORT).show();
	    			return;
	    		}
	    		
	    		// Checked before the division below, so the pallet count is never infinite.
	    		if(Double.valueOf(p_str.trim()) == (double) 0){
	    			Toast.makeText(this, "Per Pallet coverage square feet value must not be zero!", Toast.LENGTH_SHORT).show();
	    			return;
	    		}
	    		
	    		// Scales by 100, rounds to the nearest whole number and divides back, which leaves
	    		// two decimals; 700 square feet at 300 per pallet goes 2.3333, 233.33, 233, then
	    		// 2.33.
	    		tpallet_r = ((double)Math.round( 100 * (tarea/Double.valueOf(p_str.trim())) ))/100;
	    		
				
				afld.setText(String.valueOf(tarea));
				tpfld.setText(String.valueOf(tpallet_r));
				

			}catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		    }
		}else if(v == clr_btn){
			a1lfld.setText("");
			a1wfld.setText("");
			a2lfld.setText("");
			a2wfld.setText("");
			a3lfld.setText("");
			a3wfld.setText("");
			// Clearing resets the coverage to 500 rather than blank, so the required field stays
			// filled.
			pfld.setText("500");
			tpfld.setText("");
			afld.setText("");
		}else{
			a1lfld.setText("");
			a1wfld.setText("");
			a2lfld.setText("");
			a2wfld.setText("");
			a3lfld.setText("");
			a3wfld.setText("");
			pfld.setText("500");
			tpfld.setText("");
			afld.setText("");
		}
	}
	
	/**
	 * Keeps the integer part by truncating toward zero and rounds the remaining fraction to the
	 * nearest 64th. For 2.3, ipart is 2 and 0.3*64 = 19.2 rounds to 19, so it returns 2.296875 and
	 * appends "2 19/64=". A fraction of 0.9921875 or more rounds to 64, so 2.999 returns 3.0 with
	 * the label "2 64/64=".
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert = 0.0;
		double output = 0.0;
		long ipart = 0;
		long wholenum = 0;
		// Rounding first means the split works on at most six fraction digits.
		val2convert = roundSixDecimals(input);
		ipart = (long)val2convert;
		// For negative input both parts are negative, so -2.3 appends "-2 -19/64=" and returns
		// -2.296875.
		wholenum = Math.round((val2convert - ipart) * 64.0);
		output = ipart + roundSixDecimals((double) wholenum/64.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}
	
	/**
	 * Same steps with 32nds: for 2.3, 9.6 rounds to 10, so it returns 2.3125 and appends "2
	 * 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr) {
		double val2convert = 0.0;
		double output = 0.0;
		long ipart = 0;
		long wholenum = 0;
		val2convert = roundSixDecimals(input);
		ipart = (long)val2convert;
		wholenum = Math.round((val2convert - ipart) * 32.0);
		output = ipart + roundSixDecimals((double) wholenum/32.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}

	/**
	 * Same steps with 16ths: for 2.3, 4.8 rounds to 5, so it returns 2.3125 and appends "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr) {
		double val2convert = 0.0;
		double output = 0.0;
		long ipart = 0;
		long wholenum = 0;
		val2convert = roundSixDecimals(input);
		ipart = (long)val2convert;
		wholenum = Math.round((val2convert - ipart) * 16.0);
		output = ipart + roundSixDecimals((double) wholenum/16.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}
	/**
	 * Same steps with 8ths: for 2.3, 2.4 rounds to 2, so it returns 2.25 and appends "2 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr) {
		double val2convert = 0.0;
		double output = 0.0;
		long ipart = 0;
		long wholenum = 0;
		val2convert = roundSixDecimals(input);
		ipart = (long)val2convert;
		wholenum = Math.round((val2convert - ipart) * 8.0);
		output = ipart + roundSixDecimals((double) wholenum/8.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}
	/**
	 * Same steps with quarters: for 2.3, 1.2 rounds to 1, so it returns 2.25 and appends "2 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr) {
		double val2convert = 0.0;
		double output = 0.0;
		long ipart = 0;
		long wholenum = 0;
		val2convert = roundSixDecimals(input);
		ipart = (long)val2convert;
		wholenum = Math.round((val2convert - ipart) * 4.0);
		output = ipart + roundSixDecimals((double) wholenum/4.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}
	
	/**
	 * Formats with US symbols and at most six fraction digits, then parses the text back; the
	 * fraction helpers and fraction2decimal all round through it.
	 */
	double roundSixDecimals(double d) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",symbols);
        return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Two-digit version of the same rounding, so 3.14159 becomes 3.14.
	 */
	double roundTwoDecimals(double d) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
        return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Parses a mixed number such as "2 3/4": text before the first space is the whole part, text
	 * before the first slash is the numerator, and the text left at the end is the denominator.
	 */
	double fraction2decimal(String str){
		double result = 0.0;
		String n1str	= "";
		String n2str	= "";
		String n3str	= "";
		double n1		= 0.0;
		double n2		= 0.0;
		double n3		= 0.0;
		boolean n1found;
		boolean n2found;
		boolean n3found;
		String tmpstr;
		
		n1		= 0.0;
		n2		= 0.0;
		n3		= 0.0;
		n1found	= false;
		n2found	= false;
		n3found	= false;
		tmpstr	= "";
		
		// Spaces and slashes are never copied into tmpstr, and a later space or slash is dropped
		// while the current token keeps growing, so only the first of each splits the input.
		for(int index = 0; index < str.length(); index++){
			char aChar = str.charAt(index);
			if(aChar == ' '){
				if((n1found == false) && !tmpstr.equals("")){
					n1str	= tmpstr;
					tmpstr	= "";
					n1found	= true;
				}
			}else if(aChar == '/'){
				if((n2found == false) && !tmpstr.equals("")){
					n2str	= tmpstr;
					tmpstr	= "";
					n2found	= true;
				}
			}else{
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
		}

		if(!tmpstr.equals("") && !tmpstr.equals(" ") && (n3found == false)){
			n3str	= tmpstr;
			n3found	= true;
		}
		
		// A non-numeric token makes Double.valueOf throw NumberFormatException out of this method.
		if(n1found == true){
			n1 = Double.valueOf(n1str.trim());
		}
		
		if(n2found == true){
			n2 = Double.valueOf(n2str.trim());
		}
		
		if(n3found == true){
			n3 = Double.valueOf(n3str.trim());
		}
		
		// Without a slash the final token is added as a whole number: "2 3/4" gives 2 + 3/4 =
		// 2.75, "3/4" gives 0.75 and "5" gives 5.
		result = n2found ? n1 + (n2/n3) : n1 + n3;
		
		return roundSixDecimals(result);
	}
}
