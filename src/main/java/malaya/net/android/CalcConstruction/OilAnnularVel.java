/*
 * Divides the pump output by the annular capacity and shows the quotient in a read-only field.
 * onCreate binds the buttons and fields that onClick later reads. A convert click checks and
 * divides the two inputs. A clear click, or any other view routed here, empties all three fields.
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

public class OilAnnularVel extends BaseActivity implements View.OnClickListener
{
	Button cnv_btn;
	Button clr_btn;
	EditText pofld;
	EditText acfld;
	EditText avfld;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oil_annularvel);
		Drawable drawrice = this.getResources().getDrawable(R.drawable.oildrilling);
		drawrice.setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP); 
		getActionBar().setIcon(drawrice);
			
		//button hooks
		cnv_btn = (Button) findViewById (R.id.convert);
		clr_btn = (Button) findViewById (R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		pofld = (EditText)findViewById (R.id.po);
		acfld = (EditText)findViewById (R.id.ac);
		avfld = (EditText)findViewById (R.id.av);
		// Disabled, so the field only shows results that onClick writes into it.
		avfld.setEnabled(false);
		avfld.setClickable(false);
		
		pofld.setFocusable(true);		
	}


	@Override
	public void onClick(View v)
	{		
		if(v == cnv_btn)
		{
			try 
			{
				String str1 = pofld.getText().toString(); 
				String str2 = acfld.getText().toString(); 

				// Only an exactly empty string is caught here. Whitespace-only text goes on to
				// Double.valueOf, which throws NumberFormatException into the catch below.
				if (str1.equals(""))
					Toast.makeText(OilAnnularVel.this, "Pump Output value must be set!", Toast.LENGTH_SHORT).show();
				else if (str2.equals(""))
					Toast.makeText(OilAnnularVel.this, "Annular Capacity value must be set!", Toast.LENGTH_SHORT).show();
				else
				{
					double po = Double.valueOf(str1); 
					double ac = Double.valueOf(str2); 
					// Dividing doubles by zero gives Infinity or NaN rather than an exception, so
					// this can run before the zero check, which then keeps that value off the
					// screen. Example: 12 / 0.15 shows 80.0.
					double av = po / ac; 						

					if (ac == 0)
						Toast.makeText(OilAnnularVel.this, "Annular Capacity value must not be zero!", Toast.LENGTH_SHORT).show();
					else
						avfld.setText(String.valueOf(roundSixDecimals(av)));
				}
			}
			catch (NumberFormatException nfe)
			{
				Toast.makeText(OilAnnularVel.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		
		else if(v == clr_btn)
		{
			pofld.setText("");
			acfld.setText("");
			avfld.setText("");
		}
		else
		{
			pofld.setText("");
			acfld.setText("");
			avfld.setText("");
		}
	}

	/**
	 * Formats the value with at most six fraction digits and parses the text back. US symbols keep
	 * a '.' separator, so Double.valueOf can read the text in any device locale. Example:
	 * 2.1234567 becomes 2.123457.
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
