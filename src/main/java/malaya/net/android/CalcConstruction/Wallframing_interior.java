/*
 * Estimates interior wall framing: stud count, board feet and plate count. It works from a wall
 * length in feet plus inches, a stud spacing in inches, and counts of corners, openings and extra
 * spaces. onCreate binds the layout's fields and routes both buttons to onClick, which either
 * validates, parses and computes into three read-only output fields, or resets the form with a
 * default spacing of 24. The board-foot figure is scaled by about two-thirds compared with a plain
 * eight per stud. The rounding and fraction-parsing helpers act only on their arguments.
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

////////////////////////////////////////////////////////////////////////////////////////////////////
public class Wallframing_interior extends BaseActivity implements View.OnClickListener
{
Button cnv_btn, clr_btn;
EditText numcornersfld, numopeningsfld, numspacesfld;
EditText railingftfld,railinginfld,spacingfld;
EditText bffld, studs2x6fld, platesfld;
/**
 * Inputs parsed by onClick and reset at the start of every convert press, so values from a
 * previous press never carry over.
 */
double perimitereft=0.0;
double perimiterin=0.0;
double spacing=0.0;
double numcorners=0.0;
double numspaces=0.0;
double numopenings=0.0;


//--------------------------------------------------------------------------------------------------
@Override
public void onCreate(Bundle savedInstanceState)
	{
	super.onCreate(savedInstanceState);
	// The layout must be set before the findViewById lookups below can find any views.
	setContentView(R.layout.wallframing_interior);
	
	cnv_btn=(Button) findViewById(R.id.convert);
	clr_btn=(Button) findViewById(R.id.clear);
	
	cnv_btn.setOnClickListener(this);
	clr_btn.setOnClickListener(this);
	
	railingftfld=(EditText) findViewById(R.id.railingft);
	railinginfld=(EditText) findViewById(R.id.railingin);
	spacingfld=(EditText) findViewById(R.id.studsp);
	numcornersfld=(EditText) findViewById(R.id.numcorners);
	numspacesfld=(EditText) findViewById(R.id.numspaces);
	numopeningsfld=(EditText) findViewById(R.id.numopenings);
	
	bffld=(EditText) findViewById(R.id.bf);
	studs2x6fld=(EditText) findViewById(R.id.studs2x6);
	platesfld=(EditText) findViewById(R.id.plates);
	
	// Output fields are disabled so they only display results.
	bffld.setEnabled(false); bffld.setClickable(false);
	studs2x6fld.setEnabled(false); studs2x6fld.setClickable(false);
	platesfld.setEnabled(false); platesfld.setClickable(false);
	
	railingftfld.setFocusable(true);
	
	}//end onCreate()
