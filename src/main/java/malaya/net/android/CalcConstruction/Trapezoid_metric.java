/*
 * Computes the area of a trapezoid from a height and two parallel lengths. Each dimension is
 * entered as a main value plus a second field worth hundredths of it. onCreate inflates the
 * layout, tints the action-bar icon and sends both buttons to onClick. onClick reads the six
 * inputs, checks that each dimension has at least one field filled, combines them and writes the
 * area, rounded by roundTwoDecimals, into a read-only field. The class also carries helpers that
 * snap a value to the nearest 1/4 through 1/64 and parse a mixed-fraction string into a decimal.
 */
package malaya.net.android.CalcConstruction;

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

public class Trapezoid_metric extends BaseActivity implements View.OnClickListener{
    Button cnv_btn;
    Button clr_btn;
    
    EditText hfld;
    EditText lafld;
    EditText lbfld;
    EditText hinfld;
    EditText lainfld;
    EditText lbinfld;
    EditText areafld;
    
    /**
     * Combined dimensions from the latest Convert click; each is zeroed before parsing so an
     * earlier result never leaks into the next one.
     */
    double height=0, lengtha=0, lengthb=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.trapezoid_metric);
	    
	    // SRC_ATOP keeps the drawable's alpha shape and paints it white. getActionBar() must
	    // return non-null here, so the activity theme has to provide an action bar.
	    Drawable dicon = getResources().getDrawable(R.drawable.trapezoid);
        dicon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(dicon);
	    
	    cnv_btn = (Button) findViewById(R.id.convert);   
	    clr_btn = (Button) findViewById(R.id.clear);   
	    
	    /* register listener for button clicks  */
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    hfld = (EditText) findViewById(R.id.height);    
	    lafld = (EditText) findViewById(R.id.length);    
	    lbfld = (EditText) findViewById(R.id.depth);
	    hinfld = (EditText) findViewById(R.id.height_in);    
	    lainfld = (EditText) findViewById(R.id.length_in);    
	    lbinfld = (EditText) findViewById(R.id.depth_in);
	    areafld = (EditText) findViewById(R.id.area);
	    // The area field is output only; disabling it and making it unclickable stops the user
	    // typing over the computed value.
	    areafld.setEnabled(false);
	    areafld.setClickable(false);
	    
	    hfld.setFocusable(true);
	}

	/**
	 * Dispatches on the clicked view. Convert computes the area, while Clear and any other view
	 * empty all seven fields. Validation stops at the first dimension whose two fields are both
	 * empty and shows a toast naming it, without touching the area field.
	 */
	@Override
	public void onClick(View v) {
	    if (v == cnv_btn){
	     try{
	         String h_str = hfld.getText().toString();
	         String la_str = lafld.getText().toString();
	         String lb_str = lbfld.getText().toString();
	         String hin_str = hinfld.getText().toString();
	         String lain_str = lainfld.getText().toString();
	         String lbin_str = lbinfld.getText().toString();
	        
	         double height_in = 0;
	         double lengtha_in = 0;
	         double lengthb_in = 0;
	         height = 0;
	         lengtha = 0;
	         lengthb = 0;
	         
	         // A dimension counts as missing only when both its main and second fields are empty;
	         // filling either is enough, and the empty one then contributes 0.
	         if ((h_str.equals("") && hin_str.equals(""))){
	             Toast.makeText(this, "Height value must be set!",
	             Toast.LENGTH_SHORT).show();
	         }
	         else if (la_str.equals("") && lain_str.equals("")){
	             Toast.makeText(this, "Top Length value must be set!",
	             Toast.LENGTH_SHORT).show();
	         }
	         else if (lb_str.equals("") && lbin_str.equals("")){
	             Toast.makeText(this, "Bottom Length value must be set!",
	             Toast.LENGTH_SHORT).show();
	         }
	         else{
	             // Only the exact strings "" and " " are skipped. Any other text goes to
	             // Double.valueOf, so "abc" or two spaces throws NumberFormatException and lands
	             // in the catch, which leaves the area field unchanged.
	             if (!(hin_str.equals("") || hin_str.equals(" ")))
	                 height_in = Double.valueOf(hin_str);
	             if (!(lain_str.equals("")  || lain_str.equals(" ")))
	                 lengtha_in = Double.valueOf(lain_str);
	             if (!(lbin_str.equals("")  || lbin_str.equals(" ")))
	                 lengthb_in = Double.valueOf(lbin_str);
	             
	             if (!(lb_str.equals("")  || lb_str.equals(" ")))
	                 lengthb = Double.valueOf(lb_str);
	             
	             if (!(h_str.equals("") || h_str.equals(" ")))
	                 height = Double.valueOf(h_str);
	             if (!( la_str.equals("") || la_str.equals(" ")))
	                 lengtha = Double.valueOf(la_str);
	             
	             // Each second-field value counts as a hundredth of its main value. Height "2"
	             // with "50" in the second field gives 2 + 50/100 = 2.5, and a second field alone
	             // holding "150" gives 1.5.
	             height = height+(height_in/100);
	             lengtha = lengtha+(lengtha_in/100);
	             lengthb = lengthb+(lengthb_in/100);
	             
	             // Area is height times the mean of the two lengths. With height 2.5, top 3 and
	             // bottom 5: 2.5 × (3 + 5) / 2 = 10.0, shown as "10.0" because String.valueOf
	             // prints a double with at least one decimal.
	             double area = roundTwoDecimals(height*((lengtha+lengthb)/2));
	             areafld.setText(String.valueOf(area));
	         }
	        }catch(NumberFormatException e){
	            Toast.makeText(this, "ERROR: Invalid number format!",
	              Toast.LENGTH_SHORT).show();
	        } 
	     }
	   else if (v == clr_btn){
	       hfld.setText("");
	       lafld.setText("");
	       lbfld.setText("");
	       hinfld.setText("");
	       lainfld.setText("");
	       lbinfld.setText("");
	       areafld.setText("");
	   }
	   else{
	       // Same clearing as the Clear button; in onCreate only the two buttons register this
	       // listener.
	       hfld.setText("");
	       lafld.setText("");
	       lbfld.setText("");
	       hinfld.setText("");
       lainfld.setText("");
       lbinfld.setText("");
       areafld.setText("");
	   }
	  }
    
    /**
     * Rounds input to six decimals, truncates off the whole part and rounds the remainder times 64
     * to a count of 64ths. For 2.3, 0.3 × 64 = 19.2 rounds to 19, giving 2 + 0.296875 = 2.296875
     * and appending "2 19/64=" to fracstr. A remainder near 1, as in 2.999, rounds to 64 and
     * yields "2 64/64=" with 3.0; the fraction is never reduced.
     */
    double roundFractionTo64(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*64);
       double output = ipart + roundSixDecimals(wholenum/64.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/64=");
       return output;
    }
    
    /**
     * Same scheme in 32nds: for 2.3, 0.3 × 32 = 9.6 rounds to 10, giving 2.3125 and "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*32);
       double output = ipart + roundSixDecimals(wholenum/32.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/32=");
       return output;
    }
    
    /**
     * In 16ths: for 2.3, 4.8 rounds to 5, giving 2.3125 and "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*16);
       double output = ipart + roundSixDecimals(wholenum/16.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/16=");
       return output;
    }
    
    /**
     * In 8ths: for 2.3, 2.4 rounds to 2, giving 2.25 and "2 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*8);
       double output = ipart + roundSixDecimals(wholenum/8.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/8=");
       return output;
    }
    
    /**
     * In quarters: for 2.3, 1.2 rounds to 1, giving 2.25 and "2 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*4);
       double output = ipart + roundSixDecimals(wholenum/4.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/4=");
       return output;
    }
    
    /**
     * Rounds through text, formatting with at most six decimals and a '.' separator so
     * Double.valueOf can parse it back on any device locale. DecimalFormat rounds half-even by
     * default, and "#" drops trailing zeros.
     */
    double roundSixDecimals(double d){
        DecimalFormatSymbols decfsmbs = new DecimalFormatSymbols(Locale.US);
        decfsmbs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",decfsmbs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Same round trip with at most two decimals. Half-even rounding turns 10.125, exact as a
     * double, into 10.12 rather than 10.13.
     */
    double roundTwoDecimals(double d){
        DecimalFormatSymbols decfsmbs = new DecimalFormatSymbols(Locale.US);
        decfsmbs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",decfsmbs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Reads "whole numerator/denominator". Text before the first space is the whole part, text
     * before the first '/' is the numerator, and what is left at the end is the denominator. "1
     * 3/4" gives 1 + 3/4 = 1.75. "3/4" has no space, so the whole part stays 0 and the result is
     * 0.75.
     */
    double fraction2decimal (String str){
       String n1str = "";
       String n2str = "";
       String n3str = "";
       
       double n1 = 0, n2 = 0, n3 = 0;
       boolean n1found = false, n2found = false, n3found = false;
       String tmpstr = "";
       
       // Spaces and slashes are never added to tmpstr. Each separator kind closes a token only the
       // first time it is seen with text pending, so later ones are dropped and the digits on
       // either side join.
       for (int index=0; index < str.length();index++){
           char aChar = str.charAt(index);
           if (aChar == ' '){
               if ( (n1found == false) && (!tmpstr.equals("") )){
                   n1str = tmpstr;
                   tmpstr = "";
                   n1found = true;
               }
           }
           else if (aChar == '/'){
               if ( (n2found == false) && (!tmpstr.equals("") )){
                   n2str = tmpstr;
                   tmpstr = "";
                   n2found = true;
               }
           }
           else {
               tmpstr = tmpstr.concat(Character.toString (aChar));
           }
       }
       if ((!tmpstr.equals("") && (!tmpstr.equals(" "))))
           if (n3found == false){
               n3str = tmpstr;
               n3found = true;
           }
       
       // Only captured tokens are parsed, after trimming; a non-numeric token throws
       // NumberFormatException to the caller.
       if (n1found)
           n1 =  Double.valueOf(n1str.trim());
       if ( n2found)
           n2 =  Double.valueOf(n2str.trim());
       if ( n3found)
           n3 =  Double.valueOf(n3str.trim());
       
       return roundSixDecimals(n1+(n2/n3));
}

}
