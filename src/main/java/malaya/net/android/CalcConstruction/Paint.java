/*
 * Computes the paintable area and the paint needed for a four-walled room and its ceiling.
 * onCreate loads the layout, binds every field and both buttons, registers this activity as their
 * click listener, and disables the six result fields so they only show output. On convert, onClick
 * checks that no input is empty and parses the inputs into instance fields. It then rounds the
 * wall and ceiling areas up to whole square feet, divides each by the coverage per gallon, and
 * writes the wall, ceiling and combined totals. The clear path resets the inputs to defaults, the
 * help menu item opens a note dialog, and of the rounding and fraction helpers only
 * roundTwoDecimals feeds the results.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Paint extends BaseActivity implements View.OnClickListener {

	Button cnv_btn, clr_btn;
	/**
	 * Inputs: four wall lengths, one height shared by all walls, the ceiling length and width, the
	 * door and window counts, and one door size and one window size that apply to every door and
	 * window.
	 */
	EditText w1l, w2l, w3l, w4l, wallh, cl, cw, numd, numw, windowl, windowh, doorl, doorh;
	/**
	 * Result fields, except pergallon_fld, which is the coverage input.
	 */
	EditText total_sqft, total_gallons, pergallon_fld, total_wallsqftfld, total_wallgallonfld, total_ceilingsqftfld,
			total_ceilinggallonsfld;

	/**
	 * Hold the most recently parsed inputs; they are assigned only during a convert that gets past
	 * every empty check, and they are read within that same call.
	 */
	double w1l_d = 0, w2l_d = 0, w3l_d = 0, w4l_d = 0, wh_d = 0, cl_d = 0, cw_d = 0, doorl_d = 0, doorh_d = 0, windowl_d = 0,
			windowh_d = 0;

	long wastage = 0, numdoors = 0, numwindows = 0;
	long total_gallons_l = 0, total_sqft_l = 0, pergallon_l = 0;

	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {

		
        super.onCreate(savedInstanceState); // Always call the superclass

		// Set the layout from xml
		setContentView(R.layout.paint);

		// Set the convert and clear buttons
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		w1l = (EditText) findViewById(R.id.wall1l);
		w2l = (EditText) findViewById(R.id.wall2l);
		w3l = (EditText) findViewById(R.id.wall3l);
		w4l = (EditText) findViewById(R.id.wall4l);

		wallh = (EditText) findViewById(R.id.wallh);
		cl = (EditText) findViewById(R.id.ceilingl);
		cw = (EditText) findViewById(R.id.ceilingw);
		numd = (EditText) findViewById(R.id.numdoors);
		numw = (EditText) findViewById(R.id.numwindows);
		windowl = (EditText) findViewById(R.id.windowl);
		windowh = (EditText) findViewById(R.id.windowh);
		doorl = (EditText) findViewById(R.id.doorl);
		doorh = (EditText) findViewById(R.id.doorh);
		total_sqft = (EditText) findViewById(R.id.total_sqft);
		total_gallons = (EditText) findViewById(R.id.total_gallons);
		pergallon_fld = (EditText) findViewById(R.id.pergallon);

		total_wallsqftfld = (EditText) findViewById(R.id.total_wallsqft);
		total_wallgallonfld = (EditText) findViewById(R.id.total_wallgallons);
		total_ceilingsqftfld = (EditText) findViewById(R.id.total_ceilingsqft);
		total_ceilinggallonsfld = (EditText) findViewById(R.id.total_ceilinggallons);

		// The six result fields are disabled and made non-clickable so that only onClick writes
		// them.
		total_ceilinggallonsfld.setEnabled(false);
		total_ceilinggallonsfld.setClickable(false);
		total_ceilingsqftfld.setEnabled(false);
		total_ceilingsqftfld.setClickable(false);
		total_wallgallonfld.setEnabled(false);
		total_wallgallonfld.setClickable(false);
		total_wallsqftfld.setEnabled(false);
		total_wallsqftfld.setClickable(false);

		total_gallons.setEnabled(false);
		total_gallons.setClickable(false);
		total_sqft.setEnabled(false);
		total_sqft.setClickable(false);

		w1l.setFocusable(true);

	}

	@Override
	public void onClick(View v) {

		// Check if the convert button is clicked
		if (v == cnv_btn) {
			try {

				// Get textfield values
				String w1l_str = w1l.getText().toString();
				String w2l_str = w2l.getText().toString();
				String w3l_str = w3l.getText().toString();
				String w4l_str = w4l.getText().toString();
				String wh_str = wallh.getText().toString();
				String cl_str = cl.getText().toString();
				String cw_str = cw.getText().toString();
				String numd_str = numd.getText().toString();
				String numw_str = numw.getText().toString();
				String doorl_str = doorl.getText().toString();
				String doorh_str = doorh.getText().toString();
				String windowl_str = windowl.getText().toString();
				String windowh_str = windowh.getText().toString();

				String pergallon_str = pergallon_fld.getText().toString();

				// Checks run in field order and stop at the first empty field, so each click shows
				// at most one toast; whitespace-only text passes these checks and then fails
				// parsing.
				if (w1l_str.equals("")) {

					Toast.makeText(this, "Wall 1 width must be set!", Toast.LENGTH_SHORT).show();

				} else if (w2l_str.equals("")) {

					Toast.makeText(this, "Wall 2 width must be set!", Toast.LENGTH_SHORT).show();

				} else if (w3l_str.equals("")) {

					Toast.makeText(this, "Wall 3 width must be set!", Toast.LENGTH_SHORT).show();

				} else if (w4l_str.equals("")) {

					Toast.makeText(this, "Wall 4 width must be set!", Toast.LENGTH_SHORT).show();

				} else if (wh_str.equals("")) {

					Toast.makeText(this, "Wall height must be set!", Toast.LENGTH_SHORT).show();

				} else if (cl_str.equals("")) {

					Toast.makeText(this, "Ceiling 4 length must be set!", Toast.LENGTH_SHORT).show();

				} else if (cw_str.equals("")) {

					Toast.makeText(this, "Ceiling 4 width must be set!", Toast.LENGTH_SHORT).show();

				} else if (numd_str.equals("")) {

					Toast.makeText(this, "Number of doors value must be set!", Toast.LENGTH_SHORT).show();

				} else if (numw_str.equals("")) {

					Toast.makeText(this, "Number of windows value must be set!", Toast.LENGTH_SHORT).show();

				} else if (windowl_str.equals("")) {

					Toast.makeText(this, "Window length value must be set!", Toast.LENGTH_SHORT).show();

				} else if (windowh_str.equals("")) {

					Toast.makeText(this, "Window height value must be set!", Toast.LENGTH_SHORT).show();

				} else if (doorl_str.equals("")) {

					Toast.makeText(this, "Door length value must be set!", Toast.LENGTH_SHORT).show();

				} else if (doorh_str.equals("")) {

					Toast.makeText(this, "Door height value must be set!", Toast.LENGTH_SHORT).show();

				} else if (pergallon_str.equals("")) {

					Toast.makeText(this, "Sq. Feet per gallon value must be set!", Toast.LENGTH_SHORT).show();

				} else {

					// Parse string to double
					w1l_d = Double.valueOf(w1l_str.trim());
					w2l_d = Double.valueOf(w2l_str.trim());
					w3l_d = Double.valueOf(w3l_str.trim());
					w4l_d = Double.valueOf(w4l_str.trim());
					wh_d = Double.valueOf(wh_str.trim());
					cl_d = Double.valueOf(cl_str.trim());
					cw_d = Double.valueOf(cw_str.trim());
					doorl_d = Double.valueOf(doorl_str.trim());
					doorh_d = Double.valueOf(doorh_str.trim());
					windowl_d = Double.valueOf(windowl_str.trim());
					windowh_d = Double.valueOf(windowh_str.trim());

					// These three are parsed with Long.valueOf, so decimal text such as "350.5"
					// throws NumberFormatException and shows the invalid-format toast.
					numdoors = Long.valueOf(numd_str.trim());
					numwindows = Long.valueOf(numw_str.trim());
					pergallon_l = Long.valueOf(pergallon_str.trim());
					
					
					// Casting truncates toward zero, and adding one when the truncated value is
					// below the product turns this into a ceiling: 10.3 x 12 = 123.6 becomes 124,
					// while 10 x 12 = 120 stays 120.
					double ceiling_sqft_d = cl_d * cw_d;
					long ceiling_sqft_l = (long) ceiling_sqft_d;
					if(ceiling_sqft_l < ceiling_sqft_d){ceiling_sqft_l = ceiling_sqft_l+1;}
					
					// gallon estimation from sq. feet per gallon
					double ceiling_gallons_d = roundTwoDecimals((double)ceiling_sqft_l / pergallon_l);

					// Wall area is the summed wall lengths times the single height, minus every
					// door and window opening. Example: walls of 12, 10, 12 and 10 at height 8
					// give 352; one 3 x 7 door and two 3 x 4 windows remove 21 and 24, which
					// leaves 307, or 0.88 gallons at 350 per gallon.
					double wall_sqft_d = ((w1l_d + w2l_d + w3l_d + w4l_d) * wh_d)
							- (numdoors * (doorl_d * doorh_d)) - (numwindows * (windowl_d * windowh_d));
					
					long wall_sqft_l = (long) wall_sqft_d;
					// Same round-up as for the ceiling; for a negative area the cast already
					// rounds toward zero, so -3.5 becomes -3 and no one is added.
					if(wall_sqft_l < wall_sqft_d){wall_sqft_l = wall_sqft_l+1;}
					
					// gallon estimation from sq. feet per gallon
					double wall_gallons_d = roundTwoDecimals((double)wall_sqft_l / pergallon_l);
					
					// compute results
					total_sqft_l = wall_sqft_l + ceiling_sqft_l;
					
					// The gallon total adds the two figures that were already rounded rather than
					// dividing total_sqft_l, so with 307 and 120 sq ft at 350 per gallon it sums
					// 0.88 and 0.34.
					double total_gallons_d = wall_gallons_d + ceiling_gallons_d;
					
					total_wallsqftfld.setText(Long.toString(wall_sqft_l));
					total_wallgallonfld.setText(Double.toString(wall_gallons_d));
					total_ceilingsqftfld.setText(Long.toString(ceiling_sqft_l));
					total_ceilinggallonsfld.setText(Double.toString(ceiling_gallons_d));
					
					total_gallons.setText(Double.toString(total_gallons_d));
					total_sqft.setText(Long.toString(total_sqft_l));

				}

			} catch (NumberFormatException e) {

				// Alert user over invalid number format
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();

			}

		} else if (v == clr_btn) { // Check if the clear button is clicked

			// Clearing writes "0" rather than empty text, so a convert right after a clear passes
			// every empty check; coverage goes back to 350 and the six outputs are blanked.
			w1l.setText("0");
			w2l.setText("0");
			w3l.setText("0");
			w4l.setText("0");
			wallh.setText("0");
			cl.setText("0");
			cw.setText("0");
			doorh.setText("0");
			doorl.setText("0");
			windowh.setText("0");
			windowl.setText("0");
			numd.setText("0");
			numw.setText("0");
			pergallon_fld.setText("350");

			total_gallons.setText("");
			total_sqft.setText("");
			total_wallsqftfld.setText("");
			total_wallgallonfld.setText("");
			total_ceilingsqftfld.setText("");
			total_ceilinggallonsfld.setText("");

		} else { // Any other view resets the fields as well

			// Only the two buttons register this listener in onCreate, so this repeats the
			// clear-button reset for any other view.
			w1l.setText("0");
			w2l.setText("0");
			w3l.setText("0");
			w4l.setText("0");
			wallh.setText("0");
			cl.setText("0");
			cw.setText("0");
			doorh.setText("0");
			doorl.setText("0");
			windowh.setText("0");
			windowl.setText("0");
			numd.setText("0");
			numw.setText("0");
			pergallon_fld.setText("350");

			total_gallons.setText("");
			total_sqft.setText("");
			total_wallsqftfld.setText("");
			total_wallgallonfld.setText("");
			total_ceilingsqftfld.setText("");
			total_ceilinggallonsfld.setText("");

		}

	}

	// Method to perform rounding to denominator of 64
	double roundFractionTo64(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		// The integer part is split off by truncation and the remainder is rounded to the nearest
		// 64th; 2.3 gives round(19.2) = 19, so "2 19/64=" is appended to the caller's builder,
		// which is not cleared.
		long wholenum = Math.round((val2convert - ipart) * 64);

		output = ipart + roundSixDecimals(wholenum / 64.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/64=");

		return output;

	}

	// Method to perform rounding to denominator of 32
	double roundFractionTo32(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 32);

		output = ipart + roundSixDecimals(wholenum / 32.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/32=");

		return output;

	}

	// Method to perform rounding to denominator of 16
	double roundFractionTo16(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 16);

		output = ipart + roundSixDecimals(wholenum / 16.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/16=");

		return output;

	}

	// Method to perform rounding to denominator of 8
	double roundFractionTo8(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		// Example: 2.3 gives round(0.3 * 8 = 2.4) = 2, so output is 2.25 and "2 2/8=" is appended.
		long wholenum = Math.round((val2convert - ipart) * 8);

		output = ipart + roundSixDecimals(wholenum / 8.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/8=");

		return output;

	}

	// Method to perform rounding to denominator of 4
	double roundFractionTo4(double input, StringBuilder fracstr) {

		double output;

		// Round number to 6 decimals
		double val2convert = roundSixDecimals(input);

		long ipart = (long) val2convert;
		// Example: 2.3 gives round(0.3 * 4 = 1.2) = 1, so output is 2.25 and "2 1/4=" is appended.
		long wholenum = Math.round((val2convert - ipart) * 4);

		output = ipart + roundSixDecimals(wholenum / 4.0);

		fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/4=");

		return output;

	}

	// Method to round to 6 decimals
	double roundSixDecimals(double d) {

		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');

		// Forcing '.' as the separator keeps the formatted text parseable by Double.valueOf under
		// any locale, because the pattern adds no grouping characters.
		DecimalFormat sixdec = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(sixdec.format(d));

	}

	// Method to round to 2 decimals
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');

		// Convert relies on this for every gallon figure; for example 307 / 350 = 0.877... becomes
		// 0.88.
		DecimalFormat twodec = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twodec.format(d));
	}

	// Method to convert fraction to decimal equivalent
	double fraction2decimal(String fraction) {

		String n1str = "";
		String n2str = "";
		String n3str = "";

		double n1 = 0, n2 = 0, n3 = 0;

		boolean n1found = false, n2found = false, n3found = false;

		String tmpstr = "";
		String fraction_array[] = new String[fraction.length()];
		char s;
		int index_a = 0;

		// fraction_array only provides the loop bound, which equals fraction.length(). Text builds
		// up until the first space after some text, which gives the whole part, or the first slash
		// after some text, which gives the numerator; later spaces or slashes are skipped.
		while (index_a < fraction_array.length) {

			// Store char
			s = fraction.charAt(index_a);

			// Check for character
			if (s == ' ') {

				// Check if n1 is set
				if (!n1found) {

					// Check if tmp is empty
					if (!tmpstr.equals("")) {

						n1str = tmpstr;
						// Reset tmp
						tmpstr = "";

						n1found = true;

					}

				}

			} else if (s == '/') {

				// Check if n2 is set
				if (!n2found) {

					// Check if tmp is empty
					if (!tmpstr.equals("")) {

						n2str = tmpstr;
						// Reset tmp
						tmpstr = "";

						n2found = true;

					}

				}

			} else {

				// Append to tmp
				tmpstr = tmpstr.concat(Character.toString(s));

			}

			index_a += 1;

		} // DONE WHILE

		// Assign remaining chars as n3
		// Check if tmp is empty
		if (!tmpstr.equals("")) {

			if (!tmpstr.equals(" ")) {

				n3str = tmpstr;

				n3found = true;

			}

		}

		// Compute for decimal
		if (n1found) {
			n1 = Double.valueOf(n1str.trim());
		}

		if (n2found) {
			n2 = Double.valueOf(n2str.trim());
		}

		if (n3found) {
			n3 = Double.valueOf(n3str.trim());
		}

		

		// For "2 1/8" this is 1 / 8 + 2 = 2.125; a part that was not found defaults to 0, and a
		// NumberFormatException from Double.valueOf reaches the caller.
		double output = (n2 / n3) + n1;

		// Return result (rounded to 6 decimals)
		return roundSixDecimals(output);

	}

	// Override onCreateOptionsMenu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	// Override onOptionsItemSelected
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.

		switch (item.getItemId()) {

		case R.id.help:

			// Shows a note about subtracting openings and leaving the ceiling fields empty; no
			// input or result field is changed.
			new MaterialDialog.Builder(this)
					.content(
							"Note: Windows and Doors are substracted from paintable area. Do not enter Ceiling length and width details if Ceiling is not being painted. ")
					.positiveText("Ok").show();

			break;

		}
		// Every selection, including help after its dialog opens, is also passed on to the
		// superclass.
		return super.onOptionsItemSelected(item);

	}

}
