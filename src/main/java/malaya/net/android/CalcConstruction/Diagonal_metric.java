/*
 * Computes the diagonal of a rectangle from a width and length entered in metres and shows it,
 * rounded to two decimals, in a read-only field. onCreate finds the views and registers this
 * activity as click listener for the convert and clear buttons. onClick parses both inputs,
 * applies the Pythagorean formula and passes the result through roundTwoDecimals before display.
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

public class Diagonal_metric extends BaseActivity implements View.OnClickListener{

    double length=0,width=0,diagonal=0;
	EditText wfld,lfld,dfld;
	Button cnv_btn,clr_btn;    
	    	
   @Override
	public void onCreate(Bundle savedInstanceState) {
    	
    	super.onCreate(savedInstanceState);                
        setContentView(R.layout.diagonal);
        
        // The icon is tinted white with SRC_ATOP before being set on the action bar.
        Drawable d = (Drawable)getResources().getDrawable(R.drawable.diagonal);
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP );
        getActionBar().setIcon( d );       
        
		cnv_btn = (Button)findViewById(R.id.convert);    
		cnv_btn = (Button)findViewById(R.id.convert);    
		clr_btn = (Button)findViewById(R.id.clear);    
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		wfld = (EditText)findViewById(R.id.width);
		lfld = (EditText)findViewById(R.id.length);
		dfld = (EditText)findViewById(R.id.diagonal);
		wfld.setHint("metres");
		lfld.setHint("metres");
		dfld.setHint("metres"); 
		dfld.setEnabled(false); //disable to prevent keyboard appearing in screen and resizing it
		dfld.setClickable(false);
		wfld.setFocusable(true);
  }

    @Override
    public void onClick(View view) {
         
        if (view == cnv_btn){
        	
			String w_str, l_str;			
			w_str = wfld.getText().toString();					
			l_str = lfld.getText().toString();					
        	
			
			// The empty check runs on the untrimmed text, so input of only spaces passes here,
			// trims to "" and fails in Double.valueOf, showing the invalid-format toast.
			if (w_str.equals(""))
		 		Toast.makeText(this,"Width value must be set!",Toast.LENGTH_SHORT).show();
		 	else if (l_str.equals(""))
		 		Toast.makeText(this,"Length value must be set!",Toast.LENGTH_SHORT).show();
			 	else {	 				
			 		try {
						width= Double.valueOf(w_str.trim());   // trim is to remove leading and trailing spaces
						length= Double.valueOf(l_str.trim());   // trim is to remove leading and trailing spaces
						// Example: width 2, length 5 gives sqrt(4 + 25) = 5.385164807…, which is
						// then shown as 5.39.
						diagonal = Math.sqrt(width*width + length*length);
						diagonal= roundTwoDecimals(diagonal);
						dfld.setText(Double.toString(diagonal));
			 		}
			 		catch (NumberFormatException e) {
			 			Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			 		}
			 	} 
        	}
            else if (view == clr_btn){

            	dfld.setText("");
            	wfld.setText("");
         		lfld.setText("");
         		
            }
    	
            else	
            {
            	// Only the two buttons register this listener in onCreate, so this branch clears
            	// the same fields as the clear button.
            	dfld.setText("");
     		   	wfld.setText("");
     		   	lfld.setText("");    		   	
            }
    }

     /**
      * US symbols keep '.' as the separator whatever the device locale, so Double.valueOf can
      * parse the formatted text back; "#.##" drops trailing zeros, so 5.0 comes back as 5.0.
      */
     double roundTwoDecimals(double d) {
	        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	        symbols.setDecimalSeparator('.');
	        DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
	        return Double.valueOf(twoDForm.format(d));
		}
}
