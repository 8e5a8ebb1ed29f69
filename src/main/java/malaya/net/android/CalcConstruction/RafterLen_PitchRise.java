/*
 * Computes a rafter length in feet and inches from two feet-and-inches inputs. onCreate binds the
 * convert and clear buttons, the input pairs from the pitch and rise fields, and a disabled output
 * pair. On convert, onClick turns each pair into decimal feet and divides rise by the pitch value
 * to get a run. It takes the hypotenuse of run and rise and splits it into whole feet and inches
 * with four decimals. The clear button, or any other view, blanks all six fields.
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

public class RafterLen_PitchRise extends BaseActivity implements View.OnClickListener {

    Button cnv_btn;
    Button clr_btn;
    
    /**
     * Each f/i pair is a feet value and an inches value; the third pair is output only.
     */
    EditText f1fld;
    EditText i1fld;

    EditText f2fld;
    EditText i2fld;

    EditText f3fld;
    EditText i3fld;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rafterlen_pitchrise_noad);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        f1fld = (EditText)findViewById(R.id.pitchft);
        i1fld = (EditText)findViewById(R.id.pitchin);

        f2fld = (EditText)findViewById(R.id.riseft);
        i2fld = (EditText)findViewById(R.id.risein);
        
        f3fld = (EditText)findViewById(R.id.rafterft);
        i3fld = (EditText)findViewById(R.id.rafterin);

        // Only onClick writes the result pair, so both fields are made uneditable and
        // non-clickable.
        f3fld.setEnabled(false);
        f3fld.setClickable(false);
        i3fld.setEnabled(false);
        i3fld.setClickable(false);
        
        f1fld.setFocusable(true);
    }
    
    
    public void onClick(View v)
    {
        double f1 = 0;
        double i1 = 0;

        double f2 = 0;
        double i2 = 0;

        double f3 = 0;
        double i3 = 0;
        
        String f1_str;
        String i1_str;
        
        String f2_str;
        String i2_str;
        
        double calcRun = 0;
        double calcRise = 0;
        double rafterLen = 0;
        
        if(v == cnv_btn)
        {
            try {

                f1_str = f1fld.getText().toString();
                i1_str = i1fld.getText().toString();
                
                f2_str = f2fld.getText().toString();
                i2_str = i2fld.getText().toString();

                // Trimming first means whitespace-only input becomes "" and counts as 0, instead
                // of failing to parse.
                f1_str = f1_str.trim();
                i1_str = i1_str.trim();

                f2_str = f2_str.trim();
                i2_str = i2_str.trim();
                
                f1 = 0;
                i1 = 0;
                f2 = 0;
                i2 = 0;
                
                f3 = 0;
                i3 = 0;
                
                // The outputs are cleared before parsing, so a failed parse leaves them blank
                // rather than showing a stale result.
                i3fld.setText("");
                f3fld.setText("");
                
                if(!f1_str.equals("") && !f1_str.equals(" "))
                {
                    f1 = Double.valueOf(f1_str).doubleValue();
                }
                                    
                if(!f2_str.equals("") && !f2_str.equals(" "))
                {
                    f2 = Double.valueOf(f2_str).doubleValue();
                }
                
                if(!i1_str.equals("") && !i1_str.equals(" "))
                {
                    i1 = Double.valueOf(i1_str).doubleValue();
                }

                if(!i2_str.equals("") && !i2_str.equals(" "))
                {
                    i2 = Double.valueOf(i2_str).doubleValue();
                }
								
                // Inches become fractions of a foot, so 6 ft 6 in gives 6.5.
                calcRise = f2 + (i2/12.0);
                
                calcRun = (f1 + (i1/12.0));
                // The run is the rise divided by the pitch value. For example, pitch 1 ft 0 in
                // with rise 6 ft gives 6.
                calcRun = calcRise/calcRun;
                
                // The rafter length is the hypotenuse of run and rise. In the example, sqrt(36 +
                // 36) ≈ 8.485281.
                rafterLen = Math.sqrt(calcRun * calcRun + calcRise * calcRise);
                
                // The cast truncates toward zero, so f3 becomes 8.
                f3 = (long) rafterLen;
                
                // Get the inches value now
                i3 = (rafterLen-f3)*12;
                // 0.485281 * 12 ≈ 5.82337, which roundSixDecimals cuts to 5.8234 because its
                // pattern keeps four digits.
                i3 = roundSixDecimals(i3);
                
                // String.valueOf on a double shows the whole feet as "8.0".
                f3fld.setText(String.valueOf(f3));
                i3fld.setText(String.valueOf(i3));
                
            } catch(NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", 
                        Toast.LENGTH_SHORT).show();
            }
        } else if(v == clr_btn) {
            f1fld.setText(""); 
            i1fld.setText(""); 
            f2fld.setText(""); 
            i2fld.setText(""); 
            f3fld.setText(""); 
            i3fld.setText(""); 
        } else {
            f1fld.setText(""); 
            i1fld.setText(""); 
            f2fld.setText(""); 
            i2fld.setText(""); 
            f3fld.setText(""); 
            i3fld.setText(""); 
        }
    }
        
    /**
     * Despite its name, pattern "#.####" keeps only four fraction digits, rounding half-even. US
     * symbols keep '.' as the separator so Double.valueOf can parse the result.
     */
    double roundSixDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');

        DecimalFormat df = new DecimalFormat("#.####",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }

    /**
     * Formats with up to twelve fraction digits and parses back, using the same locale-independent
     * approach as roundSixDecimals.
     */
    double roundTwelveDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');

        DecimalFormat df = new DecimalFormat("#.############",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }
    
    
}
