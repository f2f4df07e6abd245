// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Rows of one class matching all equalTo conditions; results are detached copies. */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        synchronized (Realm.LOCK) {
            Field key = Realm.primaryKey(clazz);
            Map<Object, Object> memo = new IdentityHashMap<>();
            RealmResults<E> results = new RealmResults<>(clazz);
            for (Object row : matchingRows()) {
                results.addRow(Realm.get(row, key), clazz.cast(Realm.copy(row, memo)));
            }
            return results;
        }
    }

    /** The first matching row (in insertion order), or null. */
    public E findFirst() {
        synchronized (Realm.LOCK) {
            List<Object> rows = matchingRows();
            return rows.isEmpty() ? null : clazz.cast(Realm.copy(rows.get(0), new IdentityHashMap<>()));
        }
    }

    /** The largest non-null value of a numeric field over the matching rows, or null if none. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        synchronized (Realm.LOCK) {
            Number max = null;
            for (Object row : matchingRows()) {
                Number value = (Number) Realm.get(row, field);
                if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                    max = value;
                }
            }
            return max;
        }
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** Caller holds Realm.LOCK. */
    private List<Object> matchingRows() {
        List<Object> rows = new ArrayList<>();
        for (Object row : Realm.table(clazz).values()) {
            boolean matches = true;
            for (int i = 0; i < fields.size() && matches; i++) {
                matches = Objects.equals(Realm.get(row, fields.get(i)), values.get(i));
            }
            if (matches) {
                rows.add(row);
            }
        }
        return rows;
    }
}
