/*
 * Converts a fuel quantity between US gallons, imperial gallons, pounds, kilograms and litres,
 * using 6.59 pounds per US gallon. onClick picks the one filled field, turns its value into pounds
 * and records that field in inputfld. convert then derives the other units from pounds and writes
 * every field except inputfld. A tap on any of the five fields empties the form.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AviationFuel extends BaseActivity implements View.OnClickListener {
	Button cnv_btn;
    Button clr_btn;
    EditText lbsfld;
    EditText kgfld;
    EditText usgalfld;
    EditText impgalfld;
    EditText litresfld;
     
    /**
     * The field the last conversion read from; convert skips it so the user's typed text stays as
     * entered.
     */
    EditText inputfld;
 
    double usgal = 0;
    double impgal = 0;
    double lbs = 0;
    double kg = 0;
    double litres = 0;
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.aviationfuel);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
         
        lbsfld = (EditText) findViewById(R.id.lbs);
        kgfld = (EditText) findViewById(R.id.kg);
        usgalfld = (EditText) findViewById(R.id.usg);
        impgalfld = (EditText) findViewById(R.id.ig);
        litresfld = (EditText) findViewById(R.id.litres);
        // Registering the fields with this listener sends a tap on any of them to the final else
        // branch of onClick, which empties all five.
        lbsfld.setOnClickListener(this);
        kgfld.setOnClickListener(this);
        usgalfld.setOnClickListener(this);
        impgalfld.setOnClickListener(this);
        litresfld.setOnClickListener(this);
        
        lbsfld.setFocusable(true);
    }
     
    /**
     * Every unit comes from pounds: 65.9 lbs gives 10 US gallons, 65.9 / 2.20462 ≈ 29.89 kg, 10 /
     * 0.264172 ≈ 37.85 litres and 10 / 1.20095 ≈ 8.33 imperial gallons, all written unrounded.
     */
    public void convert(double lbs) {
    	usgal = lbs/6.59d;
    	impgal = usgal/1.20095d;
    	kg = lbs/2.20462d;
    	litres = usgal/0.264172d;
    
    	// Skipping the source field also hides round-trip drift, since the value recomputed from
    	// pounds can differ in its last digits from what was typed.
    	if (inputfld != lbsfld)
    		lbsfld.setText(String.valueOf(lbs));
    	if (inputfld != impgalfld)
    		impgalfld.setText(String.valueOf(impgal));
    	if (inputfld != usgalfld)
    		usgalfld.setText(String.valueOf(usgal));
    	if (inputfld != kgfld)
    		kgfld.setText(String.valueOf(kg));
    	if (inputfld != litresfld)
    		litresfld.setText(String.valueOf(litres));
    }
    public void onClick(View v) {
        if (v == cnv_btn) {
           try {
                // Read the field being typed in, not an older result in a field above it.
                clearAllButFocused(lbsfld, kgfld, usgalfld, impgalfld, litresfld);
                String usgalfld_str = usgalfld.getText().toString();
                String impgalfld_str = impgalfld.getText().toString();
                String lbsfld_str = lbsfld.getText().toString();
                String kgfld_str = kgfld.getText().toString();
                String litresfld_str = litresfld.getText().toString();
                
                lbs = 0d;
            	kg = 0d;
            	litres = 0d;
            	usgal = 0d;
            	impgal = 0d;
                
                 // Fields are tried in a fixed order (US gallons, imperial gallons, pounds,
                 // kilograms, litres), and only the first non-empty one is used;
                 // clearAllButFocused above normally leaves just one.
                 if (!usgalfld_str.equals("")) {
                	 // use usgal as reference
                	 usgal = (Double.valueOf(usgalfld_str.trim())).doubleValue();
                	 lbs = usgal*6.59d;
                	 inputfld = usgalfld;
                 }
                 else if (!impgalfld_str.equals("")) {
                	 // use impgal as reference
                	 impgal = (Double.valueOf(impgalfld_str.trim())).doubleValue();
                	 usgal = impgal*1.20095d;
                	 lbs = usgal*6.59;
                	 inputfld = impgalfld;
                 }
                 else if (!lbsfld_str.equals("")) {
                	 // use lbs as reference
                	 lbs = (Double.valueOf(lbsfld_str.trim())).doubleValue();
                	 inputfld = lbsfld;
                 }
                 else if (!kgfld_str.equals("")) {
                	// use kg as reference
                	 kg = (Double.valueOf(kgfld_str.trim())).doubleValue();
                	 lbs = kg*2.20462;
                	 inputfld = kgfld;
                 }
                 else if (!litresfld_str.equals("")) {
                	// use litres as reference
                	 litres = (Double.valueOf(litresfld_str.trim())).doubleValue();
                	 usgal = litres*0.264172;
                	 lbs = usgal*6.59;
                	 inputfld = litresfld;
                 }
                
                // If every field is empty, no branch runs and lbs stays 0, so all fields except
                // the previous inputfld receive 0.0.
                convert(lbs);
              
            } catch(NumberFormatException e) {
                // Fields emptied by clearAllButFocused stay empty here, because the exception is
                // raised before convert writes anything.
                Toast.makeText(this,"ERROR: Invalid number format!" ,Toast.LENGTH_SHORT).show();
               
            }
            
        } else if (v == clr_btn) {
            lbsfld.setText("");
            kgfld.setText("");
            usgalfld.setText("");
            impgalfld.setText("");
            litresfld.setText("");
        } else {
        	lbsfld.setText("");
            kgfld.setText("");
            usgalfld.setText("");
            impgalfld.setText("");
            litresfld.setText("");
        }
    }
}
