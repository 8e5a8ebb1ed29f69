// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import org.afree.chart.plot.Plot;
import org.afree.chart.plot.XYPlot;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;

/** A chart: title, background, border, the plot, and a legend of the series under it. */
public class AFreeChart {
    private final String title;
    private final Plot plot;
    private final boolean legend;
    private PaintType backgroundPaint = new SolidColor(Color.WHITE);
    private float borderStroke;

    public AFreeChart(String title, Plot plot, boolean legend) {
        this.title = title;
        this.plot = plot;
        this.legend = legend;
    }

    public String getTitle() {
        return title;
    }

    public Plot getPlot() {
        return plot;
    }

    public XYPlot getXYPlot() {
        return (XYPlot) plot;
    }

    public void setBackgroundPaintType(PaintType paint) {
        backgroundPaint = paint;
    }

    public PaintType getBackgroundPaintType() {
        return backgroundPaint;
    }

    public void setBorderStroke(float width) {
        borderStroke = width;
    }

    public void draw(Canvas canvas, RectF area) {
        float textSize = Math.max(12f, Math.min(area.width(), area.height()) / 30f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize * 1.2f);
        paint.setColor(backgroundPaint.getColor());
        canvas.drawRect(area, paint);
        if (borderStroke > 0) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderStroke);
            canvas.drawRect(area, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(Color.BLACK);
        float top = area.top + textSize * 2;
        if (title != null)
            canvas.drawText(title, area.centerX() - paint.measureText(title) / 2, top - textSize / 2, paint);
        paint.setTextSize(textSize);
        int series = legend ? plot.getSeriesCount() : 0;
        float bottom = area.bottom - textSize * (series + 1) * 1.5f;
        for (int s = 0; s < series; s++) {
            float y = bottom + textSize * (s + 1) * 1.5f;
            paint.setColor(plot.getRenderer().getSeriesPaintType(s).getColor());
            canvas.drawRect(area.left + textSize, y - textSize, area.left + 2 * textSize, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(plot.getSeriesKey(s)), area.left + 2.5f * textSize, y, paint);
        }
        plot.draw(canvas, new RectF(area.left + textSize, top, area.right - textSize, bottom), textSize);
    }
}
