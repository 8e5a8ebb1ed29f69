/*
 * Computes the volume of a sloped-side excavation from feet-and-inch inputs and shows it in cubic
 * yards. onCreate binds the buttons and text fields. The field references it stores are what
 * onClick later reads, so a click depends on onCreate having run first. onClick checks the
 * required fields, parses every value, folds the inches into feet and applies a trapezoid
 * cross-section formula. roundTwoDecimals then rounds the result before it is displayed. The
 * fraction helpers at the end turn text such as "1 3/4" into a decimal and snap decimals to
 * sixty-fourths down to quarters, building on roundSixDecimals.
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

public class Excavation extends BaseActivity implements View.OnClickListener
{ 
	Button cnv_btn, clr_btn;
	EditText wfld,lfld,dfld,spfld,volfld,wastefld,winfld,linfld,dinfld,slfld;
	/**
	 * Holds the values parsed on the most recent calculation. onClick reassigns width, length,
	 * depth and slope before each use, and resets space to 0 on each click.
	 */
	double width=0, length=0, depth=0, space=0, slope=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.excavation_noad);
        // Tints the activity's icon white with SRC_ATOP, so only its opaque pixels take the
        // colour, then sets it as the action bar icon.
        Drawable img = getResources().getDrawable( R.drawable.excavation );
        img.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(img);        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        wfld = (EditText)findViewById(R.id.width);
        lfld = (EditText)findViewById(R.id.length);
        dfld = (EditText)findViewById(R.id.depth);
        winfld = (EditText)findViewById(R.id.width_in);
        linfld = (EditText)findViewById(R.id.length_in);
        dinfld = (EditText)findViewById(R.id.depth_in);
        spfld = (EditText)findViewById(R.id.space);
        slfld = (EditText)findViewById(R.id.slope);
        volfld = (EditText)findViewById(R.id.volume);
        // The volume field is disabled and not clickable, so only onClick writes to it.
        volfld.setEnabled(false);
        volfld.setClickable(false);
        wfld.setFocusable(true);
    }
	
	@Override
	public void onClick(View v)
	{
		// Buttons are told apart by reference identity against the two fields assigned in
		// onCreate.
		if(v == cnv_btn)
		{
			try {
		 		String w_str = wfld.getText().toString();
	         	String l_str = lfld.getText().toString();
	         	String d_str = dfld.getText().toString();
	        	String win_str = winfld.getText().toString();
	        	String lin_str = linfld.getText().toString();
	        	String din_str = dinfld.getText().toString();
	        	String sp_str = spfld.getText().toString();
	        	String sl_str = slfld.getText().toString();
	        	
	        	double res=0, w_in=0, l_in=0, d_in=0;
	        	// Without this reset, an empty space field would keep the value from the previous
	        	// calculation.
	        	space=0;
	        	
	         	// The first required field found empty shows its toast, and no result is computed.
	         	// Only an exactly empty string counts as missing. A field holding just spaces
	         	// passes this check, then trims to "" when parsed, so it ends in the
	         	// invalid-format toast instead.
	         	if(w_str.equals(""))
	         		Toast.makeText(this, "Width feet value must be set!", Toast.LENGTH_SHORT).show();
	         	else if(l_str.equals(""))
	        		Toast.makeText(this, "Length feet value must be set!", Toast.LENGTH_SHORT).show();
	         	else if(d_str.equals(""))
	         		Toast.makeText(this, "Depth feet value must be set!", Toast.LENGTH_SHORT).show();
	         	else if(sl_str.equals(""))
	         		Toast.makeText(this, "Slope value must be set!", Toast.LENGTH_SHORT).show();
	         	else
				{
	         		// The inch fields and the space field are optional. An empty field, or one
	         		// holding a single space, leaves its value at 0.
	         		if(!win_str.equals("") && !win_str.equals(" "))
	         			w_in = Double.valueOf(win_str);
	         		if(!lin_str.equals("") && !lin_str.equals(" "))
	         			l_in = Double.valueOf(lin_str);
	         		if(!din_str.equals("") && !din_str.equals(" "))
	         			d_in = Double.valueOf(din_str);
	         		if(!sp_str.equals("") && !sp_str.equals(" "))
	         			space = Double.valueOf(sp_str.trim());
	         		width = Double.valueOf(w_str.trim());
	         		length = Double.valueOf(l_str.trim());
	         		depth = Double.valueOf(d_str.trim());
	         		slope = Double.valueOf(sl_str.trim());
	         		
	         		// Inches become fractions of a foot, so 4 ft plus 6 in gives a width of 4.5.
	         		width += w_in/12;
	         		length += l_in/12;
	         		depth += d_in/12;
	         		// Slope angle from degrees to radians
	         		double slope_rad = slope / 57.295779513082;
	         		// Cubic feet to cubic yards
	         		res = (width + 2 * space + depth/Math.tan(slope_rad)) * depth * length/27;
		         	// res above is the trapezoid cross-section area times the length, divided by
		         	// 27 to turn cubic feet into cubic yards. The bottom is width + 2·space, and
		         	// each side flares by depth/tan(slope). For example, width 4.5, space 1, depth
		         	// 3, slope 45° (tan = 1) and length 10 give 9.5 × 3 × 10 / 27 = 10.5555…,
		         	// shown as 10.56. A slope of 0 makes the tangent 0 and res infinite. The
		         	// formatter then writes the infinity symbol, Double.valueOf throws, and the
		         	// error toast appears.
		         	double vol = roundTwoDecimals(res);
					volfld.setText(String.valueOf(vol));
				}
	         }
	         catch(NumberFormatException e) 
	         {
	             // Any field that fails to parse, including the rounding step, lands here. The
	             // volume field keeps whatever it showed before.
	             Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
	         }
		}
	     else if(v == clr_btn)
	     {
	         	// Empties all nine input and output fields. Values already stored in the numeric
	         	// fields stay until the next calculation overwrites them.
	         	wfld.setText("");
	         	lfld.setText("");
	         	winfld.setText("");
	         	linfld.setText("");
	         	volfld.setText("");
	         	spfld.setText("");
	         	slfld.setText("");
	         	dfld.setText("");
	         	dinfld.setText("");
	         }
	    else
	         {
	         	wfld.setText("");
	         	lfld.setText("");
	         	winfld.setText("");
	         	linfld.setText("");
	         	volfld.setText("");
	         	spfld.setText("");
	         	slfld.setText("");
	         	dfld.setText("");
	         	dinfld.setText("");
	         }
	}
	
