/*
 * Estimates the sealant volume of a cylindrical bead from its diameter and length in inches. It
 * then expresses that volume as gallons, 10.3-ounce cartridges, 2- and 5-gallon pails, a sausage
 * count (fluid ounces / 20), 1.5-gallon units, quarts, and gallons / 50. Convert adds each rounded
 * figure to its tot_ field, rounds again, writes the totals out, and zeroes them, so every press
 * shows only the current inputs. Clear empties every field and zeroes the totals and
 * calculatedData. Parse errors are caught and shown in a toast.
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

public class Sealant_cyl extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	EditText dfld , lfld;
	EditText glfld, cartridges_ozfld;
	EditText pails_2fld, pails_5fld;
	EditText sausagefld, gallon_15fld;
	EditText qtfld, g55fld;
	
	String calculatedData;
	
	double diameter = 0.0, length = 0.0;
	/**
	 * These running totals are zero whenever convert starts: they begin at 0.0 and are reset after
	 * each successful convert and on clear. A parse failure happens before any total is touched.
	 */
	double tot_gallons = 0.0;
	double tot_cartridges = 0.0;
	double tot_pails_2 = 0.0;
	double tot_pails_5 = 0.0;
	double tot_sausage = 0.0;
	double tot_gallon_15 = 0.0;
	double tot_qt = 0.0;
	double tot_g55 = 0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sealant_cyl);

		calculatedData = "";
		
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		dfld = (EditText)findViewById(R.id.diameter);
		lfld = (EditText)findViewById(R.id.length);
		glfld = (EditText)findViewById(R.id.gallons);
		cartridges_ozfld = (EditText)findViewById(R.id.cartridges_oz);
		pails_2fld = (EditText)findViewById(R.id.pails_2);
		pails_5fld = (EditText)findViewById(R.id.pails_5);
		sausagefld = (EditText)findViewById(R.id.sausage);
		gallon_15fld = (EditText)findViewById(R.id.gallon_15);
		qtfld = (EditText)findViewById(R.id.qt);
		g55fld = (EditText)findViewById(R.id.g55);
		
		// Set read-only fields
		glfld.setEnabled(false);
		// g55fld is not disabled, so it stays editable while the other seven result fields are
		// read-only.
		glfld.setClickable(false);
		cartridges_ozfld.setEnabled(false);
		cartridges_ozfld.setClickable(false);
		pails_2fld.setEnabled(false);
		pails_2fld.setClickable(false);
		pails_5fld.setEnabled(false);
		pails_5fld.setClickable(false);
		sausagefld.setEnabled(false);
		sausagefld.setClickable(false);
		gallon_15fld.setEnabled(false);
		gallon_15fld.setClickable(false);
		qtfld.setEnabled(false);
		qtfld.setClickable(false);
		

		dfld.setFocusable(true);
	}	
	
	public void onClick(View v) {
		if(v == cnv_btn){
			try{
				String t_str = dfld.getText().toString();
				String l_str = lfld.getText().toString();
				
				// Each input is checked for emptiness before parsing, so the message names the
				// missing value instead of giving the generic format error.
				if(t_str.equals("")){
					Toast.makeText(this, "Diameter value must be set!",Toast.LENGTH_SHORT).show();
				}else if(l_str.equals("")){
					Toast.makeText(this, "Linear inches value must be set!",Toast.LENGTH_SHORT).show();
				}else{
					diameter = Double.valueOf(t_str.trim());
					length = Double.valueOf(l_str.trim());
					
					// Calculations
					// gallons = (pi*radius^2)*length (cubic inches) * gallons per cubic inch
					double gallonsv1 = (3.14*((diameter/2)*(diameter/2)))*length*0.00433;

					// Example: diameter 0.5 and length 100 give 3.14 × 0.0625 × 100 = 19.625 cubic
					// inches; × 0.00433 ≈ 0.08498 gallons, shown as 0.08.
					tot_gallons = tot_gallons + roundTwoDecimals(gallonsv1);
					
					// cartridge = gallons / 10.3oz
					// (1 gallon = 128 fluid ounce) 
					double cartridgesv1 = (128*gallonsv1)/10.3;
					// With the example's 0.08498 gallons, 128 fluid ounces per gallon gives 10.877
					// ounces, and / 10.3 ≈ 1.056, shown as 1.06 cartridges.
					tot_cartridges = tot_cartridges + roundTwoDecimals(cartridgesv1);

					// Every unit is taken from the unrounded gallonsv1, not from tot_gallons, so
					// the roundings do not stack. The example gives 0.04 two-gallon pails, 0.02
					// five-gallon pails, 0.54 sausages, 0.06 at / 1.5, 0.34 quarts and 0 at / 50.
					tot_pails_2 = tot_pails_2 + roundTwoDecimals(gallonsv1/2);
					
					tot_pails_5 = tot_pails_5 + roundTwoDecimals(gallonsv1/5);
					
					double sausagev1 = (128*gallonsv1)/20;
					tot_sausage = tot_sausage + roundTwoDecimals(sausagev1);
					
					tot_gallon_15 = tot_gallon_15 + roundTwoDecimals(gallonsv1/1.5);
					
					tot_qt = tot_qt + roundTwoDecimals(gallonsv1*4);
					
					tot_g55 = tot_g55 + roundTwoDecimals(gallonsv1/50);
					
					tot_gallons = roundTwoDecimals(tot_gallons);
					tot_cartridges = roundTwoDecimals(tot_cartridges);
					tot_pails_2 = roundTwoDecimals(tot_pails_2);
					tot_pails_5 = roundTwoDecimals(tot_pails_5);
					tot_sausage = roundTwoDecimals(tot_sausage);
					tot_gallon_15 = roundTwoDecimals(tot_gallon_15);
					tot_qt = roundTwoDecimals(tot_qt);
					tot_g55 = roundTwoDecimals(tot_g55);
					
					// Update fields
					t_str = Double.toString(diameter);
					// The inputs are written back in Double.toString form, so a typed "3" becomes
					// "3.0".
					l_str = Double.toString(length);
					dfld.setText(t_str);
					lfld.setText(l_str);
					glfld.setText(Double.toString(tot_gallons));
					cartridges_ozfld.setText(Double.toString(tot_cartridges));
					pails_2fld.setText(Double.toString(tot_pails_2));
					pails_5fld.setText(Double.toString(tot_pails_5));
					sausagefld.setText(Double.toString(tot_sausage));
					gallon_15fld.setText(Double.toString(tot_gallon_15));
					qtfld.setText(Double.toString(tot_qt));
					g55fld.setText(Double.toString(tot_g55));
					
					// Data calculation complete. Reset values.
					tot_gallons = 0.0;
					// Zeroing here means the next press starts from nothing; without it, each
					// press would add onto the totals shown before.
					tot_cartridges = 0.0;
					tot_pails_2 = 0.0;
					tot_pails_5 = 0.0;
					tot_sausage = 0.0;
					tot_gallon_15 = 0.0;
					tot_qt = 0.0;
					tot_g55 = 0.0;					
				}
			}catch (NumberFormatException e){
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}else if (v == clr_btn){
			dfld.setText("");
			lfld.setText("");
			glfld.setText("");
			cartridges_ozfld.setText("");
			pails_2fld.setText("");
			pails_5fld.setText("");
			sausagefld.setText("");
			gallon_15fld.setText("");
			qtfld.setText("");
			g55fld.setText("");
			
			// Clear all fields and results storage variable
			tot_gallons = 0.0;
			tot_cartridges = 0.0;
			tot_pails_2 = 0.0;
			tot_pails_5 = 0.0;
			tot_sausage = 0.0;
			tot_gallon_15 = 0.0;
			tot_qt = 0.0;
			tot_g55 = 0.0;
			calculatedData = "";
		}
	}
	
	/**
	 * Uses the same locale-independent rounding as the other calculators: '.' is forced as the
	 * separator so Double.valueOf can parse the formatted text, with half-even rounding to six or
	 * two places.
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
	 * Uses the same mixed-fraction parsing as in Rvalue: "3 1/4" splits at the first space and
	 * first slash into 3, 1 and 4 and returns 3.25. Pieces that are not numbers throw
	 * NumberFormatException.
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
}
