/*
 * Works out fence material counts from four typed inputs: fence length, section length, picket
 * width and rails per section. onCreate must run first, because it binds every field and registers
 * this activity as the listener for both buttons. onClick then reads and checks the inputs, parses
 * them, computes each count rounded up to a whole number, and writes the counts into five output
 * fields that the user cannot edit. The class also carries helpers that round a decimal to the
 * nearest 1/4 to 1/64 and parse "whole num/den" text, which the click path does not call.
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

/**     		Fence Calculator  
 */


public class Woodfence extends BaseActivity implements View.OnClickListener{
    
    Button cnv_btn;
    Button clr_btn;
    
    EditText flengthfld;
    EditText slengthfld;
    EditText pwidthfld;
    EditText railsfld;
    EditText numpfld;
    EditText rails2x4fld;
    EditText posts4x4fld;
    EditText rotboards2x8fld;
    EditText concretefld;
    

	double thickness = 0.0;
	double width = 0.0;
	double length = 0.0;
	double quantity = 0.0;
	double price = 0.0;
	double board_feet = 0.0;
	double total_price = 0.0;
    
    
    /*
    * Overriding onCreate 
    */
    
    @Override
    	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.woodfence);
    	
		// getting access to the buttons 
        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
    	
    	// setting click event listener
        
    	cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
       
    	//	Initialize text fields
      
        flengthfld 		= (EditText)findViewById(R.id.flength);
        slengthfld 		= (EditText)findViewById(R.id.slength);
        pwidthfld  		= (EditText)findViewById(R.id.pwidth);
        railsfld  		= (EditText)findViewById(R.id.rails);
        numpfld  		= (EditText)findViewById(R.id.total_pickets);
        rails2x4fld  	= (EditText)findViewById(R.id.rails2x4);
        posts4x4fld  	= (EditText)findViewById(R.id.posts4x4);
        rotboards2x8fld = (EditText)findViewById(R.id.rotboards2x8);
        concretefld 	= (EditText)findViewById(R.id.concrete);
        
        
        // Output fields are disabled and not clickable, so only onClick writes them. The user
        // cannot type into them.
        concretefld.setEnabled(false);				// read only 
        concretefld.setClickable(false);			// read only 

        rotboards2x8fld.setEnabled(false);			// read only 
        rotboards2x8fld.setClickable(false);		// read only 

        posts4x4fld.setEnabled(false);				// read only 
        posts4x4fld.setClickable(false);			// read only  

        rails2x4fld.setEnabled(false);				// read only 
        rails2x4fld.setClickable(false);			// read only 

        numpfld.setEnabled(false);					// read only 
        numpfld.setClickable(false);				// read only 
        
        flengthfld.setFocusable(true);				// set focus on 1st edit field    
 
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
         	// All four parses happen before any output is written, so on a NumberFormatException
         	// the old outputs stay as they were.
         	try {
         					String flength_str  = flengthfld.getText().toString();
                     		String slength_str  = slengthfld.getText().toString();    
                     		String pwidth_str   = pwidthfld.getText().toString();      
                     		String rails_str    = railsfld.getText().toString(); 	

                     		// The checks run in this order, so only the first empty field is
                     		// reported. They test the untrimmed text, so a field holding only
                     		// spaces passes here, then trims to "" and fails in Double.valueOf,
                     		// which shows the format-error toast.
                     		if (flength_str.equals("")) {
                     			Toast.makeText(this, "Fence length value must be set!", Toast.LENGTH_SHORT).show();
                     			return;
                     		} else if (slength_str.equals("")) {
                     			Toast.makeText(this, "Section length value must be set!", Toast.LENGTH_SHORT).show();
                     			return;
                         	} else if (pwidth_str.equals("")) {
                         			Toast.makeText(this, "Picket width value must be set!", Toast.LENGTH_SHORT).show();
                         			return;
                     		} else if (rails_str.equals("")) {
           						    Toast.makeText(this, "Number of Rails value must be set!", Toast.LENGTH_SHORT).show();
                     			return;
                 			} else {	

                 			double L						= Double.valueOf(flength_str.trim());
                 			double Ls						= Double.valueOf(slength_str.trim());
                 			double Wp						= Double.valueOf(pwidth_str.trim());
                 			// Rails per section times the number of sections, rounded up. With
                 			// L=100, Ls=8 and 3 rails: 100/8=12.5, 12.5*3=37.5, so 38. If Ls is 0
                 			// the division gives Infinity rather than an exception, and that is
                 			// what gets displayed.
                 			double numOf2x4s				= Math.ceil(L/Ls*Double.valueOf(rails_str.trim()));
 							// One more post than sections, rounded up after adding 1:
 							// 100/8+1=13.5, so 14. Any L of 0 or less gives 0 posts.
 							double numOfPostHoles 			= (L>0) ? Math.ceil((L  / Ls)+1) 	  : 0;
 							// One board per section, counting a partial section as whole:
 							// ceil(12.5)=13.
 							double numOfBoardsRot			= Math.ceil(L/Ls);
 							// Scales L by 12 before dividing by the picket width, then rounds up:
 							// 12*100/6=200. A width of 0 yields Infinity.
 							double numOfPickets				= Math.ceil(12*L/Wp);
 							// Uses the already rounded post count, not L:
 							// ceil(14/1.5)=ceil(9.33)=10.
 							double numOfConcreteBags  		= Math.ceil(numOfPostHoles / 1.50);

                 			// String.valueOf on a double always shows a decimal part, for example
                 			// "10.0".
                 			concretefld.setText(String.valueOf(numOfConcreteBags));
                 			rotboards2x8fld.setText(String.valueOf(numOfBoardsRot));
                 			posts4x4fld.setText(String.valueOf(numOfPostHoles));
                 			rails2x4fld.setText(String.valueOf(numOf2x4s)); 
                 			numpfld.setText(String.valueOf(numOfPickets)); 
                			}
                     
                		} catch (NumberFormatException e){
                			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
                		}
    	} else if(v == clr_btn){
               // Clear blanks every output and the fence length, and restores the default inputs
               // 8, 6 and 3.
               concretefld.setText("");
               rotboards2x8fld.setText("");
               posts4x4fld.setText("");
               rails2x4fld.setText(""); 
               numpfld.setText(""); 
   	           flengthfld.setText("");  
               slengthfld.setText("8");
               pwidthfld.setText("6");
               railsfld.setText("3");   	           
    	} else {
    	           // Any other view gets the same reset as Clear.
    	           concretefld.setText("");
    	           rotboards2x8fld.setText("");
	               posts4x4fld.setText("");
	               rails2x4fld.setText(""); 
	               numpfld.setText(""); 
	   	           flengthfld.setText("");  
                   slengthfld.setText("8");
                   pwidthfld.setText("6");
                   railsfld.setText("3");
    	          }
    
     }
     
     
     