//-----------------------------------------------
// These methods round a value to the nearest 1/64, 1/32, 1/16, 1/8 or 1/4
//-----------------------------------------------
	double roundFractionTo64(double input, StringBuilder fracstr)
	{
	    // Splits the value into whole and fractional parts and rounds the fraction to the nearest
	    // 64th. It returns the snapped value and appends "whole numerator/64=" to the caller's
	    // builder, without clearing what the builder already holds. The input is first rounded to
	    // six decimals, so tiny floating-point noise cannot tip the rounding.
	    double val2convert = roundSixDecimals(input);
	    long wholenum=0, ipart=0;
	    // The cast truncates toward zero. For -2.3 that gives -2 with fraction -0.3, so the
	    // numerator also comes out negative.
	    ipart = (long)val2convert;
	    // When the fraction rounds all the way up, the text reads like "2 64/64=" and the returned
	    // value is the next whole number.
	    wholenum = Math.round((val2convert-ipart)*64);
	    val2convert = (double)wholenum/64;
	    val2convert = roundSixDecimals(val2convert);
	    double output = (double)ipart + val2convert;
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64=");
	    return(output);
	}
	double roundFractionTo32(double input, StringBuilder fracstr)
	{
	    double val2convert = roundSixDecimals(input);
	    long wholenum=0, ipart=0;
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*32);
	    val2convert = (double)wholenum/32;
	    val2convert = roundSixDecimals(val2convert);
	    double output = (double)ipart + val2convert;
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32=");
	    return(output);
	}
	/**
	 * For example, 2.3 gives 0.3 × 16 = 4.8, which rounds to 5. The method returns 2.3125 and
	 * appends "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
	{
	    double val2convert = roundSixDecimals(input);
	    long wholenum=0, ipart=0;
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*16);
	    val2convert = (double)wholenum/16;
	    val2convert = roundSixDecimals(val2convert);
	    double output = (double)ipart + val2convert;
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16=");
	    return(output);
	}
	double roundFractionTo8(double input, StringBuilder fracstr)
	{
	    double val2convert = roundSixDecimals(input);
	    long wholenum=0, ipart=0;
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*8);
	    val2convert = (double)wholenum/8;
	    val2convert = roundSixDecimals(val2convert);
	    double output = (double)ipart + val2convert;
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8=");
	    return(output);
	}
	/**
	 * With quarters, 2.9 gives 0.9 × 4 = 3.6, which rounds to 4. The method returns 3.0 and
	 * appends "2 4/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
	{
	    double val2convert = roundSixDecimals(input);
	    long wholenum=0, ipart=0;
	    ipart = (long)val2convert;
	    wholenum = Math.round((val2convert-ipart)*4);
	    val2convert = (double)wholenum/4;
	    val2convert = roundSixDecimals(val2convert);
	    double output = (double)ipart + val2convert;
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4=");
	    return(output);
	}
	/**
	 * Formats with at most six fraction digits and parses the text back. For example, 0.1234567
	 * becomes "0.123457". US symbols with '.' as the separator keep the text parseable by
	 * Double.valueOf whatever the device locale. The pattern has no grouping, so large values get
	 * no separators either.
	 */
	double roundSixDecimals(double d) 
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######",dfs);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Same format-and-reparse approach with two digits, so 10.5555 becomes 10.56. Trailing zeros
	 * vanish, so 110.0 displays as "110.0" rather than "110.00".
	 */
	double roundTwoDecimals(double d) 
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
	    return Double.valueOf(twoDForm.format(d));
	}

