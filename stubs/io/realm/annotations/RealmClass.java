// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a stored entity class; the stand-in does not read it. */
@Target(ElementType.TYPE)
public @interface RealmClass {
}
