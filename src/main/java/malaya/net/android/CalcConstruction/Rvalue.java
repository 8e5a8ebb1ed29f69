/*
 * Turns a typed insulation thickness into an R-value when the convert button is pressed and shows
 * it in a read-only field; the clear button empties both fields. onClick catches parse failures
 * and reports them in a toast instead of letting them escape. The class also has helpers that snap
 * a decimal to the nearest 1/4 through 1/64 with a text form, parse a mixed-fraction string, and
 * round through DecimalFormat; onClick uses only the two-decimal rounding. The options menu's help
 * item opens a dialog with a note.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Rvalue extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	EditText tfld , rfld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rvalue_noad);

		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		rfld = (EditText)findViewById(R.id.rval);
		tfld = (EditText)findViewById(R.id.thickness);
		
		// Disabled so that only code, not the user, can set the result.
		rfld.setEnabled(false);
		rfld.setClickable(false);
		
		tfld.setFocusable(true);		
		
	}

	public void onClick(View v) {
		if(v == cnv_btn){
			try{
				String t_str = tfld.getText().toString();
				
				// Empty input is caught before parsing, because Double.valueOf on an empty string
				// would throw and show the generic format error instead.
				if(t_str.equals("")){
					Toast.makeText(this, "Insulation Thickness value must be set!",Toast.LENGTH_SHORT).show();
				}else{
					double t = Double.valueOf(t_str);
					double r = 0.0;
					
					// Applies a fixed factor of 3.6 per unit of thickness, so 2 gives 7.2 and 1.25
					// gives 4.5.
					r = t*3.6;		
					
					rfld.setText(String.valueOf(roundTwoDecimals(r)));
				}
			}catch (NumberFormatException e){
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}else if (v == clr_btn){
			rfld.setText("");
			tfld.setText("");
		}else{
			rfld.setText("");
			tfld.setText("");
			
		}
	}
	
	/**
	 * First rounds the input to six decimals and truncates it to its integer part, then rounds the
	 * remainder to the nearest 64th. For 2.3, ipart is 2 and 0.3*64 = 19.2 rounds to 19, so it
	 * returns 2.296875 and appends "2 19/64=" to fracstr. A remainder of 63.5/64 or more rounds to
	 * 64, which yields "n 64/64=" and a value of ipart+1. The 32, 16, 8 and 4 variants below
	 * follow the same steps with their own denominator. Text is appended to the caller's builder
	 * and never cleared.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr){
		double val2convert = roundSixDecimals(input);
		double output = 0.0; 
		long ipart = (long)(val2convert); // integer part
		long wholenum = 0;
		
		wholenum = Math.round((val2convert-ipart)*64);
		
		output = ipart + roundSixDecimals(wholenum/64.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		
		return (output);
	}
	
	double roundFractionTo32(double input, StringBuilder fracstr){
		double val2convert = roundSixDecimals(input);
		double output = 0.0; 
		long ipart = (long)(val2convert); // integer part
		long wholenum = 0;
		
		wholenum = Math.round((val2convert-ipart)*32);
		
		output = ipart + roundSixDecimals(wholenum/32.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		
		return (output);
	}
	
	double roundFractionTo16(double input, StringBuilder fracstr){
		double val2convert = roundSixDecimals(input);
		double output = 0.0; 
		long ipart = (long)(val2convert); // integer part
		long wholenum = 0;
		
		wholenum = Math.round((val2convert-ipart)*16);
		
		output = ipart + roundSixDecimals(wholenum/16.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		
		return (output);
	}	
	
	double roundFractionTo8(double input, StringBuilder fracstr){
		double val2convert = roundSixDecimals(input);
		double output = 0.0; 
		long ipart = (long)(val2convert); // integer part
		long wholenum = 0;
		
		wholenum = Math.round((val2convert-ipart)*8);
		
		output = ipart + roundSixDecimals(wholenum/8.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		
		return (output);
	}	
	
	double roundFractionTo4(double input, StringBuilder fracstr){
		double val2convert = roundSixDecimals(input);
		double output = 0.0; 
		long ipart = (long)(val2convert); // integer part
		long wholenum = 0;
		
		wholenum = Math.round((val2convert-ipart)*4);
		
		output = ipart + roundSixDecimals(wholenum/4.0);
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		
		return (output);
	}		
	
	/**
	 * Formats to at most six decimals with '.' forced as the separator, so Double.valueOf can
	 * parse the text back in any device locale. DecimalFormat's default half-even rounding
	 * applies. roundTwoDecimals below does the same to two places, turning 7.199 into 7.2.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
	   	DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
	   	return Double.valueOf(twoDForm.format(d));
	}
	
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
	   	DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
	   	return Double.valueOf(twoDForm.format(d));
	}	

	/**
	 * Parses "whole numerator/denominator": the first space ends the whole part, the first slash
	 * ends the numerator, and the rest becomes the denominator. "3 1/4" gives 3 + 1/4 = 3.25.
	 * "1/4" with no space gives 0.25, because the whole part stays 0. Later spaces and slashes are
	 * dropped, and pieces that are not numbers throw NumberFormatException.
	 */
	double fraction2decimal(String str){
		String n1str="", n2str="",n3str="";
		double n1 = 0.0, n2 = 0.0, n3 = 0.0;
		boolean n1found = false, n2found = false, n3found = false;
		char curchar;
		String tmpstr = "";
		
		for(int index=0; index < str.length(); index++){
			curchar = str.charAt(index);
			
			if(curchar == ' '){
				if(n1found == false && tmpstr.equals("") == false){
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;					
				}
			}else if(curchar == '/'){
				if(n2found == false && tmpstr.equals("") == false){
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;						
				}				
			}else{
				tmpstr = tmpstr.concat(Character.toString(curchar));
			}
		}
		if(tmpstr.equals("") == false && tmpstr.equals(" ") == false && n3found == false){
			n3str = tmpstr;
			n3found = true;						
		}				
		
		if(n1found) n1 = Double.valueOf(n1str.trim());
		if(n2found) n2 = Double.valueOf(n2str.trim());
		if(n3found) n3 = Double.valueOf(n3str.trim());
		
		double res = roundSixDecimals((n1+(n2/n3)));
		return(res);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case R.id.help:
	        	new MaterialDialog.Builder(this)
	        	.content("Note: The greater the material R-value, the better it performs as an insulator.")
	        	.positiveText("Ok")
	        	.show();
	        	break;
	        default:
	            break;
	    }
	
	    // Only the help item opens a dialog, and every item is still passed on to the superclass
	    // handler.
	    return super.onOptionsItemSelected(item);
	}	
	
}
