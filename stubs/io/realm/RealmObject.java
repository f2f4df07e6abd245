// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

/** Base class of the stored entities. */
public abstract class RealmObject implements RealmModel {
}
