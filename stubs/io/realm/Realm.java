/*
 * Stand-in for Realm's io.realm.Realm (the real one needs its native library, an Android build that
 * does not load on the JVM). It keeps the objects in memory, one table per class, keyed by the field
 * marked @PrimaryKey, and offers only what CardManagmentController calls: the default instance,
 * transactions, insertOrUpdate of one object or a list, where(), copyFromRealm and deleteAll.
 * Stored objects are copies, so changing an object after insertOrUpdate changes nothing stored, and
 * copyFromRealm hands out detached copies, as with Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {
    /**
     * Tables live only in this static map, shared by every instance and lost when the JVM exits,
     * unlike Realm, which keeps them in a file.
     */
    private static final Map<Class<?>, Map<Object, RealmObject>> TABLES = new HashMap<>();
    private boolean inTransaction;

    public static Realm getDefaultInstance() {
        // A new instance on each call, so the transaction flag is per instance, unlike Realm,
        // which hands back a cached, reference-counted instance per thread.
        return new Realm();
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * Does nothing in this stub, unlike Realm, where a closed instance can no longer be used.
     */
    public void close() {
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (TABLES) {
            TABLES.clear();
        }
    }

    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                TABLES.put(object.getClass(), table);
            }
            table.put(primaryKey(object), copy(object));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        synchronized (TABLES) {
            Map<Object, RealmObject> table = TABLES.get(clazz);
            if (table != null) {
                for (RealmObject row : table.values()) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return new RealmQuery<>(rows);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        ArrayList<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    private static Object primaryKey(RealmObject object) {
        for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return fieldValue(object, field.getName());
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no primary key");
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
