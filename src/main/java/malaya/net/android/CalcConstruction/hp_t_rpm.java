/*
 * Solves hp = torque × rpm / 5252 for the blank field among horsepower, torque and rpm when the
 * other two are filled. The convert button parses the filled fields, picks a formula by which
 * values are present and writes the rounded result back; the clear button empties all three.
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

public class hp_t_rpm extends BaseActivity  implements View.OnClickListener {
	EditText hpfld, tfld, rpmfld;
	Button cnv_btn, clr_btn;
	double hp=0, torque=0, rpm=0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        setContentView(R.layout.hp_t_rpm);   

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		hpfld = (EditText) findViewById(R.id.hp);
		tfld = (EditText) findViewById(R.id.torque);
		rpmfld = (EditText) findViewById(R.id.rpm);
		
		hpfld.setFocusable(true);
	}
	
	@Override
	public void onClick(View v) {
		if (v==cnv_btn) { 
			String tmp="";
			tmp=hpfld.getText().toString();
			String hp_str=tmp;
			tmp=tfld.getText().toString();
			String torque_str=tmp;
			tmp=rpmfld.getText().toString();
			String rpm_str=tmp;
			
			hp_str=hp_str.trim();
			torque_str=torque_str.trim();
			rpm_str=rpm_str.trim();
			
			boolean hp_exists=false;
			boolean torque_exists=false;
			boolean rpm_exists=false;
			// A field counts as blank when it is empty after trimming. A parse failure shows a
			// toast and returns before any output is written, though values parsed earlier in the
			// same click are already stored.
			try {
			
	    	if (hp_str.equals("") || hp_str.equals(" ")) {  
	    		//do nothing
	    	} else {
	    		hp_exists=true;
	    		hp=Double.valueOf(hp_str);
	    	}
	    	
	    	if (torque_str.equals("") || torque_str.equals(" ")) {  
	    		//do nothing
	    	} else {
	    		torque_exists=true;
	    		torque=Double.valueOf(torque_str);
	    	}
	    
	    	if (rpm_str.equals("") || rpm_str.equals(" ")) {  
	    		//do nothing
	    	} else {
	    		rpm_exists=true;
	    		rpm=Double.valueOf(rpm_str);
	    	}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number entered!!",
						Toast.LENGTH_SHORT).show();
				return;
			}
	    	
	    	// hp is checked first, so when all three fields are filled the hp and torque pair wins
	    	// and rpm is overwritten. For example, hp 100 and torque 200 give rpm = 100 × 5252 /
	    	// 200 = 2626.0.
	    	if(hp_exists) {
	        	if(torque_exists) {
	        		rpm=(hp*5252.0)/torque;
	        		rpm=roundSixDecimals(rpm);
	        		rpmfld.setText(Double.toString(rpm));
	        	}
	        	else if(rpm_exists) {
	        		torque=(hp*5252.0)/rpm;
	        		torque=roundSixDecimals(torque);
	        		tfld.setText(Double.toString(torque));
	        	}
	        	else
	        		Toast.makeText(this, "ERROR: Atleast two values must be set!!",
							Toast.LENGTH_SHORT).show();
	    	} 
	    	else if(torque_exists) {
	    		if(hp_exists) {
	        		rpm=(hp*5252.0)/torque;
	        		rpm=roundSixDecimals(rpm);
	        		rpmfld.setText(Double.toString(rpm));
	        	}
	        	else if(rpm_exists) {
	        		// For example, torque 200 and rpm 2626 give hp = 200 × 2626 / 5252 = 100.0.
	        		hp=(torque*rpm)/5252.0;
	        		hp=roundSixDecimals(hp);
	        		hpfld.setText(Double.toString(hp));
	        	}
	        	else
	        		Toast.makeText(this, "ERROR: Atleast two values must be set!!",
							Toast.LENGTH_SHORT).show();
	    	}
	    	else if(rpm_exists) {
	    		if(hp_exists) {
	        		rpm=(hp*5252.0)/torque;
	        		rpm=roundSixDecimals(rpm);
	        		rpmfld.setText(Double.toString(rpm));
	        	}
	        	else if(torque_exists) {
	        		hp=(torque*rpm)/5252.0;
	        		hp=roundSixDecimals(hp);
	        		hpfld.setText(Double.toString(hp));
	        	}
	        	else
	        		Toast.makeText(this, "ERROR: Atleast two values must be set!!",
							Toast.LENGTH_SHORT).show();
	    	} else Toast.makeText(this, "ERROR: Atleast two values must be set!!",
					Toast.LENGTH_SHORT).show();
		}
		else if(v==clr_btn) {
			hpfld.setText("");
			tfld.setText("");
			rpmfld.setText("");
		}
		else {
			// Any other view passed here also empties all three fields.
			hpfld.setText("");
			tfld.setText("");
			rpmfld.setText("");
		}
	}
	
	/**
	 * Rounds by formatting with US symbols and reparsing, so 1/3 becomes 0.333333 and 2626.0 stays
	 * 2626.0. Infinity from a zero torque or rpm, and NaN, skip the formatting and are returned
	 * unchanged.
	 */
	double roundSixDecimals(double d) {
	    DecimalFormat twoDForm=null;
	    DecimalFormatSymbols symbs = new DecimalFormatSymbols(Locale.US);
	    symbs.setDecimalSeparator('.');
	    if (Double.isInfinite(d) || Double.isNaN(d))
	    	return d;
	    twoDForm = new DecimalFormat("#.######",symbs);
	    return Double.valueOf(twoDForm.format(d));
	} 
}
