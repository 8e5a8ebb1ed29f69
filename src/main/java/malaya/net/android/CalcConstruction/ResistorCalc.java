/*
 * Reads a four-band resistor color code from four wheel pickers and shows its resistance and
 * tolerance. Each wheel's position indexes parallel arrays. The two digit bands form a two-digit
 * number, the multiplier wheel picks a factor from multi_idx, and the tolerance wheel picks text
 * from tolerance_idx. One listener shared by all wheels calls updateResistor, which recomputes
 * from the current positions, scales to K or M and writes the result field, while DateArrayAdapter
 * colors each item by its color name.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import uni.wheel.widget.OnWheelChangedListener;
import uni.wheel.widget.WheelView;
import uni.wheel.widget.adapters.ArrayWheelAdapter;
import uni.wheel.widget.adapters.NumericWheelAdapter;

public class ResistorCalc extends BaseActivity {

	TextView resultfld;

	String[] band1_str;
	String[] band2_str;
	String[] multi_str;
	String[] tolerance_str;
	/**
	 * Parallel to multi_str, with Gold mapping to 0.1 and Silver to 0.01, so both arrays must keep
	 * the same order and length.
	 */
	double[] multi_idx;
	/**
	 * Parallel to tolerance_str: Red is +/-2%, Gold +/-5%, Silver +/-10% and None +/-20%.
	 */
	String[] tolerance_idx;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistorcalc_noad);

		// Resistor parts
		WheelView band1 = (WheelView) findViewById(R.id.band1);
		WheelView band2 = (WheelView) findViewById(R.id.band2);
		WheelView multi = (WheelView) findViewById(R.id.multi);
		WheelView tolerance = (WheelView) findViewById(R.id.tolerance);

		resultfld = (TextView) findViewById(R.id.txtOutput);
		// The result field is for display only and cannot be edited or clicked.
		resultfld.setEnabled(false);
		resultfld.setClickable(false);
		resultfld.setCursorVisible(true);

		// Resistor Listener
		OnWheelChangedListener listener = new ResistorUpdateListener(band1,
				band2, multi, tolerance);

		band1_str = new String[] { "Black", "Brown", "Red", "Orange",
				"Yellow", "Green", "Blue", "Violet", "Gray", "White" };

		band2_str = new String[] { "Black", "Brown", "Red", "Orange",
				"Yellow", "Green", "Blue", "Violet", "Gray", "White" };

		multi_str = new String[] { "Black", "Brown", "Red", "Orange", "Yellow",
				"Green", "Blue", "Violet", "Gray", "White", "Gold", "Silver" };

		tolerance_str = new String[] { "Red", "Gold", "Silver", "None" };

		multi_idx = new double[] { 1, 10, 100, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8,
				1e9, .1, .01 };

		tolerance_idx = new String[] { "+/-2%", "+/-5%", "+/-10%", "+/-20%" };

		// Creating Adapters
		band1.setViewAdapter(new DateArrayAdapter(this, band1_str, 0));
		// Each wheel starts at index 0, so the digit and multiplier wheels show Black and the
		// tolerance wheel shows Red.
		band1.setCurrentItem(0);
		band1.addChangingListener(listener);

		band2.setViewAdapter(new DateArrayAdapter(this, band2_str, 0));
		band2.setCurrentItem(0);
		band2.addChangingListener(listener);

		multi.setViewAdapter(new DateArrayAdapter(this, multi_str, 0));
		multi.setCurrentItem(0);
		multi.addChangingListener(listener);

		tolerance.setViewAdapter(new DateArrayAdapter(this, tolerance_str, 0));
		tolerance.setCurrentItem(0);
		tolerance.addChangingListener(listener);

		// Nothing has called updateResistor yet, so this call fills the result field before any
		// wheel moves; with every wheel at 0 it shows "Resistance Value: 0.0 Ω, +/-2%".
		updateResistor(band1, band2, multi, tolerance);
	}

	/**
	 * Works from wheel positions and not item text, so a digit wheel's index must equal the digit
	 * its color stands for.
	 */
	void updateResistor(WheelView band1, WheelView band2, WheelView multi,
			WheelView tolerance) {
		double ohm;

		String ohmstr = "\u2126";
		String band1Str = band1_str[band1.getCurrentItem()];
		String band2Str = band2_str[band2.getCurrentItem()];
		String multiStr = multi_str[multi.getCurrentItem()];
		String tolerancestr = tolerance_idx[tolerance.getCurrentItem()];

		// Example: Yellow (4), Violet (7) and an Orange multiplier (1e3) give 47 * 1000 = 47000,
		// shown below as 47.0 KΩ. The largest value is 99 * 1e9, with White on both digits and the
		// multiplier.
		ohm = ((band1.getCurrentItem() * 10) + band2.getCurrentItem())
				* multi_idx[multi.getCurrentItem()];

		// Convert Ohm Values to M or K
		if (ohm >= 1e6) {
			ohm = ohm / 1e6;
			ohmstr = "M" + ohmstr;
		} else if (ohm >= 1000) {
			ohm = ohm / 1000;
			ohmstr = "K" + ohmstr;
		}
		// Button Result text view OUTPUT
		resultfld.setText("Resistance Value: "
				+ String.valueOf(roundSixDecimals(ohm)) + " " + ohmstr + ", "
				+ tolerancestr);
	}

	/**
	 * A '.' separator lets Double.valueOf parse the text whatever the device locale; 0.1234567
	 * formats as "0.123457", and the pattern adds no grouping separators.
	 */
	double roundSixDecimals(double d) {
		// Round to six decimals with '.' as the separator
		DecimalFormatSymbols dottedDecimals = new DecimalFormatSymbols(Locale.US);
		dottedDecimals.setDecimalSeparator('.');
		DecimalFormat sixDForm = new DecimalFormat("#.######", dottedDecimals);
		return Double.valueOf(sixDForm.format(d));
	}

	// Wheel changed listener
	class ResistorUpdateListener implements OnWheelChangedListener {
		private final WheelView band1;
		private final WheelView band2;
		private final WheelView multi;
		private final WheelView tolerance;

		ResistorUpdateListener(WheelView band1, WheelView band2,
				WheelView multi, WheelView tolerance) {
			this.band1 = band1;
			this.band2 = band2;
			this.multi = multi;
			this.tolerance = tolerance;
		}

		@Override
		public void onChanged(WheelView wheel, int oldValue, int newValue) {
			updateResistor(band1, band2, multi, tolerance);
		}
	}

	/**
	 * Numeric wheel adapter that draws items at text size 16 in sans-serif; getItem stores the
	 * last index requested.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		// Index of last requested item
		int currentItem;
		// Value passed to the constructor
		int currentValue;

		public DateNumericAdapter(Context context, int minValue, int maxValue,
				int current) {
			super(context, minValue, maxValue);
			this.currentValue = current;
			setTextSize(16);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	/**
	 * Adapter for string based wheel. Colors each item by its color name.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		// Index of last requested item
		int currentItem;
		// Value passed to the constructor
		int currentValue;

		/**
		 * Items are drawn at text size 25; current is only kept in currentValue.
		 */
		public DateArrayAdapter(Context context, String[] items, int current) {
			super(context, items);
			this.currentValue = current;
			setTextSize(25);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			view.setTypeface(Typeface.SANS_SERIF);

			// Text is black by default; the Black item switches to white text so it stays readable
			// on its black background.
			view.setTextColor(ResistorCalc.this.getResources().getColor(R.color.black));

			// Matching is exact and case-sensitive, so a name not listed keeps the default
			// background; the None tolerance item is shown on silver.
			if (view.getText().equals("Black")) {
				view.setBackgroundResource(R.color.black);
				view.setTextColor(ResistorCalc.this.getResources().getColor(R.color.white));
			} else if (view.getText().equals("Brown"))
				view.setBackgroundResource(R.color.brown);
			else if (view.getText().equals("Red"))
				view.setBackgroundResource(R.color.red);
			else if (view.getText().equals("Orange"))
				view.setBackgroundResource(R.color.dark_orange);
			else if (view.getText().equals("Yellow"))
				view.setBackgroundResource(R.color.yellow);
			else if (view.getText().equals("Green"))
				view.setBackgroundResource(R.color.green);
			else if (view.getText().equals("Blue"))
				view.setBackgroundResource(R.color.blue);
			else if (view.getText().equals("Violet"))
				view.setBackgroundResource(R.color.violet);
			else if (view.getText().equals("Gray"))
				view.setBackgroundResource(R.color.grey);
			else if (view.getText().equals("White"))
				view.setBackgroundResource(R.color.white);
			else if (view.getText().equals("Gold"))
				view.setBackgroundResource(R.color.gold);
			else if (view.getText().equals("Silver"))
				view.setBackgroundResource(R.color.silver);
			else if (view.getText().equals("None"))
				view.setBackgroundResource(R.color.silver);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Stores the index of each item the wheel asks for before the base adapter builds its
			// view.
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}

	}
}
