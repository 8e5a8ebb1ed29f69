/*
 * Solves a square from any one of its side length, diagonal, perimeter or area, and fills in the
 * other three rounded to two decimals. onClick parses every filled field into the shared double
 * fields. It then works from the first value given, in the order length, diagonal, perimeter,
 * area: it finds the side length first and derives the rest from it.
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

public class Square extends BaseActivity implements View.OnClickListener {

	EditText lfld;
	EditText dfld;
	EditText pfld;
	EditText afld;

	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * Hold the last parsed or computed values between clicks.
	 */
	double length=0;
	double diagonal=0;
	double perimeter=0;
	double area=0;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.square);
		
		// Tints the drawable white with SRC_ATOP, keeping its shape, and uses it as the action bar
		// icon.
		Drawable d = this.getResources().getDrawable(R.drawable.square);
		d.setColorFilter(this.getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		this.getActionBar().setIcon(d);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		lfld = (EditText) findViewById(R.id.length);
		dfld = (EditText) findViewById(R.id.diagonal);
		pfld = (EditText) findViewById(R.id.perimeter);
		afld = (EditText) findViewById(R.id.area);
		
		lfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if(v==cnv_btn)
		{
			String l_str,d_str,p_str,a_str;
			l_str=lfld.getText().toString();
			d_str=dfld.getText().toString();
			p_str=pfld.getText().toString();
			a_str=afld.getText().toString();
			
			// Trimming first makes a field of only spaces count as empty.
			l_str=l_str.trim();
			d_str=d_str.trim();
			p_str=p_str.trim();
			a_str=a_str.trim();
			
			boolean isLength = false;
			boolean isDiagonal = false;
			boolean isPerimeter = false;
			boolean isArea = false;
			
			// check which one is set
			try {
			// All filled fields are parsed before any is used, so a bad number in any of them
			// aborts the convert, even one that would be ignored.
			if(!l_str.equals("") && !l_str.equals(" ")) {
				isLength = true;
				length= Double.valueOf(l_str);
			}
			if(!d_str.equals("") && !d_str.equals(" ")) {
				isDiagonal = true;
				diagonal = Double.valueOf(d_str);
			}
			if(!p_str.equals("") && !p_str.equals(" ")) {
				isPerimeter = true;
				perimeter = Double.valueOf(p_str);
			}
			if(!a_str.equals("") && !a_str.equals(" ")) {
				isArea = true;
				area = Double.valueOf(a_str);
			}
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number entered!!",Toast.LENGTH_SHORT).show();
				return;
			}
			
			//convert units and set to fields
			if(isLength)
			{
				// Length has priority, so typed values in the other fields are overwritten. After
				// one convert all four fields are filled, and a second press works from the
				// length. Example: length 3 gives diagonal 4.24, perimeter 12.0 and area 9.0.
				diagonal = length * Math.sqrt(2.0);
				perimeter = length * 4.0;
				area = length * length;
				
				diagonal = roundTowDecimals(diagonal	);
				perimeter = roundTowDecimals(perimeter);
				area = roundTowDecimals(area);
				
				dfld.setText(Double.toString(diagonal));
	            pfld.setText(Double.toString(perimeter));
	            afld.setText(Double.toString(area));
			}
			else if(isDiagonal)
			{
				// Example: diagonal 10 gives length 7.0710678… The perimeter (28.28) and area
				// (50.0) come from the unrounded length, which is rounded only afterwards.
				length = diagonal / Math.sqrt(2.0); //divide by rooted 2
				perimeter = length * 4.0;
				area = length * length;
				
				length = roundTowDecimals(length	);
				perimeter = roundTowDecimals(perimeter);
				area = roundTowDecimals(area);
	            
				lfld.setText(Double.toString(length));
	            pfld.setText(Double.toString(perimeter));
	            afld.setText(Double.toString(area));
			}
			else if(isPerimeter)
			{
				length = perimeter / 4.0;
				diagonal = length * Math.sqrt(2.0);
				area = length * length;
				
				length = roundTowDecimals(length	);
				diagonal = roundTowDecimals(diagonal);
				area = roundTowDecimals(area);
				
				lfld.setText(Double.toString(length));
	            dfld.setText(Double.toString(diagonal));
	            afld.setText(Double.toString(area));
			}
			else if(isArea)
			{
				// Example: area 2 gives length 1.41, perimeter 5.66 and diagonal 2.0.
				length = Math.sqrt(area);
				perimeter = length * 4.0;
				diagonal = length * Math.sqrt(2.0);
				
				length = roundTowDecimals(length	);
				diagonal = roundTowDecimals(diagonal);
				perimeter = roundTowDecimals(perimeter);
				
				lfld.setText(Double.toString(length));
	            dfld.setText(Double.toString(diagonal));
	            pfld.setText(Double.toString(perimeter));
			}
			else
			{
				Toast.makeText(this, "ERROR: Atleast one another value must be set!!",Toast.LENGTH_SHORT).show();
			}
			
		}
		else if(v==clr_btn)
		{
			lfld.setText("");
			dfld.setText("");
			pfld.setText("");
			afld.setText("");
		}
		else
		{
			lfld.setText("");
			dfld.setText("");
			pfld.setText("");
			afld.setText("");
		}
		
	}
	
	/**
	 * Formats with "#.##" using US symbols and parses the result back, rounding half-even to at
	 * most two decimals on any device locale.
	 */
	double roundTowDecimals(double d)
    {
    	DecimalFormatSymbols symbOne = new DecimalFormatSymbols(Locale.US);
    	symbOne.setDecimalSeparator('.');
    	DecimalFormat formatter = new DecimalFormat("#.##",symbOne);
    	return Double.valueOf(formatter.format(d));
    }

}
