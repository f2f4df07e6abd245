// Stand-in for Realm written for this project: an in-memory database per process (see Realm.java).
package io.realm;

/** The default configuration; the in-memory stand-in has nothing to configure. */
public class RealmConfiguration {

    public static class Builder {
        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
