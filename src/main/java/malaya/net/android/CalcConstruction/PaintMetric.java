/*
 * Estimates the square footage and gallons of paint needed for a four-walled room from what the
 * user types into text fields. onCreate binds the views, disables the six result fields and makes
 * this activity the click listener for both buttons. onClick then checks that no input is empty,
 * parses the inputs into the numeric fields, computes wall and ceiling area and gallons, and
 * writes the results as text. The fraction rounding and fraction parsing helpers share
 * roundSixDecimals with that path, but onClick never calls them. The options menu only opens a
 * help dialog.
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

public class PaintMetric  extends BaseActivity implements View.OnClickListener {

	/**
	 * Both buttons report to onClick, which tells them apart by reference rather than by id.
	 */
	Button cnv_btn,clr_btn;
	EditText w1l,w2l,w3l,w4l,wallh,cl,cw,doorl,doorh,numd,windowl,windowh,numw;
	EditText total_sqft,total_gallons,pergallon_fld,total_wallsqftfld,total_wallgallonfld,total_ceilingsqftfld,total_ceilinggallonsfld;
	
	/**
	 * Parsed inputs, overwritten on each convert click; if one field fails to parse, the fields
	 * parsed before it already hold the new values and the rest keep the old ones.
	 */
	double w1l_d=0,w2l_d=0,w3l_d=0,w4l_d=0,wh_d=0;
	double cl_d=0,cw_d=0;
	double doorl_d=0,doorh_d=0,windowl_d=0,windowh_d=0;
	
	long wastage=0;
	/**
	 * Door and window counts are parsed with Long.valueOf, so a decimal entry such as "1.5" is
	 * rejected as a number format error.
	 */
	long numdoors=0,numwindows=0,total_gallons_l=0,total_sqft_l=0;
	
	/**
	 * Divisor for both gallon figures; a zero divides by zero in double arithmetic, which throws
	 * no ArithmeticException.
	 */
	double pergallon_d=0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls cannot find
        // the views.
        setContentView(R.layout.paint_metric);
        // controls
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);        
        clr_btn.setOnClickListener(this);

        w1l = (EditText)findViewById(R.id.wall1l);
        w2l = (EditText)findViewById(R.id.wall2l);
        w3l = (EditText)findViewById(R.id.wall3l);
        w4l = (EditText)findViewById(R.id.wall4l);
        wallh = (EditText)findViewById(R.id.wallh);
        cl = (EditText)findViewById(R.id.ceilingl);
        cw = (EditText)findViewById(R.id.ceilingw);
        numd = (EditText)findViewById(R.id.numdoors);
        numw = (EditText)findViewById(R.id.numwindows);
        windowl = (EditText)findViewById(R.id.windowl);
        windowh = (EditText)findViewById(R.id.windowh);
        doorl = (EditText)findViewById(R.id.doorl);
        doorh = (EditText)findViewById(R.id.doorh);        
        total_sqft = (EditText)findViewById(R.id.total_sqft);
        total_gallons = (EditText)findViewById(R.id.total_gallons);
        pergallon_fld = (EditText)findViewById(R.id.pergallon);
        total_wallsqftfld = (EditText)findViewById(R.id.total_wallsqft);
        total_wallgallonfld = (EditText)findViewById(R.id.total_wallgallons);
        total_ceilingsqftfld = (EditText)findViewById(R.id.total_ceilingsqft);
        total_ceilinggallonsfld = (EditText)findViewById(R.id.total_ceilinggallons);
        
        // Result fields are disabled and not clickable so the user cannot type into them; only
        // onClick writes to them.
        total_ceilinggallonsfld.setEnabled(false);
        total_ceilinggallonsfld.setClickable(false);
        total_ceilingsqftfld.setEnabled(false);
        total_ceilingsqftfld.setClickable(false);
        total_wallgallonfld.setEnabled(false);
        total_wallgallonfld.setClickable(false);
        total_wallsqftfld.setEnabled(false);
        total_wallsqftfld.setClickable(false);
        total_gallons.setEnabled(false);
        total_gallons.setClickable(false);
        total_sqft.setEnabled(false);
        total_sqft.setClickable(false);
        
        w1l.setFocusable(true);        
	}
	  
	@Override
	public void onClick(View v) {
	    // Convert click: check the inputs, parse them, compute, then show the results.
	    if (v==cnv_btn) {
	    	    try {
	    	    	
	    	    		// Every field is read as raw text first so the emptiness checks below can
	    	    		// run before any parsing.
	    	    		String w1l_str = w1l.getText().toString();
	    	    		String w2l_str = w2l.getText().toString();
	    	    		String w3l_str = w3l.getText().toString();
	    	    		String w4l_str = w4l.getText().toString();
	    	    		String wh_str = wallh.getText().toString();
	    	    		String cl_str = cl.getText().toString();
	    	    		String cw_str = cw.getText().toString();
	    	    		String numd_str = numd.getText().toString();
	    	    		String numw_str = numw.getText().toString();
	    	    		String doorl_str = doorl.getText().toString();
	    	    		String doorh_str = doorh.getText().toString();
	    	    		String windowl_str = windowl.getText().toString();
	    	    		String windowh_str = windowh.getText().toString();
	    	    		String pergallon_str = pergallon_fld.getText().toString();
	    	    			    	    		  	    	    	
	    	    		// Checks run in this fixed order and only the first empty field is
	    	    		// reported; a field holding only spaces passes here, then trims to "" and
	    	    		// fails in Double.valueOf, which gives the number format toast instead.
	    	    		if(w1l_str.equals("")) {
	    	    			CharSequence text = "Wall 1 width must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();
	    	    		} else if(w2l_str.equals("")) {
	    	    			CharSequence text = "Wall 2 width must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			
	    	    		} else if(w3l_str.equals("")) {
	    	    			CharSequence text = "Wall 3 width must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			
	    	    		} else if(w4l_str.equals("")) {
	    	    			CharSequence text = "Wall 4 width must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			
	    	    		} else if(wh_str.equals("")) {
	    	    			CharSequence text = "Wall height must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			
	    	    		} else if(cl_str.equals("")) {
	    	    			CharSequence text = "Ceiling 4 length must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			
	    	    		} else if(cw_str.equals("")) {
	    	    			CharSequence text = "Ceiling 4 width must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			
	    	    		} else if(numd_str.equals("")) {
	    	    			CharSequence text = "Number of doors value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(numw_str.equals("")) {
	    	    			CharSequence text = "Number of windows value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(windowl_str.equals("")) {
	    	    			CharSequence text = "Window length value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(windowh_str.equals("")) {
	    	    			CharSequence text = "Window height value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(doorl_str.equals("")) {
	    	    			CharSequence text = "Door length value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(doorh_str.equals("")) {
	    	    			CharSequence text = "Door height value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			    	    			    	    			
	    	    		} else if(pergallon_str.equals("")) {
	    	    			CharSequence text = "Sq. Feet per gallon value must be set!";
	    	    			int duration = Toast.LENGTH_SHORT;
	    	    			Toast toast = Toast.makeText(this, text, duration); toast.show();	    	    			    	    			    	    			    	    			    	    			    	    			    	    			
	    	    		} else {	    	    				    	    				    	    	    			
		    	    			// Any field that is not a valid number throws
		    	    			// NumberFormatException here, skipping all calculation and output.
		    	    			w1l_d = Double.valueOf(w1l_str.trim());
		    	    			w2l_d = Double.valueOf(w2l_str.trim());
		    	    			w3l_d = Double.valueOf(w3l_str.trim());
		    	    			w4l_d = Double.valueOf(w4l_str.trim());
		    	    			wh_d = Double.valueOf(wh_str.trim());
		    	    			cl_d = Double.valueOf(cl_str.trim());
		    	    			cw_d = Double.valueOf(cw_str.trim());
		    	    			doorl_d = Double.valueOf(doorl_str.trim());
		    	    			doorh_d = Double.valueOf(doorh_str.trim());
		    	    			windowl_d = Double.valueOf(windowl_str.trim());
		    	    			windowh_d = Double.valueOf(windowh_str.trim());
		    	    			numdoors = Long.valueOf(numd_str.trim());
		    	    			numwindows = Long.valueOf(numw_str.trim());
		    	    			pergallon_d = Double.valueOf(pergallon_str.trim());	    	    		    	    			
	    	    			    	    			
	    	    			// calc ceiling sq ft
	    	    			double ceiling_sqft_d = cl_d * cw_d;  	    				
	    	    			// round up to whole sq ft
	    	    			long ceiling_sqft_l = (long)ceiling_sqft_d;
	    	    			// Cast plus this check gives the ceiling for either sign, since the
	    	    			// cast truncates toward zero: 10.5 x 12.25 = 128.625 is cast to 128,
	    	    			// which is below 128.625, so it becomes 129; -5.5 is cast to -5, which
	    	    			// is not below -5.5, and stays there.
	    	    			if(ceiling_sqft_l < ceiling_sqft_d)	    	    			
	    	    				ceiling_sqft_l += 1;	    	    		
	    	    			// calc ceiling gallons
	    	    			double ceiling_gallons_d = ceiling_sqft_l/pergallon_d;
	    	    			// round off 
	    	    			ceiling_gallons_d = roundTwoDecimals(ceiling_gallons_d);
	    	    			
	    	    			// calc wall area
	    	    		    double l1,l2,l3,l4,h;
	    	    			
	    	    			l1 = w1l_d;l2 = w2l_d;l3 = w3l_d;l4 = w4l_d;h=wh_d;
	    	    			// Perimeter times height minus every door and window opening; walls
	    	    			// 12+10+12+10 at height 8 give 352, one 3x7 door removes 21 and two
	    	    			// 3x4 windows remove 24, leaving 307. No lower bound is applied, so
	    	    			// openings larger than the walls give a negative area that flows
	    	    			// through.
	    	    			double wall_sqft_d = (l1+l2+l3+l4)*h - (numdoors * (doorl_d*doorh_d)) - (numwindows * (windowl_d*windowh_d));
	    	    			// round up to whole sq ft
	    	    			long wall_sqft_l = (long)wall_sqft_d;
	    	    			// Same round-up as the ceiling: 306.4 becomes 307, while an exact
	    	    			// 307.0 stays 307.
	    	    			if(wall_sqft_l < wall_sqft_d)	    	    			
	    	    				wall_sqft_l += 1;
	    	    			// calc wall gallons
	    	    			double wall_gallons_d = wall_sqft_l/pergallon_d;
	    	    						    	    			
	    	    			// round off 
	    	    			wall_gallons_d = roundTwoDecimals(wall_gallons_d);
	    	    			
	    	    			// Both totals add figures that are already rounded; the gallon sum is
	    	    			// not rounded again. With the numbers above, 307/8.6 rounds to 35.7
	    	    			// and 129/8.6 gives 15.0, so the totals are 436 sq ft and 50.7
	    	    			// gallons.
	    	    			total_sqft_l = (wall_sqft_l + ceiling_sqft_l);
	    	    			double total_gallons_d = (wall_gallons_d+ceiling_gallons_d);
	    	    			
	    	    			// Double.toString prints the shortest form, so 35.70 shows as 35.7 and
	    	    			// 15 shows as 15.0.
	    	    			total_wallsqftfld.setText(Long.toString(wall_sqft_l));	    	    			
	    	    			total_wallgallonfld.setText(Double.toString(wall_gallons_d));
	    	    			total_ceilingsqftfld.setText(Long.toString(ceiling_sqft_l));
	    	    			total_ceilinggallonsfld.setText(Double.toString(ceiling_gallons_d));
	    	    			total_gallons.setText(Double.toString(total_gallons_d));
	    	    			total_sqft.setText(Long.toString(total_sqft_l));	    	    			
	    	    		}
	    	    } catch (NumberFormatException nfe) {
	    	    CharSequence text = "ERROR: Invalid number format!";
	  			int duration = Toast.LENGTH_SHORT;
	  			Toast toast = Toast.makeText(this, text, duration); toast.show();           
	    	    }
	    	  } else {
	    	    	// Clear resets every input to "0", coverage to 8.6 and blanks the results;
	    	    	// converting straight after gives 0 sq ft and 0.0 gallons.
	    	    	if(v==clr_btn) {
	    	    		w1l.setText("0");
	    	    		w2l.setText("0");
	    	    		w3l.setText("0");
	    	    		w4l.setText("0");
	    	    		wallh.setText("0");
	    	    		cl.setText("0");
	    	    		cw.setText("0");
	    	    		doorh.setText("0");
	    	    		doorl.setText("0");
	    	    		windowh.setText("0");
	    	    		windowl.setText("0");
	    	    		numd.setText("0");
	    	    		numw.setText("0");
	    	    		pergallon_fld.setText("8.6");
	    	    		total_gallons.setText("");
	    	    		total_sqft.setText("");
	    	    		total_wallsqftfld.setText("");
	    	    		total_wallgallonfld.setText("");
	    	    		total_ceilingsqftfld.setText("");
	    	    		total_ceilinggallonsfld.setText("");
	    	    	} else {
		    	    		// Any click that is not on either button gets the same reset as Clear.
		    	    		w1l.setText("0");
		    	    		w2l.setText("0");
		    	    		w3l.setText("0");
		    	    		w4l.setText("0");
		    	    		wallh.setText("0");
		    	    		cl.setText("0");
		    	    		cw.setText("0");
		    	    		doorh.setText("0");
		    	    		doorl.setText("0");
		    	    		windowh.setText("0");
		    	    		windowl.setText("0");
		    	    		numd.setText("0");
		    	    		numw.setText("0");
		    	    		pergallon_fld.setText("8.6");	    	    		
		    	    		total_gallons.setText("");
		    	    		total_sqft.setText("");
		    	    		total_wallsqftfld.setText("");
		    	    		total_wallgallonfld.setText("");
		    	    		total_ceilingsqftfld.setText("");
		    	    		total_ceilinggallonsfld.setText("");
	    	    		}
	    	    	}		    		    	
	    }
	  
	  /**
	   * Snaps input to the nearest 1/64 after six-decimal rounding and appends "whole
	   * numerator/64=" to fracstr. Example: 2.3 gives whole part 2, 0.3 x 64 = 19.2 rounds to 19,
	   * returns 2.296875 and appends "2 19/64=". The fraction is not reduced, and 2.995 gives
	   * numerator 64, returning 3.0 with "2 64/64=". A negative input gives a negative numerator
	   * as well, since the cast truncates toward zero.
	   */
	  double roundFractionTo64(double input,StringBuilder fracstr) {
		  long wholenum=0,ipart=0;
		  double val2convert = 0.0,output=0.0;
		  
		  val2convert = roundSixDecimals(input);		  
		  ipart = (long)(val2convert);		    		    		  
		  wholenum = Math.round((val2convert - ipart) * 64.0);
		  output = ipart + roundSixDecimals((double)((double)wholenum/64.0));
		  
		  fracstr.append("");fracstr.append(String.valueOf(ipart));fracstr.append(" ");fracstr.append(String.valueOf(wholenum));fracstr.append("/64=");
		  return output;
	  }
	  
	  /**
	   * Same as roundFractionTo64 with a 32 denominator: 1.1 gives 0.1 x 32 = 3.2, so numerator 3,
	   * returning 1.09375 and appending "1 3/32=".
	   */
	  double roundFractionTo32(double input,StringBuilder fracstr) {
		  long wholenum=0,ipart=0;
		  double val2convert = 0.0,output=0.0;
		  
		  val2convert = roundSixDecimals(input);		  
		  ipart = (long)(val2convert);		    		    		  
		  wholenum = Math.round((val2convert - ipart) * 32.0);
		  output = ipart + roundSixDecimals((double)((double)wholenum/32.0));
		  
		  fracstr.append("");fracstr.append(String.valueOf(ipart));fracstr.append(" ");fracstr.append(String.valueOf(wholenum));fracstr.append("/32=");
		  return output;
	  }

	  /**
	   * Same scheme with sixteenths: 0.7 gives 11.2, which rounds to 11, returning 0.6875 and
	   * appending "0 11/16=".
	   */
	  double roundFractionTo16(double input,StringBuilder fracstr) {
		  long wholenum=0,ipart=0;
		  double val2convert = 0.0,output=0.0;
		  
		  val2convert = roundSixDecimals(input);		  
		  ipart = (long)(val2convert);		    		    		  
		  wholenum = Math.round((val2convert - ipart) * 16.0);
		  output = ipart + roundSixDecimals((double)((double)wholenum/16.0));
		  
		  fracstr.append("");fracstr.append(String.valueOf(ipart));fracstr.append(" ");fracstr.append(String.valueOf(wholenum));fracstr.append("/16=");
		  return output;
	  }
	  
	  /**
	   * Same scheme with eighths: 5.44 gives 3.52, which rounds to 4, returning 5.5 and appending
	   * "5 4/8=" without reducing it to 1/2.
	   */
	  double roundFractionTo8(double input,StringBuilder fracstr) {
		  long wholenum=0,ipart=0;
		  double val2convert = 0.0,output=0.0;
		  
		  val2convert = roundSixDecimals(input);		  
		  ipart = (long)(val2convert);		    		    		  
		  wholenum = Math.round((val2convert - ipart) * 8.0);
		  output = ipart + roundSixDecimals((double)((double)wholenum/8.0));
		  
		  fracstr.append("");fracstr.append(String.valueOf(ipart));fracstr.append(" ");fracstr.append(String.valueOf(wholenum));fracstr.append("/8=");
		  
		  return output;
	  }

	  /**
	   * Same scheme with quarters: 3.9 gives 3.6, which rounds to 4, returning 4.0 while the text
	   * reads "3 4/4=".
	   */
	  double roundFractionTo4(double input,StringBuilder fracstr) {
		  long wholenum=0,ipart=0;
		  double val2convert = 0.0,output=0.0;
		  
		  val2convert = roundSixDecimals(input);		  
		  ipart = (long)(val2convert);		    		    		  
		  wholenum = Math.round((val2convert - ipart) * 4.0);
		  output = ipart + roundSixDecimals((double)((double)wholenum/4.0));
		  
		  fracstr.append("");fracstr.append(String.valueOf(ipart));fracstr.append(" ");fracstr.append(String.valueOf(wholenum));fracstr.append("/4=");
		  return output;
	  }
	  
	  /**
	   * Rounds by formatting to at most six fraction digits and parsing the text back. The
	   * separator is forced to '.' so Double.valueOf can read the result whatever the default
	   * locale. DecimalFormat rounds HALF_EVEN by default.
	   */
	  double roundSixDecimals(double d) {
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');			
			DecimalFormat sixDForm = new DecimalFormat("#.######",otherSymbols);
			return Double.valueOf(sixDForm.format(d));
	  }
	  
	  /**
	   * Same format-and-parse rounding with two digits; HALF_EVEN means an exact 0.125 becomes
	   * 0.12, not 0.13.
	   */
	  double roundTwoDecimals(double d) {
			DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');			
			DecimalFormat sixDForm = new DecimalFormat("#.##",otherSymbols);
			return Double.valueOf(sixDForm.format(d));
	}

	/**
	 * Parses a mixed number such as "2 3/4". Characters build up in tmpstr: the first space after
	 * text closes the whole part ("2"), the first '/' after text closes the numerator ("3"), and
	 * whatever is left becomes the denominator ("4"), so the result is 2 + 3/4 = 2.75. Later
	 * spaces and slashes are dropped, so "1/2/3" reads as 1/23. Non-numeric parts throw
	 * NumberFormatException to the caller.
	 */
	double fraction2decimal(String str) {
		char aChar;
		int index=0;
		String n1str="",n2str="",n3str="",tmpstr="";
		double n1=0.0,n2=0.0,n3=0.0;
		boolean n1found=false,n2found=false,n3found=false;
		
		// first split up the string
		for(index=0;index<str.length();index+=1) {
			aChar = str.charAt(index);
			
			// Spaces are never added to tmpstr, so they only act as separators.
			if((aChar==' ')) {
				if(n1found==false) {
					if(!tmpstr.equals("")) {
						n1str = tmpstr;tmpstr="";n1found = true;
					}
				}
			} else {
					if(aChar =='/') {
						if(n2found==false) {
							if(!tmpstr.equals("")) {
								n2str = tmpstr;tmpstr="";n2found = true;
							}							
						}
					} else {
						tmpstr = tmpstr.concat(Character.toString(aChar));
					}
			}
		}
		
		// Text after the last separator is the denominator; with none, n3 stays 0. So "5" alone
		// gives 0/5 = 0, and "2 " computes 2 + 0.0/0.0.
		if(!(tmpstr.equals(""))) {
			if(!(tmpstr.equals(" "))) {
				if(n3found==false) {
					n3str = tmpstr;n3found = true;
				}
			}			
		}	
		
		// A missing part stays 0.0, so "3/4" gives 0 + 0.75.
		if(n1found==true) {
			n1 = Double.valueOf(n1str.trim());
		}
		if(n2found==true) {
			n2 = Double.valueOf(n2str.trim());
		}
		if(n3found==true) {
			n3 = Double.valueOf(n3str.trim());
		}
		
		return(roundSixDecimals(n1 + (n2/n3)));		
	}	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
	
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	    	// Only the help item has its own action; every item, help included, still goes on to
	    	// the superclass handler, whose result is returned.
	    	switch(item.getItemId()) {
	    	  case R.id.help:
	    		  new MaterialDialog.Builder(this)
	    		  	.content("Note: Windows and Doors are substracted from paintable area. Do not enter Ceiling length and width details if Ceiling is not being painted. ")
	    		  	.positiveText("Ok")
	    		  	.show();	    		              
	    		  break;	    	
	    	}	    	
	    	return super.onOptionsItemSelected(item);
	  }				
}