//--------------------------------------------------------------------------------------------------
public void onClick(View v)
	{
	// The clicked view is matched by reference against the two buttons bound in onCreate.
	if (v==cnv_btn) {
		try{		
			String rft_str=railingftfld.getText().toString();
			String rin_str=railinginfld.getText().toString();
			String nc_str=numcornersfld.getText().toString();
			String no_str=numopeningsfld.getText().toString();
			String np_str=numspacesfld.getText().toString();
			String sp_str=spacingfld.getText().toString();
			
			//Reset the variables when entering new info and pressing convert button
			perimitereft=0.0;
			perimiterin=0.0;
			numcorners=0.0;
			numopenings=0.0;
			numspaces=0.0;
			spacing=0.0;		
			
			// Either feet or inches alone is enough for length; the number of spaces is optional
			// and stays zero when left empty.
			if ((rft_str.equals("")) && (rin_str.equals(""))) {
				Toast toast1=Toast.makeText(this, "Interior length value must be set!", Toast.LENGTH_SHORT);
				toast1.show();
				} 
			else if ((nc_str.equals("")) && (nc_str.equals(""))) {
				Toast toast1=Toast.makeText(this, "Number of Corners value must be set!", Toast.LENGTH_SHORT);
				toast1.show();
				}
			else if ((no_str.equals("")) && (no_str.equals(""))) {
				Toast toast1=Toast.makeText(this, "Number of Openings value must be set!", Toast.LENGTH_SHORT);
				toast1.show();
				}
			else if ((sp_str.equals("")) && (sp_str.equals(""))) {
				Toast toast1=Toast.makeText(this, "Spacing value must be set!", Toast.LENGTH_SHORT);
				toast1.show();
				}
			else {
				// A field is parsed only if it is not empty and not a single space; unreadable
				// text throws NumberFormatException, handled by the catch below.
				if ((rin_str.equals("")==false) && (rin_str.equals(" ")==false)) {
					perimiterin=Double.valueOf(rin_str); }
				if ((rft_str.equals("")==false) && (rft_str.equals(" ")==false)) {
					perimitereft=Double.valueOf(rft_str); }
				if ((nc_str.equals("")==false) && (nc_str.equals(" ")==false)) {
					numcorners=Double.valueOf(nc_str); }
				if ((no_str.equals("")==false) && (no_str.equals(" ")==false)) {
					numopenings=Double.valueOf(no_str); }
				if ((np_str.equals("")==false) && (np_str.equals(" ")==false)) {
					numspaces=Double.valueOf(np_str); }
				if ((sp_str.equals("")==false) && (sp_str.equals(" ")==false)) {
					spacing=Double.valueOf(sp_str); }
				
				// Inches become feet, e.g. 30 ft plus 9 in gives 30.75 ft.
				if (perimiterin!=0) {
					perimitereft+=(perimiterin/12);
					}
				
				// A typed "0" gets past the empty check, and 12/0 on doubles yields Infinity
				// instead of an exception, so this return keeps Infinity out of the results.
				if (spacing==0) {
					Toast toast1=Toast.makeText(this, "Spacing value must not be zero!", Toast.LENGTH_SHORT);
					toast1.show();
					return;
					}
				// Studs per foot, e.g. a 24 in spacing gives 12/24 = 0.5.
				double sps=(12/spacing);
				
				// One stud per spacing interval plus one, e.g. 40 ft at 0.5 per foot gives 21.
				double studs=perimitereft*sps+1;
				double nops=numopenings*2;
				// Two studs per opening; the sum is rounded up, e.g. 2 spaces + 21 + 4 corners + 6
				// for 3 openings gives 33.
				double studs2x6=Math.ceil(numspaces+studs+numcorners+nops);
				// 8*33 = 264 times 0.66666666666 is just under 176, and ceil lifts it to 176.
				double bf=Math.ceil(8 * studs2x6 * 0.66666666666);
				
				
				// Plates depend only on length, e.g. 40 ft gives ceil(7.5) = 8.
				double plates=Math.ceil(perimitereft*3/16);
								
				// Doubles are shown with a trailing ".0", e.g. "176.0".
				bffld.setText(String.valueOf(bf));
				studs2x6fld.setText(String.valueOf(studs2x6));
				platesfld.setText(String.valueOf(plates));
									
				}//Valid values enterred....
			
			}//End try
			catch (NumberFormatException e) {
				// Every parse runs before any output is written, so a bad number leaves the
				// previous results on screen.
				Toast toast1=Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT);
				toast1.show();
			}
		
		}//End if convert button pressed
	else if (v==clr_btn) { 
			railingftfld.setText("");
			railinginfld.setText("");
			numcornersfld.setText("");
			numopeningsfld.setText("");
			numspacesfld.setText("");
			// Spacing returns to 24 instead of empty, so the next convert passes the spacing
			// check.
			spacingfld.setText("24");
			bffld.setText("");
			studs2x6fld.setText("");
			platesfld.setText("");
			}
		else {
			// Any other clicked view is reset the same way as the clear button.
			railingftfld.setText("");
			railinginfld.setText("");
			numcornersfld.setText("");
			numopeningsfld.setText("");
			numspacesfld.setText("");
			spacingfld.setText("24");
			bffld.setText("");
			studs2x6fld.setText("");
			platesfld.setText("");
			}
	
	}//End onClick()
//--------------------------------------------------------------------------------------------------
double roundFractionTo64(double input, StringBuilder fracstr)
  {
  // Rounds to the nearest 1/64: six-decimal rounding, truncation to the whole part, then the
  // remainder times 64 rounded. Appends "whole numerator/64=" to the builder and returns the
  // snapped value; e.g. 5.7 gives 44.8 rounded to 45, returning 5.703125 with text "5 45/64=".
  double val2convert= roundSixDecimals(input);
  long ipart=(long) val2convert;
  long wholenum=Math.round((val2convert-ipart)*64);
  
  double output=ipart+roundSixDecimals((double)wholenum/64);
  fracstr.append("");
  fracstr.append(String.valueOf(ipart));
  fracstr.append(" ");
  fracstr.append(String.valueOf(wholenum));
  fracstr.append("/64=");
  
  return(output);
  }//end roundFractionTo64()
//--------------------------------------------------------------------------------------------------   
double roundFractionTo32(double input, StringBuilder fracstr)
  {
  // 32nds version, e.g. 5.7 gives 22.4 rounded to 22, returning 5.6875 with text "5 22/32=".
  double val2convert= roundSixDecimals(input);
  long ipart=(long) val2convert;
  long wholenum=Math.round((val2convert-ipart)*32);
  
  double output=ipart+roundSixDecimals((double)wholenum/32);
  fracstr.append("");
  fracstr.append(String.valueOf(ipart));
  fracstr.append(" ");
  fracstr.append(String.valueOf(wholenum));
  fracstr.append("/32=");
  
  return(output);
  }//end roundFractionTo32()
