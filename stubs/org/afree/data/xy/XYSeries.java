// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.data.xy;

import java.util.ArrayList;
import java.util.List;

/** A named list of (x, y) points, in the order added. */
public class XYSeries {
    private final Comparable key;
    private final List<double[]> points = new ArrayList<double[]>();

    public XYSeries(Comparable key) {
        this.key = key;
    }

    public Comparable getKey() {
        return key;
    }

    public void add(double x, double y) {
        points.add(new double[] {x, y});
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int item) {
        return points.get(item)[0];
    }

    public double getY(int item) {
        return points.get(item)[1];
    }
}
