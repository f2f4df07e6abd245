// Stand-in for Realm written for this project: an in-memory database per process.
// Nothing is persisted; the data lives as long as the process and is gone after a restart.
// There is a table per entity class, keyed by the field annotated @PrimaryKey. Stored rows link
// to each other: object fields and RealmList fields of a row point at rows of the linked tables,
// so a row saved on its own shows in every list that links it, and a deleted row leaves them.
// Callers only get detached copies of rows. One global lock serialises queries and transactions.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public class Realm implements Closeable {

    /** Work run by {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    static final Object LOCK = new Object();

    /** Entity class -> (primary key -> stored row), rows in insertion order. Guarded by LOCK. */
    private static Map<Class<?>, Map<Object, Object>> tables = new HashMap<>();

    /** Starts the process's store empty. */
    public static void init(Context context) {
        synchronized (LOCK) {
            tables = new HashMap<>();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Runs the transaction under the lock; if it throws, the store is put back and it rethrows. */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            Map<Class<?>, Map<Object, Object>> backup = copyTables();
            try {
                transaction.execute(this);
            } catch (Throwable t) {
                tables = backup;
                throw t;
            }
        }
    }

    /** Inserts or updates the object and, recursively, every object it links; returns a copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return (E) copy(upsert(object), new IdentityHashMap<>());
        }
    }

    @Override
    public void close() {
    }

    static Map<Object, Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** Writes the object's fields into the row with its key (a new row if none), linking rows. */
    private static Object upsert(Object object) {
        Class<?> clazz = object.getClass();
        Map<Object, Object> table = table(clazz);
        Object key = get(object, primaryKey(clazz));
        Object row = table.get(key);
        if (row == null) {
            row = newInstance(clazz);
            table.put(key, row);
        }
        for (Field field : fields(clazz)) {
            set(row, field, mapLinks(get(object, field), Realm::upsert));
        }
        return row;
    }

    /** A detached copy of a row and the rows it links; memo keeps shared rows shared. */
    static Object copy(Object row, Map<Object, Object> memo) {
        Object result = memo.get(row);
        if (result == null) {
            result = newInstance(row.getClass());
            memo.put(row, result);
            for (Field field : fields(row.getClass())) {
                set(result, field, mapLinks(get(row, field), linked -> copy(linked, memo)));
            }
        }
        return result;
    }

    /** Maps a linked object, or each element of a list into a new RealmList; other values as is. */
    private static Object mapLinks(Object value, UnaryOperator<Object> mapRow) {
        if (value instanceof RealmModel) {
            return mapRow.apply(value);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(mapLinks(element, mapRow));
            }
            return list;
        }
        return value;
    }

    private static Map<Class<?>, Map<Object, Object>> copyTables() {
        Map<Object, Object> memo = new IdentityHashMap<>();
        Map<Class<?>, Map<Object, Object>> result = new HashMap<>();
        for (Map.Entry<Class<?>, Map<Object, Object>> table : tables.entrySet()) {
            Map<Object, Object> rows = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> row : table.getValue().entrySet()) {
                rows.put(row.getKey(), copy(row.getValue(), memo));
            }
            result.put(table.getKey(), rows);
        }
        return result;
    }

    /** Removes the row and every link to it: list elements go, object fields become null. */
    static void delete(Class<?> clazz, Object key) {
        Object row = table(clazz).remove(key);
        if (row == null) {
            return;
        }
        for (Map<Object, Object> table : tables.values()) {
            for (Object other : table.values()) {
                for (Field field : fields(other.getClass())) {
                    Object value = get(other, field);
                    if (value == row) {
                        set(other, field, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(element -> element == row);
                    }
                }
            }
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
