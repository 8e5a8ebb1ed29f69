/*
 * Estimates wallpaper rolls from metric measurements in the same way as the feet version, dividing
 * the second field of each pair and the width and repeat by 100 instead of 12. onCreate binds the
 * fields and buttons and makes this activity their listener. onClick validates the input, also
 * rejecting a width that parses to zero before any division, then writes the roll count, or resets
 * the form with 10 as the default per-roll value. The rounding and fraction helpers mirror the
 * other calculator's, except that fraction2decimal always adds the whole part to numerator over
 * last number.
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

public class Wallpaper_metric extends BaseActivity implements View.OnClickListener {
    
	/**
	 * The second field in each pair is divided by 100 and added to the first, so 2 and 50 give
	 * 2.5.
	 */
	EditText hfld; EditText hinfld;
	EditText l1fld; EditText l1infld;
	EditText l2fld; EditText l2infld;
	EditText l3fld; EditText l3infld;
	EditText l4fld; EditText l4infld;	
	/**
	 * Width and repeat are single fields, each divided by 100 in onClick.
	 */
	EditText wfld;
	EditText rfld;
	EditText sqftfld;
	EditText rollcountfld;
    Button cnv_btn;
    Button clr_btn;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the metric layout before any findViewById call, which needs it.
        setContentView(R.layout.wallpaper_metric);
        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
       
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        hfld = (EditText) findViewById(R.id.height);	
    	l1fld = (EditText) findViewById(R.id.length1);
    	l2fld = (EditText) findViewById(R.id.length2);
    	l3fld = (EditText) findViewById(R.id.length3);
    	l4fld = (EditText) findViewById(R.id.length4);
        wfld = (EditText) findViewById(R.id.width);	
        rfld = (EditText) findViewById(R.id.repeat);	
        sqftfld = (EditText) findViewById(R.id.rollsqft);
        hinfld = (EditText) findViewById(R.id.height_in);	
    	l1infld = (EditText) findViewById(R.id.length1_in);
    	l2infld = (EditText) findViewById(R.id.length2_in);
    	l3infld = (EditText) findViewById(R.id.length3_in);
    	l4infld = (EditText) findViewById(R.id.length4_in);
        rollcountfld = (EditText) findViewById(R.id.rollcount);
        // Output only, kept uneditable; onClick fills it.
        rollcountfld.setEnabled(false);
        rollcountfld.setClickable(false);
        hfld.setFocusable(true);
        
        return;
    }
    @Override
    public void onClick(View v) {
        
    	// Compares by identity with the two bound buttons; any other view is handled as a reset.
    	if (v == cnv_btn)
        { 
    		// Any unparsable field throws NumberFormatException from Double.valueOf, and the click
    		// ends in the catch with the result field untouched.
    		try {
	    		//User pressed the "Convert" button
	    		String h_str = hfld.getText().toString();
	    		String l1_str = l1fld.getText().toString();
	    		String l2_str = l2fld.getText().toString();
	    		String l3_str = l3fld.getText().toString();
	    		String l4_str = l4fld.getText().toString();
	    		String w_str = wfld.getText().toString();
	    		String r_str = rfld.getText().toString();
	    		String sqft_str = sqftfld.getText().toString();
	    		String hin_str = hinfld.getText().toString();
	    		String l1in_str = l1infld.getText().toString();
	    		String l2in_str = l2infld.getText().toString();
	    		String l3in_str = l3infld.getText().toString();
	    		String l4in_str = l4infld.getText().toString();
	    		double height=0, length1=0, length2=0, length3=0, length4=0, width=0, repeat=0, sqft=0;
	    		double height_in=0, length1_in=0, length2_in=0, length3_in=0, length4_in=0;
	    		//Check that the required fields are set
	        	if((h_str.equals("") && hin_str.equals("")))
	        	{
	        		// Checks run in the order height (either field), roll width, then per-roll
	        		// value. The first missing one shows a message and stops.
	        		Toast.makeText(Wallpaper_metric.this, "Height value must be set!", Toast.LENGTH_SHORT).show();
	        		return;
	        	} 
	        	else if(w_str.equals(""))
	        	{
	        		Toast.makeText(Wallpaper_metric.this, "Roll width value must be set!", Toast.LENGTH_SHORT).show();
	        		return;
	        	}
	        	else if(sqft_str.equals(""))
	        	{
	        		Toast.makeText(Wallpaper_metric.this, "Square feet per Roll value must be set!", Toast.LENGTH_SHORT).show();
	        		return;
	        	}
	        	//Get the values from the fields
	        	if(!h_str.equals("") && !h_str.equals(" "))
	            height=Double.valueOf(h_str); 
	        	// Fields that are empty or exactly one space stay 0.
	        	if(!hin_str.equals("") && !hin_str.equals(" "))
	            height_in=Double.valueOf(hin_str); 
	        	if(!l1in_str.equals("") && !l1in_str.equals(" "))
	            length1_in=Double.valueOf(l1in_str); 
	        	if(!l1_str.equals("") && !l1_str.equals(" "))
	            length1=Double.valueOf(l1_str); 
	        	if(!l2in_str.equals("") && !l2in_str.equals(" "))
	                length2_in=Double.valueOf(l2in_str); 
	        	if(!l2_str.equals("") && !l2_str.equals(" "))
	            length2=Double.valueOf(l2_str); 
	        	if(!l3in_str.equals("") && !l3in_str.equals(" "))
	                length3_in=Double.valueOf(l3in_str); 
	        	if(!l3_str.equals("") && !l3_str.equals(" "))
	            length3=Double.valueOf(l3_str); 
	        	if(!l4in_str.equals("") && !l4in_str.equals(" "))
	                length4_in=Double.valueOf(l4in_str); 
	        	if(!l4_str.equals("") && !l4_str.equals(" "))
	            length4=Double.valueOf(l4_str); 
	        	if(!w_str.equals("") && !w_str.equals(" "))
		            width=Double.valueOf(w_str); 
	        	// A width that parses to 0, such as "0" or "0.0", passes the empty check but is
	        	// stopped here, before the strip count divides by it.
	        	if(width==0)
	        	{
	        		Toast.makeText(Wallpaper_metric.this, "Roll width value must be set!", Toast.LENGTH_SHORT).show();
	        		return;
	        	}
	        	if(!r_str.equals("") && !r_str.equals(" "))
		            repeat=Double.valueOf(r_str); 
	        	if(!sqft_str.equals("") && !sqft_str.equals(" "))
		            sqft=Double.valueOf(sqft_str); 
	
		        // Adds the second field divided by 100, so height 2 and 50 become 2.5.
		        height+=height_in/100.0;
		        length1+=length1_in/100.0;
		        length2+=length2_in/100.0;
		        length3+=length3_in/100.0;
		        length4+=length4_in/100.0;
		        // Width and repeat are entered whole and divided by 100, so 53 becomes 0.53.
		        width/=100.0; repeat/=100.0;
		        //Calculations
		        double columns = 0;
		        // Strips per wall are rounded up, and walls at 0 are skipped. A 4 wall with width
		        // 0.53 needs ceil(7.55) = 8.
		        if (length1>0) columns+= Math.ceil(length1/width);  
		        if (length2>0) columns+= Math.ceil(length2/width);  
		        if (length3>0) columns+= Math.ceil(length3/width);  
		        if (length4>0) columns+= Math.ceil(length4/width);
		        double column_height=height;
		        // Rounds strip length up to whole repeats: height 2.5 with repeat 0.64 gives
		        // ceil(3.91) = 4, so 2.56.
		        if (repeat>0) column_height=(Math.ceil(height/repeat)*repeat);
		        // Rounds total strip length over the per-roll value up: 2.56 * 8 / 10 = 2.05 gives
		        // 3, shown as "3.0".
		        double rolls=Math.ceil((column_height*columns)/sqft);
		        rollcountfld.setText(String.valueOf(rolls));
	    		}
    		catch(NumberFormatException e)
    		{
    			// Reached when any parsed field holds text Double.valueOf rejects, including
    			// whitespace other than a single space.
    			Toast.makeText(Wallpaper_metric.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
    		} 	
        }
        //User pressed the "Clear" button
        else if (v == clr_btn)
        {          
        	// Clears every field and the result and puts 10 back as the per-roll value.
        	hfld.setText(""); 
        	l1fld.setText(""); 
         	l2fld.setText(""); 
         	l3fld.setText(""); 
         	l4fld.setText(""); 
         	wfld.setText(""); 
         	rfld.setText(""); 
         	sqftfld.setText("10");
         	rollcountfld.setText("");
            hinfld.setText(""); 
        	l1infld.setText(""); 
         	l2infld.setText(""); 
         	l3infld.setText(""); 
         	l4infld.setText(""); 
        } 
        else //any other view: erase all fields
        {
        	// Other views reset the form in the same way as Clear.
        	hfld.setText(""); 
        	l1fld.setText(""); 
         	l2fld.setText(""); 
         	l3fld.setText(""); 
         	l4fld.setText(""); 
         	wfld.setText(""); 
         	rfld.setText(""); 
         	sqftfld.setText("10");
         	rollcountfld.setText("");
            hinfld.setText(""); 
        	l1infld.setText(""); 
         	l2infld.setText(""); 
         	l3infld.setText(""); 
         	l4infld.setText(""); 
        }
    }
    /**
     * Snaps to the nearest 64th, with the whole part truncated toward zero. For 2.3 it returns
     * 2.296875 and appends "2 19/64=" to fracstr; a remainder that rounds to 64 gives "n 64/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr){
    	double output;
    	double val2convert = (double)roundSixDecimals(input);
    	long ipart=(long)val2convert;
    	long wholenum=(long)Math.round((val2convert-ipart)*64.0);
    	output = ipart + (double)roundSixDecimals((double)wholenum/64.0);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum)); fracstr.append("/64=");
    	return output;
    }
    /**
     * Nearest 32nd: 2.3 gives 10/32, 2.3125 and the text "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr){
    	double output;
    	double val2convert = (double)roundSixDecimals(input);
    	long ipart=(long)val2convert;
    	long wholenum=(long)Math.round((val2convert-ipart)*32.0);
    	output = ipart + (double)roundSixDecimals((double)wholenum/32.0);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum)); fracstr.append("/32=");
    	return output;
    }
    /**
     * Nearest 16th: 2.3 gives 5/16, 2.3125 and the text "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr){
    	double output;
    	double val2convert = (double)roundSixDecimals(input);
    	long ipart=(long)val2convert;
    	long wholenum=(long)Math.round((val2convert-ipart)*16.0);
    	output = ipart + (double)roundSixDecimals((double)wholenum/16.0);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum)); fracstr.append("/16=");
    	return output;
    }
    /**
     * Nearest 8th: 2.3 gives 2/8, 2.25 and the text "2 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr){
    	double output;
    	double val2convert = (double)roundSixDecimals(input);
    	long ipart=(long)val2convert;
    	long wholenum=(long)Math.round((val2convert-ipart)*8.0);
    	output = ipart + (double)roundSixDecimals((double)wholenum/8.0);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum)); fracstr.append("/8=");
    	return output;
    }
    /**
     * Nearest quarter: 2.3 gives 1/4, 2.25 and the text "2 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr){
    	double output;
    	double val2convert = (double)roundSixDecimals(input);
    	long ipart=(long)val2convert;
    	long wholenum=(long)Math.round((val2convert-ipart)*4.0);
    	output = ipart + (double)roundSixDecimals((double)wholenum/4.0);
    	fracstr.append(""); fracstr.append(String.valueOf(ipart)); fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum)); fracstr.append("/4=");
    	return output;
    }
	/**
	 * The round trip through text gives at most six decimals, half-even. US symbols and '.' keep
	 * the text parseable by Double.valueOf whatever the device locale.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        return Double.valueOf(new DecimalFormat("#.######", symbols).format(d));
    }
    /**
     * Two-place version of roundSixDecimals: 2.71828 becomes 2.72.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        return Double.valueOf(new DecimalFormat("#.##", symbols).format(d));
    }
    /**
     * Splits the text into a whole part (before the first space), a numerator (before the first
     * slash) and a final number.
     */
    double fraction2decimal(String str){
    	String n1str="", n2str="", n3str="";
    	double n1=0, n2=0, n3=0;
    	char aChar;
    	boolean n1found=false, n2found=false, n3found=false;
    	String tmpstr="";
    	for(int index = 0; index < str.length(); index++){
    		aChar = str.charAt(index);

    		// A space only ends the whole part once, and only after some text.
    		if(aChar == ' '){
    			if(!n1found){
    				if(!tmpstr.equals("")){
	    				n1str=tmpstr;
	    				tmpstr="";
	    				n1found=true;	
    				}
    			}
    		}
    		else if(aChar == '/'){
    			// The first slash after some text fixes the numerator.
    			if(!n2found){
    				if(!tmpstr.equals("")){
	    				n2str=tmpstr;
	    				tmpstr="";
	    				n2found=true;
    				}
    			}
    		}
    		else{
    			// Characters other than spaces and slashes build the current token.
    			tmpstr = tmpstr.concat(Character.toString(aChar));
    		}
    	}
    	// The remaining token becomes the last number, the divisor below.
    	if(!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found){
    		n3str=tmpstr;
    		n3found=true;
    	}
    	if(n1found){
    		n1=Double.valueOf(n1str.trim());
    	}
    	if(n2found){
    		n2=Double.valueOf(n2str.trim());
    	}
    	if(n3found){
    		n3=Double.valueOf(n3str.trim());
    	}    	
    	
    	// Computes whole part plus numerator over last number: "1 3/4" gives 1 + 3/4 = 1.75.
    	return roundSixDecimals(n1+(n2/n3));
    	
    }
}
