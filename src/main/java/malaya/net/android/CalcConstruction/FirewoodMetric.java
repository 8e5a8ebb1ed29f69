/*
 * Converts a woodpile's metric height, length and depth into a volume, a count of full and face
 * cords, and a price for the whole pile. onCreate binds the layout's input and result fields and
 * wires both buttons to onClick. A Convert press reads the inputs, turns each dimension into feet,
 * multiplies them and writes rounded results, while a Clear press resets the form.
 * roundTwoDecimals and roundSixDecimals round by formatting through a US-locale DecimalFormat and
 * parsing back; the roundFractionTo helpers round to sixty-fourths down to quarters, and
 * fraction2decimal parses a mixed-number string.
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

public class FirewoodMetric extends BaseActivity implements View.OnClickListener
{

/**
 * Convert runs the calculation; Clear empties the inputs and results.
 */
Button cnv_btn;
Button clr_btn;

/**
 * Each dimension has a meters field and a second field (hinfld, linfld, dinfld) scaled at
 * 0.032808399 ft per unit, i.e. centimeters; a dimension counts as set when either of its two
 * fields holds text.
 */
EditText hfld;
EditText lfld;
EditText dfld;
EditText hinfld;
EditText linfld;
EditText dinfld;
EditText pfld;

/**
 * Result fields, made read-only in onCreate.
 */
EditText totalfeetfld;
EditText fullcordsfld;
EditText facecordsfld;
EditText totalpricefld;

/**
 * Parsed dimensions and price, reset to 0.0 on each Convert; after conversion the dimensions hold
 * feet, not meters.
 */
double height = 0.0;
double length = 0.0;
double depth = 0.0;
double price = 0.0;

/**
 * Results of the last Convert; fullcords and facecords end up rounded to two decimals.
 */
double total_feet = 0.0;
double fullcords = 0.0;
double facecords = 0.0;
double total_price = 0.0;


public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.firewoodmetric);
   
    // These lookups only find the views because setContentView has already inflated the layout.
    cnv_btn = (Button)findViewById(R.id.convert);
    clr_btn = (Button)findViewById(R.id.clear);
	cnv_btn.setOnClickListener(this);
	clr_btn.setOnClickListener(this);
    
	hfld = (EditText)findViewById(R.id.height);
	lfld = (EditText)findViewById(R.id.length);
	dfld = (EditText)findViewById(R.id.depth);
	hinfld = (EditText)findViewById(R.id.height_in);
	linfld = (EditText)findViewById(R.id.length_in);
	dinfld = (EditText)findViewById(R.id.depth_in);
	pfld = (EditText)findViewById(R.id.price);
	
	totalfeetfld = (EditText)findViewById(R.id.cubicfeet);
	fullcordsfld = (EditText)findViewById(R.id.fullcords);
	facecordsfld = (EditText)findViewById(R.id.facecords);
	totalpricefld = (EditText)findViewById(R.id.total_price);
		
	// Disabling the result fields and making them unclickable keeps them display-only, so the user
	// cannot type into them.
	totalfeetfld.setEnabled(false);
	totalfeetfld.setClickable(false);
	fullcordsfld.setEnabled(false);
	fullcordsfld.setClickable(false);
	facecordsfld.setEnabled(false);
	facecordsfld.setClickable(false);
	totalpricefld.setEnabled(false);
	totalpricefld.setClickable(false);
	
	hfld.setFocusable(true);
	
	} // oncreate


/**
 * Dispatches on the clicked view; a NumberFormatException from any parse ends the press with an
 * error toast and leaves the result fields as they were, since every parse happens before any
 * setText.
 */
