/*
 * Builds a scrollable table of x values and the results of up to three formulas, all read from the
 * "KALYANI_GRAPH" preferences. onCreate parses the x range (min, max, interval) with defaults. It
 * adds a header row with one column per non-empty formula. It then steps x from min to max: for
 * each x, every formula gets x substituted, is evaluated by one shared Parser, rounded through
 * roundSixDecimals, and placed in one cell of the row. Failed evaluations become "ERROR" cells,
 * and the errprint field limits toasts to the first failure.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GraphXYTable extends BaseActivity {

	Context context;
	/**
	 * Set back to true on each onCreate. After the first failed cell shows a toast, later failures
	 * only show their "ERROR" text, so a bad formula does not queue one toast per row.
	 */
	boolean errprint = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errprint = true;

		boolean liteVersion = TimberandLumberCalculatorActivity.APP_LITE_VERSION;

		context = this;
		// Mode 0 is Context.MODE_PRIVATE. Formulas default to null when absent; x bounds default
		// to the strings below.
		SharedPreferences settings = getApplicationContext().getSharedPreferences("KALYANI_GRAPH", 0);

		int colcount = 0;
		String xinterval_str, xmax_str, xmin_str;

		String formula1_str = settings.getString("GRAPH_FORMULA1", null);
		String formula2_str = settings.getString("GRAPH_FORMULA2", null);
		String formula3_str = settings.getString("GRAPH_FORMULA3", null);

		xmin_str = settings.getString("GRAPH_XMIN", "0.1");
		xmax_str = settings.getString("GRAPH_XMAX", "10.0");
		xinterval_str = settings.getString("GRAPH_XINTVL", "0.5");

		float mXMin, mXMax, mXInterval;
		// A stored empty string falls back to the same default as a missing key. Non-numeric text
		// makes Float.valueOf throw, and the return stops setup before any view is built.
		try {
			mXMin = xmin_str.equals("") ? 0.1f : Float.valueOf(xmin_str);
			mXMax = xmax_str.equals("") ? 10.0f : Float.valueOf(xmax_str);
			mXInterval = xinterval_str.equals("") ? 0.5f : Float.valueOf(xinterval_str);
		} catch (NumberFormatException e) {
			Toast.makeText(context, "ERROR: X values must be numbers.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		float xi;
		double yValue;
		TableLayout tableLayout;
		ScrollView scrollView;

		// colcount counts the formulas that are neither null nor empty; the same test decides
		// which header and data cells are created.
		if (formula1_str != null && !formula1_str.equals(""))
			colcount++;
		if (formula2_str != null && !formula2_str.equals(""))
			colcount++;
		if (formula3_str != null && !formula3_str.equals(""))
			colcount++;

		if (colcount==0 )
			finish();

		// With an interval of zero, xi would never pass mXMax and the row loop would not end; with
		// a negative interval, xi would move away from the maximum instead.
		if (mXInterval <= 0) {
			Toast.makeText(context, "ERROR: Interval must be greater than zero.", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		// One parser instance evaluates every cell of every row.
		Parser prs = new Parser();

		// Creating the ScrollView
		scrollView = new ScrollView(getApplicationContext());

		// Creating the TableLayout
		tableLayout = new TableLayout(getApplicationContext());
		// The table is wrapped in a ScrollView so rows beyond the screen height can be scrolled.
		scrollView.addView(tableLayout);

		// Creating the HEADER ROW of the table
		TableRow tableRow = new TableRow(getApplicationContext());
		TextView textView;

		// Adding the HEADER ROW data
		textView = new TextView(getApplicationContext());
		textView.setText("X value");
		textView.setPadding(20, 20, 20, 20);
		textView.setTextColor(getResources().getColor(R.color.white));
		tableRow.addView(textView);		

		if (formula1_str != null && !formula1_str.equals("")) {
			textView = new TextView(getApplicationContext());
			textView.setText(formula1_str);
			textView.setPadding(20, 20, 20, 20);
			textView.setTextColor(getResources().getColor(R.color.white));
			tableRow.addView(textView);
		}

		if (formula2_str != null && !formula2_str.equals("")) {
			textView = new TextView(getApplicationContext());
			textView.setText(formula2_str);
			textView.setPadding(20, 20, 20, 20);
			textView.setTextColor(getResources().getColor(R.color.white));
			tableRow.addView(textView);
		}

		if (formula3_str != null && !formula3_str.equals("")) {
			textView = new TextView(getApplicationContext());
			textView.setText(formula3_str);
			textView.setPadding(20, 20, 20, 20);
			textView.setTextColor(Color.RED);
			tableRow.addView(textView);
		}


		tableLayout.addView(tableRow);

		String expr, sout;

		// Adding the data into the table
		for (xi = mXMin; xi <= mXMax; xi = xi + mXInterval) {
			// Creating new Row
			tableRow = new TableRow(getApplicationContext());

			// Creating new TextView for the X value
			textView = new TextView(getApplicationContext());
			// x is shown as the raw float text, without the rounding that y values get. With the
			// defaults (0.1 to 10.0 step 0.5), rows run 0.1, 0.6, 1.1, … up to about 9.6, because
			// the next step reaches 10.1, which is past the maximum.
			textView.setText(String.valueOf(xi));
			textView.setPadding(20, 20, 20, 20);
			tableRow.addView(textView);

			if (formula1_str != null && !formula1_str.equals("")) 
				try
				{
					// Only an x with no letter on either side is replaced, and it is wrapped in
					// parentheses so that precedence and negative values survive. With x = 0.6,
					// "2*x+exp(x)" becomes "2*(0.6)+exp((0.6))", while the x inside "exp" is left
					// alone.
					expr = formula1_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String.valueOf(xi) + ")");
					// A result whose text contains "Error" is treated as a failed evaluation. Any
					// other result is parsed back to a double and rounded.
					sout = String.valueOf(prs.parse(expr));
					if (!sout.contains("Error")) {
						yValue = Double.valueOf(sout);
						sout = String.valueOf(roundSixDecimals(yValue));
					}

					if (sout.contains("Error")) {
						if (errprint) {
							Toast.makeText(context, "ERROR: Syntax error. " + sout, Toast.LENGTH_SHORT).show();
							errprint = false;
						}
						textView = new TextView(getApplicationContext());
						textView.setText("ERROR");
						textView.setPadding(20, 20, 20, 20);
						tableRow.addView(textView);
					}
					else {
						textView = new TextView(getApplicationContext());
						textView.setText(sout);
						textView.setPadding(20, 20, 20, 20);
						tableRow.addView(textView);
					}
				}
				catch (Exception e)
				{  
					// Exceptions from parsing or conversion still add an "ERROR" cell, so every
					// formula column gets exactly one cell per row and the columns stay aligned
					// with the header.
					if (errprint) {
						Toast.makeText(context, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT).show();
						errprint = false;
					}
					textView = new TextView(getApplicationContext());
					textView.setText("ERROR");
					textView.setPadding(20, 20, 20, 20);
					tableRow.addView(textView);

					}



			
			if (formula2_str != null && !formula2_str.equals("")) 
				try
				{
					// Same substitution, evaluation and error handling as the first formula, for
					// the second column.
					expr = formula2_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String.valueOf(xi) + ")");
					sout = String.valueOf(prs.parse(expr));
					if (!sout.contains("Error")) {
						yValue = Double.valueOf(sout);
						sout = String.valueOf(roundSixDecimals(yValue));
					}

					if (sout.contains("Error")) {
						if (errprint) {
							Toast.makeText(context, "ERROR: Syntax error. " + sout, Toast.LENGTH_SHORT).show();
							errprint = false;
						}
						textView = new TextView(getApplicationContext());
						textView.setText("ERROR");
						textView.setPadding(20, 20, 20, 20);
						tableRow.addView(textView);
					}
					else {
						textView = new TextView(getApplicationContext());
						textView.setText(sout);
						textView.setPadding(20, 20, 20, 20);
						tableRow.addView(textView);
					}
				}
			catch (Exception e)
			{  
					if (errprint) {
						Toast.makeText(context, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT).show();
						errprint = false;
					}
					textView = new TextView(getApplicationContext());
					textView.setText("ERROR");
					textView.setPadding(20, 20, 20, 20);
					tableRow.addView(textView);
			}

					if (formula3_str != null && !formula3_str.equals("")) 
						try
						{
							// Same steps again for the third column, whose header is drawn in red.
							expr = formula3_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String.valueOf(xi) + ")");
							sout = String.valueOf(prs.parse(expr));
							if (!sout.contains("Error")) {
								yValue = Double.valueOf(sout);
								sout = String.valueOf(roundSixDecimals(yValue));
							}

							if (sout.contains("Error")) {
								if (errprint) {
									Toast.makeText(context, "ERROR: Syntax error. " + sout, Toast.LENGTH_SHORT).show();
									errprint = false;
								}
								textView = new TextView(getApplicationContext());
								textView.setText("ERROR");
								textView.setPadding(20, 20, 20, 20);
								tableRow.addView(textView);
							}
							else {
								textView = new TextView(getApplicationContext());
								textView.setText(sout);
								textView.setPadding(20, 20, 20, 20);
								tableRow.addView(textView);
							}
						}
				catch (Exception e1)
				{  
							if (errprint) {
								Toast.makeText(context, "ERROR: Syntax error. " + e1.getMessage(), Toast.LENGTH_SHORT).show();
								errprint = false;
							}
							textView = new TextView(getApplicationContext());
							textView.setText("ERROR");
							textView.setPadding(20, 20, 20, 20);
							tableRow.addView(textView);
				}
			// The row is added only after all of its formula cells, in header order.
			tableLayout.addView(tableRow);		
		}

		// Adding the ScrollView to the Activity
		setContentView(scrollView);	
	}

	/**
	 * Rounds by formatting with pattern "#.######" and parsing the text back. For example,
	 * 3.14159265 formats as "3.141593", and 2.5000000 formats as "2.5" because optional digits
	 * drop trailing zeros.
	 */
	double roundSixDecimals(double d) {

		// US symbols with a '.' separator keep the formatted text readable by Double.valueOf,
		// whatever the device locale.
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
}
