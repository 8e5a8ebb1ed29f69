/*
 * Converts an angle between degrees-minutes-seconds and decimal degrees on one screen. The convert
 * handler trims and parses all four fields, treating empty ones as 0, then picks the direction.
 * Any nonzero degree, minute or second value fills the decimal field; otherwise a nonzero decimal
 * value is split into the three parts; with all zero it shows a toast. Both directions work in
 * whole millionths of a degree.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class Dms2decd extends BaseActivity implements View.OnClickListener {
Button cnv_btn; 
Button clr_btn;
EditText ddegfld;
EditText degfld;
EditText minfld;
EditText secfld;


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dms2decd);
        	cnv_btn = (Button)findViewById(R.id.convert); 
        	clr_btn = (Button)findViewById(R.id.clear);
        	cnv_btn.setOnClickListener(this);
        	clr_btn.setOnClickListener(this);
        	degfld = (EditText)findViewById(R.id.deg);
        	minfld = (EditText)findViewById(R.id.min);
        	secfld = (EditText)findViewById(R.id.sec);
        	ddegfld = (EditText)findViewById(R.id.ddeg);
       
        	degfld.setFocusable(true);


   }

	
	public void onClick(View v) {

		if (v == cnv_btn) 
		{

     		try {
			String deg_str = "";
			String min_str = "";
			String sec_str = "";
			String ddeg_str = "";
			long sign = +1;
			double deg = 0;
			double min = 0;
			double sec = 0;
			double ddeg = 0;
			
			double absdeg = 0;
			double absmin = 0;
			double abssec = 0;
			deg_str = degfld.getText().toString();
			min_str = minfld.getText().toString();
			sec_str = secfld.getText().toString();
			ddeg_str = ddegfld.getText().toString();
			deg_str = deg_str.trim();
			min_str = min_str.trim();
			sec_str = sec_str.trim();
			ddeg_str = ddeg_str.trim();
			
			if (!deg_str.equals("") && (!deg_str.equals(" ")))
			deg = Double.valueOf(deg_str);

			if (!min_str.equals("") && (!min_str.equals(" ")))
			min = Double.valueOf(min_str);

			if (!sec_str.equals("") && (!sec_str.equals(" ")))
			sec = Double.valueOf(sec_str);
			
			if (!ddeg_str.equals("") && (!ddeg_str.equals(" ")))
				ddeg = Double.valueOf(ddeg_str);
			
            // Example: 12, 30, 36 gives 12000000 + 30000000/60 + 36000000/3600 = 12510000
            // millionths, shown as 12.51.
            if ((deg != 0) || (min != 0) || (sec != 0))
			{
        
            	// Degrees set the sign, or minutes and seconds do when degrees are zero. copySign
            	// catches a typed "-0", which the reverse conversion also shows for -0.5, so that
            	// round trip stays negative.
            	if (deg < 0 || (deg == 0 && (Math.copySign(1.0, deg) < 0 || min < 0 || sec < 0))) sign = (long) -1;
            	absdeg = Math.round(deg*1000000);
            	absdeg = Math.abs(absdeg);
            	
            	// Minutes and seconds are rounded to six decimals, made positive and scaled to
            	// millionths; their sign matters only in the check above.
            	if (min != 0)
            	{
            		absmin = Math.abs((Math.round(min*1000000) / 1000000.0));
            	   absmin = Math.round(absmin*1000000);
            	     absmin = Math.abs(absmin);       
            	}
            	
            	if (sec != 0)
            	{
            		abssec = Math.abs((Math.round(sec*1000000) / 1000000.0));
            	   abssec = Math.round(abssec*1000000);
            	     abssec = Math.abs(abssec);       
            	}
            	ddeg = ((absdeg + (absmin/60) + (abssec/3600)));
            	ddeg = Math.round(ddeg);
            	ddeg = (ddeg * sign)/ 1000000;
            	ddegfld.setText(String.valueOf(ddeg));
			}
		
			else if (ddeg != 0)
			{
				// Reverse example: -12.51 becomes 12510000 millionths, degrees floor(12.51) signed
				// give -12, minutes floor(30.6) = 30, seconds (30600000 - 30000000) * 60 / 1000000
				// = 36; minutes and seconds stay unsigned.
				if (ddeg < 0) sign = (long) -1;
				ddeg = Math.abs(Math.round(ddeg*1000000));
				deg = Math.floor(ddeg/1000000) * sign;
				min  = Math.floor((ddeg % 1000000) * 60 / 1000000);
				sec = ((ddeg % 1000000) * 60 - min * 1000000) * 60 / 1000000;
				degfld.setText(String.valueOf(deg));
				minfld.setText(String.valueOf(min));
				secfld.setText(String.valueOf(sec));
			}
				
			else
			Toast.makeText(this, "Error: Atleast one unit value must be set for conversion!", Toast.LENGTH_SHORT).show();		   
		}

		   
		    catch (NumberFormatException e) 
		    {
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		    }
			
		}
		
		  else if (v == clr_btn)
		  {
        	degfld.setText("");   
        	minfld.setText("");
        	secfld.setText("");
        	ddegfld.setText("");
		  }
		  else 
		  {
	        	degfld.setText("");   
	        	minfld.setText("");
	        	secfld.setText("");
	        	ddegfld.setText("");
		  }
	}
	
	/**
	 * Rounds to four decimals through a US-symbol DecimalFormat and parses back, e.g. 0.123456
	 * becomes 0.1235.
	 */
	double roundFourDecimals(double d)
	{
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	symbols.setDecimalSeparator('.');
	NumberFormat formatter = new DecimalFormat("#.####",symbols);
	return Double.valueOf(formatter.format(d));
	  }
	
}
