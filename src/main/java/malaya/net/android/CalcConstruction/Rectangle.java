/*
 * Solves a rectangle from two of its five measurements: width, length, diagonal, perimeter and
 * area. onClick parses each non-blank field into a member double and sets a matching local flag.
 * It then picks a case: width together with the first of length, diagonal, perimeter or area that
 * is set, otherwise length with the first of diagonal, perimeter or area. The missing values are
 * derived, rounded to two decimals by roundTowDecimals and written back into their fields, while
 * the given ones stay as typed. The clear button, and any other view routed here, empties all five
 * fields.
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

public class Rectangle extends BaseActivity implements View.OnClickListener
{	
	Button cnv_btn;
	Button clr_btn;
	
	EditText wfld;
	EditText lfld;
	EditText dfld;
	EditText pfld;
	EditText afld;
	
	/**
	 * Hold the last parsed or computed values between clicks. Each click overwrites only what it
	 * parses or derives, and the local flags, not these fields, decide which inputs count.
	 */
	double length = 0.0;
	double width = 0.0;
	double diagonal = 0.0;
	double perimeter = 0.0;
	double area = 0.0;
	
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rectangle);

		// Tinted white with SRC_ATOP, which keeps the drawable's shape but replaces its colour,
		// before it is placed on the action bar.
		Drawable d = getResources().getDrawable(R.drawable.rectangle);
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		wfld = (EditText)findViewById(R.id.width);
		lfld = (EditText)findViewById(R.id.length);
		dfld = (EditText)findViewById(R.id.diagonal);
		pfld = (EditText)findViewById(R.id.perimeter);
		afld = (EditText)findViewById(R.id.area);
		
		wfld.setFocusable(true);
	}
	public void onClick(View v) 
	{
		if(v==cnv_btn)
		{
			String w_str = wfld.getText().toString();
			String l_str = lfld.getText().toString();
			String d_str = dfld.getText().toString();
			String p_str = pfld.getText().toString();
			String a_str = afld.getText().toString();
			
			// Trimming first means a field holding only spaces becomes "" and counts as not set.
			w_str = w_str.trim();
			l_str = l_str.trim();
			d_str = d_str.trim();
			p_str = p_str.trim();
			a_str = a_str.trim();
			
			boolean isWidth = false;
			boolean isLength = false; 
			boolean isDiagonal = false;
			boolean isPerimeter = false;
			boolean isArea = false;
			
			// Double.valueOf throws NumberFormatException on text such as "3,5" or "abc". The
			// catch shows a toast and returns before anything is computed, though fields parsed
			// before the bad one are already stored in the members.
			try
			{
			
			if(w_str.equals("") || w_str.equals(" "))
			{
				isWidth = false;
			}
			else
			{
				isWidth = true;
				width = Double.valueOf(w_str);
			}
			if(l_str.equals("") || l_str.equals(" "))
			{
				isLength = false;
			}
			else
			{
				isLength = true;
				length = Double.valueOf(l_str);
			}
			if(d_str.equals("") || d_str.equals(" "))
			{
				isDiagonal = false;
			}
			else
			{
				isDiagonal = true;
				diagonal = Double.valueOf(d_str);
			}
			if(p_str.equals("") || p_str.equals(" "))
			{
				isPerimeter = false;
			}
			else
			{
				isPerimeter = true;
				perimeter = Double.valueOf(p_str);
			}
			if(a_str.equals("") || a_str.equals(" "))
			{
				isArea = false;
			}
			else
			{
				isArea = true;
				area = Double.valueOf(a_str);
			}
			}
			catch(NumberFormatException e)
			{
				Toast.makeText(this, "ERROR: Invalid number entered!!", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Width takes priority. When it is set, length, diagonal, perimeter and area are tried
			// in that order and only the first one set is used; any extra inputs are ignored and
			// overwritten.
			if(isWidth)
			{
				if(isLength)
				{
					// Example: width 3 and length 4 give diagonal sqrt(9 + 16) = 5, perimeter 14
					// and area 12.
					diagonal = Math.sqrt((width * width) + (length * length));
					perimeter = (2 * width) + (2 * length);
					area = (width * length);
					
					diagonal = roundTowDecimals(diagonal);
					perimeter = roundTowDecimals(perimeter);
					area = roundTowDecimals(area);
					
					dfld.setText(Double.toString(diagonal));
					pfld.setText(Double.toString(perimeter));
					afld.setText(Double.toString(area));
				}
				else if(isDiagonal)
				{
					// Width 3 and diagonal 5 give length sqrt(25 - 9) = 4. A diagonal shorter than
					// the width makes the root NaN, which roundTowDecimals passes through, so the
					// fields show "NaN".
					length = Math.sqrt((diagonal * diagonal) - (width * width));
					area = width * length;
					perimeter = (2 * width) + (2 * length);
					
					length = roundTowDecimals(length);
					perimeter = roundTowDecimals(perimeter);
					area = roundTowDecimals(area);
					
					lfld.setText(Double.toString(length));
					pfld.setText(Double.toString(perimeter));
					afld.setText(Double.toString(area));
				}
				else if(isPerimeter)
				{
					// Width 3 and perimeter 14 give length (14 - 6) / 2 = 4. A perimeter under
					// twice the width yields a negative length.
					length = (perimeter - (2 * width)) / 2;
					area  = width * length;
					diagonal = Math.sqrt((width * width) + (length * length));
					
					length = roundTowDecimals(length);
					diagonal = roundTowDecimals(diagonal);
					area = roundTowDecimals(area);
					
					lfld.setText(Double.toString(length));
					dfld.setText(Double.toString(diagonal));
					afld.setText(Double.toString(area));
				}
				else if(isArea)
				{
					// Width 3 and area 12 give length 4. A width of 0 makes length infinite, or
					// NaN when area is also 0, and that value reaches the field unformatted.
					length = area / width;
					perimeter = (2 * width) + (2 * length);
					diagonal = Math.sqrt((width * width) + (length * length));
					
					length = roundTowDecimals(length);
					diagonal = roundTowDecimals(diagonal);
					perimeter = roundTowDecimals(perimeter);
					
					lfld.setText(Double.toString(length));
					dfld.setText(Double.toString(diagonal));
					pfld.setText(Double.toString(perimeter));
				}
				else
				{
					Toast.makeText(this, "ERROR: Atleast one another value must be set!!", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				// Without width, length must be set, and then diagonal, perimeter and area are
				// tried in that order.
				if(!isLength)
				{
					Toast.makeText(this, "ERROR: Atleast Width or Length value must be set!!", Toast.LENGTH_SHORT).show();
				}
				else if(isWidth)
				{
					diagonal = Math.sqrt((width * width) + (length * length));
					perimeter = (2 * width) + (2 * length);
					area = (width * length);
					
					diagonal = roundTowDecimals(diagonal);
					perimeter = roundTowDecimals(perimeter);
					area = roundTowDecimals(area);
					
					dfld.setText(Double.toString(diagonal));
					pfld.setText(Double.toString(perimeter));
					afld.setText(Double.toString(area));
				}
				else if(isDiagonal)
				{
					// Mirrors the width branch with the roles swapped: length 4 and diagonal 5
					// give width sqrt(25 - 16) = 3.
					width = Math.sqrt((diagonal * diagonal) - (length * length));
					area = width * length;
					perimeter = (2 * width) + (2 * length);
					
					width = roundTowDecimals(width);
					perimeter = roundTowDecimals(perimeter);
					area = roundTowDecimals(area);
					
					wfld.setText(Double.toString(width));
					pfld.setText(Double.toString(perimeter));
					afld.setText(Double.toString(area));
				}
				else if(isPerimeter)
				{
					// Length 4 and perimeter 14 give width (14 - 8) / 2 = 3.
					width = (perimeter - (2 * length)) / 2;
					area  = width * length;
					diagonal = Math.sqrt((width * width) + (length * length));
					
					width = roundTowDecimals(width);
					diagonal = roundTowDecimals(diagonal);
					area = roundTowDecimals(area);
					
					wfld.setText(Double.toString(width));
					dfld.setText(Double.toString(diagonal));
					afld.setText(Double.toString(area));
				}
				else if(isArea)
				{
					width = area / length;
					perimeter = (2 * width) + (2 * length);
					diagonal = Math.sqrt((width * width) + (length * length));
					
					width = roundTowDecimals(width);
					diagonal = roundTowDecimals(diagonal);
					perimeter = roundTowDecimals(perimeter);
					
					wfld.setText(Double.toString(width));
					dfld.setText(Double.toString(diagonal));
					pfld.setText(Double.toString(perimeter));
				}
				else
				{
					Toast.makeText(this, "ERROR: Atleast one another value must be set!!", Toast.LENGTH_SHORT).show();
				}
			}
		}
		else if(v==clr_btn)
		{
			wfld.setText("");
			lfld.setText("");
			dfld.setText("");
			pfld.setText("");
			afld.setText("");
		}
		else
		{
			// A click from any view other than the two buttons clears the fields the same way
			// clr_btn does.
			wfld.setText("");
			lfld.setText("");
			dfld.setText("");
			pfld.setText("");
			afld.setText("");
		}
	}
	/**
	 * Infinite and NaN results are returned as they are instead of going through DecimalFormat, so
	 * Double.toString shows them as "Infinity" or "NaN". Other values are formatted with "#.##"
	 * and US symbols, keeping '.' as the separator for Double.valueOf: sqrt(50) = 7.0710678
	 * becomes 7.07, and 14.0 formats as "14" and parses back to 14.0.
	 */
	double  roundTowDecimals(double d)
	{
		if(Double.isInfinite(d) || Double.isNaN(d))
			return d;
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
	    return Double.valueOf(twoDForm.format(d));
	}
}
