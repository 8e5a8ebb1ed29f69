/*
 * Works out the board feet in a batch of logs from diameter, length and log count, using the Doyle
 * or Scribner formula picked by radio button. onCreate binds the views, registers this activity
 * for both buttons and checks the radio buttons from the stored rule flags in the "MCCONFIG"
 * preferences. Each Convert
 * click reads the radio state again, computes the volume of one log, multiplies the rounded result
 * by the count and saves the flags back. The class also carries the fraction rounding and parsing
 * helpers and a help menu entry.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**     		Wood Log Volume (board feet) Calculator  
 */


public class Woodlogvolume extends BaseActivity implements View.OnClickListener{
    
    Button cnv_btn;
    Button clr_btn;
    
    EditText dfld;
    EditText lfld;
    EditText qfld;

    RadioButton doyle;
    RadioButton scribner;
    
    EditText    totalfeetfld;
    
    double diameter     		 = 0.0;
    
    /**
     * Length and count are parsed as doubles and then truncated to whole numbers, so "10.9"
     * becomes 10.
     */
    long    length     		 = 0;
    long    quantity     		 = 0;
    
    /**
     * Kept between clicks as a field, not a local.
     */
    double board_feet   		 = 0.0;

    boolean isDoyle     		 = false;
    boolean isInternational	 	 = false;
    boolean isScribner      	 = false;
 
    
    /*
    * Overriding onCreate 
    */
    
    @Override
    	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.woodlogvolume);
        
	    // 	Restore preferences
   	
   		SharedPreferences 	settings = getSharedPreferences("MCCONFIG", 0);
			isDoyle     		 = settings.getBoolean("DOYLE", 		false);
        	isScribner      	 = settings.getBoolean("SCRIBNER", 		false);
        		
  		// getting access to the radio buttons
      
        doyle 		= (RadioButton)findViewById(R.id.doyle);
        scribner	= (RadioButton)findViewById(R.id.scribner);
        doyle.setChecked(isDoyle);			// apply the saved rule
        scribner.setChecked(isScribner);
        
        
    	// getting access to the buttons 
        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
    	
    	// setting click event listener
        
    	cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
       
		
    	//	Initialize text fields
      
        dfld 						= (EditText)findViewById(R.id.diameter);
        lfld  						= (EditText)findViewById(R.id.length);
        qfld  						= (EditText)findViewById(R.id.numlogs);
        totalfeetfld  				= (EditText)findViewById(R.id.total_feet);
        
        // The total is display-only and written only by onClick.
        totalfeetfld.setEnabled(false);				// read only 
        totalfeetfld.setClickable(false);				// read only 
        
        dfld.setFocusable(true);		// set focus on 1st edit field    
    
        
        
    }
    
    
