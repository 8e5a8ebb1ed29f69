// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.renderer.category.CategoryItemRenderer;
import org.afree.data.category.CategoryDataset;

/** One group of bars per category (column), one bar per series (row), each from zero to its value. */
public class CategoryPlot extends Plot {
    private final CategoryDataset dataset;
    private final String domainLabel;
    private final NumberAxis rangeAxis;
    /**
     * The renderer is fixed and cannot be swapped, as the library's category plot allows through
     * setRenderer.
     */
    private final CategoryItemRenderer renderer = new CategoryItemRenderer();

    public CategoryPlot(CategoryDataset dataset, String domainLabel, NumberAxis rangeAxis) {
        this.dataset = dataset;
        this.domainLabel = domainLabel;
        this.rangeAxis = rangeAxis;
    }

    public CategoryDataset getDataset() {
        return dataset;
    }

    @Override
    public CategoryItemRenderer getRenderer() {
        return renderer;
    }

    @Override
    public int getSeriesCount() {
        return dataset.getRowCount();
    }

    @Override
    public Comparable getSeriesKey(int series) {
        return dataset.getRowKey(series);
    }

    @Override
    NumberAxis rangeAxis() {
        return rangeAxis;
    }

    @Override
    String domainLabel() {
        return domainLabel;
    }

    @Override
    double[] domainRange() {
        return null;
    }

    @Override
    double[] valueRange() {
        double[] r = null;
        for (int row = 0; row < dataset.getRowCount(); row++)
            for (int col = 0; col < dataset.getColumnCount(); col++) {
                Number n = dataset.getValue(row, col);
                if (n == null || Double.isNaN(n.doubleValue()) || Double.isInfinite(n.doubleValue()))
                    continue;
                double v = n.doubleValue();
                r = r == null ? new double[] {v, v} : new double[] {Math.min(r[0], v), Math.max(r[1], v)};
            }
        return r;
    }

    @Override
    void drawData(Canvas canvas, RectF data, double[] x, double[] y, Paint paint) {
        int rows = dataset.getRowCount(), cols = dataset.getColumnCount();
        float group = data.width() / cols;
        float bar = group * 0.8f / rows;
        float zero = toY(0, y, data);
        for (int col = 0; col < cols; col++) {
            for (int row = 0; row < rows; row++) {
                Number n = dataset.getValue(row, col);
                if (n == null || Double.isNaN(n.doubleValue()) || Double.isInfinite(n.doubleValue()))
                    continue;
                float left = data.left + col * group + group * 0.1f + row * bar;
                float top = toY(n.doubleValue(), y, data);
                paint.setColor(renderer.getSeriesPaintType(row).getColor());
                canvas.drawRect(left, Math.min(top, zero), left + bar, Math.max(top, zero), paint);
            }
            // Category names are drawn only when there are at most 12 columns, and are never
            // shortened to fit their group, whereas the library's category axis labels every
            // category.
            if (cols <= 12) {
                paint.setColor(android.graphics.Color.BLACK);
                String key = String.valueOf(dataset.getColumnKey(col));
                canvas.drawText(key, data.left + col * group + (group - paint.measureText(key)) / 2,
                        data.bottom + paint.getTextSize() * 1.2f, paint);
            }
        }
    }
}
