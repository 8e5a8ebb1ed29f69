// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.axis;

/** A value axis: its label and the room left above the highest value. */
public class NumberAxis {
    private final String label;
    private double upperMargin = 0.05;
    private float axisLineStroke = 1f;

    public NumberAxis(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public double getUpperMargin() {
        return upperMargin;
    }

    public void setUpperMargin(double margin) {
        upperMargin = margin;
    }

    public float getAxisLineStroke() {
        return axisLineStroke;
    }

    public void setAxisLineStroke(float width) {
        axisLineStroke = width;
    }

    /** Tick marks are not drawn by the stand-in. */
    public void setTickMarkStroke(float width) {
    }

    public void setTickMarkOutsideLength(float length) {
    }
}
