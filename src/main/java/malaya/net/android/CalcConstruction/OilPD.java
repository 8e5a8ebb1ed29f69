/*
 * Turns a mud weight into a pressure gradient by multiplying it by 0.052 and shows the result in a
 * read-only field. onCreate binds the buttons and both fields. onClick either checks and converts
 * the weight or, for clear and any other view, empties both fields.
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

public class OilPD extends BaseActivity implements View.OnClickListener
{
	Button cnv_btn;
	Button clr_btn;
	EditText ppgfld;
	EditText psiftfld;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_pressure_gradient);
		Drawable drawrice = this.getResources().getDrawable(R.drawable.oildrilling);
		drawrice.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP); 
		getActionBar().setIcon(drawrice);
			
		//button hooks
		cnv_btn = (Button) findViewById (R.id.convert);
		clr_btn = (Button) findViewById (R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		ppgfld = (EditText)findViewById (R.id.ppg);
		psiftfld = (EditText)findViewById (R.id.psift);
		// Output only: onClick writes the gradient here and never parses it.
		psiftfld.setEnabled(false);
		psiftfld.setClickable(false);
		
		ppgfld.setFocusable(true);		
	}


	@Override
	public void onClick(View v)
	{		
		if(v == cnv_btn)
		{
			try 
			{
				String t_str = ppgfld.getText().toString(); 

				// Only an empty string is rejected here. Text made of spaces or letters goes on to
				// Double.valueOf and ends in the catch below.
				if (t_str.equals(""))
					Toast.makeText(OilPD.this, "Mud weight value must be set!", Toast.LENGTH_SHORT).show();
				else
				{
					double mw = Double.valueOf(t_str); 
					// Example: 10 × 0.052 = 0.52. Rounding to six decimals strips any
					// floating-point tail from the product.
					double psift = mw * 0.052; 						

					psiftfld.setText(String.valueOf(roundSixDecimals(psift)));
				}
			}
			catch (NumberFormatException nfe)
			{
				Toast.makeText(OilPD.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		
		else if(v == clr_btn)
		{
			ppgfld.setText("");
			psiftfld.setText("");
		}
		else
		{
			ppgfld.setText("");
			psiftfld.setText("");
		}
	}

	/**
	 * Rounds to at most six fraction digits by formatting and parsing back. US symbols make the
	 * '.' separator parse in any device locale.
	 */
	double roundSixDecimals(double d) 
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
	
	double roundTwoDecimals(double d) 
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}		
	
}//end of class
