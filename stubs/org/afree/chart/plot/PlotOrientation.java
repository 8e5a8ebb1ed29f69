// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.plot;

public enum PlotOrientation {
    VERTICAL
}