public void onClick(View v) {

try {

 if (v == cnv_btn) {
    
    String h_str = hfld.getText().toString();
    String l_str = lfld.getText().toString();
    String d_str = dfld.getText().toString();
    String hin_str = hinfld.getText().toString();
    String lin_str = linfld.getText().toString();
    String din_str = dinfld.getText().toString();
    String p_str = pfld.getText().toString();
    
    // The centimeter parts are locals, while price and the three dimensions are fields reset here
    // so a blank field cannot carry over a number from an earlier press.
    double height_in = 0.0;
    double length_in = 0.0;
    double depth_in = 0.0;
    price = 0.0;
    height = 0.0;
    depth = 0.0;
    length = 0.0;

    

  // A dimension is missing only when both of its fields are empty; the first missing one, in the
  // order height, length, depth, gets a toast and nothing is computed. A field holding a single
  // space passes this check but is skipped by the parses below, leaving that part at 0.
  if (h_str.equals("") && hin_str.equals("")) 
  { Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT).show(); } 
  else if (l_str.equals("") && lin_str.equals("")) 
  { Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show(); } 
  else if (d_str.equals("") && din_str.equals("")) 
  { Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_SHORT).show(); } 
  else {
  
  // Each non-blank field is parsed; text that is not a number throws NumberFormatException, caught
  // at the end of onClick.
  if (!(hin_str.equals("")) && !(hin_str.equals(" ")))   height_in = Double.valueOf(hin_str);  
  if (!(lin_str.equals("")) && !(lin_str.equals(" ")))   length_in = Double.valueOf(lin_str); 
  if (!(din_str.equals("")) && !(din_str.equals(" ")))   depth_in = Double.valueOf(din_str);  
  if (!(d_str.equals("")) && !(d_str.equals(" ")))   depth = Double.valueOf(d_str);
  if (!(h_str.equals("")) && !(h_str.equals(" "))) 	height = Double.valueOf(h_str);  
  if (!(l_str.equals("")) && !(l_str.equals(" "))) 	length = Double.valueOf(l_str);  
  // A blank price stays 0.0, which makes the total price 0.0.
  if (!(p_str.equals("")) && !(p_str.equals(" "))) 	price = Double.valueOf(p_str.trim());
  
  
  // Meters times 3.2808399 gives feet and the second field adds its share at a hundredth of that
  // rate, so 1 and 50 make 3.2808 + 1.6404 = 4.9213 ft.
  height = height * 3.2808399;  // meters to feet
  height += height_in * .032808399;

  depth = depth * 3.2808399;  // meters to feet
  depth += depth_in * .032808399;
  
  length = length * 3.2808399;  // meters to feet
  length += length_in * .032808399;
  
  // Worked example: 1 m on every side gives 3.2808399³ ≈ 35.3147 ft³, which times 0.0283168466 is
  // about 1.0 m³.
  total_feet = height * length * depth;
  double cubicmeters = total_feet * 0.0283168466;
  
  // A full cord is 128 ft³ and a face cord a third of one, so 35.3147 ft³ gives 0.2759 full cords
  // and 0.8277 face cords, shown as 0.28 and 0.83.
  fullcords = total_feet / 128.0;
  facecords = fullcords * 3.0;

  // Rounding happens only after facecords has been derived from the unrounded fullcords; rounding
  // earlier would shift the face-cord figure.
  cubicmeters = roundTwoDecimals(cubicmeters);
  fullcords = roundTwoDecimals(fullcords);
  facecords = roundTwoDecimals(facecords);
   
  // The price multiplies the already rounded fullcords: 0.28 cords at 100 gives 28.0 rather than
  // 27.59.
  total_price = fullcords * price;
  total_price = roundTwoDecimals(total_price);
  String total_price_str  = Double.toString(total_price);
  
  // The first result field receives the rounded cubic-meter volume, not total_feet.
  totalfeetfld.setText(String.valueOf(cubicmeters));
  fullcordsfld.setText(String.valueOf(fullcords));
  facecordsfld.setText(String.valueOf(facecords));
  totalpricefld.setText(total_price_str);
  
  } // check empty  
   
 
 } else if (v == clr_btn) {
  
  // Clear puts 0.0 back in the price field and empties every other input and result.
  hfld.setText("");
  lfld.setText("");
  dfld.setText("");
  hinfld.setText("");
  linfld.setText("");
  dinfld.setText("");
  pfld.setText("0.0");
  
  totalpricefld.setText("");
  totalfeetfld.setText("");
  fullcordsfld.setText("");
  facecordsfld.setText("");
  
 } else {
  
  // Any other clicked view resets the form exactly as Clear does.
  hfld.setText("");
  lfld.setText("");
  dfld.setText("");
  hinfld.setText("");
  linfld.setText("");
  dinfld.setText("");
  pfld.setText("0.0");
  
  
  totalpricefld.setText("");
  totalfeetfld.setText("");
  fullcordsfld.setText("");
  facecordsfld.setText("");
  
 }   
 } catch (NumberFormatException e) {
 	Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
 } 
  

} // onclick

/**
 * Rounds input to the nearest 1/64 and appends a mixed-number label to whatever fracstr already
 * holds. The input is first cut to six decimals, the whole part is taken by truncation toward
 * zero, and only the remainder is rounded. Example: 2.3 gives ipart 2 and 0.3 × 64 = 19.2, which
 * rounds to 19, so it returns 2.296875 and appends "2 19/64=". A remainder that rounds up to 64,
 * as for 2.999, yields "2 64/64=" and a result of 3.0.
 */
double roundFractionTo64(double input, StringBuilder fracstr)
{
    double output = 0.0;
    long wholenum = 0, ipart;
    
    double val2convert = roundSixDecimals(input);
    ipart = (long) val2convert;
    wholenum = Math.round((val2convert - ipart) * 64.0);
    output = ipart + roundSixDecimals(wholenum/64.0);
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/64=");
    return(output);
	
} // roundfraction64

/**
 * Same scheme in thirty-seconds: 2.3 gives 0.3 × 32 = 9.6, which rounds to 10, returning 2.3125
 * and appending "2 10/32=".
 */
