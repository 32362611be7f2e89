// Stands in for Realm (io.realm), whose library needs native code that cannot load here: an
// in-memory object store, one per configuration path, shared by every instance of that path.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Nothing to load: the stores live in memory.
     */
    public static void init(Context context) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getPath(), store);
            }
            return new Realm(store);
        }
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (STORES) {
            return STORES.remove(configuration.getPath()) != null;
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /**
     * One writer at a time per store, as in Realm; other threads wait here.
     */
    public void beginTransaction() {
        store.writeLock.lock();
    }

    public void commitTransaction() {
        store.writeLock.unlock();
    }

    /**
     * Stores a copy of the object, or copies its fields into the stored row with the same primary
     * key, and returns the stored row.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            if (object.realmStore == store) {
                return object;
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            if (key == null) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
            }
            List<RealmObject> rows = store.table(clazz);
            RealmObject row = null;
            for (RealmObject one : rows) {
                if (Objects.equals(get(key, one), get(key, object))) {
                    row = one;
                    break;
                }
            }
            try {
                if (row == null) {
                    row = (RealmObject) clazz.getDeclaredConstructor().newInstance();
                    row.realmStore = store;
                    rows.add(row);
                }
                for (Field field : fields(clazz)) {
                    field.set(row, field.get(object));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return (E) row;
        }
    }

    /**
     * Returns a copy of the stored row that belongs to no store.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        synchronized (store) {
            try {
                E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
                for (Field field : fields(object.getClass())) {
                    field.set(copy, field.get(object));
                }
                return copy;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The rows of one configuration, a table per class. Reads and writes of the tables lock the
     * store itself; transactions take the write lock.
     */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        List<RealmObject> table(Class<?> clazz) {
            List<RealmObject> rows = tables.get(clazz);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(clazz, rows);
            }
            return rows;
        }

        synchronized void remove(RealmObject row) {
            table(row.getClass()).remove(row);
        }
    }
}
