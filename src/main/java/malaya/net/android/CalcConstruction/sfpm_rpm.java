/*
 * Solves SFPM = π × diameter × RPM / 12, with the diameter in inches, for the missing value once
 * two of the three fields are filled. onClick trims and parses each non-empty field into the
 * instance fields and records which were present, then picks a branch: diameter and RPM give SFPM,
 * diameter and SFPM give RPM, RPM and SFPM give diameter. Each result passes through
 * roundSixDecimals and is written into its own field.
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

public class sfpm_rpm  extends BaseActivity
implements View.OnClickListener{
	Button cnv_btn;
	Button clr_btn;
	EditText dfld;
	EditText sfpmfld;
	EditText rpmfld;

	/**
	 * Kept across clicks; an empty field leaves the old value in place, but the presence flags in
	 * onClick keep stale values out of the formulas.
	 */
	double diameter=0.0;    // in inches
	double sfpm=0.0;
	double rpm=0.0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.sfpm_rpm);
	   
	   cnv_btn = (Button)findViewById(R.id.convert);
	   clr_btn = (Button)findViewById(R.id.clear);
	   cnv_btn.setOnClickListener(this);
	   clr_btn.setOnClickListener(this);

	   dfld = (EditText)findViewById(R.id.diameter);
	   sfpmfld = (EditText)findViewById(R.id.sfpm);
	   rpmfld = (EditText)findViewById(R.id.rpm);
	   
	   dfld.setFocusable(true );
	}

	
	public void onClick(View v) {
		 if (v == cnv_btn) {
			  	   String d_str =  dfld.getText().toString();
			  	   String sfpm_str =  sfpmfld.getText().toString();
			  	   String rpm_str = rpmfld.getText().toString();
			  	   d_str = d_str.trim();
			  	   sfpm_str = sfpm_str.trim();
			  	   rpm_str = rpm_str.trim();
			  	   boolean isD= false;
			  	   boolean isSFPM= false;
			  	   boolean isRPM= false;
			  	   try {
			  	   if(d_str.equals("") ==false && d_str.equals(" ") ==false)
			  	   {
			  		   isD= true;
			  		   diameter= Double.valueOf(d_str);
			  	   }
			  	   if(sfpm_str.equals("") ==false && sfpm_str.equals(" ") ==false)
			  	   {
			  		   isSFPM= true;
			  		   sfpm= Double.valueOf(sfpm_str);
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
			  		   // Diameter with RPM wins even when SFPM is also filled, so a filled SFPM
			  		   // field gets overwritten.
			  		   if(isRPM)
			  		   {
			  			  // Example: 4 in at 1000 RPM gives 1047.197551 exactly; the added
			  			  // 0.000005 makes the shown value 1047.197556.
			  			  sfpm =(Math.PI) * diameter * rpm/ (12.0) + 0.000005;
			  				  
				  		   	sfpm =  roundSixDecimals(sfpm);
				  		   sfpmfld.setText(Double.toString(sfpm));   
			  		   }//end if
			  		   else if(isSFPM)
			  		   {
			  			  // A zero diameter with nonzero SFPM makes this infinite;
			  			  // roundSixDecimals passes infinity through, so the field reads
			  			  // "Infinity".
			  			  rpm  = sfpm * 12.0 / ( Math.PI   * diameter ) + 0.000005;
				  				  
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
			  		   if(isSFPM)
			  		   {
			  			 diameter  = sfpm * 12.0 / ( Math.PI   * rpm ) + 0.000005;
			  				  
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
			 	sfpmfld.setText("");               
			 	rpmfld.setText("");      
		 } else {
			 	dfld.setText("");             
			 	sfpmfld.setText("");               
			 	rpmfld.setText("");      
		 }
	}




        
        
    double roundSixDecimals(double d) {
    	   // Infinite and NaN values are returned as they are, skipping the text round trip.
    	   if (Double.isInfinite(d) || Double.isNaN(d)) return d;
    	   DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
    	   formatSymbols.setDecimalSeparator('.');
    	   DecimalFormat twoDForm = new DecimalFormat("#.######",formatSymbols);
    	    return Double.valueOf(twoDForm.format(d));
    	}
 
}
