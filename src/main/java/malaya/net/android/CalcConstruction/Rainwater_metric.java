/*
 * Multiplies a roof area by an average and the factor 0.99957, shows the product rounded to two
 * decimals in a field the user cannot edit, and stores the average under "AVG" in the "RAINWATERM"
 * preferences. The separate file name keeps this average apart from the one saved by Rainwater.
 * onCreate restores the average and binds the widgets; onClick reads them on each click, computes,
 * and writes back the average only after a result is shown. The remaining helpers round through
 * US-formatted text, snap values to 1/64 through 1/4, or turn "whole num/den" text into a decimal.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Rainwater_metric extends BaseActivity implements View.OnClickListener{

	/**
	 * Area and average inputs, and the result field that onCreate disables.
	 */
	EditText afld, avgfld, vfld;
	/**
	 * Average carried between clicks and launches; a failed parse leaves the previous value.
	 */
	float avg = 0;
	Button cnv_btn, clr_btn;

	/**
	 * When nothing has been saved yet, getFloat's default of 0 fills the average field as "0.0".
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rainwater_metric_noad);
      	Drawable dw = getResources().getDrawable(R.drawable.rainwatercollection);
        dw.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(dw);
		// This file name and the "AVG" key must match the save in onClick, or the restored average
		// will not be the one last saved.
		SharedPreferences prefs = getSharedPreferences("RAINWATERM",0);
		avg = prefs.getFloat("AVG", 0); //default is ZERO
		
      	cnv_btn = (Button) findViewById(R.id.convert);
      	clr_btn = (Button) findViewById(R.id.clear);
      	cnv_btn.setOnClickListener(this);
      	clr_btn.setOnClickListener(this);
      	
      	afld = (EditText) findViewById(R.id.area);
        avgfld = (EditText) findViewById(R.id.avg);
        vfld = (EditText) findViewById(R.id.volume);
        
        avgfld.setText(String.valueOf(avg));
        // Only code writes the result, so both editing and clicks are turned off.
        vfld.setEnabled(false);
        vfld.setClickable(false);
        afld.setFocusable(true);
	}
	
    /**
     * Compares the view with each saved button; any other view falls through to the same clearing
     * as clear.
     */
    @Override
    public void onClick(View v) {
        String a_str, avg_str;
        
        if (v == cnv_btn) {
           try {
              
              a_str = afld.getText().toString();
              avg_str = avgfld.getText().toString();
              
              // Only a truly empty area is caught here; spaces pass, trim to "" and make
              // Double.valueOf throw, which shows the format-error toast.
              if(a_str.equals("")) {
                Toast.makeText(this, "Roof Area value must be set!", Toast.LENGTH_SHORT).show();          
              }
              else {
                 
                 // A blank average becomes 0, so the result is 0 and 0 is stored.
                 if(avg_str.equals(""))
                    avg = 0;
                 else
                    avg = Float.valueOf(avg_str.trim());
                
                 Double area = Double.valueOf(a_str.trim());
                 // float times double widens to double before multiplying. Example: avg 2, area
                 // 100 gives 199.914, shown as 199.91.
                 Double result = avg * area * 0.99957;
                 vfld.setText(Double.toString(roundTwoDecimals(result)));
                 
                 // Placed after the display, so a parse failure above skips the save; commit
                 // blocks until written.
                 SharedPreferences prefs = getSharedPreferences("RAINWATERM", 0);
                 SharedPreferences.Editor editor = prefs.edit();
                 editor.putFloat("AVG", avg);
                 editor.commit();
              }
            }
            catch(NumberFormatException e){
                    // Raised by either Float.valueOf or Double.valueOf; the result field keeps its
                    // old text.
                    Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
                }
           }
        else if(v == clr_btn) {
           afld.setText("");
           vfld.setText("");
        }
        else {
          afld.setText("");
          vfld.setText("");
        }
    }
    
    
   /**
    * Rounds the input to six decimals, keeps the truncated whole part, and rounds the fraction to
    * 64ths; fracstr only grows by "whole num/64=". Example: 1.1 gives 0.1 × 64 = 6.4, rounded to
    * 6, returning 1.09375 with "1 6/64=".
    */
   double roundFractionTo64(double input, StringBuilder fracstr)
   {
      double val2convert = roundSixDecimals(input);
      long ipart = (long)val2convert;
      double fpart = val2convert - ipart;
      long wholenum = Math.round(fpart * 64.0);
      double output = ipart + roundSixDecimals(wholenum / 64.0);
      fracstr.append("");
      fracstr.append(String.valueOf(ipart));
      fracstr.append(" ");
      fracstr.append(String.valueOf(wholenum));
      fracstr.append("/64=");
      return output;
   }
   
   /**
    * Thirty-seconds: 2.3 gives 0.3 × 32 = 9.6, rounded to 10, returning 2.3125 with "2 10/32=".
    */
   double roundFractionTo32(double input, StringBuilder fracstr)
   {
      double val2convert = roundSixDecimals(input);
      long ipart = (long)val2convert;
      double fpart = val2convert - ipart;
      long wholenum = Math.round(fpart * 32.0);
      double output = ipart + roundSixDecimals(wholenum / 32.0);
      fracstr.append("");
      fracstr.append(String.valueOf(ipart));
      fracstr.append(" ");
      fracstr.append(String.valueOf(wholenum));
      fracstr.append("/32=");
      return output;
   }
   
   double roundFractionTo16(double input, StringBuilder fracstr)
   {
      double val2convert = roundSixDecimals(input);
      long ipart = (long)val2convert;
      double fpart = val2convert - ipart;
      long wholenum = Math.round(fpart * 16.0);
      double output = ipart + roundSixDecimals(wholenum / 16.0);
      fracstr.append("");
      fracstr.append(String.valueOf(ipart));
      fracstr.append(" ");
      fracstr.append(String.valueOf(wholenum));
      fracstr.append("/16=");
      return output;
   }
   
   double roundFractionTo8(double input, StringBuilder fracstr)
   {
      double val2convert = roundSixDecimals(input);
      long ipart = (long)val2convert;
      double fpart = val2convert - ipart;
      long wholenum = Math.round(fpart * 8.0);
      double output = ipart + roundSixDecimals(wholenum / 8.0);
      fracstr.append("");
      fracstr.append(String.valueOf(ipart));
      fracstr.append(" ");
      fracstr.append(String.valueOf(wholenum));
      fracstr.append("/8=");
      return output;
   }
   
   /**
    * Quarters: 1.6 gives 0.6 × 4 = 2.4, rounded to 2, returning 1.5 with "1 2/4=".
    */
   double roundFractionTo4(double input, StringBuilder fracstr)
   {
      double val2convert = roundSixDecimals(input);
      long ipart = (long)val2convert;
      double fpart = val2convert - ipart;
      long wholenum = Math.round(fpart * 4.0);
      double output = ipart + roundSixDecimals(wholenum / 4.0);
      fracstr.append("");
      fracstr.append(String.valueOf(ipart));
      fracstr.append(" ");
      fracstr.append(String.valueOf(wholenum));
      fracstr.append("/4=");
      return output;
   }
   
   /**
    * Format-then-parse rounding to six decimals; with US symbols the text always uses '.', which
    * Double.valueOf needs.
    */
   double roundSixDecimals(double d) {
     DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
     otherSymbols.setDecimalSeparator('.');
     DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
     return Double.valueOf(twoDForm.format(d));
   }
   
   /**
    * "#.##" keeps up to two decimals with DecimalFormat's default half-even rounding, e.g. 199.914
    * becomes 199.91.
    */
   double roundTwoDecimals(double d) {
     DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
     otherSymbols.setDecimalSeparator('.');
     DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
     return Double.valueOf(twoDForm.format(d));
   }
   
   /**
    * Splits the text at the first space and the first '/' into whole part, numerator and
    * denominator, e.g. "2 3/8" gives 3/8 + 2 = 2.375. Repeated separators are skipped and their
    * neighbours run together. A non-numeric piece throws NumberFormatException.
    */
   double fraction2decimal(String str) {
      double n1 = 0;
      double n2 = 0;
      double n3 = 0;
      String tmpstr = "";
      String n1str = "";
      String n2str = "";
      String n3str = "";
      boolean n1found = false;
      boolean n2found = false;
      boolean n3found = false;
      
      for(int i = 0; i < str.length(); i++) {
         char aChar = str.charAt(i);
         if(aChar == ' ') {
            if(!n1found && !tmpstr.equals("")) {
               n1str = tmpstr;
               tmpstr = "";
               n1found = true;
            }
         }
         else if (aChar == '/') {
            if(!n2found && !tmpstr.equals("")) {
               n2str = tmpstr;
               tmpstr = "";
               n2found = true;
            }
         }
         else {
            tmpstr = tmpstr.concat(Character.toString(aChar));
         }
      }
      // The characters left after the loop are taken as the denominator.
      if(!tmpstr.equals("") && !tmpstr.equals(" ")) {
         if(!n3found) {
            n3str = tmpstr;
            n3found = true;
         }
      }
      if(n1found)
         n1 = Double.valueOf(n1str.trim());
      if(n2found)
         n2 = Double.valueOf(n2str.trim());
      if(n3found)
         n3 = Double.valueOf(n3str.trim());
      
      return roundSixDecimals((n2/n3)+n1);
   }
   
}
