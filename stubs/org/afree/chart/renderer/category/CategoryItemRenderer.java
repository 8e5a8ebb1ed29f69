// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.chart.renderer.category;

import org.afree.chart.renderer.AbstractRenderer;

/** Draws each category's values as bars side by side. */
public class CategoryItemRenderer extends AbstractRenderer {
}
