/*
 * Stand-in for Realm's io.realm.RealmResults (see Realm.java): the rows a query found, as a list,
 * with sort (ascending on one field) and first.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        // The rows are copied, so these results stay as they were when the query ran, unlike
        // Realm's, which are live and follow later writes.
        this.rows = new ArrayList<>(rows);
    }

    public RealmResults<E> sort(final String fieldName) {
        List<E> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<E>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(E a, E b) {
                return ((Comparable<Object>) Realm.fieldValue(a, fieldName)).compareTo(Realm.fieldValue(b, fieldName));
            }
        });
        return new RealmResults<>(sorted);
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
