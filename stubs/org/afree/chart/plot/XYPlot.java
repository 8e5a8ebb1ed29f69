// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.renderer.AbstractRenderer;
import org.afree.chart.renderer.xy.XYItemRenderer;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;

/** Lines through the points of each series; points that are not finite are left out. */
public class XYPlot extends Plot {
    private final XYSeriesCollection dataset;
    private NumberAxis domainAxis;
    private NumberAxis rangeAxis;
    /**
     * The renderer is fixed and cannot be swapped, as the library's XY plot allows through
     * setRenderer.
     */
    private final XYItemRenderer renderer = new XYItemRenderer();

    public XYPlot(XYSeriesCollection dataset, NumberAxis domainAxis, NumberAxis rangeAxis) {
        this.dataset = dataset;
        this.domainAxis = domainAxis;
        this.rangeAxis = rangeAxis;
    }

    public XYSeriesCollection getDataset() {
        return dataset;
    }

    public NumberAxis getDomainAxis() {
        return domainAxis;
    }

    public void setDomainAxis(NumberAxis axis) {
        domainAxis = axis;
    }

    public NumberAxis getRangeAxis() {
        return rangeAxis;
    }

    public void setRangeAxis(NumberAxis axis) {
        rangeAxis = axis;
    }

    @Override
    public XYItemRenderer getRenderer() {
        return renderer;
    }

    /**
     * Ignored here, while the library's plot keeps this flag and moves the domain crosshair onto
     * the nearest data item.
     */
    public void setDomainCrosshairLockedOnData(boolean locked) {
    }

    public void setDomainZeroBaselineVisible(boolean visible) {
        domainZeroBaselineVisible = visible;
    }

    @Override
    public int getSeriesCount() {
        return dataset.getSeriesCount();
    }

    @Override
    public Comparable getSeriesKey(int series) {
        return dataset.getSeries(series).getKey();
    }

    @Override
    NumberAxis rangeAxis() {
        return rangeAxis;
    }

    @Override
    String domainLabel() {
        return domainAxis.getLabel();
    }

    @Override
    double[] domainRange() {
        return range(true);
    }

    @Override
    double[] valueRange() {
        return range(false);
    }

    private double[] range(boolean xs) {
        double[] r = null;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeries(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                if (!finite(series, i))
                    continue;
                double v = xs ? series.getX(i) : series.getY(i);
                r = r == null ? new double[] {v, v} : new double[] {Math.min(r[0], v), Math.max(r[1], v)};
            }
        }
        return r;
    }

    private static boolean finite(XYSeries series, int i) {
        return !Double.isNaN(series.getY(i)) && !Double.isInfinite(series.getY(i));
    }

    @Override
    void drawData(Canvas canvas, RectF data, double[] x, double[] y, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeries(s);
            paint.setColor(renderer.getSeriesPaintType(s).getColor());
            paint.setStrokeWidth(renderer.getSeriesStroke(s));
            float[] last = null;
            for (int i = 0; i < series.getItemCount(); i++) {
                if (!finite(series, i)) {
                    last = null;
                    continue;
                }
                float[] p = {toX(series.getX(i), x, data), toY(series.getY(i), y, data)};
                if (last != null)
                    canvas.drawLine(last[0], last[1], p[0], p[1], paint);
                else
                    canvas.drawPoint(p[0], p[1], paint);
                last = p;
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
