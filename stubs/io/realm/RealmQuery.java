/*
 * Stand-in for Realm's io.realm.RealmQuery (see Realm.java): filters the rows of one class in memory,
 * with only the calls CardManagmentController makes (equalTo on an int field, count, findAll,
 * findAllSorted).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (value == null ? Realm.fieldValue(row, fieldName) == null : value.equals(Realm.fieldValue(row, fieldName))) {
                kept.add(row);
            }
        }
        return new RealmQuery<>(kept);
    }

    public long count() {
        return rows.size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(rows);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAll().sort(fieldName);
    }
}