/**
 * Overriding event handler for Convert and Clear buttons
 * @param v the view that was clicked
 *
 */
        
     @Override
     public void onClick(View v){
    
    	 
    	// check if any of the fields is empty
    	// if yes display the error message and 
    	// exit the method 
    	 
    	if(v == cnv_btn){
         	try {
         					String d_str  			= dfld.getText().toString();
                     		String l_str  			= lfld.getText().toString();    
                     		String q_str     		= qfld.getText().toString(); 

                     		// Read on every click. If neither button is checked, neither formula
                     		// runs and board_feet keeps its value from the previous click, which
                     		// is 0.0 at first.
                     		isDoyle         	 = doyle.isChecked();
                     		isScribner      	 = scribner.isChecked();
                     		
                     		// Checked in the order diameter, quantity, length, and only the first
                     		// empty field is reported.
                     		if (d_str.equals("")) {
                     			Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_SHORT).show();
                     			return;
                     		} else if (q_str.equals("")) {
                     			Toast.makeText(this, "Quantity value must be set!", Toast.LENGTH_SHORT).show();
                     			return;
                     		} else if (l_str.equals("")) {
                     			Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
                         		return;
                         	}      			
                     		// Valid data has been received from fields 
       							diameter		= (double) Double.valueOf(d_str.trim());
       							length			= Double.valueOf(l_str.trim()).longValue();
       							quantity		= Double.valueOf(q_str.trim()).longValue();
       							
       							// Doyle with diameter 20 and length 16: 16*16*16/16=256. Scribner
       							// with the same inputs: 0.0494*400*16=316.16, minus
       							// 0.124*20*16=39.68, minus 0.269*16=4.304, gives 272.176.
       							if (isDoyle) {board_feet	= length*(diameter-4)*(diameter-4)/16;}
       							else if (isScribner) {board_feet = 0.0494*diameter*diameter*length-0.124*diameter*length-0.269*length;}
       							
       							// Each log's volume is rounded before it is multiplied, so 272.176
       							// with 3 logs gives 272*3=816. Long.toString shows no decimal
       							// part.
       							totalfeetfld.setText(Long.toString(Math.round(board_feet)*quantity));
       							
       							// store user settings for the future
       							
								SharedPreferences.Editor settingseditor = getSharedPreferences("MCCONFIG",MODE_PRIVATE).edit();
									settingseditor.putBoolean("DOYLE", 			isDoyle);
									settingseditor.putBoolean("SCRIBNER", 		isScribner);
									settingseditor.commit();
                     		}
                			
                     		
                     		 
                		 catch (NumberFormatException e){
                			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
                		}
    	} else if(v == clr_btn){
               // Clear empties the inputs and the total, and resets the log count to 1.
               dfld.setText("");
               lfld.setText("");
               qfld.setText("1");
               totalfeetfld.setText("");  
    	} else {
    		   // Any other view gets the same reset.
    		   dfld.setText("");
               lfld.setText("");
               qfld.setText("1");
               totalfeetfld.setText("");  
    	}
    
     }
     
     
     
/**
 * Rounds the input to the nearest 1/64 and appends
 * its fractional form to fracstr
 * 
 * @return double value equivalent
 */
     
           
 double roundFractionTo64(double input, StringBuilder fracstr){
		
		// Rounds input to six decimals, truncates for the whole part and rounds the remainder to
		// 64ths. It appends "whole n/64=" and returns whole+n/64: 2.3 gives "2 19/64=" and
		// 2.296875.
		double val2convert 		= 	0.0;
		long   ipart			=   0;
		long   wholenum			=   0;
		double fipart			= 	0.0;
		double output 			=   0.0;
		
        
		val2convert = roundSixDecimals(input);
		
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart)*64);
		
		// converting fraction back to the decimal
		
		fipart = roundSixDecimals((double)wholenum/(double)(64));
		
		output = ipart + fipart;
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		
		return output;
		
	}
	
		
/**
 * The 32nds variant: 2.3 gives 0.3*32=9.6, rounded to 10, so "2 10/32=" and 2.3125. The fraction
 * is not reduced.
 */
double roundFractionTo32(double input, StringBuilder fracstr){
		
		double val2convert 		= 	0.0;
		long   ipart			=   0;
		long   wholenum			=   0;
		double fipart			= 	0.0;
		double output 			=   0.0;
		
        
		val2convert = roundSixDecimals(input);
		
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart)*32);
		
		fipart = roundSixDecimals((double)wholenum/(double)(32));
		
		output = ipart + fipart;
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		

		return output;
		
	}
	
	
/**
 * The 16ths variant: 2.3 gives 4.8, rounded to 5, so "2 5/16=" and 2.3125.
 */
double roundFractionTo16(double input, StringBuilder fracstr){
		
		double val2convert 		= 	0.0;
		long   ipart			=   0;
		long   wholenum			=   0;
		double fipart			= 	0.0;
		double output 			=   0.0;
		
        
		val2convert = roundSixDecimals(input);
		
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart)*16);
		
		fipart = roundSixDecimals((double)wholenum/(double)(16));
		
        output = ipart + fipart;
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		
		return output;
		
	}
	
	
/**
 * The eighths variant: 2.3 gives 2.4, rounded to 2, so "2 2/8=" and 2.25.
 */
