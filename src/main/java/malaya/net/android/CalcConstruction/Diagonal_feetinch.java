package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Diagonal_feetinch extends BaseActivity implements View.OnClickListener{

	EditText f1fld, i1fld,f2fld, i2fld,f3fld, i3fld, f1_1fld,f1_2fld,f2_1fld,f2_2fld, f3_1fld,f3_2fld;
	Button cnv_btn,clr_btn;    
	RadioButton round2set,round64, round32, round16, round8, round4, round2, noround;
	  	
	boolean isRoundFraction64=false;
	boolean isRoundFraction32=false;
	boolean isRoundFraction16=false;
	boolean isRoundFraction8=false;
	boolean isRoundFraction4=false;
	boolean isRoundFraction2=false;
	boolean isNoRound = false;
	
	
   @Override
	public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);                
        setContentView(R.layout.diagonal_feetinch);
        
		SharedPreferences settings = getSharedPreferences("DIAGFEETINCHCALC", 0);
		
		isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);		
		isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);			
		isRoundFraction8 = settings.getBoolean("ROUNDTO8", false);		
		isRoundFraction4 = settings.getBoolean("ROUNDTO4", false);		
		isRoundFraction2 = settings.getBoolean("ROUNDTO2", false);		
		isNoRound=settings.getBoolean("NOROUND", false);		
			
		cnv_btn = (Button)findViewById(R.id.convert);    
		clr_btn = (Button)findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		f1fld = (EditText)findViewById(R.id.feet1);
		i1fld = (EditText)findViewById(R.id.inch1);
		f1_1fld = (EditText)findViewById(R.id.fractionp1_1);
		f1_2fld = (EditText)findViewById(R.id.fractionp1_2);
		
		f2fld = (EditText)findViewById(R.id.feet2);
		i2fld = (EditText)findViewById(R.id.inch2);
		f2_1fld = (EditText)findViewById(R.id.fractionp2_1);
		f2_2fld = (EditText)findViewById(R.id.fractionp2_2);
		
		f3fld = (EditText)findViewById(R.id.feet3);
		i3fld = (EditText)findViewById(R.id.inch3);
		f3_1fld = (EditText)findViewById(R.id.fractionp3_1);
		f3_2fld = (EditText)findViewById(R.id.fractionp3_2);
		f3fld.setEnabled(false); //disable to prevent keyboard appearing in screen and resizing it
		f3fld.setClickable(false);
		i3fld.setEnabled(false); //disable to prevent keyboard appearing in screen and resizing it
		i3fld.setClickable(false);
		f3_1fld.setEnabled(false); //disable to prevent keyboard appearing in screen and resizing it
		f3_1fld.setClickable(false);
		f3_2fld.setEnabled(false); //disable to prevent keyboard appearing in screen and resizing it
		f3_2fld.setClickable(false);
		
		round64 = (RadioButton)findViewById(R.id.round64); 
		round32 = (RadioButton)findViewById(R.id.round32);
		round16 = (RadioButton)findViewById(R.id.round16);	
		round8 = (RadioButton)findViewById(R.id.round8);
		round4 = (RadioButton)findViewById(R.id.round4);	
 		round2 = (RadioButton)findViewById(R.id.round2);	
 		noround = (RadioButton)findViewById(R.id.noround);	
 		
	  	if(isRoundFraction64){			
			round2set = round64;
		}
		else if(isRoundFraction32){
			round2set = round32;
		}
		else if(isRoundFraction16){
			round2set = round16;
		}
		else if(isRoundFraction8){
			round2set = round8;
		}
		else if(isRoundFraction4){
			round2set = round4;
		}
		else if(isRoundFraction2){
			round2set = round2;
		}
		else if(isNoRound){
			round2set = noround;
		}
		else
			round2set = round64; // no saved setting, default is round to 64
		
	  	round64.setChecked(false);
	  	round32.setChecked(false);
	  	round16.setChecked(false);
	  	round8.setChecked(false);
	  	round4.setChecked(false);
	  	round2.setChecked(false);
	  	noround.setChecked(false);
	  	round2set.setChecked(true);
	  	round64.setOnClickListener(this);	
	  	round32.setOnClickListener(this);	
	  	round16.setOnClickListener(this);			
	  	round8.setOnClickListener(this);
	  	round4.setOnClickListener(this);			
		round2.setOnClickListener(this);		
		noround.setOnClickListener(this);		
  }

    @Override
    public void onClick(View view) {

         if(view == round64) {           
            if(round64.isChecked()){            	
            	round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
        }
        
        else if (view == round32) {
            if(round32.isChecked()){            	
            	round64.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
        }
        else if (view == round16) {
            if(round16.isChecked()){            	
            	round64.setChecked(false);
             	round32.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
        }
        else if (view == round8) {
            if(round8.isChecked()){            	
            	round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);

            }
        }
        else if (view == round4) {
            if(round4.isChecked()){            	
            	round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);

            }
        }
        else if (view == round2) {
            if(round2.isChecked()){            	
            	round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                noround.setChecked(false);
            }
        }
        else if (view == noround) {
            if(noround.isChecked()){            	
            	round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
            }
        }
        else if (view == cnv_btn){

        	try {

				String f1_str, i1_str, f1_1_str, f1_2_str, f2_str, i2_str, f2_1_str, f2_2_str;			
				f1_str = f1fld.getText().toString();					
				i1_str = i1fld.getText().toString();
				f1_1_str = f1_1fld.getText().toString();
				f1_2_str = f1_2fld.getText().toString();					
				f2_str = f2fld.getText().toString();					
				i2_str = i2fld.getText().toString();
				f2_1_str = f2_1fld.getText().toString();
				f2_2_str = f2_2fld.getText().toString();
				isRoundFraction64 = round64.isChecked();
				isRoundFraction32 = round32.isChecked();				
				isRoundFraction16 = round16.isChecked();		
				isRoundFraction8 = round8.isChecked();
				isRoundFraction4 = round4.isChecked();
				isRoundFraction2 = round2.isChecked();
				isNoRound = noround.isChecked();
				f1_str = f1_str.trim();   // remove leading and trailing spaces
				i1_str = i1_str.trim();   // remove leading and trailing spaces
				f1_1_str = f1_1_str.trim();   // remove leading and trailing spaces
				f1_2_str = f1_2_str.trim();	  // remove leading and trailing spaces
				f2_str = f2_str.trim();   // remove leading and trailing spaces
				i2_str = i2_str.trim();   // remove leading and trailing spaces
				f2_1_str = f2_1_str.trim();   // remove leading and trailing spaces
				f2_2_str = f2_2_str.trim();	  // remove leading and trailing spaces

				double f1=0,f2=0,i1=0,i2=0;
				double f1_1=0,f1_2=0,f2_1=0,f2_2=0;

				i3fld.setText("");
				f3_1fld.setText("");
				f3_2fld.setText("");

				if (!f1_str.equals("") && !f1_str.equals(" "))
					f1 = Double.valueOf(f1_str);
				if (!f2_str.equals("") && !f2_str.equals(" "))
					f2 = Double.valueOf(f2_str);
				if (! i1_str.equals("") && ! i1_str.equals(" "))
					i1 = Double.valueOf(i1_str);             
				if (! i2_str.equals("") && ! i2_str.equals(" "))
					i2 = Double.valueOf(i2_str);             
				if (!f1_1_str.equals("") && !f1_1_str.equals(" "))
					f1_1 = Double.valueOf(f1_1_str);   
				if (!f1_2_str.equals("") && !f1_2_str.equals(" "))
					f1_2 = Double.valueOf(f1_2_str);  
				if (!f2_1_str.equals("") && !f2_1_str.equals(" "))
					f2_1 = Double.valueOf(f2_1_str);   
				if (!f2_2_str.equals("") && !f2_2_str.equals(" "))
					f2_2 = Double.valueOf(f2_2_str);   

				
				if ((f1_1!=0 && f1_2==0) || (f2_1!=0 && f2_2==0)) // if a fraction numerator is other than zero but its denominator is zero, then error
				{
					Toast.makeText(this,"ERROR: Denominator cannot be zero!!",Toast.LENGTH_SHORT).show();
				}
				else
				{										
					if (f1_1==0) // user didn't enter any fraction for 1st digit, so just multiply with 1
						f1_2=1; 
					
					if (f2_1==0) // user didn't enter any fraction for 1st digit, so just multiply with 1
						f2_2=1; 
					
					double feet1 = f1_1 / f1_2 + i1;
					feet1 /= 12; // one foot = 12 inches
					feet1 = feet1 + f1;

					double feet2 = f2_1 /f2_2 + i2;
					feet2 /= 12; // one foot = 12 inches
					feet2 = feet2 + f2;
					
					double feet3 = Math.sqrt(feet1*feet1 + feet2*feet2);
					double f3= (long)feet3;
					double inches = feet3 - f3;
					
					inches *= 12; // one foot = 12 inches
					
					roundFraction(inches);
					if (i3fld.getText().toString().equals("12")) // rounded inches reached a full foot
					{
						f3 = f3 + 1;
						i3fld.setText("0");
					}
					
					f3fld.setText(String.valueOf(f3));
										
			        //save state in cache with key,value pair
			    	SharedPreferences settings = getSharedPreferences("DIAGFEETINCHCALC", 0);
			    	SharedPreferences.Editor editor = settings.edit();      
			    	String ROUNDTO64 = "ROUNDTO64";  
			    	editor.putBoolean(ROUNDTO64, isRoundFraction64);                         
			    	String ROUNDTO32 = "ROUNDTO32";  
			    	editor.putBoolean(ROUNDTO32, isRoundFraction32);                         
			    	String ROUNDTO16 = "ROUNDTO16";  
			    	editor.putBoolean(ROUNDTO16, isRoundFraction16);   
			    	String ROUNDTO8 = "ROUNDTO8";  
			    	editor.putBoolean(ROUNDTO8, isRoundFraction8);                         
			    	String ROUNDTO4 = "ROUNDTO4";  
			    	editor.putBoolean(ROUNDTO4, isRoundFraction4);                         
			    	String ROUNDTO2 = "ROUNDTO2";  
			    	editor.putBoolean(ROUNDTO2, isRoundFraction2);   		    	
			    	String NOROUND = "NOROUND";  
			    	editor.putBoolean(NOROUND, isNoRound);   		    	
			    	
			    	editor.commit(); 			    	
				}
			}
	        catch (NumberFormatException e) {
	        	Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
	        }              
            }
            else if (view == clr_btn){

            	f1fld.setText("");
            	i1fld.setText("");
            	f1_1fld.setText("");
            	f1_2fld.setText("");
            	
         		f2fld.setText("");
         		i2fld.setText("");
         		f2_1fld.setText("");
         		f2_2fld.setText("");
         		
         		f3fld.setText("");
         		i3fld.setText("");
         		f3_1fld.setText("");
         		f3_2fld.setText("");
            }
    	
            else	
            {
            	f1fld.setText("");
            	i1fld.setText("");
            	f1_1fld.setText("");
            	f1_2fld.setText("");
            	
         		f2fld.setText("");
         		i2fld.setText("");
         		f2_1fld.setText("");
         		f2_2fld.setText("");
         		
         		f3fld.setText("");
         		i3fld.setText("");
         		f3_1fld.setText("");
         		f3_2fld.setText("");
            	f1fld.setFocusable(true);
            }
    }

    
    double roundFractionTo64(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 64);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)64);
		 		    	
		if (wholenum==64) // if numerator 64 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(64)); // denominator is 64 always because this is rounding fraction to 64

		}
     	return output;
     	
    }
    
    double roundFractionTo32(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 32);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)32);
		 		    	
		if (wholenum==32) // if numerator 32 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(32)); // denominator is 32 always because this is rounding fraction to 32

		}
     	return output;
     	
    }
    
    double roundFractionTo16(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 16);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)16);
		 		    	
		if (wholenum==16) // if numerator 16 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(16)); // denominator is 16 always because this is rounding fraction to 16
		}
     	return output;
     	
    }
    
    double roundFractionTo8(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 8);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)8);
		 		    	
		if (wholenum==8) // if numerator 8 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(8)); // denominator is 8 always because this is rounding fraction to 8
		}
     	return output;
     	
    }
    
    double roundFractionTo4(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 4);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)4);
		 		    	
		if (wholenum==4) // if numerator 4 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(4)); // denominator is 4 always because this is rounding fraction to 4
		}
     	return output;
     	
    }
    
    double roundFractionTo2(double input){
    	
    	input = roundSixDecimals(input);
    	
		long ipart = (long)input; // this contains only integer part of the decimal number
		long wholenum=Math.round((input - ipart) * 2);  
		double output=(ipart) + roundSixDecimals(wholenum/(double)2);
		 		    	
		if (wholenum==2) // if numerator 2 reaches the denominator, increase ipart by 1	
			i3fld.setText(String.valueOf(ipart+1));
		else
		{			
			i3fld.setText(String.valueOf(ipart)); 
			f3_1fld.setText(String.valueOf(wholenum)); 
	        f3_2fld.setText(String.valueOf(2)); // denominator is 2 always because this is rounding fraction to 2
		}
     	return output;
     	
    }
    
    double roundFractionTox(double input){
    	
    	input = roundTwelveDecimals(input);
    	       	
    	long ipart = (long)input; // this contains only integer part of the decimal number
        long denominator = 64;
        double numerator = Math.round((input - ipart)/0.015625);
        //(input - ipart) gives only fractional part of the input number, counted here in 64ths.
        //The fraction is reduced by dividing numerator and denominator by 2
        //as long as the numerator stays an integer after the division.
        
        if (numerator>0)
        {
	        while (numerator/2 == Math.floor(numerator/2))
	        {
	        	numerator = numerator/2;
	        	denominator = denominator/2;
	        }
	       if (numerator==denominator)
	       	ipart= ipart+1;
        }
		double output=(ipart) + roundTwelveDecimals(numerator/(double)denominator);
		long numerator_l = (long)numerator;
		i3fld.setText(String.valueOf(ipart)); 
		if (numerator != denominator) 
		{
			f3_1fld.setText(String.valueOf(numerator_l)); 
	        f3_2fld.setText(String.valueOf(denominator)); 
		}
     	return output;
     	
    }
    
    
    double roundFraction(double input){    	
    	if (isRoundFraction64)
    		return roundFractionTo64(input);
    	else if (isRoundFraction32)
    		return roundFractionTo32(input);
    	else if (isRoundFraction16)
    		return roundFractionTo16(input);
    	else if (isRoundFraction8)
    		return roundFractionTo8(input);
    	else if (isRoundFraction4)
    		return roundFractionTo4(input);
    	else if (isRoundFraction2)
    		return roundFractionTo2(input);
    	else if (isNoRound) // no fraction option is selected
    		return roundFractionTox(input);
    	else  // no option selected, so use default (round to 64)
    		return roundFractionTo64(input);
    }
    
    double roundSixDecimals(double d) {
    	// value is passed through unchanged
    	return d;
    	
	}        

    double roundTwelveDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.############", symbols);
        return Double.valueOf(twoDForm.format(d));
	}    
}
