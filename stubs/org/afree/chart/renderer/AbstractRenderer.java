// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.renderer;

import android.graphics.Color;
import org.afree.graphics.PaintType;
import org.afree.graphics.SolidColor;

import java.util.HashMap;
import java.util.Map;

/** Keeps each series' paint and line width; a series without a paint takes one from a fixed list. */
public abstract class AbstractRenderer {
    private static final int[] DEFAULT_COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.CYAN};
    private final Map<Integer, PaintType> paints = new HashMap<Integer, PaintType>();
    private final Map<Integer, Float> strokes = new HashMap<Integer, Float>();

    public void setSeriesPaintType(int series, PaintType paint) {
        paints.put(series, paint);
    }

    public PaintType getSeriesPaintType(int series) {
        PaintType paint = paints.get(series);
        return paint != null ? paint : new SolidColor(DEFAULT_COLORS[series % DEFAULT_COLORS.length]);
    }

    /** Takes a float, so the app's int and float widths both compile. */
    public void setSeriesStroke(int series, float width) {
        strokes.put(series, width);
    }

    public float getSeriesStroke(int series) {
        Float width = strokes.get(series);
        return width != null ? width : 1f;
    }
}
