/*
 * Estimates how many bags of sand a rectangle needs from its length and width when convert is
 * pressed. It writes four counts, rounded up, for 60 and 80 size bags at two coverage rates.
 * Clear, or any other registered view, empties all six fields. Empty inputs are reported before
 * parsing, and text that fails to parse is caught and shown in a toast.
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

public class Sand extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	EditText lenfld, wfld , bags60_1fld, bags60_2fld, bags80_1fld, bags80_2fld;

	double block=0.0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sand);

		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		lenfld =  (EditText)findViewById(R.id.length);
		wfld =  (EditText)findViewById(R.id.width);
		bags80_1fld = (EditText)findViewById(R.id.bags80_1);
		bags60_1fld = (EditText)findViewById(R.id.bags60_1);
		bags80_2fld = (EditText)findViewById(R.id.bags80_2);
		bags60_2fld = (EditText)findViewById(R.id.bags60_2);
		
		// Read only widgets
		bags80_1fld.setEnabled(false);
		// Only bags80_1fld and bags60_2fld are disabled; bags60_1fld and bags80_2fld stay editable
		// and are simply overwritten on each convert.
		bags80_1fld.setClickable(false);
		bags60_2fld.setEnabled(false);
		bags60_2fld.setClickable(false);
		
		lenfld.setFocusable(true);
	}

	public void onClick(View v) {
		if(v == cnv_btn){
			try{
				String l_str = lenfld.getText().toString();
				String w_str = wfld.getText().toString();
				
				if(l_str.equals("")){
					Toast.makeText(this, "Length value must be set!",Toast.LENGTH_SHORT).show();
				}else if(w_str.equals("")){
					Toast.makeText(this, "Width value must be set!",Toast.LENGTH_SHORT).show();
				}else{
					// The trim lets surrounding spaces through, so " 4 " parses as 4.
					double l = Double.valueOf(l_str.trim());
					double w = Double.valueOf(w_str.trim());
					
					// Calc
					double iBags60_1 = Math.ceil(0.167*l*w);
					// Each count is factor × length × width, rounded up to a whole bag. For length
					// 4 and width 6, 0.167*4*6 ≈ 4.008 gives 5, 0.125*24 gives 3, 0.33*4*6 ≈ 7.92
					// gives 8, and 0.25*24 gives 6.
					double iBags80_1 = Math.ceil(0.125*l*w);
					double iBags60_2 = Math.ceil(0.33*l*w);
					double iBags80_2 = Math.ceil(0.25*l*w);
					
					// Update fields
					bags80_1fld.setText(Double.toString(iBags80_1));
					// Double.toString keeps a trailing ".0", so 5 bags shows as "5.0".
					bags60_1fld.setText(Double.toString(iBags60_1));
					bags80_2fld.setText(Double.toString(iBags80_2));
					bags60_2fld.setText(Double.toString(iBags60_2));
				}
			}catch (NumberFormatException e){
				Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}else if (v == clr_btn){
			lenfld.setText("");
			wfld.setText("");
			bags80_1fld.setText("");
			bags60_1fld.setText("");
			bags80_2fld.setText("");
			bags60_2fld.setText("");
		}else{
			lenfld.setText("");
			wfld.setText("");
			bags80_1fld.setText("");
			bags60_1fld.setText("");
			bags80_2fld.setText("");
			bags60_2fld.setText("");
			
		}
	}
	
	/**
	 * Uses the same locale-independent DecimalFormat rounding as the other calculators: the '.'
	 * separator lets Double.valueOf read the text back, at six places here and two below.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
	   	DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
	   	return Double.valueOf(twoDForm.format(d));
	}
	
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
	   	DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
	   	return Double.valueOf(twoDForm.format(d));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the help item opens the note dialog, and every item still reaches the superclass
		// handler.
		switch(item.getItemId()){
			case R.id.help:
				new MaterialDialog.Builder(this)
		        .content("Note: Add wastage in persentage of total cubic yards to include it in total cubic yards and price. 5% is typical wastage. ")
		        .positiveText("Ok")
		        .show();
				break;
		    default:
		    	break;
		    	
		}
		return super.onOptionsItemSelected(item);
	}		
}
