/*
 * Adds, subtracts, multiplies or divides two lengths entered as metres, centimetres and
 * millimetres. onClick joins each triple into metres, applies the operator chosen in the spinner,
 * then splits the result back into three read-only fields, carrying a part that rounded up to a
 * full unit. A checkbox can copy the result into the first operand for chained work; its state is
 * loaded from shared preferences in onCreate and saved after each successful calculation.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class McmmmCalc extends BaseActivity implements View.OnClickListener {
	
    Spinner op_spinner;
    /**
     * Set by OperatorSelectedListener; onClick compares it with the same literals that fill
     * curlist, so the labels must match exactly.
     */
    String op_name;
    ArrayAdapter<String> aa1;
	ArrayList<String> curlist;
    
    Button cnv_btn;
    Button clr_btn;
    
    EditText f1_1fld;
    EditText f2_1fld;
    EditText f3_1fld;
    EditText f1fld;
    EditText i1fld;
    EditText f2fld;
    EditText i2fld;
    EditText f3fld;
    EditText i3fld;
    
    /**
     * Mirrors the checkbox; loaded from the "MCMMMCALC" preferences under "COPYRES" and written
     * back after a calculation.
     */
    boolean isCopyRes = false;
    CheckBox copyres;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.mcmmmcalc); 
		// Icon
		Drawable d = getResources().getDrawable(R.drawable.rulericon);
		// SRC_ATOP tints the ruler icon white while keeping its shape, before it is set on the
		// action bar.
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
        
		SharedPreferences settings = getSharedPreferences("MCMMMCALC", 0);
		isCopyRes = settings.getBoolean("COPYRES", false);
		
                cnv_btn = (Button) findViewById(R.id.convert);
                clr_btn = (Button) findViewById(R.id.clear);
                cnv_btn.setOnClickListener(this);
                clr_btn.setOnClickListener(this);
                
                f1fld = (EditText) findViewById(R.id.feet1);
                i1fld = (EditText) findViewById(R.id.inch1);
                f1_1fld = (EditText) findViewById(R.id.fractionp1_1);
                f2fld = (EditText) findViewById(R.id.feet2);
                i2fld = (EditText) findViewById(R.id.inch2);
                f2_1fld = (EditText) findViewById(R.id.fractionp2_1);
                f3fld = (EditText) findViewById(R.id.feet3);
                i3fld = (EditText) findViewById(R.id.inch3);
                f3_1fld = (EditText) findViewById(R.id.fractionp3_1);
                // All three result fields are disabled so they only show output.
                f3fld.setEnabled(false);
                f3fld.setClickable(false);
                i3fld.setEnabled(false);
                i3fld.setClickable(false);
                f3_1fld.setEnabled(false);
                f3_1fld.setClickable(false);
                
        		copyres = (CheckBox) findViewById(R.id.copyres);
        		if (isCopyRes) {
        			copyres.setChecked(true);
        		} else {
        			copyres.setChecked(false);
        		}
            	
                curlist=new ArrayList<String>();
                curlist.add("Add(+)");
                curlist.add("Subtract(-)");
                curlist.add("Multiply(x)");
                curlist.add("Divide(/)");
                
                op_spinner = (Spinner) findViewById(R.id.op);
                op_spinner.setOnItemSelectedListener(new OperatorSelectedListener());
                aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
                aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
                op_spinner.setAdapter(aa1);
                f1fld.setFocusable(true);
                
	}
	
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				//INPUT
                String f1_str   = f1fld.getText().toString();
                String i1_str   = i1fld.getText().toString();
                String f1_1_str   = f1_1fld.getText().toString();
                
                String f2_str   = f2fld.getText().toString();
                String i2_str   = i2fld.getText().toString();
                String f2_1_str   = f2_1fld.getText().toString();
                
                // The checkbox is read at click time, so a change is applied and saved only by the
                // next successful calculation; clear does not save it.
                isCopyRes = copyres.isChecked();
                
                // Trimming lets a blank field count as empty below, which leaves that part at 0.
                f1_str=f1_str.trim();
                i1_str=i1_str.trim();
                f1_1_str=f1_1_str.trim();
                f2_str=f2_str.trim();
                i2_str=i2_str.trim();
                f2_1_str=f2_1_str.trim();
                  
				double f1 = 0;
				double f2 = 0;
				double f3 = 0;
				double i1 = 0;
    			double i2 = 0;
    			double i3 = 0;
    			double f1_1 = 0;
				double f2_1 = 0;
				double f3_1 = 0;
				double metre1 = 0;
				double metre2 = 0;
				double metre3 = 0;
				
				// Clear previous output setting
				f3fld.setText("");
				i3fld.setText("");
				f3_1fld.setText("");

				// Conversion section
				if (!f1_str.equals("") && !f1_str.equals(" ")) {
					// The results were cleared before any parsing, so an input that throws leaves
					// them blank.
					f1 = Double.valueOf(f1_str);                	
				}
				if (!f2_str.equals("") && !f2_str.equals(" ")) {
					f2 = Double.valueOf(f2_str);                	
				}
				if (!i1_str.equals("") && !i1_str.equals(" ")) {
					i1 = Double.valueOf(i1_str);                	
				}
				if (!i2_str.equals("") && !i2_str.equals(" ")) {
					i2 = Double.valueOf(i2_str);                	
				}
				if (!f1_1_str.equals("") && !f1_1_str.equals(" ")) {
					f1_1 = Double.valueOf(f1_1_str);                	
				}
				if (!f2_1_str.equals("") && !f2_1_str.equals(" ")) {
					f2_1 = Double.valueOf(f2_1_str);                	
				}
				
				// Fields hold metres, centimetres and millimetres
				metre1 = f1 + i1/100.0 + f1_1/1000.0;
				metre2 = f2 + i2/100.0 + f2_1/1000.0;
				
				// Example: 1 m 25 cm 5 mm plus 0 m 80 cm gives 1.255 + 0.8 = 2.055 m, split into 2
				// m, 5 cm and 5 mm after rounding.
				if (op_name.equals("Add(+)")) {
					metre3 = metre1 + metre2;
					// The (long) casts truncate toward zero, so every part of a negative result
					// carries the minus sign: -1.255 splits into -1, -25 and about -5.
					f3 = (long) metre3;
					i3 = (long) ((metre3 - f3)*100);
					f3_1 = ((metre3 - f3)*100 - i3)*10;
            	} else if (op_name.equals("Subtract(-)")) {
            		metre3 = metre1 - metre2;
					f3 = (long) metre3;
					i3 = (long) ((metre3 - f3)*100);
					f3_1 = ((metre3 - f3)*100 - i3)*10;
				} else if (op_name.equals("Multiply(x)")) {
            		metre3 = metre1 * metre2;
					f3 = (long) metre3;
					i3 = (long) ((metre3 - f3)*100);
					f3_1 = ((metre3 - f3)*100 - i3)*10;
				} else if (op_name.equals("Divide(/)")) {
            		metre3 = metre1 / metre2;
					f3 = (long) metre3;
					i3 = (long) ((metre3 - f3)*100);
					f3_1 = ((metre3 - f3)*100 - i3)*10;
				}
				// Absorbs floating-point error, e.g. 4.9999999999997 in the 2.055 m example
				// becomes 5.
				f3_1 = roundFourDecimals(f3_1);
				// Math.abs lets the carry work for negative results, adding -1 when the part is
				// -10. Example: 1.0599999999 m gives i3 = 5 and f3_1 = 9.9999999, which rounds to
				// 10, so i3 becomes 6 and f3_1 becomes 0.
				if (Math.abs(f3_1) == 10) { // millimetres rounded up to a full centimetre
					i3 += f3_1/10;
					f3_1 = 0;
				}
				// Runs after the millimetre carry, because that carry can push centimetres from 99
				// to 100.
				if (Math.abs(i3) == 100) { // centimetres reached a full metre
					f3 += i3/100;
					i3 = 0;
				}

                // Output section
				f3fld.setText(String.valueOf(f3));              
                // String.valueOf shows whole parts with a trailing .0, such as 2.0.
                i3fld.setText(String.valueOf(i3));              
                f3_1fld.setText(String.valueOf(f3_1)); 
                
                
                // Copy result to Parameter A selection
                if (isCopyRes) {
    				// Copies the result into the first operand so it can be used in the next
    				// calculation.
    				f1fld.setText(String.valueOf(f3));              
    				f1_1fld.setText(f3_1fld.getText());              
    				i1fld.setText(i3fld.getText());              
                }
				
				// Save copyres configuration
				SharedPreferences settings = getSharedPreferences("MCMMMCALC", 0);
				// commit writes synchronously and is reached only when no NumberFormatException
				// was thrown.
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("COPYRES", isCopyRes);
				editor.commit();

			} catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
        	}
		}  else if (v == clr_btn)
		{
	        // Clear empties all nine fields; the checkbox and its saved value stay unchanged.
	        f1fld.setText("");              
	        i1fld.setText("");              
	        f1_1fld.setText("");

	        f2fld.setText("");
	        i2fld.setText("");
	        f2_1fld.setText("");

	        f3fld.setText(""); 
	        i3fld.setText("");              
	        f3_1fld.setText("");
		}  else
		{
	        f1fld.setText("");              
	        i1fld.setText("");              
	        f1_1fld.setText("");

	        f2fld.setText("");
	        i2fld.setText("");
	        f2_1fld.setText("");

	        f3fld.setText(""); 
	        i3fld.setText("");              
	        f3_1fld.setText("");
		}
	}
	
	/**
	 * Format-and-parse rounding to at most four fraction digits, using '.' so Double.valueOf can
	 * read the text back.
	 */
	double roundFourDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.####", symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	double roundTwelveDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.############", symbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Keeps op_name in step with the spinner; pos indexes curlist because the adapter was built
	 * over it.
	 */
	class OperatorSelectedListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	op_name = curlist.get(pos);
		 }

		public void onNothingSelected(AdapterView<?> parent) {
	     // Do nothing.
		}
  }
	
}
