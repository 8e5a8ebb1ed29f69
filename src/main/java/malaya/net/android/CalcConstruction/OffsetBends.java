/*
 * Computes the multiplier for an offset bend as the cosecant of the entered angle in degrees, and
 * scales the entered length by it. onClick reads both inputs when the calculate button is pressed
 * and writes both results, rounded to two decimals, into read-only fields. The clear button
 * empties all four fields.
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

public class OffsetBends extends BaseActivity implements View.OnClickListener {
    
    Button cnv_btn,clr_btn;
    EditText f1fld,f3fld,anglefld,canglefld;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offset_bends);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
       
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
     
        f1fld = (EditText)findViewById(R.id.feet1);
        anglefld = (EditText)findViewById(R.id.angle);
        canglefld = (EditText)findViewById(R.id.cangle);
        f3fld = (EditText)findViewById(R.id.feet3);
        f3fld.setEnabled(false);
        f3fld.setClickable(false);
        canglefld.setEnabled(false);
        canglefld.setClickable(false);
        f1fld.setFocusable(true);
    }
    
    @Override
    public void onClick(View v) {
        // Only the angle is required. An empty length leaves feet1 at 0, so the scaled length
        // shows 0 while the multiplier is still computed.
        if(v == cnv_btn) {
            try {
                String f1str = f1fld.getText().toString();
                String angstr = anglefld.getText().toString();
                double feet1 = 0,angle=0;
        
                f1str = f1str.trim();
                
                if(!(f1str.equals("")) && (!f1str.equals(" "))) 
                     feet1 = Double.valueOf(f1str);
                
                if(angstr.equals("")) {
                    Toast.makeText(OffsetBends.this,"ERROR: Angle degrees value must be set!!",Toast.LENGTH_SHORT).show();
                    return;
                }
                else {
                   double cs;
                   angle = Double.valueOf(angstr);
                  
                   // cosecant of the bend angle (degrees to radians)
                   cs = 1/Math.sin(angle * 0.017453292519943295);
                  
                   // The scaled length uses the unrounded multiplier. At 45 degrees, cs is
                   // 1.41421..., so a length of 10 gives 14.14 while cs shows as 1.41. At 30
                   // degrees, cs is 2 and 10 gives 20.
                   double feet3 = feet1 * cs;
                   
                   cs = roundTwoDecimals(cs);
                   feet3 = roundTwoDecimals(feet3);
                   canglefld.setText(String.valueOf(cs));
                   f3fld.setText(String.valueOf(feet3));
                }
          }
          catch(NumberFormatException e) {
              // An angle of 0 makes cs infinite. Rounding formats that as a symbol Double.valueOf
              // rejects, so this toast appears instead of results.
              Toast.makeText(OffsetBends.this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show(); 
          }
      }
      else if(v == clr_btn) {
           f1fld.setText("");
           f3fld.setText("");
           anglefld.setText("");
           canglefld.setText("");
      }
      else {
           // Views other than the two buttons are handled like clear.
           f1fld.setText("");
           f3fld.setText("");
           anglefld.setText("");
           canglefld.setText("");
      }
    }
   
    double roundSixDecimals(double d) {
        return d;
    }
    
    /**
     * Rounds to at most twelve fractional digits by the same format-and-parse method as
     * roundTwoDecimals.
     */
    double roundTwelveDecimals(double d) {
        DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.############",dfs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Two-digit rounding through DecimalFormat, with the separator forced to "." so the formatted
     * text reparses in any locale; for example, 14.1421 becomes 14.14.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
        return Double.valueOf(twoDForm.format(d));
    }
}
