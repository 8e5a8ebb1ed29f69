/*
 * Converts between a slope given as percent grade and an angle in degrees. Convert reads the grade
 * field first; if that is empty it reads the degrees field, then writes the other value rounded to
 * two decimals. Clear, or tapping either input field, empties both fields. The three double fields
 * keep the last computed values between clicks.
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

//
// Main class for the grade to degrees converter activity.
//
public class Grade2Degrees extends BaseActivity implements View.OnClickListener 
{
	// Global widget and variable declarations 
	Button cnv_btn, clr_btn;
	EditText dfld, gfld;
	/**
	 * These are reset on each convert; radians keeps the intermediate angle from the last
	 * conversion.
	 */
	double degrees=0, grade=0, radians = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		
		// Load view from the XML file.
		setContentView(R.layout.grade2degree);
		
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		dfld = (EditText)findViewById(R.id.degrees);
		gfld = (EditText)findViewById(R.id.grade);
		// A tap on either field reaches the final else branch below, which clears both fields.
		dfld.setOnClickListener(this);
		gfld.setOnClickListener(this);		
	}

	@Override
	public void onClick(View v) 
	{
		if (v == cnv_btn)
		{
			clearAllButFocused(dfld, gfld);
			// Retrieve the input degrees and grade values
			try
			{
				String d_str = dfld.getText().toString();
				String g_str = gfld.getText().toString();

				degrees=0;
				grade=0;

				// When both fields are filled, the grade wins and the degrees are overwritten.
				// Grade 100 gives atan(1)=0.785398 rad, times the radian-to-degree factor, which
				// shows as 45.0.
				if (!g_str.equals(""))
				{
					grade = Double.valueOf(g_str.trim());
					radians = Math.atan(grade/100);
					degrees = radians*57.295779513082;
					degrees = roundTwoDecimals(degrees);
					dfld.setText(String.valueOf(degrees));
				}
				else if (!d_str.equals(""))
				{
					// The reverse path: 45 degrees gives tan(0.785398)*100, which rounds to 100.0.
					// If both fields are empty, nothing changes.
					degrees = Double.valueOf(d_str.trim());
					radians = degrees/57.295779513082;
					grade = Math.tan(radians)*100;
					grade = roundTwoDecimals(grade);
					gfld.setText(String.valueOf(grade));
				}	
			}
			// If invalid or bad numbers entered then flag error
			catch (NumberFormatException e)
			{
				Toast.makeText(this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}
		else if (v == clr_btn)
		{
			dfld.setText("");
			gfld.setText("");
		}
		else
		{
			dfld.setText("");
			gfld.setText("");
		}		
	}
	
   // Round the numbers to 2 decimal places
    double roundTwoDecimals(double d) 
    {
    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
    	dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
        return Double.valueOf(twoDForm.format(d));
    }   
}
