// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart;

import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.CategoryPlot;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.category.CategoryDataset;
import org.afree.data.xy.XYSeriesCollection;

/** Tooltips and urls have no meaning here; only the vertical orientation exists. */
public class ChartFactory {
    public static AFreeChart createXYLineChart(String title, String xAxisLabel, String yAxisLabel,
            XYSeriesCollection dataset, PlotOrientation orientation, boolean legend, boolean tooltips, boolean urls) {
        XYPlot plot = new XYPlot(dataset, new NumberAxis(xAxisLabel), new NumberAxis(yAxisLabel));
        return new AFreeChart(title, plot, legend);
    }

    public static AFreeChart createBarChart(String title, String categoryAxisLabel, String valueAxisLabel,
            CategoryDataset dataset, PlotOrientation orientation, boolean legend, boolean tooltips, boolean urls) {
        CategoryPlot plot = new CategoryPlot(dataset, categoryAxisLabel, new NumberAxis(valueAxisLabel));
        return new AFreeChart(title, plot, legend);
    }
}
