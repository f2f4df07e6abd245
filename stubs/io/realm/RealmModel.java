// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

/** Marker for classes that can be stored. */
public interface RealmModel {
}
