// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.renderer.xy;

import org.afree.chart.renderer.AbstractRenderer;

/** Draws each XY series as a line through its points. */
public class XYItemRenderer extends AbstractRenderer {
}
