/*
 * Turns a block count into four bag counts. On Convert, onClick parses the block field and scales
 * the count by fixed per-block rates. It rounds each result up to a whole bag with Math.ceil and
 * shows it in one of four read-only fields. Clear empties all five fields.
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

public class MortarBlock extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText blockfld, bags80fld, bags60fld, bags25kgfld, bags30kgfld;
	
	/**
	 * Last parsed block count; each Convert press replaces it before it is read.
	 */
	double block = 0;
 
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mortar_block);        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
    
        blockfld = (EditText) findViewById(R.id.block);
        
        bags80fld = (EditText) findViewById(R.id.bags80);
        bags60fld = (EditText) findViewById(R.id.bags60);
        // Result fields are disabled so that only the block count can be typed; onClick fills
        // them.
        bags80fld.setEnabled(false);
        bags80fld.setClickable(false);
        bags60fld.setEnabled(false);
        bags60fld.setClickable(false);  
        
        bags25kgfld = (EditText) findViewById(R.id.bags25);
        bags30kgfld = (EditText) findViewById(R.id.bags30);
        bags25kgfld.setEnabled(false);
        bags25kgfld.setClickable(false);
        bags30kgfld.setEnabled(false);
        bags30kgfld.setClickable(false);
       
       
        blockfld.setFocusable(true); 
       
    }
    
	@Override
	public void onClick(View v) {
	// Locals reset on every click, so no result carries over from an earlier press.
	double bags60 = 0, bags80 = 0;
	double ibags25kg = 0,ibags30kg =0;
		//If CONVERT button is pressed...
   if(v == cnv_btn)
   { 
    try
    {	
       String blocktxt = blockfld.getText().toString();
       // The empty check runs before trim, so text of only spaces passes it and then fails in
       // Double.valueOf, which shows the format error instead.
       if(blocktxt.equals(""))
       {
    	   Toast.makeText(this, "Block count value must be set!", Toast.LENGTH_SHORT).show();
       }
       else{
    	   block = Double.valueOf(blocktxt.trim());
    	   // Each count is rounded up to a whole bag. Example: 100 blocks gives 11.2, rounded up
    	   // to 12 for bags60, and 8.4, rounded up to 9 for bags80.
    	   bags60 = Math.ceil(block*0.112);
	       bags80 = Math.ceil(block*0.084);
       
		   // Both counts start from the same per-block rate as bags60, scaled by 27.2 and divided
		   // by 25 or 30. For 100 blocks, 11.2 * 27.2 = 304.64; then 304.64 / 25 = 12.19 rounds up
		   // to 13 and 304.64 / 30 = 10.15 rounds up to 11.
		   ibags25kg = Math.ceil(block*0.112*27.2/25);
		   ibags30kg = Math.ceil(block*0.112*27.2/30);
		   // Double.toString shows whole counts with a trailing .0, such as 13.0.
		   bags25kgfld.setText(Double.toString(ibags25kg));
		   bags30kgfld.setText(Double.toString(ibags30kg));
		   bags80fld.setText(Double.toString(bags80));
	       bags60fld.setText(Double.toString(bags60));
       }
    }
    catch (NumberFormatException e)
    {
        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
    }
} 
   //If CLEAR button is pressed...
   else if (v == clr_btn)
   {
    blockfld.setText("");
    bags80fld.setText("");
    bags60fld.setText("");
    bags25kgfld.setText("");
    bags30kgfld.setText("");

       
   }
   else{
	   // Same effect as Clear for any other view passed to this listener.
	   bags80fld.setText("");
	   bags60fld.setText("");
	   blockfld.setText("");
	   bags25kgfld.setText("");
	   bags30kgfld.setText("");
   }
		
	}
	
	
	/**
	 * Rounds through US-formatted text with at most six fraction digits, so the '.' separator
	 * parses back on any device locale; 1.23456789 becomes 1.234568.
	 */
	double roundSixDecimals(double d) {//handles locality issues
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');  
	    DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
	    String tmp = df.format(d);	    
        return (Double.valueOf(tmp));
	}
	/**
	 * Same as the six-digit version but keeps two fraction digits, so 1.23456789 becomes 1.23.
	 */
	double roundTwoDecimals(double d) {//handles locality issues
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');  
	    DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
	    String tmp = df.format(d);	    
        return (Double.valueOf(tmp));
	}
	
}
