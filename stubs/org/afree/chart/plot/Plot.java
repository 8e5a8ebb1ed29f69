// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.plot;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.renderer.AbstractRenderer;

/**
 * The part of a chart inside its axes. Draws plainly: an outline, the axis labels, the lowest and
 * highest value on each axis, zero lines, and the data (drawData of the subclass).
 */
public abstract class Plot {
    private String noDataMessage;
    private float outlineStroke = 1f;
    boolean domainZeroBaselineVisible;
    boolean rangeZeroBaselineVisible;

    public void setNoDataMessage(String message) {
        noDataMessage = message;
    }

    public void setOutlineStroke(float width) {
        outlineStroke = width;
    }

    /** Crosshairs follow touches in the real library; the stand-in draws none. */
    public void setDomainCrosshairVisible(boolean visible) {
    }

    public void setRangeCrosshairVisible(boolean visible) {
    }

    public void setRangeCrosshairLockedOnData(boolean locked) {
    }

    public void setRangeZeroBaselineVisible(boolean visible) {
        rangeZeroBaselineVisible = visible;
    }

    public abstract AbstractRenderer getRenderer();

    public abstract int getSeriesCount();

    public abstract Comparable getSeriesKey(int series);

    boolean hasData() {
        return valueRange() != null;
    }

    abstract NumberAxis rangeAxis();

    abstract String domainLabel();

    /** {lowest, highest} of the domain values, or null for categories. */
    abstract double[] domainRange();

    /** {lowest, highest} of the range values. */
    abstract double[] valueRange();

    abstract void drawData(Canvas canvas, RectF data, double[] x, double[] y, Paint paint);

    public void draw(Canvas canvas, RectF area, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(area, paint);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outlineStroke);
        canvas.drawRect(area, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        if (!hasData()) {
            if (noDataMessage != null)
                canvas.drawText(noDataMessage, area.left + textSize, area.centerY(), paint);
            return;
        }
        double[] y = valueRange();
        y = new double[] {Math.min(y[0], 0), Math.max(y[1], 0)};
        if (y[1] == y[0])
            y[1] = y[0] + 1;
        y[1] += (y[1] - y[0]) * rangeAxis().getUpperMargin();
        double[] x = domainRange();
        if (x != null && x[1] == x[0])
            x = new double[] {x[0] - 1, x[0] + 1};
        String yMin = label(y[0]), yMax = label(y[1]);
        float left = area.left + Math.max(paint.measureText(yMin), paint.measureText(yMax)) + textSize;
        RectF data = new RectF(left, area.top + 2 * textSize, area.right - textSize, area.bottom - 3 * textSize);
        canvas.drawText(rangeAxis().getLabel(), left, area.top + textSize, paint);
        canvas.drawText(yMax, area.left + textSize / 2, data.top + textSize / 2, paint);
        canvas.drawText(yMin, area.left + textSize / 2, data.bottom, paint);
        if (x != null) {
            canvas.drawText(label(x[0]), data.left, data.bottom + textSize * 1.2f, paint);
            String xMax = label(x[1]);
            canvas.drawText(xMax, data.right - paint.measureText(xMax), data.bottom + textSize * 1.2f, paint);
        }
        String xLabel = domainLabel();
        canvas.drawText(xLabel, data.centerX() - paint.measureText(xLabel) / 2, area.bottom - textSize / 2, paint);
        paint.setStrokeWidth(rangeAxis().getAxisLineStroke());
        canvas.drawLine(data.left, data.top, data.left, data.bottom, paint);
        canvas.drawLine(data.left, data.bottom, data.right, data.bottom, paint);
        paint.setColor(Color.DKGRAY);
        if (rangeZeroBaselineVisible && y[0] < 0) {
            float zero = toY(0, y, data);
            canvas.drawLine(data.left, zero, data.right, zero, paint);
        }
        if (domainZeroBaselineVisible && x != null && x[0] < 0 && x[1] > 0) {
            float zero = toX(0, x, data);
            canvas.drawLine(zero, data.top, zero, data.bottom, paint);
        }
        drawData(canvas, data, x, y, paint);
    }

    static float toX(double value, double[] x, RectF data) {
        return (float) (data.left + (value - x[0]) / (x[1] - x[0]) * data.width());
    }

    static float toY(double value, double[] y, RectF data) {
        return (float) (data.bottom - (value - y[0]) / (y[1] - y[0]) * data.height());
    }

    /**
     * Values are rounded to two decimals, so 0.004 shows as 0.0 and 1.236 as 1.24, where the
     * library's number axis picks a tick unit and format to suit the range.
     */
    private static String label(double v) {
        return String.valueOf(Math.round(v * 100) / 100.0);
    }
}
