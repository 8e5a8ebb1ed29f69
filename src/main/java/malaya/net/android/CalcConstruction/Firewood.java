/*
 * Computes the volume of a stack of firewood from height, length and depth entered as feet plus
 * optional inches, then converts it to full cords and face cords and prices it per full cord.
 * onCreate binds the inputs, disables the four result fields so they act as output only, and wires
 * the convert and clear buttons to onClick. On convert, onClick validates and parses the inputs,
 * runs the arithmetic and writes the rounded results back, while clear resets every field.
 * DecimalFormat-based rounding helpers and several fraction helpers sit alongside;
 * roundTwoDecimals is the one the calculation uses.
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

public class Firewood extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText hfld;
	EditText lfld;
	EditText dfld;
	EditText hinfld;
	EditText linfld;
	EditText dinfld;
	EditText pfld;
	EditText totalfeetfld;
	EditText fullcordsfld;
	EditText facecordsfld;
	EditText totalpricefld;

	/**
	 * Working values; height, length and depth end up holding total feet once the inch parts are
	 * folded in.
	 */
	double height = 0.00;
	double length = 0.00;
	double depth = 0.00;
	double price = 0.00;
	double total_feet = 0.00;
	double fullcords = 0.00;
	double facecords = 0.00;
	double total_price = 0.00;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firewood);

		cnv_btn = (Button) findViewById(R.id.convert);
		
	// Tinted white with SRC_ATOP, which keeps the icon's shape and replaces its colour.
	Drawable drawable = getResources().getDrawable(R.drawable.firewood);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(drawable);

		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		hfld = (EditText) findViewById(R.id.height);
		lfld = (EditText) findViewById(R.id.length);
		dfld = (EditText) findViewById(R.id.depth);
		hinfld = (EditText) findViewById(R.id.height_in);
		linfld = (EditText) findViewById(R.id.length_in);
		dinfld = (EditText) findViewById(R.id.depth_in);
		pfld = (EditText) findViewById(R.id.price);
		totalfeetfld = (EditText) findViewById(R.id.cubicfeet);
		fullcordsfld = (EditText) findViewById(R.id.fullcords);
		facecordsfld = (EditText) findViewById(R.id.facecords);
		totalpricefld = (EditText) findViewById(R.id.total_price);
		// Result fields are disabled so the user cannot edit them; only onClick writes to them.
		totalfeetfld.setEnabled(false);
		totalfeetfld.setClickable(false);
		fullcordsfld.setEnabled(false);
		fullcordsfld.setClickable(false);
		facecordsfld.setEnabled(false);
		facecordsfld.setClickable(false);
		totalpricefld.setEnabled(false);
		totalpricefld.setClickable(false);
		hfld.setFocusable(true);
	}

	public void onClick(View view) {
		if (view == cnv_btn) {
			try {

				String h_str = hfld.getText().toString();
				String l_str = lfld.getText().toString();
				String d_str = dfld.getText().toString();
				String hin_str = hinfld.getText().toString();
				String lin_str = linfld.getText().toString();
				String din_str = dinfld.getText().toString();
				String p_str = pfld.getText().toString();
				double height_in = 0.00;
				double length_in = 0.00;
				double depth_in = 0.00;
				// Zeroed on every convert so a blank input counts as 0 instead of keeping the
				// value from the previous calculation.
				price = 0.00;
				height = 0.00;
				length = 0.00;
				depth = 0.00;
				// A dimension counts as missing only when both its feet and inches fields are
				// empty; a toast names the first missing one and nothing is computed. Price is
				// optional and stays 0.
				if (h_str.equals("") && hin_str.equals("")) {
					Toast.makeText(this, "Height value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if (l_str.equals("") && lin_str.equals("")) {
					Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if (d_str.equals("") && din_str.equals("")) {
					Toast.makeText(this, "Depth value must be set!",
							Toast.LENGTH_SHORT).show();
				} else {
					// An empty or single-space field is skipped and keeps 0; any other text goes
					// to Double.valueOf, whose NumberFormatException on non-numeric text is caught
					// below.
					if (!hin_str.equals("") && !hin_str.equals(" ")) {
						height_in = Double.valueOf(hin_str);
					}
					if (!lin_str.equals("") && !lin_str.equals(" ")) {
						length_in = Double.valueOf(lin_str);
					}
					if (!din_str.equals("") && !din_str.equals(" ")) {
						depth_in = Double.valueOf(din_str);
					}
					if (!d_str.equals("") && !d_str.equals(" ")) {
						depth = Double.valueOf(d_str);
					}
					if (!h_str.equals("") && !h_str.equals(" ")) {
						height = Double.valueOf(h_str);
					}
					if (!l_str.equals("") && !l_str.equals(" ")) {
						length = Double.valueOf(l_str);
					}
					if (!p_str.equals("") && !p_str.equals(" ")) {
						price = Double.valueOf(p_str.trim());
					}

					// Inches become feet: 4 ft plus 6 in gives 4 + 6/12 = 4.5 ft.
					height = height + (height_in / 12.00);
					length = length + (length_in / 12.00);
					depth = depth + (depth_in / 12.00);

					// A full cord is taken as 128 cubic feet and three face cords make one full
					// cord, so 4 x 8 x 4 ft = 128 cu ft gives 1.0 full cord and 3.0 face cords.
					total_feet = height * length * depth;
					fullcords = total_feet / 128.00;
					facecords = fullcords * 3.00;

					total_feet = roundTwoDecimals(total_feet);
					fullcords = roundTwoDecimals(fullcords);
					facecords = roundTwoDecimals(facecords);

					// Price is multiplied by the already rounded full cords, so the total matches
					// the displayed cords: 1.0 cord at 200 gives 200.0.
					total_price = fullcords * price;
					total_price = roundTwoDecimals(total_price);
					String total_price_str = Double.toString(total_price);

					totalfeetfld.setText(String.valueOf(total_feet));
					fullcordsfld.setText(String.valueOf(fullcords));
					facecordsfld.setText(String.valueOf(facecords));
					totalpricefld.setText(total_price_str);
				}

			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}

		} else if (view == clr_btn) {
			// Clear empties every field except price, which is set to "0.0".
			hfld.setText("");
			lfld.setText("");
			dfld.setText("");
			hinfld.setText("");
			linfld.setText("");
			dinfld.setText("");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			fullcordsfld.setText("");
			facecordsfld.setText("");

		} else {
			// Any other view gets the same reset as the clear button.
			hfld.setText("");
			lfld.setText("");
			dfld.setText("");
			hinfld.setText("");
			linfld.setText("");
			dinfld.setText("");
			pfld.setText("0.0");
			totalpricefld.setText("");
			totalfeetfld.setText("");
			fullcordsfld.setText("");
			facecordsfld.setText("");

		}

	}

	/**
	 * Splits the input into a whole part and the nearest 64th, appends "whole num/64=" to fracstr
	 * and returns the rounded value. For 2.3: 0.3 x 64 = 19.2, rounded to 19, so it returns 2 +
	 * 19/64 = 2.296875 and appends "2 19/64=". A remainder that rounds up, as with 2.999, gives "2
	 * 64/64=" and returns 3.0.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double output = 0.00;
		long ipart = 0;
		long wholenum = 0;

		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		// The cast truncates toward zero, so for a negative input both the whole part and the
		// numerator come out negative: -2.3 gives -2 and -19.
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 64.0);
		output = ipart + roundSixDecimals(wholenum / 64.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");

		return output;
	}

	/**
	 * Same steps in 32nds, with the fraction left unreduced: 2.3 gives 0.3 x 32 = 9.6, rounded to
	 * 10, returning 2.3125 and appending "2 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr) {
		double output = 0.00;
		long ipart = 0;
		long wholenum = 0;

		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 32.0);
		output = ipart + roundSixDecimals(wholenum / 32.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");

		return output;
	}

	/**
	 * Same steps in 16ths: 2.3 gives 4.8, rounded to 5, returning 2.3125 and appending "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr) {
		double output = 0.00;
		long ipart = 0;
		long wholenum = 0;

		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 16.0);
		output = ipart + roundSixDecimals(wholenum / 16.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");

		return output;
	}

	/**
	 * Same steps in 8ths: 2.3 gives 2.4, rounded to 2, returning 2.25 and appending "2 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr) {
		double output = 0.00;
		long ipart = 0;
		long wholenum = 0;

		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 8.0);
		output = ipart + roundSixDecimals(wholenum / 8.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");

		return output;
	}

	/**
	 * Same steps in quarters: 2.3 gives 1.2, rounded to 1, returning 2.25 and appending "2 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr) {
		double output = 0.00;
		long ipart = 0;
		long wholenum = 0;

		double val2convert = input;
		val2convert = roundSixDecimals(val2convert);
		ipart = (long) val2convert;
		wholenum = Math.round((val2convert - ipart) * 4.0);
		output = ipart + roundSixDecimals(wholenum / 4.0);
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");

		return output;
	}

	/**
	 * Formats to at most six fractional digits and parses the text back. US symbols with a '.'
	 * separator keep the text parsable by Double.valueOf whatever the device locale, and the
	 * pattern has no grouping, so large values parse as well. DecimalFormat rounds half-even by
	 * default.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######", symbols);
		double rounded = Double.valueOf(df.format(d));

		return rounded;
	}

	/**
	 * Same round trip with two fractional digits: 12.3456 becomes 12.35, and 1.0 formats as "1"
	 * and parses back to 1.0.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##", symbols);
		double rounded = Double.valueOf(df.format(d));

		return rounded;
	}

	/**
	 * Parses a mixed number such as "3 1/2": text before the first space is the whole part, text
	 * before the first '/' is the numerator, and what remains at the end is the denominator.
	 * Tracing "3 1/2" gives 3, 1 and 2 and returns 3.5; "1/2" returns 0.5 and "5" returns 5.0.
	 */
	double fraction2decimal(String str) {
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0.00;
		double n2 = 0.00;
		double n3 = 0.00;
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String tmpstr = "";

		for (int i = 0; i < str.length(); i++) {
			char aChar = str.charAt(i);
			if (aChar == ' ') {
				if (n1found == false && tmpstr.equals("") == false) {
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
			} else if (aChar == '/') {
				if (n2found == false && tmpstr.equals("") == false) {
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				}
			} else
				tmpstr = tmpstr.concat(Character.toString(aChar));
		}
		// Leftover text is the whole number only when no space or slash was seen; otherwise it
		// becomes the denominator, so "3 1" returns 3.0 because the numerator stays 0.
		if (tmpstr.equals("") == false && tmpstr.equals(" ") == false
				&& n3found == false) {
			if (n2found == false && n1found == false) {
				n1str = tmpstr;
				n1found = true;
			} else {
				n3str = tmpstr;
				n3found = true;
			}
		}

		// Double.valueOf throws NumberFormatException on a non-numeric piece, and this method does
		// not catch it.
		if (n1found)
			n1 = Double.valueOf(n1str.trim());
		if (n2found)
			n2 = Double.valueOf(n2str.trim());
		if (n3found)
			n3 = Double.valueOf(n3str.trim());
		// Without a denominator the fraction part is 0, so any numerator that was read is dropped.
		return roundSixDecimals((n3found ? n2 / n3 : 0) + n1);
	}

}