//-----------------------------------------------
//It converts fraction value to decimal
//-----------------------------------------------
	
	  double fraction2decimal(String str)
	  {
		  // Parses mixed-number text. The text before the first space is the whole part, the text
		  // before the first slash is the numerator, and whatever is left at the end is the
		  // denominator. For "1 3/4" that gives 1 + 3/4 = 1.75, and for "3/4" it gives 0 + 0.75.
		  String n1str = "";
		  String n2str = "";
		  String n3str = "";
		  double n1=0, n2=0, n3=0, val=0;
		  boolean n1found=false, n2found=false, n3found=false;
		  String tmpstr = "";
		  
		  for(int index = 0; index < str.length(); index++)
		  {
			  char aChar = str.charAt(index);
			  
			  // Space is a divider
			  if(aChar == ' ')
			  {
				  // Leading spaces are skipped because the buffer is still empty. Once the whole
				  // part is taken, later spaces are dropped and the characters on either side run
				  // together.
				  if(!n1found)
				  {
					  // If was not empty, collect value
					  if(!tmpstr.equals(""))
					  {
						  n1str = tmpstr;
						  tmpstr = "";
						  n1found = true;
					  }
				  }
			  }
			  // Slash is a divider too
		      else if(aChar == '/')
		      {
		    	  // Only the first non-empty segment before a slash becomes the numerator. Later
		    	  // slashes are dropped, and the digits around them join the denominator buffer.
		    	  if(!n2found)
		    	  {
		    		  // If was not empty, collect value
					  if(!tmpstr.equals(""))
					  {
						  n2str = tmpstr;
						  tmpstr = "";
						  n2found = true;
					  }
		    	  }
		      }
		      // Any other character is added into a temp string
		      else
		      {
		    	  String inStr2concat =  Character.toString(aChar);
			      tmpstr = tmpstr.concat(inStr2concat);
		      }
		  }
	      
		  // Characters collected after the last divider become the denominator.
		  if((!tmpstr.equals("")) && (!tmpstr.equals(" ")))
	      {
	    	  if(!n3found)
	    	  {
	    		  n3str = tmpstr;
	    		  n3found = true;
	    	  }
	      }
	      
		  // Convert collected strings to doubles
	      if(n1found)
	    	 n1 = Double.valueOf(n1str.trim());
	      if(n2found)
	    	 n2 = Double.valueOf(n2str.trim());
	      if(n3found)
	    	 n3 = Double.valueOf(n3str.trim());
	      
	      // Any part that was never found stays 0. The sum is rounded to six decimals like the
	      // other helpers.
	      val = n1 + (n2/n3);
	      val = roundSixDecimals(val);
	      
		  // Return decimal value
		  return(val);
	  }
}
