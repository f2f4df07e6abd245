// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

import java.util.ArrayList;
import java.util.List;

/** Detached copies of the rows a query found; remembers their keys so they can be deleted. */
public class RealmResults<E> extends ArrayList<E> {

    private final Class<E> clazz;
    private final List<Object> keys = new ArrayList<>();

    RealmResults(Class<E> clazz) {
        this.clazz = clazz;
    }

    void addRow(Object key, E copy) {
        keys.add(key);
        add(copy);
    }

    /** Deletes the found rows from the store (and from every list linking them); empties this. */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            for (Object key : keys) {
                Realm.delete(clazz, key);
            }
        }
        boolean deleted = !keys.isEmpty();
        keys.clear();
        clear();
        return deleted;
    }
}