double roundFractionTo32(double input, StringBuilder fracstr)
{
    double output = 0.0;
    long wholenum = 0, ipart;
    
    double val2convert = roundSixDecimals(input);
    ipart = (long) val2convert;
    wholenum = Math.round((val2convert - ipart) * 32.0);
    output = ipart + roundSixDecimals(wholenum/32.0);
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/32=");
    return(output);
	
} // roundfraction32

/**
 * Same scheme in sixteenths: 2.3 gives 0.3 × 16 = 4.8, which rounds to 5, returning 2.3125 and
 * appending "2 5/16=".
 */
double roundFractionTo16(double input, StringBuilder fracstr)
{
    double output = 0.0;
    long wholenum = 0, ipart;
    
    double val2convert = roundSixDecimals(input);
    ipart = (long) val2convert;
    wholenum = Math.round((val2convert - ipart) * 16.0);
    output = ipart + roundSixDecimals(wholenum/16.0);
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/16=");
    return(output);
	
} // roundfraction16

/**
 * Same scheme in eighths; the fraction is not reduced, so 2.3 gives 0.3 × 8 = 2.4, which rounds to
 * 2, returning 2.25 and appending "2 2/8=".
 */
double roundFractionTo8(double input, StringBuilder fracstr)
{
    double output = 0.0;
    long wholenum = 0, ipart;
    
    double val2convert = roundSixDecimals(input);
    ipart = (long) val2convert;
    wholenum = Math.round((val2convert - ipart) * 8.0);
    output = ipart + roundSixDecimals(wholenum/8.0);
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/8=");
    return(output);
	
} // roundfraction8

/**
 * Same scheme in quarters: 2.3 gives 0.3 × 4 = 1.2, which rounds to 1, returning 2.25 and
 * appending "2 1/4=".
 */
double roundFractionTo4(double input, StringBuilder fracstr)
{
    double output = 0.0;
    long wholenum = 0, ipart;
    
    double val2convert = roundSixDecimals(input);
    ipart = (long) val2convert;
    wholenum = Math.round((val2convert - ipart) * 4.0);
    output = ipart + roundSixDecimals(wholenum/4.0);
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/4=");
    return(output);
	
} // roundfraction4

/**
 * Rounds to at most six decimals by formatting and reparsing; the US symbols keep '.' as the
 * separator, so Double.valueOf can read the text whatever the device locale. Trailing zeros are
 * dropped, so 2.5000001 becomes "2.5".
 */
double roundSixDecimals(double d) 
{
 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
 symbols.setDecimalSeparator('.');
 DecimalFormat c = new DecimalFormat("#.######",symbols); // set decimal places here
 return Double.valueOf(c.format(d));
}

/**
 * Same format-and-reparse rounding to two decimals: 0.8277 becomes "0.83" and then 0.83, and a
 * whole number such as 28 formats as "28" and parses back as 28.0.
 */
double roundTwoDecimals(double d) 
{
 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
 symbols.setDecimalSeparator('.');
 DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);  // set decimal places here
 return Double.valueOf(twoDForm.format(d));
}


/**
 * Parses a mixed number such as "3 1/2". Text before the first space becomes the whole part, text
 * before the first slash the numerator, and whatever follows the last separator the denominator,
 * giving 1/2 + 3 = 3.5 after six-decimal rounding; "1/2" alone gives 0.5.
 */
double fraction2decimal(String str)
{
    String n1str = "", n2str = "", n3str = "";
    double n1 = 0.0, n2 = 0.0, n3 = 0.0;
    boolean n1found = false, n2found = false, n3found = false;
    
    char aChar;
    String tmpstr = "";
    for (int index=0; index < str.length();index++){
   	 aChar = str.charAt(index);

   	 // Spaces and slashes are never copied into tmpstr; a separator ends a token only the first
   	 // time its kind is seen with text pending, and otherwise the text keeps accumulating.
   	 if (aChar == 32) // space
   	  {
   	   if ((!n1found) && (!(tmpstr.equals("")))) { n1str = tmpstr; tmpstr = ""; n1found = true; }
    } else if (aChar == 47) // slash
   	  {
   	   if ((!n2found) && (!(tmpstr.equals("")))) { n2str = tmpstr; tmpstr = ""; n2found = true; }
    } else {
   	   tmpstr = tmpstr.concat(Character.toString(aChar));
   	  } // get char
   	} // parsing loop
   // Whatever text remains after the loop is always taken as the denominator.
   if (!tmpstr.equals("") && !(tmpstr.equals(" ")))
   {
   	if (0==0) { n3str = tmpstr; n3found = true; }
   }
    
    // Parts never found stay 0.0 in the sum below.
    if (n1found) n1 = Double.valueOf(n1str.trim());
    if (n2found) n2 = Double.valueOf(n2str.trim());
    if (n3found) n3 = Double.valueOf(n3str.trim());

    return(roundSixDecimals((n2 / n3) + n1));
    
} // fraction2decimal



} // Activity
