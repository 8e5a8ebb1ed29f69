/*
 * Solves Ohm's law and the power formulas for current, voltage, resistance and power: the user
 * fills any two fields, and Convert computes the other two. onClick parses each non-empty field
 * into the matching double field and sets a local presence flag. Nested branches then pick a pair,
 * compute, round to two decimals with roundTowDecimals, and write the two results into their
 * fields. When more than two fields are filled, the first pair in current, voltage, resistance,
 * power order is used, and the remaining fields are overwritten.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Ohms extends BaseActivity implements View.OnClickListener {

	
	EditText ifld, vfld, rfld, wfld ;
	Button cnv_btn, clr_btn;
	/**
	 * These keep values across clicks; each Convert reassigns only those whose field is non-empty,
	 * and the branches below read only those.
	 */
	double amps=0, volts=0, ohms=0, watts=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ohm);
		// The action bar icon is tinted white with SRC_ATOP, which keeps the drawable's shape and
		// replaces its colour.
		Drawable d = getResources().getDrawable(R.drawable.ohms);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		ifld = (EditText) findViewById(R.id.current);
		vfld = (EditText) findViewById(R.id.voltage);
		rfld = (EditText) findViewById(R.id.resistance);
		wfld = (EditText) findViewById(R.id.power);
		
		ifld.setFocusable(true);
	}
	
	

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			
			String i_str = ifld.getText().toString();
			String v_str = vfld.getText().toString();
			String r_str = rfld.getText().toString();
			String w_str = wfld.getText().toString();
			
			i_str=i_str.trim();
			v_str=v_str.trim();
			r_str=r_str.trim();
			w_str=w_str.trim();
			
			boolean isCurrent=false, isVoltage=false, isResistance=false, isPower=false;
			
			// A field that fails to parse stops the calculation with a toast; fields parsed before
			// it keep their new values in the double fields, but nothing is written to the screen.
			try {
			if (!(i_str.equals("") || i_str.equals(" "))) {
				isCurrent=true;
				amps = Double.valueOf(i_str);
			}
			
			if (!(v_str.equals("") || v_str.equals(" "))) {
				isVoltage=true;
				volts = Double.valueOf(v_str);
			}
			
			if (!(r_str.equals("") || r_str.equals(" "))) {
				isResistance=true;
				ohms = Double.valueOf(r_str);
			}
			
			if (!(w_str.equals("") || w_str.equals(" "))) {
				isPower=true;
				watts = Double.valueOf(w_str);
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this,"ERROR: Invalid number entered!!",Toast.LENGTH_SHORT).show();
				return;
			}
			
			// R=V/I=Volts/Amps; Pwatts=V*I=Volts*Amps; Pwatts=I^2*R; V=IR; I=V/R; 
			if(isCurrent) {
				if(isVoltage) {
					ohms=volts/amps; watts=volts*amps;
					ohms = roundTowDecimals(ohms);
					watts = roundTowDecimals(watts);
					rfld.setText(Double.toString(ohms));
					wfld.setText(Double.toString(watts));
				} else if(isResistance) {
					volts=amps*ohms; watts=Math.pow(amps, 2)*ohms;
					volts = roundTowDecimals(volts);
					watts = roundTowDecimals(watts);
					vfld.setText(Double.toString(volts));
					wfld.setText(Double.toString(watts));
				} else if(isPower) {
					volts=watts/amps; ohms=watts/Math.pow(amps, 2);
					volts = roundTowDecimals(volts);
					ohms = roundTowDecimals(ohms);
					vfld.setText(Double.toString(volts));
					rfld.setText(Double.toString(ohms));
				} else {
					Toast.makeText(this,"ERROR: Atleast two values must be set!!",Toast.LENGTH_SHORT).show();
				}
			} else if(isVoltage) {
				if(isCurrent) {
					ohms=volts/amps; watts=volts*amps;
					ohms = roundTowDecimals(ohms);
					watts = roundTowDecimals(watts);
					rfld.setText(Double.toString(ohms));
					wfld.setText(Double.toString(watts));
				} else if(isResistance) {
					amps=volts/ohms; watts=Math.pow(volts, 2)/ohms;
					amps = roundTowDecimals(amps);
					watts = roundTowDecimals(watts);
					ifld.setText(Double.toString(amps));
					wfld.setText(Double.toString(watts));
				} else if(isPower) {
					amps=watts/volts; ohms=Math.pow(volts, 2)/watts;
					amps = roundTowDecimals(amps);
					ohms = roundTowDecimals(ohms);
					ifld.setText(Double.toString(amps));
					rfld.setText(Double.toString(ohms));
				} else {
					Toast.makeText(this,"ERROR: Atleast two values must be set!!",Toast.LENGTH_SHORT).show();
				}
			} else if(isResistance) {
				if(isCurrent) {
					volts=amps*ohms; watts=Math.pow(amps, 2)*ohms;
					volts = roundTowDecimals(volts);
					watts = roundTowDecimals(watts);
					vfld.setText(Double.toString(volts));
					wfld.setText(Double.toString(watts));
				} else if(isVoltage) {
					amps=volts/ohms; watts=Math.pow(volts, 2)/ohms;
					amps = roundTowDecimals(amps);
					watts = roundTowDecimals(watts);
					ifld.setText(Double.toString(amps));
					wfld.setText(Double.toString(watts));
				} else if(isPower) {
					amps=Math.sqrt(watts/ohms); volts=Math.sqrt(watts*ohms);
					amps = roundTowDecimals(amps);
					volts = roundTowDecimals(volts);
					ifld.setText(Double.toString(amps));
					vfld.setText(Double.toString(volts));
				} else {
					Toast.makeText(this,"ERROR: Atleast two values must be set!!",Toast.LENGTH_SHORT).show();
				}
			} else if(isPower) {
				if(isCurrent) {
					volts=watts/amps; ohms=watts/Math.pow(amps, 2);
					volts = roundTowDecimals(volts);
					ohms = roundTowDecimals(ohms);
					vfld.setText(Double.toString(volts));
					rfld.setText(Double.toString(ohms));
				} else if(isVoltage) {
					amps=watts/volts; ohms=Math.pow(volts, 2)/watts;
					amps = roundTowDecimals(amps);
					ohms = roundTowDecimals(ohms);
					ifld.setText(Double.toString(amps));
					rfld.setText(Double.toString(ohms));
				} else if(isResistance) {
					amps=Math.sqrt(watts/ohms); volts=Math.sqrt(watts*ohms);
					amps = roundTowDecimals(amps);
					volts = roundTowDecimals(volts);
					ifld.setText(Double.toString(amps));
					vfld.setText(Double.toString(volts));
				} else {
					Toast.makeText(this,"ERROR: Atleast two values must be set!!",Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this,"ERROR: Atleast two values must be set!!",Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			ifld.setText("");
			vfld.setText("");
			wfld.setText("");
			rfld.setText("");
		} else {
			ifld.setText("");
			vfld.setText("");
			wfld.setText("");
			rfld.setText("");
		}
	}
	


	  /**
	   * Rounds to at most two decimals through a US-symbol DecimalFormat and parses the text back,
	   * e.g. 3.14159 gives 3.14. Infinite and NaN values are returned as they are instead of going
	   * through the format and parse.
	   */
	  double roundTowDecimals(double d)
	{
	    if (Double.isInfinite(d) || Double.isNaN(d)) return d;
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
	}

}
