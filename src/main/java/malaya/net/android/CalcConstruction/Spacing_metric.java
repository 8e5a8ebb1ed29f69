package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/*
 Calculate even/centered spacing evenly along a linear distance
 */
public class Spacing_metric extends BaseActivity implements View.OnClickListener {
	EditText twft_fld, twin_fld;// total distance in meters and centimeters
	EditText iwin_fld;// item width, divided by 10 to get centimeters
	EditText itemcountfld;
	Button cnv_btn, clr_btn;
	CheckBox edges_check;
	TableLayout tablel;
	boolean isRoundFraction = false;
	boolean isEdgesChecked = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spacing_metric);
		SharedPreferences settings = getSharedPreferences("SPACINGM", 0);
		isEdgesChecked = settings.getBoolean("EDGES", false);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		tablel = (TableLayout) findViewById(R.id.tablevw);

		twft_fld = (EditText) findViewById(R.id.twidthft);
		twin_fld = (EditText) findViewById(R.id.twidthin);
		iwin_fld = (EditText) findViewById(R.id.iwidth);
		itemcountfld = (EditText) findViewById(R.id.itemcount);

		// Initialize the edges checkbox
		edges_check = (CheckBox) findViewById(R.id.edges);
		if (isEdgesChecked)
			edges_check.setChecked(true);
		else
			edges_check.setChecked(false);

		// Make the total width field focusable
		twft_fld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String twft_str = twft_fld.getText().toString();
				String twin_str = twin_fld.getText().toString();
				String iwin_str = iwin_fld.getText().toString();
				String itemcount_str = itemcountfld.getText().toString();
				isEdgesChecked = edges_check.isChecked();

				// Initialize all values to zero
				double twft = 0, twin = 0, iwin = 0;

				if (twft_str.equals("") && twin_str.equals("")) {
					Toast.makeText(this, "Total Width value must be set!",
							Toast.LENGTH_SHORT).show();
				} else if (itemcount_str.equals("")) {
					Toast.makeText(this, "Item count value must be set!",
							Toast.LENGTH_SHORT).show();
				} else {
					// At least one value is present, so get it whichever it is
					if (!twft_str.equals(""))
						twft = Double.valueOf(twft_str);
					if (!twin_str.equals(""))
						twin = Double.valueOf(twin_str);
					if (!iwin_str.equals(""))
						iwin = Double.valueOf(iwin_str);
					final long itemcount = Long.valueOf(itemcount_str);
					// item width in CM
					final double iwidth = iwin / 10;
					// Get total width in cm
					final double twidth = (twft * 100) + twin;

					// Remove the space occupied by the items to get the
					// remaining spacing
					final double remainspace = (double) (twidth - (itemcount * iwidth));
					double left_edge_incr;
					if (isEdgesChecked)
						left_edge_incr = remainspace / (itemcount - (double) 1);
					else
						left_edge_incr = remainspace / (itemcount + (double) 1);

					double left_edge = 0;
					double center;

					double center_incr = (double) iwidth / (double) 2;// Half
																		// the
																		// item
																		// width,
																		// from
																		// left
																		// edge
																		// to
																		// center
					tablel.removeAllViews();

					// Create table header first
					TableRow tableRow = new TableRow(getApplicationContext());
					TextView rowCol = new TextView(getApplicationContext());

					rowCol.setTextSize(25);
					rowCol.setText("Item");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					rowCol = new TextView(getApplicationContext());
					rowCol.setTextSize(25);
					rowCol.setText("Left Edge");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					rowCol = new TextView(getApplicationContext());
					rowCol.setTextSize(25);
					rowCol.setText("Center");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					tablel.addView(tableRow);
					// Finished adding the table header

					final StringBuilder fracstr = new StringBuilder(""); // left
																			// edge
																			// in
																			// cm
					final StringBuilder center_fracstr = new StringBuilder(""); // center
																					// in
																					// cm

					for (int i = 0; i < itemcount; i++) {
						if (i > 0 || isEdgesChecked == false)// With edges,
																// the first
																// item starts
																// at zero
							left_edge += left_edge_incr;
						if (i > 0)
							left_edge += iwidth;// Nth item adds one more
												// iwidth as a spacing between
												// Nth and N-1th itemcounts
						center = left_edge + center_incr;

						fracstr.append(String.valueOf(roundSixDecimals(left_edge)) + "cm");
						center_fracstr.append(String.valueOf(roundSixDecimals(center))	+ "cm");

						// Add data row to the table
						tableRow = new TableRow(getApplicationContext());
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(String.valueOf(i + 1));
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(fracstr.toString());
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(center_fracstr.toString());
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						tablel.addView(tableRow);

						center_fracstr.setLength(0); // reset string buffer
						fracstr.setLength(0); // reset string buffer
					}
					// Save the current settings
					SharedPreferences settings = getSharedPreferences("SPACINGM", 0);
					SharedPreferences.Editor editor = settings.edit();
					String KEY = "EDGES";
					editor.putBoolean(KEY, isEdgesChecked);
					editor.commit(); // commit changes
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			twft_fld.setText("");
			twin_fld.setText("");
			iwin_fld.setText("");
			itemcountfld.setText("");
			tablel.removeAllViews();
		} else {
			twft_fld.setText("");
			twin_fld.setText("");
			iwin_fld.setText("");
			itemcountfld.setText("");
			tablel.removeAllViews();
		}
	}

	// Round to at most 6 decimal places past the dot
	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
}
