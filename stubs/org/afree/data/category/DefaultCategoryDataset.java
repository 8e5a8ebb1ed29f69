// Stand-in for AFreeChart (org.afree.*), a chart library served by no registry: only what the app calls.
package org.afree.data.category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rows and columns keep the order in which their keys first came. */
public class DefaultCategoryDataset implements CategoryDataset {
    private final List<Comparable> rowKeys = new ArrayList<Comparable>();
    private final List<Comparable> columnKeys = new ArrayList<Comparable>();
    private final Map<List<Comparable>, Number> values = new HashMap<List<Comparable>, Number>();

    /**
     * Adding a value again for the same row and column replaces it, but unlike the library's
     * dataset no change event is sent to listeners.
     */
    public void addValue(Number value, Comparable rowKey, Comparable columnKey) {
        if (!rowKeys.contains(rowKey))
            rowKeys.add(rowKey);
        if (!columnKeys.contains(columnKey))
            columnKeys.add(columnKey);
        List<Comparable> cell = new ArrayList<Comparable>();
        cell.add(rowKey);
        cell.add(columnKey);
        values.put(cell, value);
    }

    @Override
    public int getRowCount() {
        return rowKeys.size();
    }

    @Override
    public int getColumnCount() {
        return columnKeys.size();
    }

    @Override
    public Comparable getRowKey(int row) {
        return rowKeys.get(row);
    }

    @Override
    public Comparable getColumnKey(int column) {
        return columnKeys.get(column);
    }

    @Override
    public Number getValue(int row, int column) {
        List<Comparable> cell = new ArrayList<Comparable>();
        cell.add(rowKeys.get(row));
        cell.add(columnKeys.get(column));
        return values.get(cell);
    }
}