/**
 * Rounds the input to the nearest 1/64 and appends
 * its fractional form to fracstr
 * 
 * @return double value equivalent
 */
     
           
 double roundFractionTo64(double input, StringBuilder fracstr){
		
		// Rounds input to six decimals, truncates toward zero for the whole part, and rounds the
		// remainder to the nearest 64th. It returns whole+n/64 and appends "whole n/64=" to
		// fracstr. For 2.3: 0.3*64=19.2 rounds to 19, 19/64=0.296875, so it returns 2.296875 and
		// appends "2 19/64=". A remainder near 1 can round up to 64: 2.999 gives 3.0 and "2
		// 64/64=".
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
 * Same steps in 32nds, with no reduction of the fraction: 2.3 gives 0.3*32=9.6, rounded to 10, so
 * 2.3125 and "2 10/32=".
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
 * Same steps in 16ths: 2.3 gives 0.3*16=4.8, rounded to 5, so 2.3125 and "2 5/16=". Negative input
 * keeps its sign in both parts: -2.3 appends "-2 -5/16=".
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
 * Same steps in eighths, unreduced: 2.3 gives 0.3*8=2.4, rounded to 2, so 2.25 and "2 2/8=".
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
 * Same steps in quarters: 2.3 gives 0.3*4=1.2, rounded to 1, so 2.25 and "2 1/4=".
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
 * Rounds by formatting and parsing back. The '.' separator is forced so that Double.valueOf can
 * read the text in locales whose default separator is a comma. The pattern has no grouping and
 * DecimalFormat rounds half-even by default.
 */
double roundSixDecimals(double d) {
		
		// set up alternate decimal separator
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');
		
		DecimalFormat decimalFormat = new DecimalFormat("#.######", otherSymbols);
		
		return Double.valueOf(decimalFormat.format(d));
	}


/**
 * Same format-and-parse rounding, kept to two places: 1.23456 becomes 1.23.
 */
double roundTwoDecimals(double d) {
		
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
			otherSymbols.setDecimalSeparator('.');
		
		DecimalFormat decimalFormat = new DecimalFormat("#.##", otherSymbols);
		
		return Double.valueOf(decimalFormat.format(d));
	}


/**
 * Splits text such as "2 3/8" into a whole part, a numerator and a denominator, and returns
 * n1+n2/n3 rounded to six decimals: "2 3/8" gives 2.375 and "3/8" gives 0.375. Characters build up
 * in tmpstr until a separator closes the current piece.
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

		// Only the first space closes the whole part and only the first '/' closes the numerator.
		// Any later space or slash is dropped rather than added to tmpstr.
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
			if (!n1found && !n2found) {
				n1str   = tmpstr;
				n1found = true;
				tmpstr  = "1";
			}
			n3str 	= tmpstr;
			n3found = true;
		}
				
		// Non-numeric pieces make Double.valueOf throw NumberFormatException, which this method
		// leaves to its caller.
		if (n1found) {n1 = Double.valueOf(n1str.trim());} 
		if (n2found) {n2 = Double.valueOf(n2str.trim());} 
		if (n3found) {n3 = Double.valueOf(n3str.trim());} 
		
		// Division by a zero denominator gives Infinity or NaN rather than an exception.
		return roundSixDecimals(n1+(n2/n3));
	}

}
