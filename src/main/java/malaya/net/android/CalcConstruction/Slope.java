/*
 * Two-point line calculator screen: onCreate binds four coordinate inputs and four read-only
 * result fields, and onClick either computes from the entered points or blanks every field. The
 * convert path reads X1, Y1, X2 and Y2 in that order and stops at the first blank entry with a
 * toast. It then derives slope, distance, angle in degrees and the intercept form, and rounds each
 * with roundSixDecimals before display. A NumberFormatException from any parse is caught and
 * reported by one toast before any result field is written.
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

public class Slope extends BaseActivity implements View.OnClickListener{
	//Designations
	EditText x1fld;
	EditText x2fld;
	EditText y1fld;
	EditText y2fld;
	/**
	 * Result fields; onCreate disables them so that only onClick writes their text.
	 */
	EditText mfld;
	EditText dfld;
	EditText efld;
	EditText afld;
	
	
	Button cnv_btn;
	Button clr_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.slope_noad);
	    Drawable cd = getResources().getDrawable( R.drawable.slope );
	    cd.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
	    getActionBar().setIcon( cd );
	    
	    cnv_btn	= (Button)findViewById(R.id.convert);
	    clr_btn	= (Button)findViewById(R.id.clear);
	    
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);
	    
	    x1fld		= (EditText)findViewById(R.id.x1);
	    y1fld		= (EditText)findViewById(R.id.y1);
	    x2fld		= (EditText)findViewById(R.id.x2);
	    y2fld		= (EditText)findViewById(R.id.y2);
	    mfld		= (EditText)findViewById(R.id.slope);
	    dfld		= (EditText)findViewById(R.id.distance);
	    efld		= (EditText)findViewById(R.id.equation);
	    afld		= (EditText)findViewById(R.id.angle);
	    
	    
	    // Disabled and unclickable fields stay display-only, while setText from code still updates
	    // them.
	    mfld.setEnabled(false);
	    mfld.setClickable(false);
	    dfld.setEnabled(false);
	    dfld.setClickable(false);
	    efld.setEnabled(false);
	    efld.setClickable(false);
	    afld.setEnabled(false);
	    afld.setClickable(false);
	    
	    
	    x1fld.setFocusable(true);
	}
	@Override
	public void onClick(View v) {
		if(v == cnv_btn){
			try{
				String   x1_str, y1_str, x2_str, y2_str;
				double   x1=0.0, y1=0.0, x2=0.0, y2=0.0, distance=0.0, m=0.0, b=0.0, angle=0.0;
				String   eq;
				
				x1_str	= x1fld.getText().toString();
				y1_str	= y1fld.getText().toString();
				x2_str	= x2fld.getText().toString();
				y2_str	= y2fld.getText().toString();
	    		
				
				// Only an empty string or a single space counts as missing; other whitespace-only
				// text reaches Double.valueOf and ends in the invalid-format toast.
				if(x1_str.equals("") || x1_str.equals(" ")){
					Toast.makeText(this, "X1 value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}else{
					x1 = Double.valueOf(x1_str);
				}

				if(y1_str.equals("") || y1_str.equals(" ")){
					Toast.makeText(this, "Y1 value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}else{
					y1 = Double.valueOf(y1_str);
				}
				
				
				if(x2_str.equals("") || x2_str.equals(" ")){
					Toast.makeText(this, "X2 value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}else{
					x2 = Double.valueOf(x2_str);
				}
				
				
				if(y2_str.equals("") || y2_str.equals(" ")){
					Toast.makeText(this, "Y2 value must be set!", Toast.LENGTH_SHORT).show();
					return;
				}else{
					y2 = Double.valueOf(y2_str);
				}

	    		
	    		// Equal x values divide by zero here, which gives infinity or NaN rather than an
	    		// exception. Example (0,1),(2,5): m = 4/2 = 2.
	    		m = (y2-y1)/(x2-x1);
	    		// For the example, sqrt(4 + 16) = 4.47213595…, shown as 4.472136.
	    		distance = Math.sqrt(((x2-x1)*(x2-x1)) + ((y2-y1)*(y2-y1)));
	    		// Converts the arctangent from radians to degrees, so the angle lies from -90 to
	    		// 90; for m = 2 it shows as 63.434949.
	    		angle = Math.atan(m)*180.0/3.141592653589793;
	    		// The intercept uses the slope before rounding, so rounding error is not
	    		// multiplied by x1; for the example b = 1 - 2*0 = 1.
	    		b = roundSixDecimals(y1-(m*x1));
	    		m = roundSixDecimals(m);
	    		distance = roundSixDecimals(distance);
	    		angle = roundSixDecimals(angle); 
	    		// String.valueOf keeps Java's double text, so the example shows y= 2.0x + 1.0 and
	    		// a negative intercept appears as + -3.0.
	    		eq = "y= " + String.valueOf(m) + "x + " + String.valueOf(b);
				
				dfld.setText(String.valueOf(distance));
				mfld.setText(String.valueOf(m));
				afld.setText(String.valueOf(angle));
				efld.setText(eq);
				

			}catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		    }
		}else if(v == clr_btn){
			x1fld.setText("");
			y1fld.setText("");
			x2fld.setText("");
			y2fld.setText("");
			dfld.setText("");
			mfld.setText("");
			afld.setText("");
			efld.setText("");
		}else{
			x1fld.setText("");
			y1fld.setText("");
			x2fld.setText("");
			y2fld.setText("");
			dfld.setText("");
			mfld.setText("");
			afld.setText("");
			efld.setText("");
		}
	}
	double roundSixDecimals(double d) {
    	// Infinite and NaN values are returned unchanged because their formatted text would not
    	// parse back through Double.valueOf.
    	if (Double.isInfinite(d) || Double.isNaN(d)) return d;
    	// US symbols with a '.' separator keep the formatted text parseable by Double.valueOf
    	// whatever the device locale; the pattern keeps up to six fraction digits, so 4.47213595
    	// becomes 4.472136.
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",symbols);
        return Double.valueOf(twoDForm.format(d));
	}
	/**
	 * Same format-and-reparse rounding with two fraction digits, so 3.14159 becomes 3.14.
	 */
	double roundTwoDecimals(double d) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
        return Double.valueOf(twoDForm.format(d));
	}
}
