// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

import java.util.ArrayList;

/** List field of an entity; stored lists hold links to the rows of the linked objects. */
public class RealmList<E> extends ArrayList<E> {
}
