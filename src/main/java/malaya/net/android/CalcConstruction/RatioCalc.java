/*
 * Solves length = width × constant for whichever of the three fields can be derived from the
 * others, writing the answer rounded to six decimals back into that field. Inputs are read fresh
 * on each convert click, blank fields count as 0, and a zero value is treated the same as a blank
 * one. The checks run in a fixed order, so when all three are filled, width is the one
 * overwritten. Clear empties all three fields.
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

public class RatioCalc extends BaseActivity implements View.OnClickListener{

   /**
    * Only the rounding and parsing helpers below are shared; these fields hold no state between
    * clicks.
    */
   EditText widthfld, lengthfld, constantfld;
	Button cnv_btn, clr_btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ratiocalc);

      	cnv_btn = (Button) findViewById(R.id.convert);
      	clr_btn = (Button) findViewById(R.id.clear);
      	cnv_btn.setOnClickListener(this);
      	clr_btn.setOnClickListener(this);
      	
      	constantfld = (EditText) findViewById(R.id.constant);
      	lengthfld = (EditText) findViewById(R.id.length);
      	widthfld = (EditText) findViewById(R.id.width);
      	
      	// Lets the constant field take focus.
      	constantfld.setFocusable(true);
	}
	
    /**
     * Any view other than the two buttons gets the same clearing as the clear button.
     */
    @Override
    public void onClick(View v) {
        String constant_str, width_str, length_str;
        
        if (v == cnv_btn) {
           try {
              constant_str = constantfld.getText().toString();
              length_str = lengthfld.getText().toString();
              width_str = widthfld.getText().toString();
              
              double constant = 0, length = 0, width = 0;
              
              // Double.valueOf ignores surrounding spaces, but text such as "abc" throws and shows
              // the format-error toast.
              if(!constant_str.equals("")) constant = Double.valueOf(constant_str);
              if(!length_str.equals("")) length = Double.valueOf(length_str);
              if(!width_str.equals("")) width = Double.valueOf(width_str);
                 
              // First match wins. Example: length 12 and constant 4 give width 3; width 3 and
              // constant 4 give length 12; length 12 and width 3 give constant 4. Example: 10/3 is
              // shown as 3.333333.
              if((length != 0) && (constant != 0)) 
                 widthfld.setText(String.valueOf(roundSixDecimals(length/constant)));
              else if ((width != 0) && (constant != 0))
                 lengthfld.setText(String.valueOf(roundSixDecimals(width*constant)));
              else if ((length != 0) && (width != 0))
                 constantfld.setText(String.valueOf(roundSixDecimals(length/width)));
              else
                 Toast.makeText(this, "ERROR: Atleast two values must be set!", Toast.LENGTH_SHORT).show();
           }
           catch(NumberFormatException e){
                    Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
           }
        }
        else if(v == clr_btn) {
           constantfld.setText("");
           lengthfld.setText("");
           widthfld.setText("");
        }
        else {
          constantfld.setText("");
          lengthfld.setText("");
          widthfld.setText("");
        }
    }
    
    
   
   /**
    * Formats with US symbols so the '.' separator always parses back, and keeps at most six
    * decimals, e.g. 2.6666667 becomes 2.666667.
    */
   double roundSixDecimals(double d) {
     DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
     otherSymbols.setDecimalSeparator('.');
     DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
     return Double.valueOf(twoDForm.format(d));
   }
   
   /**
    * Same format-and-parse method with two decimals, e.g. 1.234 becomes 1.23.
    */
   double roundTwoDecimals(double d) {
     DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
     otherSymbols.setDecimalSeparator('.');
     DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
     return Double.valueOf(twoDForm.format(d));
   }
   
   /**
    * Reads "whole num/den" text: the piece before the first space is the whole part, the piece
    * before the first '/' the numerator, and the rest the denominator. Example: "1 1/2" gives 1.5,
    * and "3/4" gives 0.75. A non-numeric piece throws NumberFormatException.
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