double roundFractionTo8(double input, StringBuilder fracstr){
		
		double val2convert 		= 	0.0;
		long   ipart			=   0;
		long   wholenum			=   0;
		double fipart			= 	0.0;
		double output 			=   0.0;
		
        
		val2convert = roundSixDecimals(input);
		
		ipart 		= (long) val2convert;
		wholenum 	= Math.round((val2convert - ipart)*8);
		
		fipart 		= roundSixDecimals((double)wholenum/(double)(8));
		
	    output 		= ipart + fipart;
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
				
		return output;
		
	}
	
	
/**
 * The quarters variant: 2.3 gives 1.2, rounded to 1, so "2 1/4=" and 2.25. A remainder that rounds
 * up to the full denominator gives, for example, "2 4/4=".
 */
double roundFractionTo4(double input, StringBuilder fracstr){
		
		double val2convert 		= 	0.0;
		long   ipart			=   0;
		long   wholenum			=   0;
		double fipart			= 	0.0;
		double output 			=   0.0;
		
         
		val2convert = roundSixDecimals(input);
		
		ipart 		= (long) val2convert;
		wholenum 	= Math.round((val2convert - ipart)*4);
		
		fipart 		= roundSixDecimals((double)wholenum/(double)(4));
		
	    output 		= ipart + fipart;
		
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		
		return output;
		
	}

	
/**
 * Formats with a forced '.' separator so that Double.valueOf can parse the text back whatever the
 * default locale. Rounding is half-even.
 */
double roundSixDecimals(double d) {
		
		// set up alternate decimal separator
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');
		
		DecimalFormat decimalFormat = new DecimalFormat("#.######", otherSymbols);
		
		return Double.valueOf(decimalFormat.format(d));
	}


/**
 * The same approach at two places: 1.23456 becomes 1.23.
 */
double roundTwoDecimals(double d) {
		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');
		
		DecimalFormat decimalFormat = new DecimalFormat("#.##", otherSymbols);
		
		return Double.valueOf(decimalFormat.format(d));
	}


/**
 * Reads "whole num/den": the first space ends the whole part, the first '/' ends the numerator,
 * and the rest is the denominator. "2 3/8" returns 2.375.
 */
double fraction2decimal(String str){
	
		String n1str      = "";
		String n2str      = "";
		String n3str      = "";
		
		double n1         = 0.0;
		double n2         = 0.0;
		double n3         = 0.0;
		
		boolean n1found  = false;
		boolean n2found  = false;
		boolean n3found  = false;

		String tmpstr    = "";

		// Later spaces and slashes are dropped, not kept in tmpstr.
		for (int index=0; index<str.length(); index++) {
           char aChar = str.charAt(index);
           
           switch (aChar) {
        	   case '/': 
        		   		if (!n2found) {
        		   			if (  !tmpstr.equals("")) {
        		   				n2str 	= tmpstr;
        		   				tmpstr 	="";
        		   				n2found = true;
        		   			}
        		   		} 
        		   		break;
        	   case ' ': 
        		   		if (!n1found && !tmpstr.equals("")){
        		   			n1str 	 = tmpstr;
        		   			tmpstr	 = "";
        		   			n1found  = true;
        		   		}
        		   		break;
        	   default:
        		   		tmpstr = tmpstr.concat(Character.toString(aChar));
           					break;   
           
            }
		}
		
		// Get number 3 if it is found
		
		if (!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found)  {
			n3str 	= tmpstr;
			n3found = true;
		}
				
		// Non-numeric pieces throw NumberFormatException to the caller. A zero denominator at 814
		// gives Infinity or NaN instead.
		if (n1found) {n1 = Double.valueOf(n1str.trim());} 
		if (n2found) {n2 = Double.valueOf(n2str.trim());} 
		if (n3found) {n3 = Double.valueOf(n3str.trim());} 
		
		return roundSixDecimals(n1+(n2/n3));
	}


	/**
	 * Method for inflating menu items from Menu resource XML file
	 *
	 */

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}


	/**
	 * Method for processing menu item selections
	 *
	 */

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			// The help item shows a dialog, then breaks out so the superclass handler still runs
			// and its result is returned.
			case R.id.help:
				new MaterialDialog.Builder(this)
						.content("Note: Diameter measured small end inside the bark. ")
						.positiveText("Ok")
						.show();
				break;
		}

		return super.onOptionsItemSelected(item);
	}




}
