// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.graphics;

/** How a chart part is painted; the stand-in knows only solid colours. */
public interface PaintType {
    int getColor();
}
