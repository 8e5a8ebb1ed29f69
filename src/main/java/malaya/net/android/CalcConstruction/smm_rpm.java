/*
 * Solves SMM = RPM × 0.00314 × diameter, with the diameter in millimetres, for the missing value
 * once two of the three fields are filled. onClick trims and parses each non-empty field into the
 * instance fields and flags which were present; diameter with RPM yields SMM, diameter with SMM
 * yields RPM, and RPM with SMM yields diameter, both inverses multiplying by 318.057. Every result
 * is rounded by roundSixDecimals and written into its own field.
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

public class smm_rpm  extends BaseActivity
implements View.OnClickListener{
	Button cnv_btn;
	Button clr_btn;
	EditText dfld;
	EditText smmfld;     // surface meters in minute
	EditText rpmfld;

	/**
	 * Stored across clicks; only the presence flags in onClick decide which stored values feed a
	 * formula.
	 */
	double diameter=0.0;    // in millimeters
	double smm=0.0;
	double rpm=0.0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.smm_rpm);
	   
	   cnv_btn = (Button)findViewById(R.id.convert);
	   clr_btn = (Button)findViewById(R.id.clear);
	   cnv_btn.setOnClickListener(this);
	   clr_btn.setOnClickListener(this);

	   dfld = (EditText)findViewById(R.id.diameter);
	   smmfld = (EditText)findViewById(R.id.smm);
	   rpmfld = (EditText)findViewById(R.id.rpm);
	   
	   dfld.setFocusable(true );
	}

	
	public void onClick(View v) {
		 if (v == cnv_btn) {
			  	   String d_str =  dfld.getText().toString();
			  	   String smm_str =  smmfld.getText().toString();
			  	   String rpm_str = rpmfld.getText().toString();
			  	   d_str = d_str.trim();
			  	   smm_str = smm_str.trim();
			  	   rpm_str = rpm_str.trim();
			  	   boolean isD= false;
			  	   boolean isSMM= false;
			  	   boolean isRPM= false;
			  	   try {
			  	   if(d_str.equals("") ==false && d_str.equals(" ") ==false)
			  	   {
			  		   isD= true;
			  		   diameter= Double.valueOf(d_str);
			  	   }
			  	   if(smm_str.equals("") ==false && smm_str.equals(" ") ==false)
			  	   {
			  		   isSMM= true;
			  		   smm= Double.valueOf(smm_str);
			  	   }
			  	   if(rpm_str.equals("") ==false && rpm_str.equals(" ") ==false)
			  	   {
			  		   isRPM= true;
			  		   rpm= Double.valueOf(rpm_str);
			  	   }
			  	   } catch (NumberFormatException e) {
			  		   Toast.makeText(this, "ERROR: Invalid number entered!!", Toast.LENGTH_SHORT).show();
			  		   return;
			  	   }
			  	   
			  	   if(isD)
			  	   {
			  		   // Diameter with RPM takes priority, so any SMM already entered is replaced.
			  		   if(isRPM)
			  		   {
			  			 // Example: 50 mm at 1000 RPM gives 1000 × 0.00314 × 50 = 157.0.
			  			 smm = rpm * (0.00314) * diameter;
			  				   
				  		   	smm =  roundSixDecimals(smm);
				  		   smmfld.setText(Double.toString(smm));   
			  		   }//end if
			  		   else if(isSMM)
			  		   {
			  			 // The zero check rejects the division before it can yield infinity or
			  			 // NaN.
			  			 if(diameter == 0) { Toast.makeText(this, "ERROR: Diameter must not be zero!!", Toast.LENGTH_SHORT).show(); return; }
			  			 // Example: 157 at 50 mm gives 318.057 × 157 / 50 = 998.69898 RPM.
			  			 rpm  = 318.057 * smm /  diameter  ;
				  				  
				  		   	rpm =  roundSixDecimals(rpm);
				  		   rpmfld.setText(Double.toString(rpm));   
			  		   }//end if
			  		   else
			  		   {
			  			   Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_SHORT).show();    			
			  		   }//end else
			  			
			  	   }//end if-isD
			  	   else if(isRPM)
			  	   {
			  		   if(isSMM)
			  		   {
			  			 if(rpm == 0) { Toast.makeText(this, "ERROR: RPM must not be zero!!", Toast.LENGTH_SHORT).show(); return; }
			  			 // Example: 157 at 1000 RPM gives a diameter of 49.934949 mm.
			  			 diameter  = 318.057 * smm / rpm   ;
			  				  
			  			diameter =  roundSixDecimals(diameter);
			  			dfld.setText(Double.toString(diameter));   
			  		   }//end if
			  		   else
			  		   {
			  			   Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_SHORT).show();    			
			  		   }//end else
			  	   }//end else-if
			  	   else
			  	   {
			  		   Toast.makeText(this, "ERROR: Atleast two values must be set!!", Toast.LENGTH_SHORT).show();    			
			  	   }//end else
			  	   
		 } else if (v == clr_btn) {
			 	dfld.setText("");             
			 	smmfld.setText("");               
			 	rpmfld.setText("");      
		 } else {
			 	dfld.setText("");             
			 	smmfld.setText("");               
			 	rpmfld.setText("");      
		 }
	}




        
        
    /**
     * Round trip through US-formatted text with at most six decimals, so the '.' separator parses
     * on any device locale; trailing zeros vanish, e.g. 157.0 formats as "157".
     */
    double roundSixDecimals(double d) {
    	   DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
    	   formatSymbols.setDecimalSeparator('.');
    	   DecimalFormat twoDForm = new DecimalFormat("#.######",formatSymbols);
    	    return Double.valueOf(twoDForm.format(d));
    	}
 
}