//--------------------------------------------------------------------------------------------------    
double roundFractionTo16(double input, StringBuilder fracstr)
	{
	// 16ths version, e.g. 5.7 gives 11.2 rounded to 11, returning 5.6875 with text "5 11/16=".
	double val2convert= roundSixDecimals(input);
	long ipart=(long) val2convert;
	long wholenum=Math.round((val2convert-ipart)*16);
  
	double output=ipart+roundSixDecimals((double)wholenum/16);
	fracstr.append("");
	fracstr.append(String.valueOf(ipart));
	fracstr.append(" ");
	fracstr.append(String.valueOf(wholenum));
	fracstr.append("/16=");
  
	return(output);
	}//end roundFractionTo16()
//--------------------------------------------------------------------------------------------------    
double roundFractionTo8(double input, StringBuilder fracstr)
	{
	// 8ths version, e.g. 5.7 gives 5.6 rounded to 6, returning 5.75 with text "5 6/8=".
	double val2convert= roundSixDecimals(input);
	long ipart=(long) val2convert;
	long wholenum=Math.round((val2convert-ipart)*8);
  
	double output=ipart+roundSixDecimals((double)wholenum/8);
	fracstr.append("");
	fracstr.append(String.valueOf(ipart));
	fracstr.append(" ");
	fracstr.append(String.valueOf(wholenum));
	fracstr.append("/8=");
  
	return(output);
	}//end roundFractionTo8()
//--------------------------------------------------------------------------------------------------    	
double roundFractionTo4(double input, StringBuilder fracstr)
	{
	// Quarters version, e.g. 5.7 gives 2.8 rounded to 3, returning 5.75 with text "5 3/4=".
	double val2convert= roundSixDecimals(input);
	long ipart=(long) val2convert;
	long wholenum=Math.round((val2convert-ipart)*4);
  
	double output=ipart+roundSixDecimals((double)wholenum/4);
	fracstr.append("");
	fracstr.append(String.valueOf(ipart));
	fracstr.append(" ");
	fracstr.append(String.valueOf(wholenum));
	fracstr.append("/4=");
  
	return(output);
	}//end roundFractionTo4()
//--------------------------------------------------------------------------------------------------    
double roundSixDecimals(double d)
  {
  // Formatting with US symbols and a '.' separator keeps the text parseable by Double.valueOf on
  // any device locale; at most six decimals remain and trailing zeros are dropped.
  DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
  otherSymbols.setDecimalSeparator('.');
  DecimalFormat sixdigits=new DecimalFormat("#.######",otherSymbols);
  return Double.valueOf(sixdigits.format(d));
  }//end roundSixDecimals()
//--------------------------------------------------------------------------------------------------    
double roundTwoDecimals(double d)
  {
  // Two-decimal variant of the same round trip, e.g. 2.71828 becomes 2.72.
  DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
  otherSymbols.setDecimalSeparator('.');
  DecimalFormat twodigits=new DecimalFormat("#.##",otherSymbols);
  return Double.valueOf(twodigits.format(d));
  }//end roundTwoDecimals()
//--------------------------------------------------------------------------------------------------    
double fraction2decimal(String str)
  {
  // Reads "whole numerator/denominator": text before the first space is the whole part, text
  // before the first slash is the numerator, and the trailing text is the denominator, e.g. "2
  // 3/8" gives 2.375.
  String n1str="",n2str="",n3str="";
  double n1=0,n2=0,n3=0;
  char aChar;
  int index;
  boolean n1found=false;
  boolean n2found=false;
  boolean n3found=false;
  
  String tmpstr="";
  
  for (index=0;index<str.length();index++)
     {
     aChar=str.charAt(index);
     if (aChar==' ')
        {
        if ((n1found==false)&&(tmpstr.equals("")==false))
           {
           n1str=tmpstr;
           tmpstr="";
           n1found=true;
           }
        }
     else if (aChar=='/')
         {
         if ((n2found==false)&&(tmpstr.equals("")==false))
           {
           n2str=tmpstr;
           tmpstr="";
           n2found=true;
           }
         }
     else
       {
       // Any character other than space or slash extends the current token.
       tmpstr=tmpstr.concat(Character.toString(aChar));
       }//end else
     }//end for index
   
   // The text remaining after the loop is taken as the denominator.
   if ((tmpstr.equals("")==false)&&(tmpstr.equals(" ")==false)&&(n3found==false))
     {
     n3str=tmpstr;
     n3found=true;
     }
   
   // Tokens are trimmed and parsed here; a non-numeric one throws NumberFormatException to the
   // caller.
   if (n1found) n1=Double.valueOf(n1str.trim());
   if (n2found) n2=Double.valueOf(n2str.trim());
   if (n3found) n3=Double.valueOf(n3str.trim());
   
   // Parts that were not found remain zero before the sum is rounded to six decimals.
   double result=n1+n2/n3;
   
   return (roundSixDecimals(result));
   }//end fraction2decimal()
 //--------------------------------------------------------------------------------------------------      
}//END CLASS
