/*
 * Computes a volume in cubic feet and its cost from an area, a thickness given as feet, inches and
 * an optional fraction, a unit price and a quantity. onCreate looks up the views once and keeps
 * them in fields. onClick reads the inputs, checks that a thickness and an area are present,
 * combines them, and writes two-decimal results into two read-only fields. Rounding works by
 * formatting with a fixed US-symbol pattern and parsing the text back. The fraction helpers snap a
 * decimal to the nearest 1/4 to 1/64, or parse a mixed-fraction string.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Acts as the click listener for both buttons, so onClick tells them apart by comparing view
 * references.
 */
public class SqftCuftCalc extends BaseActivity implements View.OnClickListener{

	
	EditText sqftfld;
	EditText pfld		  ;
	EditText totalfeetfld ;
	EditText qtyfld		  ;
	EditText thicknessftfld;
	EditText thicknessfld ;
	EditText thickness_fp1fld  ;
	EditText thickness_fp2fld  ;
	EditText totalpricefld;
	
	Button 	 cnv_btn;
	Button	 clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.sqftcuft_noad);
		
		cnv_btn=(Button)findViewById(R.id.convert);
		clr_btn=(Button)findViewById(R.id.clear);
		
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		sqftfld = (EditText)findViewById(R.id.sqft);
		pfld    = (EditText)findViewById(R.id.price);
		totalfeetfld = (EditText)findViewById(R.id.sqfeet);
		qtyfld		 = (EditText)findViewById(R.id.quantity);
		thicknessftfld = (EditText) findViewById(R.id.thickness_ft);
		thicknessfld = (EditText) findViewById(R.id.thickness);
		thickness_fp1fld = (EditText) findViewById(R.id.thickness_fp1);
		thickness_fp2fld = (EditText) findViewById(R.id.thickness_fp2);
		totalpricefld = (EditText) findViewById(R.id.total_price);
		
		// Output fields are disabled so only onClick writes their text.
		totalfeetfld.setEnabled(false);//disable editing squarefeet
		totalfeetfld.setClickable(false);
		
		totalpricefld.setEnabled(false);//disable editing total price
		totalpricefld.setClickable(false);
		
		
		thicknessftfld.setFocusable(true);//set focus to wall height in feet
		
	}
	
	public void onClick(View v) {
		
		Context ctx = this;
		if(v==cnv_btn)
		{
			String sqft_str,p_str,qty_str,thickness_str,thicknessft_str, thickness_fp1_str, thickness_fp2_str;
			sqft_str=sqftfld.getText().toString();
			p_str	=pfld.getText().toString();
			qty_str	=qtyfld.getText().toString();
			thicknessft_str=thicknessftfld.getText().toString();
			thickness_str=thicknessfld.getText().toString();
			thickness_fp1_str=thickness_fp1fld.getText().toString();
			thickness_fp2_str=thickness_fp2fld.getText().toString();
			
			try
			{
				// Empty price and quantity fall back to 0 and 1, so a blank price gives a total of
				// 0 and a blank quantity leaves the volume unscaled.
				double p=0, qty=1;
				double sqft,thicknessft,thickness,thickness_fp1,thickness_fp2;
				sqft=thicknessft=thickness=thickness_fp1=thickness_fp2=0.0;
				
				// A thickness counts as given if the feet or inches field is filled, or if both
				// fraction fields are; one fraction part alone is not enough. Only exactly empty
				// strings are tested, so a field holding a single space passes and is then skipped
				// below, leaving that value at 0.
				if(thicknessft_str.equals("") && thickness_str.equals("") && (thickness_fp1_str.equals("") || thickness_fp2_str.equals(""))) //check thickness is not selected
				{
					Toast.makeText(ctx, "Height value must be set!", Toast.LENGTH_SHORT).show();
				}
				else if(sqft_str.equals(""))
				{
					Toast.makeText(ctx, "Square feet value must be set!", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Text that Double.valueOf rejects throws NumberFormatException, which ends in
					// the error toast with the outputs untouched.
					if(!sqft_str.equals("")   && !sqft_str.equals(" ")) sqft=Double.valueOf(sqft_str);
					if(!thicknessft_str.equals("") && !thicknessft_str.equals(" ")) thicknessft = Double.valueOf(thicknessft_str);
					if(!thickness_str.equals("") && !thickness_str.equals(" ")) thickness = Double.valueOf(thickness_str);
					if(!thickness_fp1_str.equals("") && !thickness_fp1_str.equals(" ")) thickness_fp1 = Double.valueOf(thickness_fp1_str);
					if(!thickness_fp2_str.equals("") && !thickness_fp2_str.equals(" ")) thickness_fp2 = Double.valueOf(thickness_fp2_str);
					if(!p_str.equals("") && !p_str.equals(" "))   p=Double.valueOf(p_str.trim());
					if(!qty_str.equals("") && !qty_str.equals(" "))   qty=Double.valueOf(qty_str.trim());	
					
					// The fraction is added to the inches only when numerator and denominator are
					// both non-zero, which also avoids dividing by zero.
					if(thickness_fp1!=0 && thickness_fp2!=0) thickness += thickness_fp1/thickness_fp2;
					
					// Example: inches 3, fraction 1/2, area 100, quantity 1, price 2 give
					// thickness 3.5 and volume (3.5/12)*100 = 29.1666…, shown as 29.17. The price
					// 58.333… comes from the unrounded volume and is shown as 58.33.
					double cubic_feet = (thickness/12 + thicknessft)*sqft*qty;
					double total_price = cubic_feet*p;
					
					cubic_feet=roundTwoDecimals(cubic_feet);
					total_price=roundTwoDecimals(total_price);
					
					totalfeetfld.setText(String.valueOf(cubic_feet));
					totalpricefld.setText(String.valueOf(total_price));
					
				}
			}
			catch(NumberFormatException ex)
			{
				Toast.makeText(ctx, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v==clr_btn)
		{
			sqftfld.setText("");
			thicknessftfld.setText("");
			thicknessfld.setText("");
			thickness_fp1fld.setText("");
			thickness_fp2fld.setText("");
			// Restores the same defaults that onClick assumes for an empty price and quantity.
			pfld.setText("0.0");
			qtyfld.setText("1");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			
		}
		else
		{
			// Any other view reaching this listener resets the form as the clear button does.
			sqftfld.setText("");
			thicknessftfld.setText("");
			thicknessfld.setText("");
			thickness_fp1fld.setText("");
			thickness_fp2fld.setText("");
			pfld.setText("0.0");
			qtyfld.setText("1");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			
		}
	}
	
	/**
	 * The integer part is taken by truncating toward zero, and the remainder is scaled and
	 * rounded. Example: 2.3 gives 2, 0.3*64 = 19.2 rounds to 19, the output is 2.296875 and the
	 * text "2 19/64=". A remainder near 1 can round up to 64, so 2.995 gives 3.0 but the text "2
	 * 64/64=".
	 */
	double roundFractionTo64(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
    	double output=0.0;//initialize to 0 rounded value(nearest 64 fractions)
    	long ipart = (long)val2convert;//integer part of input
    	long wholenum = (Math.round((val2convert-ipart)*64L));//fraction on 64 part
    	
    	output=ipart + roundSixDecimals((double)wholenum/64);
    	
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));//integer
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));//numerator of fraction
    	fracstr.append("/");
    	fracstr.append("64");
    	fracstr.append("=");
    	
    	return output;
    }
	
	/**
	 * Same steps as roundFractionTo64 over 32: for 2.3, 9.6 rounds to 10, giving 2.3125 and "2
	 * 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
    	double output=0.0;//initialize to 0 rounded value(nearest 32 fractions)
    	long ipart = (long)val2convert;//integer part of input
    	long wholenum = (Math.round((val2convert-ipart)*32L));//fraction on 32 part
    	
    	output=ipart + roundSixDecimals((double)wholenum/32);
    	
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));//integer
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));//numerator of fraction
    	fracstr.append("/");
    	fracstr.append("32");
    	fracstr.append("=");
    	
    	return output;
    }
	
	/**
	 * Same steps over 16: for 2.3, 4.8 rounds to 5, giving 2.3125 and "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
    	double output=0.0;//initialize to 0 rounded value(nearest 16 fractions)
    	long ipart = (long)val2convert;//integer part of input
    	long wholenum = (Math.round((val2convert-ipart)*16L));//fraction on 16 part
    	
    	output=ipart + roundSixDecimals((double)wholenum/16);
    	
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));//integer
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));//numerator of fraction
    	fracstr.append("/");
    	fracstr.append("16");
    	fracstr.append("=");
    	
    	return output;
    }
	
	/**
	 * Same steps over 8; the fraction is not reduced, so 2.3 gives 2.25 and "2 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
    	double output=0.0;//initialize to 0 rounded value(nearest 8 fractions)
    	long ipart = (long)val2convert;//integer part of input
    	long wholenum = (Math.round((val2convert-ipart)*8L));//fraction on 8 part
    	
    	output=ipart + roundSixDecimals((double)wholenum/8);
    	
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));//integer
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));//numerator of fraction
    	fracstr.append("/");
    	fracstr.append("8");
    	fracstr.append("=");
    	
    	return output;
    }
	
	/**
	 * Same steps over 4: for 2.3, 1.2 rounds to 1, giving 2.25 and "2 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr)
    {
    	double val2convert = roundSixDecimals(input);
    	double output=0.0;//initialize to 0 rounded value
    	long ipart = (long)val2convert;//integer part of input
    	long wholenum = (Math.round((val2convert-ipart)*4L));//fraction on 4 part
    	
    	output=ipart + roundSixDecimals((double)wholenum/4);
    	fracstr.append("");
    	fracstr.append(String.valueOf(ipart));//integer
    	fracstr.append(" ");
    	fracstr.append(String.valueOf(wholenum));//numerator of fraction
    	fracstr.append("/");
    	fracstr.append("4");
    	fracstr.append("=");
    	
    	return output;
    }

	
	/**
	 * Scans the string once. Text before the first space is the whole part, text gathered next up
	 * to the first slash is the numerator, and the rest is the denominator. Example: "1 3/4" gives
	 * 1 + 3/4 = 1.75. "3/4" has no space, so the whole part stays 0 and the result is 0.75.
	 * Non-numeric parts make Double.valueOf throw to the caller.
	 */
	double fraction2decimal(String str)
	{
		double result=0.0;
		String n1str,n2str,n3str,tmpstr;
		double n1=0, n2=0, n3=0;
		int i=0;
		boolean n1found=false,n2found=false,n3found=false;
		
		n1str=n2str=n3str="";
		tmpstr="";
		
		//try to extract different part of fraction
			while(i<str.length())
			{
				Character temp = str.charAt(i);
				if(temp==' ')
				{
					if(n1found==false && !tmpstr.equals(""))
					{
						n1str=tmpstr;
						tmpstr=""; //make it empty so next values will be stored to convert
						n1found=true;//now we have first integer value for this fraction
					}
				}
				else if(temp=='/')
				{
					if(n2found==false && !tmpstr.equals(""))
					{
						n2str=tmpstr;
						tmpstr="";
						n2found=true;
					}
				}
				else
				{
					tmpstr = tmpstr.concat(Character.toString(temp));
				}
				i++;
			}
			
			if(!tmpstr.equals("") && !tmpstr.equals(" ") && n3found==false)//n3 is the last number
			{
				n3str=tmpstr;
				n3found=true;
				tmpstr="";
			}
			
		if(n1found==true) n1=Double.valueOf(n1str.trim());
		if(n2found==true) n2=Double.valueOf(n2str.trim());
		if(n3found==true) n3=Double.valueOf(n3str.trim());
		
		result = n1+(n2/n3);//calculating result as decimals
		
		return roundSixDecimals(result);
		
	}
	
	/**
	 * DecimalFormat rounds half-even by default. Locale.US symbols keep "." as the separator on
	 * any device, so Double.valueOf can read the text. The pattern may drop a leading zero (0.5
	 * becomes ".5"), which Double.valueOf still accepts.
	 */
	double roundSixDecimals(double d)
    {
    	DecimalFormatSymbols symbOne = new DecimalFormatSymbols(Locale.US);
    	symbOne.setDecimalSeparator('.');
    	DecimalFormat formatter = new DecimalFormat("#.######",symbOne);
    	return Double.valueOf(formatter.format(d));
    }
	
	/**
	 * Same approach keeping at most two decimals; for example, 29.1666… becomes 29.17.
	 */
	double roundTwoDecimals(double d)
    {
    	DecimalFormatSymbols symbOne = new DecimalFormatSymbols(Locale.US);
    	symbOne.setDecimalSeparator('.');
    	DecimalFormat formatter = new DecimalFormat("#.##",symbOne);
    	return Double.valueOf(formatter.format(d));
    }
}
