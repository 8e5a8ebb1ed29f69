/*
 * Plots up to three formulas stored in the "KALYANI_GRAPH" preferences as colored lines on an XY
 * chart. The constructor calls createDataset, which samples each non-empty formula over the stored
 * x range by putting each x value into the formula text and evaluating it with Parser. It then
 * passes the result to createChart for axis and style setup. The static flags set0, set1 and set2
 * carry which formulas produced a series from createDataset to createChart, so createChart depends
 * on createDataset having run just before it. Errors are shown as Toast messages, and a failing
 * formula is left out of the chart.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.chart.renderer.xy.XYItemRenderer;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

public class GraphXYAxesView extends GraphDemoView {

	/**
	 * Each flag turns true when the matching formula (f1, f2, f3) was fully sampled and added to
	 * the dataset.
	 */
	static	boolean	set0 = false;
	static	boolean	set1 = false;
	static	boolean	set2 = false;
	/**
	 * Cleared after the first error toast, so one dataset build shows at most one syntax message
	 * across all three formulas.
	 */
	static	boolean errprint = true;

	public GraphXYAxesView(Context context) {
		super(context);
		
		XYSeriesCollection dataset = createDataset(context);
		AFreeChart chart = createChart(dataset);
		setChart(chart);
	}

	private static XYSeriesCollection createDataset(Context context) {

		// Missing formula keys come back as null and are skipped, while missing range keys use the
		// defaults given here.
		SharedPreferences settings = context.getSharedPreferences("KALYANI_GRAPH", 0);  
		String formula1_str = settings.getString("GRAPH_FORMULA1", null);
		String formula2_str = settings.getString("GRAPH_FORMULA2", null);
		String formula3_str = settings.getString("GRAPH_FORMULA3", null);
		String xmin_str = settings.getString("GRAPH_XMIN", "0.1");
		String xmax_str = settings.getString("GRAPH_XMAX", "10.0");
		String intvl_str = settings.getString("GRAPH_XINTVL", "0.5");

		XYSeriesCollection dataset = new XYSeriesCollection();

		float xmin, xmax, intvl;
		try {
			// An empty stored string also gets the default, but other non-numeric text returns an
			// empty dataset, which the chart shows as its no-data message.
			xmin = xmin_str.equals("") ? 0.1f : Float.valueOf(xmin_str);
			xmax = xmax_str.equals("") ? 10.0f : Float.valueOf(xmax_str);
			intvl = intvl_str.equals("") ? 0.5f : Float.valueOf(intvl_str);
		} catch (NumberFormatException e) {
			Toast.makeText(context, "ERROR: X values must be numbers.", Toast.LENGTH_SHORT).show();
			return dataset;
		}

		float i;
		XYSeries series1;
		boolean	error;

		// Reset before sampling so that flags from an earlier view cannot color series that no
		// longer exist.
		set0 = false;
		set1 = false;
		set2 = false;
		errprint = true;

		// A zero or negative step would keep i at or below xmax forever, so the sampling loops
		// could never end.
		if(intvl <= 0) {
			Toast.makeText(context, "ERROR: Interval must be greater than zero.", Toast.LENGTH_SHORT).show();
			return dataset;
		}

		if(formula1_str != null && formula1_str.equals("") == false) {
			error = false;
			series1 = new XYSeries("f1(x)=" + formula1_str);
			// With the defaults 0.1, 10 and 0.5, this evaluates x = 0.1, 0.6, 1.1 up to 9.6, which
			// is twenty points, and it stops at the first failing point.
			for(i = xmin; !error && i <= xmax; i += intvl){
				try {
					// Only an x with no letter on either side is replaced, so exp or max stay
					// intact; at i = 0.5, "2*x+x" becomes "2*(0.5)+(0.5)", and the parentheses
					// keep a negative value attached to its sign.
					String result = new Parser().parse(formula1_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String .valueOf(i) + ")"));
					// Parser can report problems in its returned text, so a result containing
					// "Error" fails the whole formula.
					if(result.contains("Error")){
						if(errprint) {
							Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_SHORT);
							toast.show();
							errprint = false;
						}
						error = true;
					}
					else {
						series1.add(i, Double .valueOf(result));
					}
				}
				catch (Exception e) {
					// Exceptions, such as Double.valueOf rejecting a non-numeric result, count as
					// the same kind of failure.
					if(errprint) {
						Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT);
						toast.show();
						errprint = false;
					}
					error = true;
				}
			}
			// A series is added only if every sample succeeded, so a partly evaluated formula
			// never appears.
			if(error == false) {
				dataset.addSeries(series1);
				set0 = true;
			}
		}

		// errprint is not reset here, so if f1 already showed a message, a failure in f2 stays
		// silent.
		if(formula2_str != null && formula2_str.equals("") == false) {
			error = false;
			series1 = new XYSeries("f2(x)=" + formula2_str);
			for(i = xmin; !error && i <= xmax; i += intvl){
				try {
					String result = new Parser().parse(formula2_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String .valueOf(i) + ")"));
					if(result.contains("Error")){
						if(errprint) {
							Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_SHORT);
							toast.show();
							errprint = false;
						}
						error = true;
					}
					else {
						series1.add(i, Double .valueOf(result));
					}
				}
				catch (Exception e) {
					if(errprint) {
						Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT);
						toast.show();
						errprint = false;
					}
					error = true;
				}
			}
			if(error == false) {
				dataset.addSeries(series1);
				set1 = true;
			}
		}

		if(formula3_str != null && formula3_str.equals("") == false) {
			error = false;
			series1 = new XYSeries("f3(x)=" + formula3_str);
			for(i = xmin; !error && i <= xmax; i += intvl){
				try {
					String result = new Parser().parse(formula3_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])", "(" + String .valueOf(i) + ")"));
					if(result.contains("Error")){
						if(errprint) {
							Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + result, Toast.LENGTH_SHORT);
							toast.show();
							errprint = false;
						}
						error = true;
					}
					else {
						series1.add(i, Double .valueOf(result));
					}
				}
				catch (Exception e) {
					if(errprint) {
						Toast toast = Toast.makeText(context, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT);
						toast.show();
						errprint = false;
					}
					error = true;
				}
			}
			if(error == false) {
				dataset.addSeries(series1);
				set2 = true;
			}
		}
		return dataset;

	}

	private static AFreeChart createChart(XYSeriesCollection dataset) {

		AFreeChart chart = ChartFactory.createXYLineChart(
				"XY Axis",
				"X value",
				"Y value",
				dataset,
				PlotOrientation.VERTICAL,
				true,
				true,
				false
				);

		final XYPlot plot = chart.getXYPlot();

		// The upper margin adds 20 percent of the data span as extra room past the largest value.
		final NumberAxis domainAxis = new NumberAxis("X value");
		domainAxis.setUpperMargin(0.2);
		domainAxis.setAxisLineStroke(1.0f);
		domainAxis.setTickMarkStroke(1);
		domainAxis.setTickMarkOutsideLength(2);
		final NumberAxis rangeAxis = new NumberAxis("Y value");
		rangeAxis.setUpperMargin(0.2);
		rangeAxis.setAxisLineStroke(1.0f);
		rangeAxis.setTickMarkStroke(1);
		rangeAxis.setTickMarkOutsideLength(2);

		plot.setDomainAxis(domainAxis);
		plot.setRangeAxis(rangeAxis);

		XYItemRenderer rend = plot.getRenderer();

		// Series indices shift down when a formula was skipped, so each
		// formula keeps its own color: f1 green, f2 blue, f3 red.
		if(set0) {
			rend.setSeriesPaintType(0, new SolidColor(Color.GREEN));
			if(set1) {
				rend.setSeriesPaintType(1, new SolidColor(Color.BLUE));
				if(set2) {
					rend.setSeriesPaintType(2, new SolidColor(Color.RED));
				}
			}
			else {
				if(set2)
					rend.setSeriesPaintType(1, new SolidColor(Color.RED));
			}
		}
		else {
			// For example, if only f2 and f3 succeed, they sit at indices 0 and 1 and are drawn
			// blue and red.
			if(set1) {
				rend.setSeriesPaintType(0, new SolidColor(Color.BLUE));
				if(set2) {
					rend.setSeriesPaintType(1, new SolidColor(Color.RED));
				}
			}
			else {
				if(set2)
					rend.setSeriesPaintType(0, new SolidColor(Color.RED));
			}
		}

		// Widths are set for indices 0 to 2 without checking how many series exist, so every drawn
		// line is three units wide.
		plot.getRenderer().setSeriesStroke(0, 3.0f);
		plot.getRenderer().setSeriesStroke(1, 3.0f);
		plot.getRenderer().setSeriesStroke(2, 3.0f);

		plot.setNoDataMessage("No data available");

		// Locking on data snaps each crosshair to the nearest plotted point rather than to the raw
		// touch position.
		plot.setDomainCrosshairVisible(true);
		plot.setDomainCrosshairLockedOnData(true);
		
		plot.setRangeCrosshairVisible(true);
		plot.setRangeCrosshairLockedOnData(true);

		plot.setDomainZeroBaselineVisible(true);
		plot.setRangeZeroBaselineVisible(true);
		plot.setOutlineStroke(2.0f);

		chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
		chart.setBorderStroke(3.0f);

		return chart;
	}
}
