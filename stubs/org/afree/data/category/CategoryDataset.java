// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.data.category;

/** A table of values: one row per series, one column per category. */
public interface CategoryDataset {
    int getRowCount();

    int getColumnCount();

    Comparable getRowKey(int row);

    Comparable getColumnKey(int column);

    /** The value, or null where none was added. */
    Number getValue(int row, int column);
}
